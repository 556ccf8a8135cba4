/*
 * Serializable rewards summary holding counters and the list of ColleagueInvitation records, with
 * ambassador status read from the active flag.
 */
package com.norbebex.Help.domain.model.medicRewards

import java.io.Serializable

data class MedicRewards constructor(
        var active: Boolean = true,
        var sharingUrl: String,
        var awardedMonths: Int = 0,
        var recommendedColleagues: Int = 0,
        var awardedSavings: Int = 0,
        var invited: List<ColleagueInvitation> = listOf()): Serializable {

        val isAmbassador get() = this.active

        /**
         * Nested constants for the ambassador program, accessed as MedicRewards.AmbassadorProgram.
         */
        object AmbassadorProgram {
                const val HomeUrl = "https://www.medic-app.example/embajador"
                const val MinSubscriptions = 6
        }
}
