/*
 * Builds a PregnancyEntity from the current cursor row, then attaches its patient and its products
 * with two more blocking queries on the same StorIOSQLite instance. The patient is found in the
 * patient table by matching its key column to the entity's pk. The products come from
 * pregnanciesProducts, where pregnancyKey equals the entity's key.
 */
package com.norbebex.Help.data.local.resolver;

import android.database.Cursor;

import com.norbebex.Help.data.local.model.Patient;
import com.norbebex.Help.data.model.PregnancyEntity;
import com.norbebex.Help.data.model.PregnancyEntityStorIOSQLiteGetResolver;
import com.norbebex.Help.data.model.PregnancyProductEntity;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import java.util.ArrayList;
import java.util.List;

public class PregnancyEntityCustomGetResolver extends PregnancyEntityStorIOSQLiteGetResolver {

    @Override
    public PregnancyEntity mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        PregnancyEntity entity = super.mapFromCursor(storIOSQLite, cursor);
        Patient patient = storIOSQLite.get()
                .object(Patient.class)
                .withQuery(Query.builder()
                        .table("patient")
                        .where("key = ?")
                        .whereArgs(entity.getPk())
                        .build())
                .prepare()
                .executeAsBlocking();
        entity.setPatient(patient);
        List<PregnancyProductEntity> products = storIOSQLite.get()
                .listOfObjects(PregnancyProductEntity.class)
                .withQuery(Query.builder()
                        .table("pregnanciesProducts")
                        .where("pregnancyKey = ?")
                        .whereArgs(entity.getKey())
                        .build())
                .prepare()
                .executeAsBlocking();

        // The list is copied before it is stored, so the entity does not hold the list StorIO
        // returned; a null result stays null.
        entity.setProducts(products != null ? new ArrayList<>(products) : null);

        return entity;
    }
}
