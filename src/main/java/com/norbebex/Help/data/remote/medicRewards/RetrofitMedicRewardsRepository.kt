/*
 * Fetches the medic rewards for the given mk through the service as an RxJava Single of the raw
 * model.
 */
package com.norbebex.Help.data.remote.medicRewards

import com.norbebex.Help.data.remote.EleonorServices
import io.reactivex.Single
import javax.inject.Inject

class RetrofitMedicRewardsRepository @Inject constructor(
        private val api: EleonorServices
){

    fun getMedicRewards(
            mk: String
    ): Single<MedicRewardsModel> =
            api.getMedicRewards(mk)

}
