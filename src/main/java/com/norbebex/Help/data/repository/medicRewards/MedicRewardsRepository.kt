/*
 * Wraps the remote rewards source: a request keyed by mk goes out through Retrofit and its
 * response is mapped into the domain model.
 */
package com.norbebex.Help.data.repository.medicRewards

import com.norbebex.Help.data.remote.medicRewards.MedicRewardsModelMapper
import com.norbebex.Help.data.remote.medicRewards.RetrofitMedicRewardsRepository
import com.norbebex.Help.domain.model.medicRewards.MedicRewards

import io.reactivex.Single

import javax.inject.Inject

class MedicRewardsRepository @Inject constructor(
    private val remoteDataSource: RetrofitMedicRewardsRepository,
    private val remoteDatasourceMapper : MedicRewardsModelMapper
) {

    fun getMedicRewards(mk : String) : Single<MedicRewards> {
        // Errors from the remote call pass through the Single and skip the mapper.
        return remoteDataSource.getMedicRewards(mk).map(remoteDatasourceMapper::map)
    }
}
