/*
 * Lists colleague invitations in a RecyclerView diffed by ColleagueInvitationDiffCallback, and
 * turns a tap on a row's send-message label into a callback carrying that row's invitation.
 */
package com.norbebex.Help.presentation.adapter.medicRewards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norbebex.Help.R
import com.norbebex.Help.domain.model.medicRewards.ColleagueInvitation

class RewardNotificationAdapter :
    ListAdapter<ColleagueInvitation, RewardNotificationHolder>(ColleagueInvitationDiffCallback) {

    var onSendMessageClickListener: ((ColleagueInvitation) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardNotificationHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_rewards_notification, parent, false)
        // The holder reports its position at click time, so the callback receives the item
        // currently in that row. NO_POSITION is dropped, and any click is also dropped while
        // onSendMessageClickListener is null.
        return RewardNotificationHolder(view) { position ->
            if (position != RecyclerView.NO_POSITION) {
                onSendMessageClickListener?.invoke(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(holder: RewardNotificationHolder, position: Int) {
        val item = getItem(position)
        holder.render(item)
    }
}
