/*
 * Room DAO for phone_book_list with a batch insert and a lookup by id_patient. Neither method
 * suspends, so both run on the calling thread.
 */
package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.norbebex.Help.data.phonebook.datasource.local.model.PhoneBookEntity

@Dao
interface PhoneBookEntityDao {
    @Insert
    fun insertAll(patientEntity: List<PhoneBookEntity>)

    @Query("SELECT * FROM phone_book_list where phone_book_list.id_patient=:idPatient")
    fun getPhoneByPatientKey(idPatient: String): List<PhoneBookEntity>
}
