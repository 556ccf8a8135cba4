/*
 * Fetches the consultation configuration for an mk value through the injected EleonorServices.
 */
package com.norbebex.Help.data.remote.consultationConfig;

import com.norbebex.Help.data.remote.EleonorServices;
import com.norbebex.Help.data.remote.consultationConfig.wrapper.ConsultationConfigModelWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class RetrofitConsultationConfigRepository {

    private final EleonorServices api;

    @Inject
    public RetrofitConsultationConfigRepository(EleonorServices api) {
        this.api = api;
    }

    public Completable saveConsultationConfig(ConsultationConfigModel config) {
        return Completable.error(new UnsupportedOperationException());
    }

    /**
     * Passes mk straight to the service and returns its Single of the wrapper unchanged. Nothing
     * here unwraps it or maps it to the domain type.
     */
    public Single<ConsultationConfigModelWrapper> getConsultationConfig(String mk) {
        return api.getConsultationConfig(mk);
    }
}
