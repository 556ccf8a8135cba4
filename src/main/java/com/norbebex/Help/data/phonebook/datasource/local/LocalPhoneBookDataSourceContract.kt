/*
 * Declares the local phone book storage: saving numbers for a list of patients under one mk value,
 * and reading them back by patient key.
 */
package com.norbebex.Help.data.phonebook.datasource.local

import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.phonebook.model.PhoneBook
import kotlinx.coroutines.flow.Flow

interface LocalPhoneBookDataSourceContract {

    fun savePhoneBook(
        patientList: List<Patient>,
        mk: String
    ): Flow<Unit>

    fun getPhoneBookByPatientKey(pk: String): Flow<List<PhoneBook>>

}
