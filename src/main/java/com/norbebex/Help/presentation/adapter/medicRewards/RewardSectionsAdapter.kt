/*
 * Supplies the two pages of the rewards screen: share at position 0 and status at position 1. Each
 * page receives the current medicRewards in its arguments.
 */
package com.norbebex.Help.presentation.adapter.medicRewards

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.view.fragments.MedicRewardShareFragment
import com.norbebex.Help.presentation.view.fragments.MedicRewardStatusFragment

class RewardSectionsAdapter(
        activity: FragmentActivity,
        var medicRewards: MedicRewards? = null
) : FragmentStateAdapter(activity) {

    /**
     * Any position other than 0 or 1 throws IllegalArgumentException. getItemCount keeps positions
     * within that range.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment<*> = when (position) {
            0 -> MedicRewardShareFragment()
            1 -> MedicRewardStatusFragment()
            else -> throw IllegalArgumentException()
        }

        val args = Bundle()
        // medicRewards is read each time a page is created, so only pages created after it is
        // assigned receive it. While it is null, the fragment gets an empty Bundle with no
        // "rewards" entry.
        if (medicRewards != null) args.putSerializable("rewards", medicRewards)

        fragment.arguments = args

        return fragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
