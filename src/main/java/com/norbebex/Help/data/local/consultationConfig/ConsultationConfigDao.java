/*
 * Room DAO for the consultation configuration, one row per mk; its RxJava return types do the
 * database work only when subscribed.
 */
package com.norbebex.Help.data.local.consultationConfig;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norbebex.Help.data.model.ConsultationConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface ConsultationConfigDao {

    /**
     * REPLACE overwrites the row already stored under the same mk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertConsultationConfig(ConsultationConfigEntity entity);

    @Query("SELECT * FROM consultationConfig WHERE mk = :mk")
    Single<ConsultationConfigEntity> getConsultationConfig(String mk);
}
