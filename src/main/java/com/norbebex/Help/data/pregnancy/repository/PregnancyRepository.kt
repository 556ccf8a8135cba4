/*
 * Loads pregnancy records from a remote source, caches them and their patients locally, then
 * serves the local pregnancies with each patient attached, as an RxJava Flowable. Data moves in a
 * fixed order: remote fetch, patient save, pregnancy save, local pregnancy query, a per-item
 * patient lookup, then emission. Each stage starts only after the stage before it emits, so the
 * local query runs after the saves.
 */
package com.norbebex.Help.data.pregnancy.repository

import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract
import com.norbebex.Help.data.pregnancy.datasource.local.LocalPregnancyDataSourceContract
import com.norbebex.Help.data.pregnancy.datasource.remote.RemotePregnancyDataSourceContract
import com.norbebex.Help.domain.pregnancy.model.Pregnancy
import com.norbebex.Help.domain.pregnancy.repository.PregnancyRepositoryContract
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlowable

class PregnancyRepository(
    private val remotePregnancyDataSource: RemotePregnancyDataSourceContract,
    private val localPregnancyDataSource: LocalPregnancyDataSourceContract,
    private val localPatientDataSource: LocalPatientDataSourceContract
) : PregnancyRepositoryContract {

    @FlowPreview
    override fun getPregnancies(mk: String?,
                                fppInitDate: String?,
                                fppEndDate: String?
                                ): Flowable<List<Pregnancy>> {

        // Null filters become empty strings, so the remote and local queries get the same non-null
        // values; the flow is collected on Dispatchers.IO.
        return getPregnanciesFlow(mk  ?: "",
                                    fppInitDate  ?: "",
                                    fppEndDate  ?: "").asFlowable(Dispatchers.IO)
    }

    // Refreshes the local cache from the remote source, then serves the local pregnancies with their patients attached.
    @FlowPreview
    private fun getPregnanciesFlow(mk: String, fppInitDate: String, fppEndDate: String): Flow<List<Pregnancy>> {
        val pregnanciesRemote = getPregnanciesRemote(mk, fppInitDate, fppEndDate)
        // The remote list is ignored here; it only triggers the local read, and a new remote
        // emission cancels the previous local chain.
        return pregnanciesRemote.flatMapLatest {
            localPregnancyDataSource.getPregnancies(mk, fppInitDate, fppEndDate).flatMapLatest { pregnancies ->
                getPatients(pregnancies).flatMapLatest {
                    // Emits the local list, whose items now carry patients set by getPatients.
                    flowOf(pregnancies)
                }
            }
        }
    }

    private fun getPatients(pregnancies: List<Pregnancy>): Flow<List<Pregnancy>> = flow {
        pregnancies.forEach {
            // Each item is mutated in place with the first patient emitted for its pk, looked up
            // one at a time in list order.
            it.patient = localPatientDataSource.getPatientByKey(it.pk).first()
        }
        emit(pregnancies)
    }

    @FlowPreview
    private fun getPregnanciesRemote(mk: String, fppInitDate: String, fppEndDate: String): Flow<List<Pregnancy>> {
        // Pregnancies with a non-empty ck are dropped, and patients with an empty key are not
        // saved.
        return remotePregnancyDataSource.getPregnancies(mk, fppInitDate, fppEndDate).flatMapLatest { response ->
            val pregnancies = response.map { it.pregnancy }.filter { it.ck.isEmpty() }
            val customPatients = response.map { it.patient }.filter { it.key.isNotEmpty() }
            // Patients are saved before pregnancies, since the pregnancy save starts only after
            // this save emits.
            localPatientDataSource.savePatients(customPatients).flatMapLatest {
                localPregnancyDataSource.savePregnancies(pregnancies).flatMapLatest {
                   flowOf(pregnancies)
                }
            }
        }
    }
}
