/*
 * Saves a list of Medic domain objects under one key through StorIO SQLite. Each non-null Medic is
 * paired with the key in a MedicEntity, and the whole batch is put as one RxJava Completable.
 */
package com.norbebex.Help.data.local.secretary;

import com.norbebex.Help.data.model.MedicEntity;
import com.norbebex.Help.domain.model.Medic;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StorioSecretaryRepository {

    private final StorIOSQLite mStorIO;

    @Inject
    public StorioSecretaryRepository(StorIOSQLite mStorIO) {
        this.mStorIO = mStorIO;
    }

    public Completable saveSecretaryMedicList(String key, List<Medic> medicList){


        // The list is presized to the input size. A null medicList throws NullPointerException
        // here, before any Completable is returned.
        List<MedicEntity> medicEntityList = new ArrayList<>(medicList.size());

        for (int i = 0; i < medicList.size(); i++) {
            Medic medic = medicList.get(i);
            // Null entries are skipped, so the saved batch can be shorter than the input. An input
            // of only nulls puts an empty list.
            if(medic != null){
                medicEntityList.add(new MedicEntity(key, medic));
            }
        }

        return mStorIO.put()
                .objects(medicEntityList)
                .prepare()
                .asRxCompletable();
    }
}
