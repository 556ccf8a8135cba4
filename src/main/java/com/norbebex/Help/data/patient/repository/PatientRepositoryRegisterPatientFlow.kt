/*
 * Turns a registration response into patients to store: the main patient and, when the response
 * has one, a related patient linked to it. Both are saved under the medic key mk. Each emission of
 * the save flow is then replaced by a fresh mapping of the response's patient, so the collector
 * sees that patient rather than the saved list.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.data.patient.datasource.remote.mapper.toPatient
import com.norbebex.Help.data.patient.datasource.remote.model.PatientResponseModel
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.related.model.Related
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<Patient>.registerPatient(
    repository: PatientRepository,
    response: PatientResponseModel,
    mk: String
) {
    val patients = mutableListOf<Patient>()
    response.patient?.toPatient()?.also { patient ->
        response.related?.let { related ->
            val relatedPatient: Patient = related.toPatient()
            // Filtered patient lists drop hidden entries, so the related patient is stored but
            // kept out of them.
            relatedPatient.hidden = true

            var relationType = ""
            related.relationType?.let {
                relationType = it
            }

            var key = ""
            related.key?.let {
                key = it
            }

            // The link id joins mk and the patient key, e.g. "m1" and "p7" give "m1p7"; a missing
            // relation type or key stays at its blank default.
            val relatedLink = Related(
                id = mk + patient.key,
                patientKey = patient.key,
                relatedKey = key,
                relationType = relationType,
                medicKey = mk
            )

            patient.related = listOf(relatedLink)

            // The related patient is added ahead of the main one in the list handed to
            // savePatients.
            patients.add(
                relatedPatient
            )
        }
        patients.add(
            patient
        )
    }

    val patientFlow = repository.savePatients(mk, patients).transformLatest {
        // Each save emission is replaced by a fresh mapping of response.patient; nothing is
        // emitted when it is null.
        response.patient?.let { emitAll(flowOf(it.toPatient())) }
    }
    emitAll(patientFlow)
}
