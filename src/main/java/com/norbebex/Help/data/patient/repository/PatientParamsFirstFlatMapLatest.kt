/*
 * Emits only the first patient of the incoming list, as a single value.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PatientParamsFirstFlatMapLatest {
    suspend operator fun invoke(
        collector: FlowCollector<Patient>,
        value: List<Patient>,
    ) {
        // first() throws NoSuchElementException on an empty list, so value must hold at least one
        // patient.
        collector.emitAll(
            flow = flowOf(value.first()),
        )
    }
}
