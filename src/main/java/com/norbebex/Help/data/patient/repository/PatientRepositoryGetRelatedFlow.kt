/*
 * Builds relation entries by resolving each related link's key to a stored patient plus its phone
 * book, then emits all entries together as one list.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.PatientRelation
import com.norbebex.Help.domain.related.model.Related
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.single

internal suspend fun FlowCollector<List<PatientRelation>>.getRelated(
    related: List<Related>,
    repository: PatientRepository
) {
    val patientRelations = mutableListOf<PatientRelation>()
    related.forEach {
        val patientRelated =
            repository.localPatientDataSourceContract.getPatientByKey(it.relatedKey).single()
        patientRelated.phoneNumbers =
            repository.localPhoneBookDataSourceContract.getPhoneBookByPatientKey(it.relatedKey)
                .single()
        patientRelations.add(PatientRelation(it.relationType, patientRelated))
    }
    emit(patientRelations)
}
