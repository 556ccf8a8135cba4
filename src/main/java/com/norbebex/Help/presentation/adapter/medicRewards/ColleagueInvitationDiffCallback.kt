package com.norbebex.Help.presentation.adapter.medicRewards

import androidx.recyclerview.widget.DiffUtil
import com.norbebex.Help.domain.model.medicRewards.ColleagueInvitation

/**
 * An invitation keeps its id; any other change in its data redraws the row.
 */
object ColleagueInvitationDiffCallback : DiffUtil.ItemCallback<ColleagueInvitation>() {

    override fun areItemsTheSame(oldItem: ColleagueInvitation, newItem: ColleagueInvitation): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ColleagueInvitation, newItem: ColleagueInvitation): Boolean =
        oldItem == newItem
}
