/*
 * Links a rewards parent, which shows messages, loading state and child tags, with children that
 * answer back presses and receive MedicRewards updates.
 */
package com.norbebex.Help.presentation.view.contract

import com.norbebex.Help.domain.model.medicRewards.MedicRewards

interface MedicRewardsContract {

  interface Parent {

    fun showMessage(message: String)

    fun setLoading(isLoading: Boolean)

    fun addChildTag(tag: String)
  }

  interface Child {

    fun onBackPressed(): Boolean

    fun onMedicRewardsUpdated(rewards: MedicRewards)

    companion object {
      // Argument key under which MedicRewardShareFragment reads a serializable MedicRewards.
      const val EXTRA_REWARDS = "rewards"
    }
  }
}
