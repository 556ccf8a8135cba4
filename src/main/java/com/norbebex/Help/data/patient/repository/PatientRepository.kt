/*
 * Patient repository that syncs patients from a remote source into several local stores and
 * exposes the results as RxJava Single and Flowable built from coroutine Flows. In the sync path,
 * remote models become Patient objects. Named ones are stamped with mk and written to the patient,
 * phone book, related and invoice-link stores in that order. Callers then get what the local store
 * returns. Lookups use the key when pk is non-empty and the name fields otherwise. When not
 * local-only, local matches are emitted before the remote-backed ones. The last sync date and the
 * list-empty flag are kept in PreferenceUtils.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract
import com.norbebex.Help.data.patient.datasource.remote.RemotePatientDataSourceContract
import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract
import com.norbebex.Help.data.related.datasource.local.LocalRelatedDataSourceContract
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.patient.model.PatientRelation
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract
import com.norbebex.Help.domain.related.model.Related
import com.norbebex.Help.data.patient.datasource.remote.mapper.toPatient
import com.norbebex.Help.presentation.util.PreferenceUtils
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.rxSingle
import org.json.JSONObject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Only the remote source is private; the related and invoice-link sources are internal because the
 * top-level extension savePatientsFlow at the end of this file reads them.
 */
class PatientRepository(
    private val remotePatientDataSourceContract: RemotePatientDataSourceContract,
    internal val localPatientDataSourceContract: LocalPatientDataSourceContract,
    internal val localPhoneBookDataSourceContract: LocalPhoneBookDataSourceContract,
    internal val localRelatedDataSourceContract: LocalRelatedDataSourceContract,
    internal val localInvoiceLinkDataSourceContract: LocalInvoiceLinkDataSourceContract,
    internal val preferenceUtils: PreferenceUtils
) : PatientRepositoryContract {

    /**
     * Runs the sync on the IO dispatcher. The conversion uses Flow.single, so the Single fails if
     * the sync emits no list or more than one list.
     */
    override fun getPatientsToSingle(
        lastupdatedate: String,
        mk: String,
        full: Boolean,
        smk: String
    ): Single<List<Patient>> {
        return convertirPatientFlowASingle(
            getPatients(
                lastupdatedate,
                mk,
                full,
                smk = smk
            ).flowOn(Dispatchers.IO)
        )
    }

    /**@param onlyLocal Para obtener solo los registros de la db local
     * @param onlyRemote Para obtener solo los registros remotos*/
    override fun getPatientsToFlowable(
        lastupdatedate: String,
        mk: String,
        full: Boolean,
        smk: String,
        onlyLocal: Boolean,
        onlyRemote: Boolean,
        filter: Boolean
    ): Flowable<List<Patient>> {
        // onlyLocal is checked first, so when both onlyLocal and onlyRemote are true the remote
        // source is never queried.
        return if (onlyLocal) {
            localPatientDataSourceContract.getPatients(mk).flatMapLatest {
                flow {
                    // With filter set, patients marked hidden are dropped: three stored patients
                    // with one hidden yield two. An empty local list is emitted as an empty list
                    // either way.
                    val list = when {
                        it.isNotEmpty() && filter -> {
                            it.filter { !it.hidden }
                        }
                        it.isNotEmpty() && !filter -> {
                            it
                        }
                        else -> {
                            listOf()
                        }
                    }
                    emit(list)
                }
            }.asFlowable(Dispatchers.IO)
        } else if (onlyRemote) {
            // Even remote-only results pass through the local save and read-back in getPatients.
            getPatients(lastupdatedate, mk, full, smk = smk).asFlowable(Dispatchers.IO)
        } else {
            // Each local emission starts a full sync. flatMapConcat finishes one sync before
            // starting the next, and the local list itself is never emitted, only the lists the
            // syncs produce.
            localPatientDataSourceContract.getPatients(mk).flatMapConcat {
                getPatients(
                    lastupdatedate,
                    mk,
                    full,
                    smk = smk
                )
            }.asFlowable(Dispatchers.IO)
        }
    }

    override fun getPatientWithParamsToFlowable(
        pk: String?,
        mk: String,
        smk: String?,
        name: String?,
        lastF: String?,
        lastM: String?,
        onlyLocal: Boolean
    ): Flowable<Patient> {
        // Nulls become empty strings, and an empty pk makes the lookup use the name fields instead
        // of the key.
        return if (onlyLocal) {
            getPatientLocal(
                pk.orEmpty(),
                mk,
                name.orEmpty(),
                lastF.orEmpty(),
                lastM.orEmpty()
            ).asFlowable(Dispatchers.IO)
        } else {
            // getPatient emits local matches and then remote-backed ones, so this Flowable can
            // emit more than once. flatMapLatest cancels handling of an older list when a newer
            // one arrives.
            getPatient(
                pk.orEmpty(),
                mk,
                smk.orEmpty(),
                name.orEmpty(),
                lastF.orEmpty(),
                lastM.orEmpty()
            ).flatMapLatest { patients ->
                flow {
                    // With no match, a default Patient is used, and its key is what
                    // emitLocalPatient receives.
                    val patient = if (patients.isNotEmpty()) {
                        patients.first()
                    } else {
                        Patient()
                    }
                    emitLocalPatient(this@PatientRepository, patient.key, mk, patient)
                }
            }.asFlowable(Dispatchers.IO)
        }
    }

    override fun getPatientsWithParamsToFlowable(
        pk: String?,
        mk: String,
        smk: String?,
        name: String?,
        lastF: String?,
        lastM: String?,
        onlyLocal: Boolean,
        isFullSearch: Boolean
    ): Flowable<List<Patient>> {
        // The local search trims the name fields; the remote branch passes them as given.
        return if (onlyLocal) {
            localPatientDataSourceContract.getPatientsByParams(
                mk,
                name.orEmpty().trim(),
                lastF.orEmpty().trim(),
                lastM.orEmpty().trim(),
                isFullSearch
            ).asFlowable(Dispatchers.IO)
        } else {
            getPatient(
                pk.orEmpty(),
                mk,
                smk.orEmpty(),
                name.orEmpty(),
                lastF.orEmpty(),
                lastM.orEmpty(),
                isFullSearch
            ).asFlowable(Dispatchers.IO)
        }
    }

    /**
     * Flow.single makes the Single fail unless registerPatientFlow emits exactly one Patient.
     */
    override fun registerPatient(mk: String, json: JSONObject): Single<Patient> {
        return convertirFlowASingle(registerPatientFlow(mk, json).flowOn(Dispatchers.IO))
    }

    /**
     * Each remote response is passed with this repository to the registerPatient helper inside a
     * flow builder. That call is the builder's only step, so any Patient emitted comes from the
     * helper. A newer response cancels work on the previous one.
     */
    private fun registerPatientFlow(mk: String, json: JSONObject): Flow<Patient> {
        return remotePatientDataSourceContract.registerPatient(
            mk,
            json
        ).flatMapLatest { response ->
            flow { registerPatient(this@PatientRepository, response, mk) }
        }
    }

    /**
     * pk defaults to null here; getPatientRemote is the code that queries the remote source with a
     * key, and it passes lastupdatedate "0".
     */
    private fun getPatients(
        lastupdatedate: String,
        mk: String,
        full: Boolean,
        pk: String? = null,
        smk: String
    ): Flow<List<Patient>> {
        return remotePatientDataSourceContract.getPatients(
            lastupdatedate,
            mk,
            full,
            pk,
            smk
        ).map {
            // Models for which toPatient gives null are dropped from the list.
            it.mapNotNull {patientModel ->
                patientModel.toPatient()
            }
        }.flatMapLatest { remote ->
            flow {
                // The save is fully drained before the local read, so the list emitted below
                // already holds the rows just saved. It is the whole local list for mk, not only
                // the remote delta. The last dated patient's date is kept for the next sync.
                remote.lastOrNull { it.lastUpdateDate.isNotEmpty() }?.let { preferenceUtils.setLastUpdate(it.lastUpdateDate) }
                savePatients(mk, remote).collect()
                val patients = localPatientDataSourceContract.getPatients(mk).first()
                // This class only ever sets the empty flag to false, so an empty result leaves the
                // stored value as it was.
                if (patients.isNotEmpty())
                    preferenceUtils.setPatientListEmpty(false)
                emit(patients)
            }
        }
    }

    /**
     * Only patients with a non-empty name are saved, and they are stamped with mk by changing the
     * passed-in objects. The invoices list is taken from the whole remote list, so pending
     * invoices of unnamed patients still reach the invoice-link store.
     */
    internal fun savePatients(mk: String, remote: List<Patient>): Flow<Unit> {
        val namedPatients = remote.filter {
            it.name.isNotEmpty()
        }
        if (namedPatients.isNotEmpty())
            preferenceUtils.setPatientListEmpty(false)
        namedPatients.forEach {
            it.mkPatient = mk
        }
        val invoices = remote.filter { it.pendingInvoices.isNotEmpty() }
        // The writes run in order: patients, then phone book entries, then related entries and
        // invoice links. Each stage starts on an emission of the one before.
        return localPatientDataSourceContract.savePatients(namedPatients).flatMapLatest {
            localPhoneBookDataSourceContract.savePhoneBook(namedPatients, mk)
        }.flatMapLatest {
            savePatientsFlow(namedPatients, mk, invoices)
        }
    }

    /**
     * onStart runs the local query to completion before the remote search is collected, so the
     * caller sees cached matches first.
     */
    private fun getPatient(
        pk: String,
        mk: String,
        smk: String,
        name: String,
        lastF: String,
        lastM: String,
        isFullSearch: Boolean = false
    ): Flow<List<Patient>> = getPatientRemote(
        pk, mk, smk, name, lastF, lastM, isFullSearch
    ).onStart {
        // Local results are emitted first, before the remote ones
        getPatientsLocal(
            pk, mk, name, lastF, lastM, isFullSearch
        ).collect {
            emit(it)
        }
    }

    private fun getPatientLocal(
        pk: String,
        mk: String,
        name: String,
        lastF: String,
        lastM: String
    ): Flow<Patient> {
        // For a key lookup, a stored row with an empty mkPatient triggers a second search by key
        // in the mk list. A default Patient is emitted when that search also finds nothing.
        return if (pk.isNotEmpty()) {
            localPatientDataSourceContract.getPatientByKey(pk).flatMapLatest {
                flow {
                    val patient = if (it.mkPatient.isEmpty()) {
                        localPatientDataSourceContract.getPatients(mk).first().firstOrNull { patient ->
                            patient.key == pk
                        } ?: Patient()
                    } else {
                        it
                    }
                    emit(patient)
                }
            }
        } else {
            // Without pk, the name fields select a single patient through getPatientByParams.
            localPatientDataSourceContract.getPatientByParams(
                mk,
                name,
                lastF,
                lastM
            )
        }
    }

    internal fun getPatientsLocal(
        pk: String,
        mk: String,
        name: String,
        lastF: String,
        lastM: String,
        isFullSearch: Boolean = false
    ): Flow<List<Patient>> {
        // Same key rule as getPatientLocal, but it returns lists. A row with an empty mkPatient
        // yields every patient in mk with that key, which may be none.
        return if (pk.isNotEmpty()) {
            localPatientDataSourceContract.getPatientByKey(pk).flatMapLatest {
                flow {
                    val patients = if (it.mkPatient.isEmpty()) {
                        localPatientDataSourceContract.getPatients(mk).first().filter { patient ->
                            patient.key == pk
                        }
                    } else {
                        listOf(it)
                    }
                    emit(patients)
                }
            }
        } else {
            localPatientDataSourceContract.getPatientsByParams(
                mk,
                name,
                lastF,
                lastM,
                isFullSearch
            )
        }
    }

    private fun getPatientRemote(
        pk: String,
        mk: String,
        smk: String,
        name: String,
        lastF: String,
        lastM: String,
        isFullSearch: Boolean = false
    ): Flow<List<Patient>> {
        // A key lookup calls the remote source with lastupdatedate "0" and full false. It stamps
        // each result with mk, saves them, and then answers from the local row for pk.
        return if (pk.isNotEmpty()) {
            remotePatientDataSourceContract.getPatients(
                "0",
                mk,
                false,
                pk,
                smk
            ).flatMapLatest {
                flow {
                    val patientList: List<Patient> = it.mapNotNull { patientModel ->
                        patientModel.toPatient().apply { mkPatient = mk }
                    }

                    // An empty remote result skips the save but still emits one Unit, so the local
                    // read below runs once.
                    val saveFlow = if (patientList.isNotEmpty()) {
                        localPatientDataSourceContract.savePatients(patientList)
                    } else {
                        flow { emit(Unit) }
                    }

                    // The row is reported only when its mkPatient is set; a row with an empty
                    // mkPatient comes back as an empty list.
                    saveFlow.collect {
                        localPatientDataSourceContract.getPatientByKey(pk).collect {
                            if (it.mkPatient.isNotEmpty()) {
                                emit(listOf(it))
                            } else {
                                emit(listOf())
                            }
                        }
                    }
                }
            }
        } else {
            // isFullSearch does not reach the remote name search. It applies only when the saved
            // results are re-read locally through getPatientsByParams.
            remotePatientDataSourceContract.getPatientsByName(
                mk,
                name,
                lastF,
                lastM
            ).flatMapLatest {
                flow {
                    val patientList: List<Patient> = it.mapNotNull { patientModel ->
                        patientModel.toPatient().apply { mkPatient = mk }
                    }
                    val saveFlow = if (patientList.isNotEmpty()) {
                        localPatientDataSourceContract.savePatients(patientList)
                    } else {
                        flow { emit(Unit) }
                    }
                    // flatMapLatest restarts the local query on each save emission and drops the
                    // one in progress.
                    saveFlow.flatMapLatest {
                        localPatientDataSourceContract.getPatientsByParams(
                            mk,
                            name,
                            lastF,
                            lastM,
                            isFullSearch
                        )
                    }.collect {
                        emit(it)
                    }
                }
            }
        }
    }

    /**
     * Wraps the getRelated helper, called with this repository, in a cold flow, so nothing runs
     * until the flow is collected.
     */
    internal fun getRelated(related: List<Related>): Flow<List<PatientRelation>> = flow {
        getRelated(related, this@PatientRepository)
    }

    companion object {
        private const val ACTION_DELETE = "delete"
    }

    /**
     * Flow.single raises an error if the flow completes empty or emits a second list. The error
     * reaches subscribers as the Single's error.
     */
    fun convertirPatientFlowASingle(patientsFlow: Flow<List<Patient>>): Single<List<Patient>> = rxSingle {
        patientsFlow.single()
    }

    fun convertirFlowASingle(patientFlow: Flow<Patient>): Single<Patient> = rxSingle {
        patientFlow.single()
    }
}

/**
 * Saves related entries only for patients that have some. After that, it inserts the pending
 * invoices of all patientsWithPendingPayment as one flattened list: two patients with 2 and 1
 * invoices give three links. Every invoice-insert emission becomes one Unit. A new related-save
 * emission cancels the insert in progress through transformLatest.
 */
internal fun PatientRepository.savePatientsFlow(
    patients: List<Patient>,
    mk: String,
    patientsWithPendingPayment: List<Patient>
) = flow<Unit> {
    emitAll(
        localRelatedDataSourceContract.saveRelated(patients.filter { it.related.isNotEmpty()}, mk)
            .transformLatest {
                val invoices = patientsWithPendingPayment.flatMap { patient -> patient.pendingInvoices }
                emitAll(
                    localInvoiceLinkDataSourceContract.insertInvoiceLink(invoices).transformLatest {
                        emit(Unit)
                    }
                )
            }
    )
}
