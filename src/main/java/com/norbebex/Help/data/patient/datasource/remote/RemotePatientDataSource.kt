/*
 * Wraps the remote patient API calls in cold flows: each method calls the API once whenever its
 * flow is collected and emits the result. getPatients and registerPatient rethrow any API failure
 * to the collector. getPatientsByName joins the name parts into one search query and drops
 * failures silently. getPatients also logs an analytics event for full loads.
 */
package com.norbebex.Help.data.patient.datasource.remote

import com.norbebex.Help.data.patient.datasource.remote.mapper.toRequestBody
import com.norbebex.Help.data.patient.datasource.remote.model.PatientModel
import com.norbebex.Help.data.patient.datasource.remote.model.PatientResponseModel
import com.norbebex.Help.data.remote.EleonorApiServices
import com.norbebex.Help.domain.analytics.AppAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RemotePatientDataSource (
    private val eleonorApi: EleonorApiServices,

    private val analytics: AppAnalytics
) : RemotePatientDataSourceContract {
    override fun getPatients(
        lastupdatedate: String,
        mk: String,
        full: Boolean,
        pk: String?,
        smk: String
    ): Flow<List<PatientModel>> = flow {
        //Se não tiver data ou flag full marcado, então é carregamento 'completo'
        if (lastupdatedate == "0" || full)
            // The event is logged before the request, so a full load is counted even when the
            // request then fails.
            analytics.logEvent("ListaPacientesCompleta")

        // runCatching followed by getOrThrow rethrows the same exception, cancellation included,
        // so the collector receives the failure and nothing is emitted.
        val patientList = runCatching {
            eleonorApi.getPatients(
                lastupdatedate = lastupdatedate,
                mk = mk,
                full = full,
                pk = pk,
                smk = smk
            )
        }.getOrThrow()

        // An empty result is emitted too: callers take the flow's single list, and a medic with no
        // (new) patients must not end as an error.
        emit(patientList)
    }

    override fun getPatientsByName(
        mk: String,
        name: String,
        lastF: String,
        lastM: String
    ): Flow<List<PatientModel>> = flow {
        var fullName = ""

        if (name.isNotEmpty())
            // Each part is trimmed of every char up to the space char, control chars included, and
            // a space is added after the first two parts. For example " Ana ", "Silva", "" gives
            // "Ana Silva ", with the trailing space kept.
            fullName = fullName.plus(name.trim { it <= ' ' }).plus(' ')

        if (lastF.isNotEmpty())
            fullName = fullName.plus(lastF.trim { it <= ' ' }).plus(' ')

        if (lastM.isNotEmpty())
            fullName = fullName.plus(lastM.trim { it <= ' ' })

        // Failures are ignored here: the flow completes without emitting
        runCatching {
            // If all three parts are empty, the query sent is the empty string.
            eleonorApi.getPatientByName(
                mk = mk,
                searchQuery = fullName
            )
        }.onSuccess { patientList ->
            emit(patientList)
        }
    }

    override fun registerPatient(
        mk: String,
        json: JSONObject
    ): Flow<PatientResponseModel> = flow {
        // If toRequestBody throws, that exception is also caught and rethrown by getOrThrow, just
        // like an API failure.
        val response = runCatching {
            eleonorApi.registerPatient(
                mk = mk,
                requestBody = json.toRequestBody()
            )
        }.getOrThrow()

        emit(response)
    }

}
