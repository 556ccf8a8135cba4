/*
 * Presenter for a rewards sharing screen that keeps the latest MedicRewards passed to it and acts
 * on them. onMedicRewardsUpdated must run first. Until then the stored rewards are null, so the
 * copy and send actions do nothing. Each update goes to the view together with its ambassador
 * flag.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import com.norbebex.Help.presentation.util.PreferenceUtils
import javax.inject.Inject

class MedicRewardSharePresenter @Inject constructor(
    preferences: PreferenceUtils
) : Presenter<MedicRewardSharePresenter.View>(preferences) {

    interface View : Presenter.View {
        fun showError(code: Int)
        fun showMedicRewardsInfo(medicRewards: MedicRewards)
        fun showAmbassadorViews(ambassador: Boolean)
        fun copyUrlToClipboard(toCopy: String)
        fun shareUrlToApps(toShare: String)
        fun navigateToUrl(url: String)
    }

    private var medicRewards: MedicRewards? = null

    override fun initialize() {
    }

    fun onMedicRewardsUpdated(rewards: MedicRewards) {
        medicRewards = rewards

        view?.showMedicRewardsInfo(rewards)
        view?.showAmbassadorViews(rewards.isAmbassador)

    }

    /**
     * Copies only when a sharing URL is stored, then passes code 1001 to the view through
     * showError.
     */
    fun onCopySharingUrl() {
        val toCopy = medicRewards?.sharingUrl
        if (toCopy != null) {
            view?.copyUrlToClipboard(toCopy)
            view?.showError(1001)
        }
    }

    fun onSendSharingUrl() {
        medicRewards?.apply {
            view?.shareUrlToApps(sharingUrl)
        }
    }

    /**
     * Opens the same page as the FAQ action.
     */
    fun onPromoteSharing() {
        onRewardsFaqDetails()
    }

    fun onRewardsFaqDetails() {
        view?.navigateToUrl("https://www.rewards.example/embajador")
    }
}
