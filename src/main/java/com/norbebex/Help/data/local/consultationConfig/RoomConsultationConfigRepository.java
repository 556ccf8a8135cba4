/*
 * Passes saves and lookups straight to the injected ConsultationConfigDao and returns its
 * Completable and Single unchanged. When the work runs, the replacement on insert and the
 * empty-result error therefore all come from the DAO.
 */
package com.norbebex.Help.data.local.consultationConfig;

import com.norbebex.Help.data.model.ConsultationConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class RoomConsultationConfigRepository {

    private final ConsultationConfigDao dao;

    @Inject
    public RoomConsultationConfigRepository(ConsultationConfigDao dao) {
        this.dao = dao;
    }

    public Completable saveConsultationConfig(final ConsultationConfigEntity entity) {
        return dao.insertConsultationConfig(entity);
    }

    public Single<ConsultationConfigEntity> getConsultationConfig(String mk) {
        return dao.getConsultationConfig(mk);
    }

}
