/*
 * Declares the local related-data operations as flows: saving patients' related records under mk
 * and reading them by patient key pk.
 */
package com.norbebex.Help.data.related.datasource.local

import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.related.model.Related
import kotlinx.coroutines.flow.Flow

interface LocalRelatedDataSourceContract {
    fun saveRelated(patientList: List<Patient>, mk: String): Flow<Unit>
    fun getRelatedByPatient(pk: String): Flow<List<Related>>
}
