/*
 * WorkManager worker that downloads the "diagnostics" node from Firebase Realtime Database in one
 * key-ordered query of up to 80,000 children. It saves the results through the
 * SaveDefaultDiagnostics use case and then stores the requested version in preferences. doWork
 * starts a single-value listener and blocks on a CountDownLatch. The listener's callbacks, and
 * later the save observer's, reach onDownloadFinished, which records the outcome and releases the
 * latch; onStopped also releases it. Dependencies are injected and the notification builder is
 * prepared in init, so both exist before doWork or any callback runs.
 */
package com.norbebex.Help.presentation.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.norbebex.Help.R
import com.norbebex.Help.data.firebase.defaultDiagnostic.DefaultDiagnosticModel
import com.norbebex.Help.data.firebase.defaultDiagnostic.DefaultDiagnosticModelMapper
import com.norbebex.Help.domain.usecase.defaultDiagnostic.SaveDefaultDiagnostics
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.util.PreferenceUtils
import io.reactivex.observers.DisposableCompletableObserver
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class DefaultDiagnosticUpdateService(val context: Context, val workerParams: WorkerParameters)
    : Worker(context, workerParams), ValueEventListener {

    companion object {
        const val EXTRA_START_NODE = "start_node"
        const val EXTRA_NEW_VERSION = "new_version"

        const val JOB_ID = 289
        const val PROGRESS_NOTIFICATION_ID = 459

        const val QUERY_LIMIT = 80_000

        const val CHANNEL_ID_DOWNLOADS = "eleonor_download"
    }

    @Inject
    lateinit var mPreferences: PreferenceUtils

    @Inject
    lateinit var database: FirebaseDatabase

    @Inject
    lateinit var saveDefaultDiagnostics: SaveDefaultDiagnostics

    @Inject
    lateinit var mapper: DefaultDiagnosticModelMapper

    /**
     * Chooses between the two query forms in prepareDatabaseQuery. doWork resets it to "0", so the
     * startAt form is the one built.
     */
    private var startNode: String = ""
    private var endNode: String? = null
    /**
     * Read from the input data, with 0 as the default. If no version is passed, a stored version
     * defaulting to 0 satisfies 0 >= 0, so doWork returns success without downloading.
     */
    private var newVersion: Float = 0F

    private var isWorking = true
    /**
     * Decides whether onDownloadFinished writes the new version and shows the final notification
     * text. onDataChange sets it on both of its paths.
     */
    private var isLastChunk = false

    /**
     * Counted down by onDownloadFinished or onStopped. A listener path that never reached
     * onDownloadFinished would leave doWork waiting until the work is stopped.
     */
    private val finished = CountDownLatch(1)
    /**
     * Written only in onDownloadFinished. If the work is stopped before that, it stays false and
     * doWork returns retry.
     */
    private var downloadSucceeded = false

    private lateinit var subscriber: SaveDiagnosticsSubscriber

    private lateinit var notificationManager: NotificationManagerCompat
    private lateinit var mBuilder: NotificationCompat.Builder

    /**
     * Runs during construction, so the injected fields and mBuilder are ready before doWork and
     * the listener callbacks use them.
     */
    init {
        initDagger()
        prepareNotificationBuilder()
    }

    override fun doWork(): Result {
        startNode = "0"
        resolveExtras()

        // Example: with a stored version of 2.0 and a requested 1.5, the check passes and nothing
        // is downloaded or shown.
        if (mPreferences.getDiagnosticsVersion(0F) >= newVersion) {
            Timber.w("onHandleWork > local diagnostics version version is >=  [%f]", newVersion)
            return Result.success()
        }

        // startNode was just set to "0" and resolveExtras does not change it, so the preparing
        // notification appears on every run that passes the version check.
        if ("0" == startNode) {
            showNotification(context.getString(R.string.preparing_download))
        }

        // The answer arrives later through onDataChange or onCancelled; doWork waits until the
        // download and save have finished.
        prepareDatabaseQuery()
            .addListenerForSingleValueEvent(this)

        // Retry lets WorkManager schedule the work again when the query was cancelled, the node
        // was missing, the save failed, or the work was stopped first.
        finished.await()
        return if (downloadSucceeded) Result.success() else Result.retry()
    }

    override fun onStopped() {
        super.onStopped()
        // Releases doWork without a result being recorded, so downloadSucceeded keeps its current
        // value.
        finished.countDown()
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.e(error.toException())
        onDownloadFinished(downloadSuccessful = false)
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // A missing node is treated as the last chunk and as a failure: the notification shows the
        // failure text and doWork returns retry.
        if (!snapshot.exists()) {
            isLastChunk = true

            onDownloadFinished(downloadSuccessful = false)

            return
        }

        showNotification(context.getString(R.string.download_in_progress))

        // Capacity comes from the child count. Children whose getValue returns null are skipped.
        val diagnosticModels = ArrayList<DefaultDiagnosticModel>(snapshot.childrenCount.toInt())
        snapshot.children.forEach {
            it.getValue(DefaultDiagnosticModel::class.java)?.let { defaultDiagnostic ->
                diagnosticModels.add(defaultDiagnostic)
            }
        }

        // The whole result is the final chunk. After the save, onDownloadFinished updates the
        // version and ends the notification's progress bar.
        isLastChunk = true

        // Finishing is left to SaveDiagnosticsSubscriber, which calls onDownloadFinished when the
        // save completes or errors.
        saveDefaultDiagnostics(diagnosticModels)
    }


    /**
     * Requires the application object to be a HomeApplication; the cast throws otherwise.
     */
    private fun initDagger() {
        (applicationContext as HomeApplication)
            .appComponent
            .inject(this)
    }

    private fun resolveExtras() {
        newVersion = workerParams.inputData.getFloat(EXTRA_NEW_VERSION, 0F)
    }

    private fun prepareNotificationBuilder() {
        notificationManager = NotificationManagerCompat.from(context)

        // Notification channels exist only from API 26. The cleared sound keeps repeated progress
        // updates silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID_DOWNLOADS,
                context.getString(R.string.downloads),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }

        // The indeterminate progress bar stays until onDownloadFinished turns it off.
        // setOnlyAlertOnce keeps later updates from alerting again.
        mBuilder = NotificationCompat.Builder(context, CHANNEL_ID_DOWNLOADS)
            .setContentTitle(context.getString(R.string.downloading_diagnostics))
            .setSmallIcon(R.mipmap.ic_stat_notify_firebase)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(0, 0, true)
            .setOnlyAlertOnce(true)
    }

    private fun showNotification(contentText: String) {
        mBuilder.setContentText(contentText)

        showNotification(mBuilder.build())
    }

    private fun showNotification(notification: Notification) {
        // Reusing PROGRESS_NOTIFICATION_ID makes every call replace the previous notification
        // instead of adding a new one.
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification)
    }

    /**
     * An empty startNode reads from the first key. Otherwise reading starts at startNode
     * inclusive. Both forms are capped at QUERY_LIMIT children.
     */
    private fun prepareDatabaseQuery(): Query =

        if(startNode.isEmpty()) {
            database.reference
                .child("diagnostics")
                .orderByKey()
                .limitToFirst(QUERY_LIMIT)
        } else {
            database.reference
                .child("diagnostics")
                .orderByKey()
                .startAt(startNode)
                .limitToFirst(QUERY_LIMIT)
        }

    private fun saveDefaultDiagnostics(defaultDiagnosticModels: List<DefaultDiagnosticModel>) {
        // A new subscriber is created for each save and holds this worker until its first terminal
        // callback.
        subscriber = SaveDiagnosticsSubscriber(this)
        saveDefaultDiagnostics.setDefaultDiagnostics(mapper.map(defaultDiagnosticModels))
            .execute(subscriber)
    }

    /**
     * Reached from onCancelled, from the missing-node branch, and from the save subscriber.
     * downloadSucceeded is assigned before countDown so that doWork, which resumes after the
     * latch, reads the final outcome.
     */
    private fun onDownloadFinished(downloadSuccessful: Boolean) {
        enqueueNextChunk(needsRetry = !downloadSuccessful)

        if (isLastChunk) {
            if (downloadSuccessful)
                updateLocalDbVersion()

            mBuilder.setContentText(
                if (downloadSuccessful)
                    context.getString(R.string.download_finished)
                else
                    context.getString(R.string.unable_to_download_medicines)
            )

            val notification = mBuilder
                .setProgress(0, 0, false)
                .build()

            showNotification(notification)
        }

        isWorking = false
        downloadSucceeded = downloadSuccessful
        finished.countDown()
    }

    private fun updateLocalDbVersion() {
        mPreferences.setDiagnosticsVersion(newVersion)
    }

    private fun enqueueNextChunk(needsRetry: Boolean) {
        // Intentionally empty: all diagnostics are fetched in a single chunk.
    }

    class SaveDiagnosticsSubscriber(service: DefaultDiagnosticUpdateService) :
        DisposableCompletableObserver() {

        /**
         * Cleared after the first onComplete or onError, so onDownloadFinished runs at most once
         * per subscriber and the worker reference is dropped.
         */
        var service: DefaultDiagnosticUpdateService? = service

        override fun onComplete() {
            service?.onDownloadFinished(downloadSuccessful = true)
            service = null
        }

        override fun onError(e: Throwable) {
            Timber.e(e)

            service?.onDownloadFinished(downloadSuccessful = false)
            service = null
        }

    }

}
