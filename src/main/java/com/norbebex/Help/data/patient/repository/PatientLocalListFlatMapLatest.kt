/*
 * Re-emits the given patient list into the collector exactly once, unchanged; emitAll returns
 * right after, because flowOf completes after its one value.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PatientLocalListFlatMapLatest {
    suspend operator fun invoke(
        collector: FlowCollector<List<Patient>>,
        value: List<Patient>,
    ) {
        collector.emitAll(flowOf(value))
    }
}
