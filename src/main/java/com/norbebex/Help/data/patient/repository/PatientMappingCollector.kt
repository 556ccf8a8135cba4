/*
 * Adapts a collector of domain patients so it accepts remote entity lists. Each list is converted
 * with toPatient and forwarded, so every emission in gives exactly one emission out.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.data.patient.datasource.remote.mapper.toPatient
import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector

internal class PatientMappingCollector(
    private val collector: FlowCollector<List<Patient>>,
) : FlowCollector<List<PatientRemoteEntity>> {
    override suspend fun emit(value: List<PatientRemoteEntity>) {
        val patients = value.toPatient()
        collector.emit(patients)
    }
}
