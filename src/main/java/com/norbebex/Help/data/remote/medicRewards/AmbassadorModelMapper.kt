/*
 * Converts between the raw invitation model parsed from JSON and the domain ColleagueInvitation,
 * in both directions. The forward path replaces missing text with empty strings, pulls the phone
 * number out of a JSON array string and turns the status code into an InvitationStatus. The
 * reverse path rebuilds that phone array and writes the status back as text.
 */
package com.norbebex.Help.data.remote.medicRewards

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.medicRewards.ColleagueInvitation
import com.norbebex.Help.domain.model.medicRewards.InvitationStatus
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class AmbassadorModelMapper @Inject constructor() :
        Mapper<InvitationModel, ColleagueInvitation>() {

    override fun map(value: InvitationModel): ColleagueInvitation =
            value.run {
                // A null index becomes -1. A null status, or any status other than the four listed
                // codes, maps to Other.
                ColleagueInvitation(
                        index ?: -1,
                        invitedName ?: "",
                        invitedLast ?: "",
                        invitedMail ?: "",
                        try {
                            // The phone arrives as JSON array text and only the first entry's
                            // number is used. Any parse or lookup failure, such as an empty array
                            // or a missing number key, lands in the catch and gives an empty
                            // string.
                            with(JSONArray(invitedTelephoneJson)) {
                                getJSONObject(0)
                                        .getString("number")
                            }
                        } catch (e: Exception) {
                            ""
                        },
                        registered,
                        contracted,
                        asigned,
                        send ?: "",
                        senderName ?: "",
                        when (status) {
                            "SENDED" -> InvitationStatus.Sended
                            "CONCTRACTED" -> InvitationStatus.Conctracted
                            "REGISTERED" -> InvitationStatus.Registered
                            "SUSPENDED" -> InvitationStatus.Suspended
                            else -> InvitationStatus.Other
                        },
                        text ?: ""
                )
            }

    override fun reverseMap(value: ColleagueInvitation): InvitationModel =
            value.run {
                // The phone goes back as a one-element array holding number and type MOVIL, so map
                // reads the same number back. The index is left null here.
                InvitationModel(
                        colleagueLast,
                        colleagueMail,
                        colleagueName,
                        JSONArray()
                            .put(
                                    JSONObject()
                                            .put("number", colleagueTelephone)
                                            .put("type", "MOVIL")
                            )
                            .toString(),
                        registrationDate,
                        subscriptionDate,
                        awardedDate,
                        date,
                        senderName,
                        status.value,
                        text,
                        null
                )
            }

}
