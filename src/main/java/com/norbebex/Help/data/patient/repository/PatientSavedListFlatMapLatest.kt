/*
 * Passes the reloaded patient list to the collector as one unchanged emission; an empty list is
 * forwarded as empty, not skipped.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PatientSavedListFlatMapLatest {
    suspend operator fun invoke(
        collector: FlowCollector<List<Patient>>,
        value: List<Patient>,
    ) {
        collector.emitAll(
            flow = flowOf(value),
        )
    }
}
