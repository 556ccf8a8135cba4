/*
 * Prepares a fetched patient list, saves it and emits the displayable subset. Before saving, named
 * patients get mk as their mkPatient, and every non-empty lastUpdateDate is passed to
 * setLastUpdate in list order.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * FlowCollector(savePatients -> FlowCollector(emit))
 */
class GetPatientsTransform(
    private val remote: List<Patient>,
    private val repository: PatientRepository,
    private val mk: String
) {

    suspend operator fun invoke(collector: FlowCollector<List<Patient>>) {
        for (model in remote) {
            if (model.name.isNotEmpty()) {
                model.mkPatient = mk
            }
            if (model.lastUpdateDate.isNotEmpty()) {
                repository.preferenceUtils.setLastUpdate(model.lastUpdateDate)
            }
        }

        collector.emitAll(
            repository.savePatients(mk, remote).transformLatest {
                emitAll(flow {
                    // Each emission of savePatients restarts this flow, which filters remote
                    // itself rather than the saved value; e.g. hidden A, unnamed B, C
                    // (consultation 5), D (consultation 9) yields [D, C].
                    val patients = remote
                        .filter { patient ->
                            !patient.hidden && patient.name.isNotEmpty()
                        }
                        .sortedByDescending { it.lastConsultation }

                    emit(patients)
                })
            }
        )
    }

}
