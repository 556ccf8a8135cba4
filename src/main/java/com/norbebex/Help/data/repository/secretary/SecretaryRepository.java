/*
 * Thin repository over a local store. saveSecretaryMedicList forwards the key and the medic list
 * unchanged, and the returned Completable reports whether that save completed or failed.
 */
package com.norbebex.Help.data.repository.secretary;

import com.norbebex.Help.data.local.secretary.StorioSecretaryRepository;
import com.norbebex.Help.domain.model.Medic;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class SecretaryRepository {
    private final StorioSecretaryRepository localDataSource;

    @Inject
    public SecretaryRepository(StorioSecretaryRepository localDataSource) {
        this.localDataSource = localDataSource;
    }

    public Completable saveSecretaryMedicList(String sk, List<Medic> medicList) {
        return localDataSource.saveSecretaryMedicList(sk, medicList);
    }
}
