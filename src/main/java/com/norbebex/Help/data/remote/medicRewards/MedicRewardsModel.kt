package com.norbebex.Help.data.remote.medicRewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key is spelled "embassador". All fields are nullable, and the defaults are applied in
 * MedicRewardsModelMapper.
 */
data class MedicRewardsModel(

    @Expose
    @SerializedName("active")
    val active: Boolean?,

    @Expose
    @SerializedName("embassador")
    val ambassador: AmbassadorModel?,

    @Expose
    @SerializedName("error")
    val error: Boolean?,

    @Expose
    @SerializedName("invited")
    val invited: List<InvitationModel>?,

    @Expose
    @SerializedName("sharingUrl")
    val sharingUrl: String?

) {
        init {
                // Each invitation takes its position in the list as its index
                invited?.forEachIndexed { index, invitation ->
                        invitation.index = index
                }
        }
}
