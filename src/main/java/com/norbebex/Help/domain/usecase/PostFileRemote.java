/*
 * Uploads one local file to the remote API as a multipart part and shows the upload's progress in
 * one system notification. The constructor loads the status texts, creates a quiet channel and
 * prepares one builder that every later update reuses. setMk and setFile must be called before the
 * stream is built, because buildObservableUseCase reads both fields at that moment. Byte counts
 * from the wrapped request body drive the progress updates, and the repository's result or error
 * sets the final notification state.
 */
package com.norbebex.Help.domain.usecase;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.remote.uploadfile.CountingRequestBody;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PostFileRemote extends SingleUseCase<EleonorFile> {

    private static final String TAG = "PostFileRemote";

    private final AppRepository mRepository;

    private final NotificationManager mNotifyManager;
    private final NotificationCompat.Builder mBuilder;

    /**
     * Taken from this instance's hash code, so repeated notify calls from one instance replace the
     * same notification instead of stacking new ones.
     */
    private final int notificationId;

    private final String messageStartup;
    private final String messageProgress;
    private final String messageFinish;
    private final String messageError;

    /**
     * Both are set through the setters and checked only at build time; an empty mk or a null file
     * ends in an error.
     */
    private String mk;
    private EleonorFile file;

    @Inject
    public PostFileRemote(Application context, AppRepository repository) {
        mRepository = repository;

        Resources resources = context.getResources();

        final String CHANNEL_ID = resources.getString(R.string.default_notification_channel_id);

        messageStartup = resources.getString(R.string.preparing_upload);
        messageProgress = resources.getString(R.string.upload_in_progress);
        messageError = resources.getString(R.string.upload_failed);
        messageFinish = resources.getString(R.string.upload_completed);

        notificationId = this.hashCode();

        mNotifyManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            // Clearing the sound keeps progress updates silent on API 26 and later, where the
            // channel rather than the builder decides sound.
            channel.setSound(null, null);
            mNotifyManager.createNotificationChannel(channel);
        }

        // One builder is kept for the life of the use case; each stage changes its title, icon and
        // progress and then reposts it under notificationId.
        mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSound(null);
        mBuilder.setCategory(NotificationCompat.CATEGORY_PROGRESS);
    }

    @Override
    protected Single<EleonorFile> buildObservableUseCase() {
        try {
            // Validation failures are thrown here and turned into Single.error by the catch below,
            // so they reach the subscriber as errors. They return before doOnError is attached, so
            // they post no failure notification.
            if (TextUtils.isEmpty(this.mk) || this.file == null) {
                throw new IllegalArgumentException();
            }
            File physicalFile = new File(this.file.getPath());
            // A path that is missing or names a directory is rejected the same way.
            if (!(physicalFile.exists() && physicalFile.isFile())) {
                throw new IllegalArgumentException();
            }
            RequestBody file = RequestBody.create(
                    MediaType.parse("image/*"),
                    physicalFile
            );

            // custom RequestBody containing a counting OutputStream to the underlying RequestBody ...
            // ... used to give upload progress callbacks
            CountingRequestBody countingRequestBody = new CountingRequestBody(file, (bytesWritten, contentLength) -> {
                // Integer percentage of bytes sent: for example, 1,000 of 4,000 bytes gives 25,
                // and 1,100 of 4,000 gives 27.
                int percentage = (int) ((bytesWritten * 100) / contentLength);
                Timber.d("buildObservableUseCase: percentage = [" + percentage + "]");
                // Only multiples of five post an update, which limits how often the notification
                // is rebuilt: 25 posts, 27 does not.
                if (percentage % 5 == 0) {
                    Timber.d("buildObservableUseCase: actualizando notificación");
                    mBuilder.setContentTitle(messageProgress)
                            .setSmallIcon(android.R.drawable.stat_sys_upload)
                            .setProgress(100, percentage, false);

                    mNotifyManager.notify(notificationId, mBuilder.build());
                }
            });

            MultipartBody.Part aFile = MultipartBody.Part.createFormData(
                    "file",
                    // if the file has no title don't send it blank as the api will try ...
                    // ... to store it and seems like it has no name ( it doesn't show )
                    !TextUtils.isEmpty(this.file.getTitle()) ? this.file.getTitle() : physicalFile.getName(),

                    countingRequestBody
            );

            // Sets the indeterminate preparing state on the shared builder; the progress callback
            // replaces the title once bytes are written.
            mBuilder.setContentTitle(messageStartup)
                    .setSmallIcon(android.R.drawable.stat_sys_upload)
                    .setProgress(0, 0, true);

            // doOnSuccess and doOnError only decorate the repository Single: they switch the
            // notification to its done or warning state and let the value or error pass on
            // unchanged.
            return this.mRepository.postFileRemote(this.mk, this.file, aFile)
                    .doOnSuccess(eleonorFileResponse -> {
                        // setProgress(0, 0, false) removes the progress bar from the final
                        // notification.
                        mBuilder.setContentTitle(messageFinish)
                                .setProgress(0, 0, false)
                                .setSmallIcon(android.R.drawable.stat_sys_upload_done);
                        mNotifyManager.notify(notificationId, mBuilder.build());
                    })
                    .doOnError(throwable -> {
                        mBuilder.setContentTitle(messageError)
                                .setSmallIcon(android.R.drawable.stat_sys_warning)
                                .setProgress(0, 0, false);
                        mNotifyManager.notify(notificationId, mBuilder.build());
                    });
        } catch (Exception e) {
            return Single.error(e);
        }

    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setFile(EleonorFile file) {
        this.file = file;
    }
}
