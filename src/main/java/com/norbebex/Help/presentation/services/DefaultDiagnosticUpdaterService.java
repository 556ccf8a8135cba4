/*
 * Downloads the remote "diagnostics" node in chunks of up to 300 children, ordered by key, and
 * saves each chunk locally; each job run handles one chunk. onHandleWork checks the stored
 * version, starts a single-value query and then polls isWorking once a second until a listener or
 * save callback calls onDownloadFinished. That method enqueues a new job for the next chunk, or
 * for the same chunk again on failure. The new version is stored only when the last chunk saves
 * successfully. A progress notification on a low-importance channel shows the state throughout.
 */
package com.norbebex.Help.presentation.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.R;
import com.norbebex.Help.data.firebase.defaultDiagnostic.DefaultDiagnosticModel;
import com.norbebex.Help.data.firebase.defaultDiagnostic.DefaultDiagnosticModelMapper;
import com.norbebex.Help.domain.usecase.defaultDiagnostic.SaveDefaultDiagnostics;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DefaultDiagnosticUpdaterService extends JobIntentService implements ValueEventListener {
    public static final String EXTRA_NEW_VERSION = "new_version";
    public static final String EXTRA_START_NODE = "start_node";
    private static final int JOB_ID = 289;
    private static final int PROGRESS_NOTIFICATION_ID = 459;
    /**
     * Chunk size: used as the query limit, as the step from startNode to endNode, and as the
     * full-chunk threshold.
     */
    private static final int QUERY_LIMIT = 300;
    private static final String CHANNEL_ID_DOWNLOADS = "eleonor_download";

    @Inject
    FirebaseDatabase database;

    @Inject
    PreferenceUtils mPreferences;

    @Inject
    SaveDefaultDiagnostics saveDefaultDiagnostics;

    @Inject
    DefaultDiagnosticModelMapper mapper;

    private NotificationCompat.Builder mBuilder;
    private NotificationManagerCompat notificationManager;
    private SaveDiagnosticsSubscriber subscriber;

    /**
     * endNode is startNode plus QUERY_LIMIT and becomes the start of the next job. Example: start
     * "300" gives end "600".
     */
    private String endNode;
    private String startNode;
    private float newVersion;

    private boolean isLastChunk = false;
    /**
     * Volatile because the database and save callbacks clear it from another thread while
     * onHandleWork keeps reading it in its wait loop.
     */
    private volatile boolean isWorking = true;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, DefaultDiagnosticUpdaterService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDagger();
        prepareNotificationBuilder();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Sets startNode, endNode and newVersion, which every later step reads.
        getExtras(intent);

        float localDbVersion = mPreferences.getDiagnosticsVersion(0F);
        // Example: stored 2.0 and newVersion 2.0 stop here with no query and no further job. A
        // missing extra gives newVersion 0, so any stored value of at least 0 also stops the run.
        if (localDbVersion >= newVersion) {
            Timber.w("onHandleWork > local diagnostics version version is >=  [%f]", newVersion);
            return;
        }

        // Only the first chunk shows the "preparing" text; later chunks update the same
        // notification id.
        if ("0".equals(startNode)) {
            showNotification(getString(R.string.preparing_download));
        }

        // Reset because the same service instance can handle several queued intents in turn.
        isWorking = true;
        isLastChunk = false;
        Query query = prepareDatabaseQuery();

        query.addListenerForSingleValueEvent(this);

        // Blocks the worker thread so that the job stays alive until the asynchronous query and
        // save finish; without it the run would end before any callback arrived.
        while (isWorking) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        // When the system stops the job, the current chunk is queued again unless it is the last
        // one, and the wait loop is released. Returning false tells JobIntentService not to
        // reschedule the work itself.
        enqueueNextChunk(true);
        isWorking = false;
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the save use case and detaches the subscriber, so a save that finishes later
        // cannot call back into this destroyed instance.
        saveDefaultDiagnostics.dispose();

        if (subscriber != null) {
            subscriber.service = null;
        }
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // No children ends the run. It counts as success only after earlier chunks, when the
        // previous chunk was exactly full; on the first chunk the version is not stored.
        if (!dataSnapshot.exists()) {
            this.isLastChunk = true;
            onDownloadFinished(!"0".equals(startNode));
            return;
        }

        showNotification(getString(R.string.download_in_progress));
        // Example: 300 children is a full chunk, so another chunk follows; 120 children marks this
        // chunk as the last one.
        int childrenCount = (int) dataSnapshot.getChildrenCount();
        List<DefaultDiagnosticModel> response = new ArrayList<>(childrenCount);

        for (DataSnapshot diagnosticsSnapshot : dataSnapshot.getChildren()) {
            // Children that deserialize to null are skipped, but the count still uses every child.
            DefaultDiagnosticModel diagnosticModel = diagnosticsSnapshot.getValue(DefaultDiagnosticModel.class);
            if (diagnosticModel != null) {
                response.add(diagnosticModel);
            }
        }
        this.isLastChunk = childrenCount < QUERY_LIMIT;
        saveDefaultDiagnostics(response);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        Timber.e(databaseError.toException());
        // A cancelled query is not retried, so the run ends with the failure message.
        this.isLastChunk = true;
        onDownloadFinished(false);
    }

    private void initDagger() {
        HomeApplication application = (HomeApplication) getApplicationContext();
        application.getAppComponent().inject(this);
    }

    private void getExtras(@NonNull Intent intent) {
        // A missing or empty start node means the download starts at "0".
        startNode = intent.getStringExtra(EXTRA_START_NODE);

        if (TextUtils.isEmpty(startNode)) {
            startNode = "0";
        }

        // A non-numeric start node falls back to the first chunk instead of failing the job.
        try {
            int startNodeInt = Integer.parseInt(startNode);
            endNode = String.valueOf(startNodeInt + QUERY_LIMIT);
        } catch (NumberFormatException e) {
            Timber.e(e);
            startNode = "0";
            endNode = String.valueOf(QUERY_LIMIT);
        }

        newVersion = intent.getFloatExtra(EXTRA_NEW_VERSION, 0F);
    }

    private void prepareNotificationBuilder() {
        notificationManager = NotificationManagerCompat.from(this);
        // Notification channels exist from API 26 onward, so one is created only there; it is
        // silent and low-importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_DOWNLOADS,
                    getResources().getString(R.string.downloads),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID_DOWNLOADS)
                .setContentTitle(getResources().getString(R.string.downloading_diagnostics))
                .setSmallIcon(R.mipmap.ic_stat_notify_firebase)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setProgress(0, 0, true)
                .setOnlyAlertOnce(true);
    }

    private void showNotification(String contentText) {
        mBuilder.setContentText(contentText);
        showNotification(mBuilder.build());
    }

    private void showNotification(Notification notification) {
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification);
    }

    private Query prepareDatabaseQuery() {
        if (TextUtils.isEmpty(startNode)) {
            return database.getReference()
                    .child("diagnostics")
                    .orderByKey()
                    .limitToFirst(QUERY_LIMIT);
        } else {
            return database.getReference()
                    .child("diagnostics")
                    .orderByKey()
                    .startAt(startNode)
                    .limitToFirst(QUERY_LIMIT);
        }
    }

    private void saveDefaultDiagnostics(List<DefaultDiagnosticModel> models) {

        // A new subscriber per chunk; the field is kept so onDestroy can detach it.
        subscriber = new SaveDiagnosticsSubscriber(this);

        saveDefaultDiagnostics.setDefaultDiagnostics(mapper.map(models))
                .execute(subscriber);
    }

    private void onDownloadFinished(boolean isSuccess) {
        //retry the current chunk on failure, otherwise continue with the next one
        enqueueNextChunk(!isSuccess);

        //on the last chunk, store the new diagnostics version if successful and update the notification
        if (isLastChunk) {
            if (isSuccess) {
                updateLocalDbVersion();
            }
            String message = getResources().getString(isSuccess ?
                    R.string.download_finished : R.string.unable_to_download_medicines);
            // Setting progress to (0, 0, false) removes the progress bar from the final
            // notification.
            mBuilder.setContentText(message).setProgress(0, 0, false);
            showNotification(mBuilder.build());
        }

        // Releases the wait loop in onHandleWork so that this job run can end.
        isWorking = false;
    }

    private void enqueueNextChunk(boolean retry) {
        // Nothing is enqueued after the last chunk, whatever the result. Example: a failure on a
        // full chunk at "300" enqueues "300" again; a success enqueues "600".
        if (!isLastChunk) {
            String nextNode = retry ? startNode : endNode;

            Intent intent = new Intent(this, DefaultDiagnosticUpdaterService.class)
                    .putExtra(EXTRA_START_NODE, nextNode)
                    .putExtra(EXTRA_NEW_VERSION, newVersion);

            enqueueWork(this, intent);
        }
    }

    private void updateLocalDbVersion() {
        mPreferences.setDiagnosticsVersion(newVersion);
    }

    /**
     * Forwards the save result to the service; it clears its reference after the first callback,
     * so onDownloadFinished runs at most once per save.
     */
    private static class SaveDiagnosticsSubscriber extends DisposableCompletableObserver {

        private DefaultDiagnosticUpdaterService service;

        private SaveDiagnosticsSubscriber(DefaultDiagnosticUpdaterService service) {
            this.service = service;
        }

        @Override
        public void onComplete() {
            if (service != null) {
                service.onDownloadFinished(true);
                service = null;
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            if (service != null) {
                service.onDownloadFinished(false);
                service = null;
            }
        }
    }
}
