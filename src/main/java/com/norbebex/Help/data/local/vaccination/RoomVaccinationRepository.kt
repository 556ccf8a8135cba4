/*
 * Forwards saving and observing vaccine cards to the DAO. A save replaces any row with the same
 * key, and reads re-emit whenever the row changes.
 */
package com.norbebex.Help.data.local.vaccination

import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

class RoomVaccinationRepository @Inject constructor(
    private val dao: VaccineCardEntityDao
) {

    fun saveVaccineCard(entity: VaccineCardEntity): Completable {
        return dao.insert(entity)
    }

    fun getVaccineCard(vck: String): Flowable<VaccineCardEntity> {
        return dao.listenEntity(vck)
    }
}
