package com.norbebex.Help.data.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norbebex.Help.data.local.consultation.ConsultationEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ConsultationEntityDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertConsultation(ConsultationEntity consultationEntity);

  /**
   * Emits again on every change to the consultation table, newest lastUpdate first.
   */
  @Query("SELECT * FROM consultation WHERE patientId = :patientId ORDER BY lastUpdate DESC")
  Flowable<List<ConsultationEntity>> listenConsultationsForPatient(String patientId, String state);

  /**
   * Excludes consultations in the given state. A null state matches nothing, because "!= NULL" is
   * never true.
   */
  @Query("SELECT * FROM consultation WHERE patientId = :patientId AND state != :state ORDER BY lastUpdate DESC")
  Single<List<ConsultationEntity>> getConsultationsForPatient(String patientId, String state);

  @Query("SELECT * FROM consultation WHERE mobileId = :mobileId")
  Single<ConsultationEntity> getConsultationByMobileId(String mobileId);

  /**
   * Blocking variant that returns null when no row matches, so callers must check for null.
   */
  @Query("SELECT * FROM consultation WHERE mobileId = :mobileId")
  ConsultationEntity getConsultationByMobileIdSync(String mobileId);


  @Query("SELECT * FROM consultation WHERE id = :key")
  ConsultationEntity getConsultationByKeySync(String key);

  /**
   * Only the first row is returned, which gives the finalized consultation with the oldest
   * lastUpdate for this uk.
   */
  @Query("SELECT id FROM consultation WHERE uk = :id AND state = 'FINALIZED' ORDER BY lastUpdate ASC")
  Single<String> getConsultationFinishedById(String id);

  /**
   * Consultation by the time of update.
   * It only filters between users from the same hospital
   * @param patientId - The patient identifier
   * @param hospital - The hospital where the patient attends
   * @return A list with the {@link ConsultationEntity} found
   */
  @Query("SELECT * FROM consultation WHERE patientId = :patientId AND hospital = :hospital ORDER BY lastUpdate DESC")
  Single<List<ConsultationEntity>> getConsultationsByUpdate(String patientId, String hospital);

}
