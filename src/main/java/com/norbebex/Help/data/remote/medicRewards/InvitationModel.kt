/*
 * Gson-bound form of one colleague invitation as the server sends it, with every field nullable;
 * AmbassadorModelMapper converts it to and from the domain ColleagueInvitation.
 */
package com.norbebex.Help.data.remote.medicRewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * invitedTelephoneJson holds the JSON array text sent under invitedTelephone. index has no JSON
 * annotations and is a var so MedicRewardsModel can write each entry's list position into it after
 * construction.
 */
data class InvitationModel(

        @Expose
        @SerializedName("invitedLast")
        val invitedLast: String?,

        @Expose
        @SerializedName("invitedMail")
        val invitedMail: String?,

        @Expose
        @SerializedName("invitedName")
        val invitedName: String?,

        @Expose
        @SerializedName("invitedTelephone")
        val invitedTelephoneJson: String?,

        @Expose
        @SerializedName("registered")
        val registered: String?,

        @Expose
        @SerializedName("contracted")
        val contracted: String?,

        @Expose
        @SerializedName("asigned")
        val asigned: String?,

        @Expose
        @SerializedName("send")
        val send: String?,

        @Expose
        @SerializedName("senderName")
        val senderName: String?,

        @Expose
        @SerializedName("status")
        val status: String?,

        @Expose
        @SerializedName("text")
        val text: String?,

        var index: Int?
)
