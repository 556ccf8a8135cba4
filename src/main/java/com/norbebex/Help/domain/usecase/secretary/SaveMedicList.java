/*
 * Saves a list of Medic entries under the key sk through SecretaryRepository and exposes the
 * result as an RxJava Completable. Callers set sk, and optionally the list, with the chained
 * setters before the Completable is built. A missing key produces an error Completable. A null or
 * empty list is sent as an empty list.
 */
package com.norbebex.Help.domain.usecase.secretary;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.repository.secretary.SecretaryRepository;
import com.norbebex.Help.domain.model.Medic;
import com.norbebex.Help.domain.usecase.CompletableUseCase;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Guarda la lista de doctores de la secretaria
 */
public class SaveMedicList extends CompletableUseCase {
    private final SecretaryRepository repository;
    /**
     * The key is required. It stays null until setSk runs.
     */
    private String sk;
    /**
     * This list is optional. It is whatever reference setMedicList last stored, or null if the
     * setter was never called.
     */
    private List<Medic> medicList;

    @Inject
    public SaveMedicList(SecretaryRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        if (TextUtils.isEmpty(sk))
            return Completable.error(new IllegalArgumentException("SK may not be null or empty"));
        // Null is swapped for an immutable empty list, so the repository always receives a
        // non-null list. The swap writes back into the field, which means later builds also see
        // the empty list until setMedicList is called again.
        if (CollectionUtils.isEmpty(medicList))
            medicList = Collections.emptyList();
        return repository.saveSecretaryMedicList(sk, medicList);
    }

    public SaveMedicList setSk(String sk) {
        this.sk = sk;
        return this;
    }

    /**
     * The list reference is stored directly. Changes the caller makes to the list before the
     * Completable is built are visible to the repository.
     */
    public SaveMedicList setMedicList(List<Medic> medicList) {
        this.medicList = medicList;
        return this;
    }
}
