/*
 * Closed set of invitation statuses, each a singleton object carrying a fixed string value.
 */
package com.norbebex.Help.domain.model.medicRewards

import java.io.Serializable

sealed class InvitationStatus(val value: String): Serializable {
    object Sended: InvitationStatus("SENDED")
    object Registered: InvitationStatus("REGISTERED")
    object Conctracted: InvitationStatus("CONCTRACTED")
    object Suspended: InvitationStatus("SUSPENDED")
    /**
     * Default status for ColleagueInvitation.
     */
    object Other: InvitationStatus("OTHER")
}
