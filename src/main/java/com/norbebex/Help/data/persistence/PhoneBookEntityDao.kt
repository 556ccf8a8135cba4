package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norbebex.Help.data.phonebook.datasource.local.model.PhoneBookEntity

@Dao
interface PhoneBookEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(patientEntity: List<PhoneBookEntity>)

    /**
     * Not suspend, so it blocks the caller; gives an empty list when the patient has no entries.
     */
    @Query("SELECT * FROM phone_book where phone_book.id_patient=:idPatient")
    fun getPhoneByPatientKey(idPatient: String): List<PhoneBookEntity>
}
