/*
 * Presenter that loads MedicRewards once on initialize and then acts on a pending notification. It
 * first shows loading and an empty placeholder. Then it sets the key from getMk on the
 * GetMedicRewards use case and executes it. On success the real data replaces the placeholder and
 * onNotificationReceived reads the view's notificationDetails to open a colleague screen. On
 * failure loading is hidden and error 4001 is shown.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import com.norbebex.Help.domain.usecase.medicRewards.GetMedicRewards
import com.norbebex.Help.presentation.util.PreferenceUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import timber.log.Timber

class MedicRewardsPresenter @Inject constructor(
    preferences: PreferenceUtils,
    private val getMedicRewards: GetMedicRewards
) : Presenter<MedicRewardsPresenter.View>(preferences) {

    interface View : Presenter.View {
        val notificationDetails: Pair<String, String?>?
        fun showMedicRewardsInfo(medicRewards: MedicRewards)
        fun showColleagueRegistrationView(colleague: String)
        fun showRewardAppliedView(colleague: String)
        fun showError(code: Int)
    }

    /**
     * Placeholder with false, blank, zero and empty values, shown so the screen has content while
     * the request runs.
     */
    private val emptyRewards = MedicRewards(false,"", 0, 0, 0, listOf())

    override fun initialize() {
        view?.showLoading()
        view?.showMedicRewardsInfo(emptyRewards)

        getMedicRewards.mk = mPreferences.getMk("")
        getMedicRewards.execute(onGetMedicRewards())
    }

    /**
     * Does nothing when the view has no notification or when the event name is neither of the two
     * handled values. A missing colleague name is passed on as an empty string.
     */
    fun onNotificationReceived() {
        val notification = view?.notificationDetails
        if (notification != null) {
            val eventName = notification.first
            val colleagueName = notification.second
            when (eventName) {
                "recommendRegister" ->
                    view?.showColleagueRegistrationView(colleagueName ?: "")
                "recommendContracted" ->
                    view?.showRewardAppliedView(colleagueName ?: "")
            }
        }
    }

    private fun onGetMedicRewardsSucess(rewards: MedicRewards) {
        view?.hideLoading()
        view?.showMedicRewardsInfo(rewards)
        // Runs only after the real data is shown, so a notification present at start is handled
        // once loading succeeds and never on the error path.
        onNotificationReceived()
    }

    private fun onGetMedicRewards() = object : DisposableSingleObserver<MedicRewards>() {
        override fun onSuccess(medicRewards: MedicRewards) {
            onGetMedicRewardsSucess(medicRewards)
        }

        override fun onError(e: Throwable) {
            Timber.e(e)
            view?.hideLoading()
            view?.showError(4001)
        }
    }
}
