/*
 * Joins a locally stored patient expedient with a remote fetch into one Flowable. The Room
 * listener emits stored wrappers. The remote Single maps its model to a wrapper under the same
 * key, saves it, then emits it, so subscribers can see stored data and then the fetched copy.
 */
package com.norbebex.Help.data.repository.patientExpedient

import com.norbebex.Help.data.local.patientExpedient.RoomPatientExpedientRepository
import com.norbebex.Help.data.local.patientExpedient.wrapper.PatientExpedientEntityWrapperMapper
import com.norbebex.Help.data.remote.patientExpedient.PatientExpedientModelMapper
import com.norbebex.Help.data.remote.patientExpedient.RetrofitPatientExpedientRepository
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class PatientExpedientRepository @Inject constructor(
    private val localDataSource : RoomPatientExpedientRepository,
    private val remoteDataSource : RetrofitPatientExpedientRepository,
    private val localMapper : PatientExpedientEntityWrapperMapper,
    private val remoteMapper : PatientExpedientModelMapper

) {

    fun getPatientExpedient(mk : String, pk : String) : Flowable<PatientExpedient> {
        // The key is mk followed by pk, so mk "m1" and pk "p7" give "m1p7" for both the listener
        // and the saved wrapper.
        val expedientKey = mk + pk
        // mergeDelayError holds back an error from either source until the other ends, so a failed
        // remote fetch does not cut off local emissions.
        return Flowable.mergeDelayError(
                localDataSource.listenPatientExpedientWrapper(expedientKey).map(localMapper::map),
                remoteDataSource.getPatientExpedient(mk, pk).map { model ->
                    remoteMapper.expedientKey = expedientKey
                    // The key is set on the shared mapper just before mapping, so the wrapper it
                    // builds carries this expedient's key.
                    remoteMapper.map(model) }
                    .doOnSuccess { localDataSource.savePatientExpedientWrapper(it).subscribe() }
                    .map(localMapper::map).toFlowable()
        )
    }
}
