/*
 * Presenter that lists the colleague invitations held in the latest MedicRewards, narrowed by a
 * name query. Every entry point sends the full list from getInvitations through
 * onListInvitationsUpdated, which filters it and pushes it to the view. The entry points are
 * initialize, a new rewards object and a changed query. Before any rewards arrive, the list is
 * empty.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.domain.model.medicRewards.ColleagueInvitation
import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import com.norbebex.Help.presentation.util.PreferenceUtils
import javax.inject.Inject
import kotlin.properties.Delegates

class MedicRewardStatusPresenter @Inject constructor(
    mPreferences: PreferenceUtils
) : Presenter<MedicRewardStatusPresenter.View>(mPreferences) {
    override fun initialize() {
        onListInvitationsUpdated(getInvitations())
    }

    interface View : Presenter.View {
        fun showEmptyViews(empty: Boolean)
        fun sendReminderMessage(phoneNumber: String)
        fun listInvitations(invitations: List<ColleagueInvitation>)
    }

    private var medicRewards: MedicRewards? = null
    private var visibleInvitations: List<ColleagueInvitation> = emptyList()

    /**
     * Setting the same text again causes no refresh. Any change re-reads the full list, so the new
     * query filters all invitations and not the previous result.
     */
    var activeQueryFilter: String by Delegates.observable("") { _, oldValue, newValue ->
        if (oldValue != newValue) {
            onListInvitationsUpdated(getInvitations())
        }
    }

    fun onMedicRewardsUpdated(rewards: MedicRewards) {
        medicRewards = rewards
        onListInvitationsUpdated(getInvitations())
    }

    fun onSendInvitationReminder(invitation: ColleagueInvitation) {
        val fromTel = invitation.colleagueTelephone
        // Adds the prefix unless the number already begins with it, so a number that already
        // starts with 521 is sent unchanged.
        val countryCode = if (fromTel.startsWith("521")) "" else "521"

        view?.sendReminderMessage("$countryCode$fromTel")
    }

    internal fun getInvitations(): List<ColleagueInvitation> = medicRewards?.invited ?: emptyList()

    internal fun onListInvitationsUpdated(invitations: List<ColleagueInvitation>) {
        // Emptiness is judged on the unfiltered list, so a query that matches no one shows an
        // empty list rather than the empty state.
        view?.showEmptyViews(invitations.isEmpty())
        visibleInvitations = applyFilters(invitations)

        view?.listInvitations(visibleInvitations)
    }

    /**
     * Case-insensitive substring match on the full name; the default empty query matches every
     * invitation.
     */
    private fun applyFilters(invitations: List<ColleagueInvitation>): List<ColleagueInvitation> = invitations
        .filter { filter ->
            filter.colleagueFullName.contains(activeQueryFilter, true)
        }
}
