/*
 * Firebase Cloud Messaging service that routes incoming data messages to ServicesPresenter and
 * shows reward notifications through NotificationUtils. onCreate injects the dependencies and
 * registers this service as the presenter's view, which the message and token handlers rely on. A
 * message is routed by its data keys: an action command, a reward update identified by type and
 * invited name, or, failing both, a patient list refresh. A refreshed token is sent to the
 * presenter together with the device's ANDROID_ID.
 */
package com.norbebex.Help.presentation.services

import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.util.NotificationUtils
import com.norbebex.Help.presentation.view.presenter.ServicesPresenter
import timber.log.Timber
import javax.inject.Inject

class EleonorFirebaseMessagingService : FirebaseMessagingService(),
    ServicesPresenter.MedicRewardNotificator {

    object Data {
        const val ACTION = "action"
        const val TYPE = "type"
    }

    object Action {
        const val DELETE_ALL = "deleteall"
    }

    @Inject
    lateinit var presenter: ServicesPresenter

    @Inject
    lateinit var notifications: NotificationUtils

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate() called")
        initDagger()
        presenter.setView(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data

        // The branches are checked in order, so an action key wins even when reward keys are also
        // present. Any other message, including one with empty data, refreshes the patient list.
        when {
            data.containsKey(Data.ACTION) -> {
                onActionMessageReceived(data[Data.ACTION])
            }
            data.containsKey("invitedName") && data.containsKey(Data.TYPE) -> {
                onMedicRewardMessageReceived(
                    data[Data.TYPE],
                    data["invitedName"]
                )
            }
            else -> {
                onUpdateMessageReceived()
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("onNewToken() called with: token = [$token]")
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        presenter.registerDeviceToken(token, androidId)
    }

    /**
     * Both notifier methods pass the invited name straight to NotificationUtils.
     */
    override fun displayColleagueRegistrationNotification(invitedName: String) =
        notifications.displayColleagueRegistrationNotification(invitedName)

    override fun displayRewardAppliedNotification(invitedName: String) =
        notifications.displayRewardAppliedNotification(invitedName)


    private fun initDagger() = (application as HomeApplication)
        .appComponent
        .inject(this)

    private fun onActionMessageReceived(action: String?) {
        // Only "deleteall" is recognized. Any other or null action is logged as an error and
        // otherwise ignored.
        if (action == Action.DELETE_ALL) {
            Timber.d("onActionMessageReceived: updating patient list")
            presenter.clearApplicationData(applicationContext)
        } else {
            Timber.e(RuntimeException("Unknown action, was [$action]"))
        }
    }

    private fun onMedicRewardMessageReceived(type: String?, invitedName: String?) {
        // A reward update lacking either value is dropped without logging.
        type ?: return
        invitedName ?: return

        presenter.onMedicRewardUpdate(type, invitedName)
    }

    private fun onUpdateMessageReceived() {
        Timber.d("onUpdateMessageReceived: updating patient list")
        presenter.updatePatientList()
    }
}
