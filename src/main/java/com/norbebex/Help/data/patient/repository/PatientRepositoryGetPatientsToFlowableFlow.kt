/*
 * Emits a patient list, optionally dropping hidden patients and ordering the rest by latest
 * consultation first; with filter false the list passes through unchanged.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<List<Patient>>.getPatientsToFlowable(
    patients: List<Patient>,
    filter: Boolean
) {
    val finalPatientList = if (filter) {
        patients.filter { patient -> !patient.hidden }
            .sortedByDescending { it.lastConsultation }
    } else patients

    emitAll(flowOf(finalPatientList))
}
