/*
 * Serves a patient's vaccination card by merging a cached copy with a fresh server copy, and
 * writes edited cards to the server before the cache. The cache key is mk and pk concatenated. A
 * server response also refreshes the custom vaccine cache from its m_alternate array. Local saves
 * are subscribed separately, so the returned streams do not wait on them.
 */
package com.norbebex.Help.data.repository.vaccination

import com.norbebex.Help.data.local.vaccination.RoomVaccinationRepository
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityMapper
import com.norbebex.Help.data.remote.vaccination.RetrofitVaccinationRepository

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

import org.json.JSONObject

class VaccinationRepository @Inject constructor(
    private val localDataSource: RoomVaccinationRepository,
    private val remoteDataSource: RetrofitVaccinationRepository,
    private val localMapper: VaccineCardEntityMapper,
    private val customVaccinesRepository: CustomVaccinesRepository
) {

    /**
     * Both sources emit as their data arrives. An error from either one is held back until the
     * other finishes, so a failed request still lets the cached card through.
     */
    fun getPatientVaccinationCard(mk: String, pk: String): Flowable<VaccineCardModel> =
        Flowable.mergeDelayError(
            localDataSource.getVaccineCard(mk + pk)
                .map { localMapper.map(it) },
            remoteDataSource
                .getPatientVaccinationCard(mk, pk)
                .doOnSuccess {
                    it.optJSONArray("m_alternate")?.run {
                        customVaccinesRepository.saveRawCustomVaccines(mk, this)
                            .subscribe()
                    }
                }
                .toFlowable()
                .map {
                    // A response without a patient object yields a card with empty data, and that
                    // card is still cached.
                    VaccineCardModel(mk, pk, it.optJSONObject("patient") ?: JSONObject())
                }
                .doOnNext {
                    localDataSource
                        .saveVaccineCard(localMapper.reverseMap(it))
                        .subscribe()
                }
        )

    fun postPatientVaccinationCard(vaccineCardModel: VaccineCardModel): Completable =
        remoteDataSource
            .postPatientVaccinationCard(
                mk = vaccineCardModel.mk,
                pk = vaccineCardModel.pk,
                data = vaccineCardModel.data
            )
            .doOnComplete {
                // The cache is updated only after the server accepts the card.
                localDataSource
                    .saveVaccineCard(localMapper.reverseMap(vaccineCardModel))
                    .subscribe()
            }

}
