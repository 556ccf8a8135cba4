/*
 * Converts the whole rewards response to the domain MedicRewards and back, handing each invitation
 * to AmbassadorModelMapper.
 */
package com.norbebex.Help.data.remote.medicRewards

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import javax.inject.Inject

class MedicRewardsModelMapper @Inject constructor(
    private val ambassadorModelMapper: AmbassadorModelMapper
) :
        Mapper<MedicRewardsModel, MedicRewards>() {

    override fun map(value: MedicRewardsModel): MedicRewards =
            value.run {
                // Missing values fall back to defaults: active false, sharing URL no-url, each
                // ambassador count 0 and an empty invitation list.
                MedicRewards(
                        active ?: false,
                        sharingUrl ?: "no-url",
                        ambassador?.months ?: 0,
                        value.ambassador?.recommended ?: 0,
                        ambassador?.savings ?: 0,
                        invited?.let { ambassadorModelMapper.map(it) } ?: listOf()
                )
            }

    override fun reverseMap(value: MedicRewards): MedicRewardsModel =
            value.run {
                // error is always written as false, and the three totals are nested back into an
                // AmbassadorModel in months, savings, recommended order.
                MedicRewardsModel(
                        active,
                        AmbassadorModel(
                                awardedMonths,
                                awardedSavings,
                                recommendedColleagues
                        ),
                        false,
                        ambassadorModelMapper.reverseMap(invited),
                        sharingUrl
                )
            }

}
