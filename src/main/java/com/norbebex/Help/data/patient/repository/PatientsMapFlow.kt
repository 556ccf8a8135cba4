/*
 * Adapts an untyped upstream flow into a flow of patient lists; each collect re-collects upstream
 * through a PatientsMapCollector wrapping the caller's collector.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PatientsMapFlow(
    private val upstream: Flow<Any?>
) : Flow<List<Patient>> {

    override suspend fun collect(collector: FlowCollector<List<Patient>>) {
        upstream.collect(PatientsMapCollector(collector))
    }
}
