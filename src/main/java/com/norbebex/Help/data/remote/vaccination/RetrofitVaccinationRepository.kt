package com.norbebex.Help.data.remote.vaccination

import com.norbebex.Help.data.remote.EleonorServices

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class RetrofitVaccinationRepository @Inject constructor(
    private val api: EleonorServices
) {

    fun getPatientVaccinationCard(mk: String, pk: String): Single<JSONObject> {
        return api.getPatientVaccinationCard(mk, pk)
            .map { JSONObject(it) }
            .doOnSuccess {
                // A parsed body flagged "error": true fails the Single instead of reaching
                // subscribers; a missing flag passes through.
                if (it.optBoolean("error")) {
                    throw IllegalStateException("error:true")
                }
            }
    }

    /**
     * Unlike the GET, this reply is never parsed as JSON; only an "error": true in its text fails
     * it, so a non-JSON reply still completes.
     */
    fun postPatientVaccinationCard(mk: String, pk: String, data: JSONObject): Completable {
        val body = data.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return api.postPatientVaccinationCard(mk, pk, body)
            .doOnSuccess { response ->
                // An "error": true in the raw response is treated as a failure
                if (Regex("\"error\"\\s*:\\s*true").containsMatchIn(response)) throw RuntimeException("error:true")
            }
            .ignoreElement()
    }

}
