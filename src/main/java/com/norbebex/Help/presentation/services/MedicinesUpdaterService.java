/*
 * Downloads the medicines node from the Firebase Realtime Database in key-ordered chunks of up to
 * QUERY_LIMIT children, and saves each chunk through the PostMedicines use case. Each enqueued
 * intent handles one chunk. onHandleWork starts a one-shot query and then waits until onDataChange
 * or onCancelled has led to onDownloadFinished. That method enqueues the next intent from the last
 * key read, or from the same start key again after a failure. When a chunk comes back short, the
 * stored version is updated and a final notification replaces the progress one.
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
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.usecase.PostMedicines;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MedicinesUpdaterService extends JobIntentService implements ValueEventListener {
    public static final String EXTRA_START_NODE = "start_node";
    public static final String EXTRA_NEW_DB_VERSION = "new_version";
    /**
     * Every chunk is enqueued under this one job id, so the chunks run one after another in the
     * same work queue.
     */
    private static final int JOB_ID = 480;
    /**
     * Reusing one id makes each notify call replace the previous progress notification.
     */
    private static final int PROGRESS_NOTIFICATION_ID = 274;
    private static final String CHANNEL_ID_DOWNLOADS = "eleonor_download";
    private static final int QUERY_LIMIT = 200;
    @Inject
    PostMedicines postMedicines;
    /**
     * Null or empty means the first chunk, which is queried from the start of the node.
     */
    private String startNode;
    /**
     * Last key of the current chunk, set in onDataChange and used as the start key of the next
     * intent.
     */
    private String endNode;
    private float newVersion;
    private SaveMedicinesSubscriber subscriber;
    @Inject
    PreferenceUtils mPreferences;
    private FirebaseDatabase database;
    private boolean isLastChunk = false;
    /**
     * Volatile because onHandleWork polls these flags on its worker thread while the callbacks set
     * them.
     */
    private volatile boolean isCompleted = false;
    private volatile boolean isStopped = false;
    private NotificationManagerCompat notificationManager;
    private NotificationCompat.Builder mBuilder;
    private int notificationCount = 0;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, MedicinesUpdaterService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        database = FirebaseDatabase.getInstance();
        // Injection has to happen here, before onHandleWork reads mPreferences or onDataChange
        // uses postMedicines.
        initDagger();
        prepareNotificationBuilder();
    }

    private void initDagger() {
        ((HomeApplication) getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        getExtras(intent);
        // Reset per intent because one service instance can handle several queued intents.
        isCompleted = false;
        isLastChunk = false;
        isStopped = false;
        float dbVersion = mPreferences.getMedicinesVersion(0f);
        // Stops without querying when the stored version equals the requested one; an absent
        // stored version reads as 0f.
        if (dbVersion == newVersion) {
            Timber.w("onHandleWork > local medicines version is already [%f]", newVersion);
            return;
        }
        // Only the first chunk shows this text; later chunks update the same notification from
        // onProgressChanged.
        if (TextUtils.isEmpty(startNode))
            showNotification(getString(R.string.preparing_download));
        // The query fires once, and its callbacks are what eventually set isCompleted.
        prepareDatabaseQuery().addListenerForSingleValueEvent(this);
        // Keep the job alive until the chunk has been downloaded and saved
        while (!isCompleted) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {}
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        isStopped = true;
        enqueueNextChunk(true);
        isCompleted = true;
        return false;
    }

    private void getExtras(Intent intent) {
        startNode = intent.getStringExtra(EXTRA_START_NODE);
        endNode = null;
        newVersion = intent.getFloatExtra(EXTRA_NEW_DB_VERSION,0f);
    }

    private void prepareNotificationBuilder() {
        notificationManager = NotificationManagerCompat.from(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID_DOWNLOADS, getResources().getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            notificationManager.createNotificationChannel(mChannel);
        }
        mBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID_DOWNLOADS)
                        .setContentTitle(getResources().getString(R.string.downloading_medicines))
                        .setSmallIcon(R.mipmap.ic_stat_notify_firebase)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setProgress(0, 0, true);
    }

    private void showNotification(String content) {
        mBuilder.setContentText(content);
        showNotification(mBuilder.build());
    }

    private void showNotification(Notification notification) {
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification);
    }

    private Query prepareDatabaseQuery() {
        // startAt is inclusive, so a chunk that starts at the previous endNode begins with that
        // same key again.
        if (!TextUtils.isEmpty(startNode))
            return database.getReference().child("/medicines").orderByKey().startAt(startNode).limitToFirst(QUERY_LIMIT);
        else
            return database.getReference().child("/medicines").orderByKey().limitToFirst(QUERY_LIMIT);
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Medicine> medicineList = new ArrayList<>();
        // Example: 200 children means more may follow, while 150 marks the last chunk. With
        // exactly 200 medicines left, the next query returns only the repeated start key, which is
        // 1 child, and the download ends there.
        isLastChunk = dataSnapshot.getChildrenCount() < QUERY_LIMIT;
        String lastNode = null;
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            // Children come in key order, so after the loop this holds the last key; it is null
            // when the snapshot is empty.
            lastNode = snapshot.getKey();
            onProgressChanged(lastNode);
            // A child that fails to convert is logged and skipped, and the rest of the chunk is
            // still saved.
            try {
                List medicines = snapshot.getValue(getMedicineTypeIndicator());
                if (medicines != null)
                    medicineList.addAll(medicines);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        endNode = lastNode;
        // The save callbacks, not this method, finish the chunk and end the wait in onHandleWork.
        saveMedicineList(medicineList);
    }

    @NonNull
    private GenericTypeIndicator<List<MedicinePresentation>> getMedicineTypeIndicator() {
        return new GenericTypeIndicator<List<MedicinePresentation>>() {};
    }

    private void saveMedicineList(List<Medicine> medicines) {
        // A new subscriber is made for each chunk; onDestroy clears its back-reference.
        subscriber = new SaveMedicinesSubscriber(this);
        postMedicines.setMedicines(medicines);
        postMedicines.execute(subscriber);
    }

    /**
     * Static, with a nullable back-reference, so it does not hold the service. The reference is
     * cleared after the first terminal event, so onDownloadFinished runs at most once per
     * subscriber.
     */
    private static class SaveMedicinesSubscriber extends DisposableCompletableObserver {
        private MedicinesUpdaterService service;

        private SaveMedicinesSubscriber(MedicinesUpdaterService service) {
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

    private void onProgressChanged(String node) {
        // Example: calls 1 to 17 raise the count to 17, and call 18 shows its key and resets the
        // count. The next update then comes 17 calls later, at call 35.
        if (notificationCount == 17) {
            showNotification(String.format("%s...",node));
            notificationCount = 0;
        }
        notificationCount++;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        Timber.e(new Exception(databaseError.getMessage()));
        onDownloadFinished(false);
    }

    private void onDownloadFinished(boolean success) {
        // Success moves on from endNode; failure retries from startNode. This is skipped when
        // onStopCurrentWork has already requeued the chunk.
        if (!isStopped)
            enqueueNextChunk(!success);
        // Only on the last chunk is the version stored, and only after a successful save. The
        // progress bar is replaced by a final message either way.
        if (isLastChunk) {
            if (success)
                updateLocalDbVersion();
            mBuilder
                    .setContentText(getResources().getString(success ? R.string.download_finished : R.string.unable_to_download_medicines))
                    .setProgress(0, 0, false);
            showNotification(mBuilder.build());
        }
        // Set last, so the worker loop exits only after the next intent is queued.
        isCompleted = true;
    }

    private void enqueueNextChunk(boolean retry) {
        // Nothing is queued once a short chunk has been read.
        if (!isLastChunk) {
            String node = retry ? startNode : endNode;
            MedicinesUpdaterService.enqueueWork(this, new Intent(this, MedicinesUpdaterService.class).putExtra(EXTRA_START_NODE, node).putExtra(EXTRA_NEW_DB_VERSION, newVersion));
        }
    }

    private void updateLocalDbVersion() {
        mPreferences.setMedicinesVersion(newVersion);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches a pending subscriber so that a late save result does not call into the
        // destroyed service.
        if (subscriber != null)
            subscriber.service = null;
    }
}
