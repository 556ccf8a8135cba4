/*
 * Serializable record of a colleague invitation, with computed properties for the full name and
 * for reward state derived from status and awardedDate.
 */
package com.norbebex.Help.domain.model.medicRewards

import java.io.Serializable

data class ColleagueInvitation(
        val id: Int,
        var colleagueName: String,
        var colleagueLast: String,
        var colleagueMail: String,
        var colleagueTelephone: String,
        var registrationDate: String?,
        var subscriptionDate: String?,
        var awardedDate: String?,
        var date: String,
        var senderName: String,
        var status: InvitationStatus = InvitationStatus.Other,
        var text: String = ""): Serializable {

        /**
         * Joins the two names with one space, so an empty last name leaves a trailing space, for
         * example "Ana ".
         */
        val colleagueFullName: String get() {
                return "${this.colleagueName} ${this.colleagueLast}"
        }

        /**
         * True only for status Conctracted with a non-empty awardedDate, while rewardPending
         * covers Conctracted with a null or empty one, so for every other status both are false.
         */
        val rewardAsigned: Boolean get() {
                return this.status is InvitationStatus.Conctracted && !this.awardedDate.isNullOrEmpty()
        }

        val rewardPending: Boolean get() {
                return this.status is InvitationStatus.Conctracted && this.awardedDate.isNullOrEmpty()
        }
}
