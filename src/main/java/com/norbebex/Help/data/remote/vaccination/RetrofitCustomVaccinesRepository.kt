/*
 * Sends custom-vaccine create and delete requests as JSON bodies through the injected service.
 * Each reply is parsed into a JSONObject, and an "error" flag of true fails the returned
 * Completable; otherwise the reply content is dropped.
 */
package com.norbebex.Help.data.remote.vaccination

import com.norbebex.Help.data.remote.EleonorServices

import io.reactivex.Completable

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class RetrofitCustomVaccinesRepository @Inject constructor(
    val api: EleonorServices
) {

    /**
     * Built once and shared by both request bodies.
     */
    private val applicationJson = "application/json".toMediaTypeOrNull()

    fun postCustomVaccine(
        mk: String,
        pk: String?,
        allPatients: Boolean,
        data: JSONObject
    ): Completable {
        val body = data.toString().toRequestBody(applicationJson)
        return api.postCustomVaccine(mk, pk, allPatients, body)
            .map { JSONObject(it) }
            .doOnSuccess {
                // optBoolean reads a missing "error" key as false, so only an explicit true fails
                // the stream; a reply that is not JSON already fails in the map above.
                if (it.optBoolean("error")) throw RuntimeException("error:true")
            }
            .ignoreElement()
    }

    fun deleteCustomVaccine(
        mk: String,
        pk: String?,
        allPatients: Boolean,
        data: JSONObject
    ): Completable {
        val body = data.toString().toRequestBody(applicationJson)
        return api.deleteCustomVaccine(mk, pk, allPatients, body)
            .map { JSONObject(it) }
            .doOnSuccess {
                // Same failure rule as the post.
                if (it.optBoolean("error")) throw RuntimeException("error:true")
            }
            .ignoreElement()
    }

}
