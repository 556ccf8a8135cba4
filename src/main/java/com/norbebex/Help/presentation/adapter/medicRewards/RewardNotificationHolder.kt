/*
 * Renders one colleague invitation: a status color swatch, a status description, optional
 * registration, subscription and awarded dates, a pending-reward message and a send-message
 * action. An assigned reward takes precedence over the invitation status for both the color and
 * the text. The click handler is wired once per holder and reports only a position, leaving the
 * adapter to look up the item.
 */
package com.norbebex.Help.presentation.adapter.medicRewards

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemRewardsNotificationBinding
import com.norbebex.Help.domain.model.medicRewards.ColleagueInvitation
import com.norbebex.Help.domain.model.medicRewards.InvitationStatus
import com.norbebex.Help.presentation.util.Utils

class RewardNotificationHolder(
        itemView: View,
        onSendMessageClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemRewardsNotificationBinding.bind(itemView)

    /**
     * Set once when the holder is created rather than in render, so rebinding never stacks
     * listeners. The position is read when the click happens, not when the holder is bound.
     */
    init {
        binding.run {
            lblRewardNotificationSendMessage.setOnClickListener {
                onSendMessageClickListener(bindingAdapterPosition)
            }
        }
    }

    fun render(invitation: ColleagueInvitation) {

        binding.run {

            val noDateString = itemView.context.getString(R.string.placeholder_empty_date)

            lblRewardNotificationName.text = invitation.colleagueFullName
            with (viewRewardNotificationColor) {
                background = Utils.tintDrawable(
                        context,
                        background,
                        if (invitation.rewardAsigned) {
                            R.color.notification_status_asigned
                        } else {
                            when (invitation.status) {
                                is InvitationStatus.Registered -> R.color.notification_status_registered
                                is InvitationStatus.Conctracted -> R.color.notification_status_subscribed
                                is InvitationStatus.Suspended -> R.color.notification_status_suspended
                                else -> R.color.hint_color
                            }
                        }
                )
            }

            lblRewardNotificationDescription.run {
                text = if (invitation.rewardAsigned) {
                    context.getString(R.string.rewards_notification_status_awarded)
                } else {
                    // Unlike the color, Sended has its own description here.
                    when (invitation.status) {
                        is InvitationStatus.Sended -> context.getString(R.string.rewards_notification_status_sended)
                        is InvitationStatus.Registered -> context.getString(R.string.rewards_notification_status_registered)
                        is InvitationStatus.Conctracted -> context.getString(R.string.rewards_notification_status_contracted)
                        is InvitationStatus.Suspended -> context.getString(R.string.rewards_notification_status_suspended)
                        else -> context.getString(R.string.rewards_notification_status_other)
                    }
                }
            }

            with(lblRewardNotificationRegistrationDateValue) {
                // When the date is null or empty, the placeholder is set but the view is also
                // hidden, so the placeholder never shows. The subscription date below works the
                // same way.
                text = if (invitation.registrationDate.isNullOrEmpty()) noDateString else invitation.registrationDate
                visibility = if (invitation.registrationDate.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            with(lblRewardNotificationSubscriptionDateValue) {
                text = if (invitation.subscriptionDate.isNullOrEmpty()) noDateString else invitation.subscriptionDate
                visibility = if (invitation.subscriptionDate.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // This label's visibility is not changed here, and an empty awarded date shows the
            // placeholder.
            lblRewardNotificationAwardedDateValue.text = if (invitation.awardedDate.isNullOrEmpty()) noDateString else invitation.awardedDate
            groupAwarded.visibility = if (invitation.rewardAsigned) View.VISIBLE else View.GONE
            lblRewardNotificationMessage.visibility =  if (invitation.rewardPending) View.VISIBLE else View.GONE

            // Sending a message is offered only for suspended invitations that have a non-empty
            // telephone number.
            lblRewardNotificationSendMessage.visibility =  if (invitation.status is InvitationStatus.Suspended && invitation.colleagueTelephone.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
