/*
 * Fetches a patient expedient through the API and turns a response flagged with error into a
 * failure.
 */
package com.norbebex.Help.data.remote.patientExpedient

import com.norbebex.Help.data.remote.EleonorServices
import io.reactivex.Single
import javax.inject.Inject

class RetrofitPatientExpedientRepository @Inject constructor(
    private val api: EleonorServices
) {
    fun getPatientExpedient(mk: String, pk: String): Single<PatientExpedientModel> {
        return api.getPatientExpedient(mk, pk).doOnSuccess {
            // Throwing inside doOnSuccess makes the Single emit onError instead of the model.
            if (it.error) {
                throw IllegalStateException("error:true")
            }
        }
    }
}
