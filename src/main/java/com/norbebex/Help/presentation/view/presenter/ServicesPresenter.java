/*
 * Runs the app's background sync jobs and reports their results to whatever view is attached. A
 * patient refresh is throttled to once every five minutes; for small result sets it also fetches
 * each patient's expedient. Uploading pending consultations leads into uploading local files, and
 * the file upload shows a progress notification. The medicine catalog is downloaded from Firebase
 * Realtime Database only when the remote version is newer; an AsyncTask parses it and it is then
 * saved. The context passed to setContext is shared state: the notification code and the medicine
 * download read it, and the download handler sets it back to null when it ends.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetExpedientRemote;
import com.norbebex.Help.domain.usecase.GetFilesLocal;
import com.norbebex.Help.domain.usecase.GetPendingUploads;
import com.norbebex.Help.domain.usecase.PostFilesRemote;
import com.norbebex.Help.domain.usecase.PostMedicines;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken;
import com.norbebex.Help.domain.usecase.consultation.PostConsultation;
import com.norbebex.Help.presentation.entity.ExpedientPresentation;
import com.norbebex.Help.domain.model.MembershipDetails;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

@Singleton
public class ServicesPresenter extends Presenter<ServicesPresenter.View> {

    private static final String TAG = "ServicesPresenter";

    /**
     * Minimum gap between patient refreshes: 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    private static final long SYNC_INTERVAL = 5L * 60 * 1000;

    private GetAllPatientsRemote getAllPatientsRemote;
    private final GetFilesLocal getFilesLocal;
    private final PostFilesRemote postFilesRemote;
    private final AppAnalytics analytics;
    private final GetExpedientRemote getExpedientRemote;
    private final PostMedicines postMedicines;
    private final GetPendingUploads getPendingUploads;
    private final PostConsultation postConsultation;
    private final PostRegisterDeviceToken postRegisterDeviceToken;
    private final CrashReporter mCrashReporter;

    /**
     * The builder and manager are created in GetFilesLocalSubscriber.onNext.
     * PostFileRemoteSubscriber later cancels the same notification through the shared
     * notificationID.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;
    private int notificationID = 1;
    /**
     * Filled in by setContext from a string resource. It is used both when creating the
     * notification channel and when building the notification.
     */
    private String channelID;
    /**
     * Dereferenced when the file-upload notification is posted. It must also implement
     * MedicineDownloaderListener for a medicine download to start. FirebaseResponseHandler sets it
     * to null when a download ends.
     */
    private Context context;

    @Inject
    public ServicesPresenter(GetAllPatientsRemote allPatientsRemote
            , GetFilesLocal getFilesLocal
            , PostFilesRemote postFilesRemote
            , AppAnalytics analytics
            , PreferenceUtils preferenceUtils
            , GetExpedientRemote getExpedientRemote
            , PostMedicines postMedicines
            , GetPendingUploads getPendingUploads
            , PostConsultation postConsultation
            , PostRegisterDeviceToken postRegisterDeviceToken
            , CrashReporter crashReporter) {

        super(preferenceUtils);
        getAllPatientsRemote = allPatientsRemote;
        this.getFilesLocal = getFilesLocal;
        this.postFilesRemote = postFilesRemote;
        this.analytics = analytics;
        this.getExpedientRemote = getExpedientRemote;
        this.postMedicines = postMedicines;
        this.getPendingUploads = getPendingUploads;
        this.postConsultation = postConsultation;
        this.postRegisterDeviceToken = postRegisterDeviceToken;
        mCrashReporter = crashReporter;
    }

    /**
     * Passing null clears the context but leaves any channelID read earlier in place.
     */
    public void setContext(Context context) {
        this.context = context;

        if (context != null) {
            channelID = context.getResources().getString(R.string.default_notification_channel_id);
        }
    }

    /**
     * The new sync time is stored before the medic key is checked, so a call with no key still
     * restarts the five-minute window. Example: with lastSync at its default of 0, the first call
     * always passes, because now - 0 is far above 300000.
     */
    public void updatePatientList() {
        long lastSync = mPreferences.getLastSync(0L);
        long now = DateTime.now().getMillis();
        if ((now - lastSync) >= SYNC_INTERVAL) {
            mPreferences.setLastSync(now);
            String mk = mPreferences.getMk("");
            String smk = mPreferences.getSmk("");
            if (!mk.isEmpty()) {
                String lastupdate = mPreferences.getLastUpdate("0");
                // A last-update value of "0" means no sync has ever run. No full sync is started
                // here, so only incremental syncs (setFull(false)) ever run from this method.
                if (lastupdate.equals("0")) {//nunca se ha sincronizado
                    Timber.d("updatePatientList: skipping full patient sync");
                } else {
                    getAllPatientsRemote.setFull(false);
                    getAllPatientsRemote.setLastupdatedate(lastupdate);
                    getAllPatientsRemote.setMk(mk);
                    getAllPatientsRemote.setSmk(smk);
                    getAllPatientsRemote.execute(new GetAllPatientsObserverRemote());
                }
            }
        } else {
            // The interval is logged in minutes: 300000 / 1000 / 60 = 5.
            Timber.d("updatePatientList: last sync was less than [%d] minutes ago", SYNC_INTERVAL / 1000 / 60);
        }
    }

    /**
     * Fetches the medic's pending consultations; PendingUploadsSubscriber passes them to the list
     * overload. With no stored medic key nothing runs, and that includes the file upload.
     */
    public void uploadPendingConsultations() {
        Timber.d("uploadPendingConsultations() called");
        String mk = mPreferences.getMk("");
        if (!mk.isEmpty()) {
            getPendingUploads.setMk(mk);
            getPendingUploads.execute(new PendingUploadsSubscriber(this));
        }
    }

    /**
     * Posts each updated consultation. Each post gets its 1-based position and the list size, and
     * only the subscriber whose position equals the size starts the file upload. It does so when
     * that post completes or fails, even if earlier posts are still running.
     */
    public void uploadPendingConsultations(List<Consultation> consultations) {
        if (consultations != null && !consultations.isEmpty()) {
            int totalUploads = consultations.size();
            Timber.d("uploadPendingConsultations: se necesita sincronizar [%s] consultas", totalUploads);
            int currentUpload = 0;
            // Elements are typed as Object and checked with instanceof, so null entries are
            // skipped without an exception.
            for (Object obj : consultations) {
                currentUpload++;
                Timber.d("uploadPendingConsultations: current [%d/%d]", currentUpload, totalUploads);
                if (obj instanceof Consultation) {
                    Consultation consult = (Consultation) obj;
                    if (consult.isUpdated()) {
                        // One shared use case is reconfigured for every consultation, so
                        // setConsultation must come right before each execute.
                        postConsultation.setConsultation(consult);
                        postConsultation.execute(new PostConsultationSubscriber(this, currentUpload, totalUploads));
                    }
                }
            }
            // When the last element was not posted, no subscriber carries position == total, so
            // the file upload is started here instead. Example: with 3 consultations where only
            // the first two are updated, subscribers 1/3 and 2/3 exist, and this branch calls
            // uploadPendingFiles.
            Object last = consultations.get(totalUploads - 1);
            if (!(last instanceof Consultation) || !((Consultation) last).isUpdated()) {
                uploadPendingFiles();
            }
        } else {
            Timber.d("uploadPendingConsultations: nada para sincronizar");
            uploadPendingFiles();
        }
    }

    /**
     * Bridges the pending-consultation query to the list overload. Its onError only logs, so a
     * failed query also skips the file upload.
     */
    private static class PendingUploadsSubscriber extends DisposableSingleObserver<List<Consultation>> {

        private static final String TAG = "PendingUploadsSubscriber";
        private final ServicesPresenter mPresenter;

        private PendingUploadsSubscriber(ServicesPresenter presenter) {
            mPresenter = presenter;
        }

        @Override
        public void onSuccess(List<Consultation> pending) {
            mPresenter.uploadPendingConsultations(pending);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }
    }

    /**
     * Tracks one consultation post. The subscriber at the last list position starts the file
     * upload whether its post completes or fails.
     */
    private static class PostConsultationSubscriber extends DisposableSubscriber<Consultation> {

        private static final String TAG = "PostConsultationSubscriber";

        private final ServicesPresenter mPresenter;

        private final int currentUpload;
        private final int totalUploads;

        private PostConsultationSubscriber(ServicesPresenter presenter, int currentUpload, int totalUploads) {
            mPresenter = presenter;
            this.currentUpload = currentUpload;
            this.totalUploads = totalUploads;
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            if (currentUpload == totalUploads) {
                mPresenter.uploadPendingFiles();
            }
        }

        @Override
        public void onNext(Consultation consultation) {
            Timber.d("onNext() called with: mobileId = [%s]", consultation.getMobileId());
        }

        @Override
        public void onComplete() {
            if (currentUpload == totalUploads) {
                mPresenter.uploadPendingFiles();
            }
        }
    }

    /**
     * GetFilesLocalSubscriber receives the local files and starts their upload and notification.
     */
    public void uploadPendingFiles() {
        getFilesLocal.execute(new GetFilesLocalSubscriber());
    }

    /**
     * Logs the analytics event before anything is removed. It then deletes the database, clears
     * the default shared preferences and recursively deletes the contents of the cache directory's
     * parent, which is the app's data directory. Finally it ends the process with System.exit(0).
     * If any step throws, the exception is logged and the process keeps running.
     */
    public void clearApplicationData(Context context) {
        try {
            analytics.logEvent("EliminarDatosApp");
            File cache = context.getCacheDir();
            File appDir = new File(cache.getParent());
            context.deleteDatabase("Eleonor.db");
            PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();

            if (appDir.exists()) {
                String[] children = appDir.list();
                for (String s : children) {
                    deleteFile(new File(appDir, s));
                }
            }

            System.exit(0);
        } catch (Exception exc) {
            Timber.e(exc, "clearApplicationData: ");
        }
    }

    /**
     * The stored version (default 0.0) is captured before the asynchronous read of
     * /medicinesVersion. A download starts only if the remote value is present and strictly
     * greater. Example: stored 1.2 and remote 1.3 starts a download; remote 1.2 or a missing value
     * does nothing and notifies no one.
     */
    public void downloadMedicines() {
        final float currentVersion = mPreferences.getMedicinesVersion(0.0F);
        FirebaseDatabase.getInstance().getReference("/medicinesVersion")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Float newDbVersion = dataSnapshot.getValue(Float.class);
                        Timber.d("onDataChange: remoteVersion is = [%s]", newDbVersion);
                        if (newDbVersion != null && newDbVersion > currentVersion) {
                            beginMedicinesDownload(newDbVersion);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Timber.e("onCancelled: " + databaseError.getMessage());
                        // A failed version read is reported to the attached view, which is not
                        // necessarily the context that a successful download would report to.
                        if (getView() != null && getView() instanceof MedicineDownloaderListener) {
                            ((MedicineDownloaderListener) getView()).onDownloadFinished(false);
                        }
                    }
                });
    }

    /**
     * The token is recorded with the crash reporter even when no medic key is stored. Registration
     * is posted only when a key exists, and it is sent together with the device id and the stored
     * sk. The membership details returned on success are ignored.
     */
    public void registerDeviceToken(String deviceToken, String deviceId) {
        mCrashReporter.setCustomKey("firebase_token", deviceToken);
        try {
            String medic_key = mPreferences.getMk("");
            if (!TextUtils.isEmpty(medic_key)) {
                Timber.d("registerDeviceToken: Post send");
                postRegisterDeviceToken.setMk(medic_key);
                postRegisterDeviceToken.setToken(deviceToken);
                postRegisterDeviceToken.setDeviceID(deviceId);
                postRegisterDeviceToken.setSk(mPreferences.getSk(""));
                postRegisterDeviceToken.execute(new DisposableSingleObserver<MembershipDetails>() {
                    @Override
                    public void onSuccess(MembershipDetails details) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "registerDeviceToken: ");
                    }
                });
            }
        } catch (Exception exc) {
            Timber.e(exc, "registerDeviceToken: ");
        }
    }

    /**
     * Secretaries receive no reward notifications, and the view must implement
     * MedicRewardNotificator. Only the statuses "recommendRegister" and "recommendContracted"
     * produce a notification; any other status is ignored.
     */
    public void onMedicRewardUpdate(String status, String invitedName) {
        if (isSecretary()) {
            return;
        }
        View view = getView();
        if (!(view instanceof MedicRewardNotificator)) {
            return;
        }
        MedicRewardNotificator notificator = (MedicRewardNotificator) view;
        switch (status) {
            case "recommendRegister":
                notificator.displayColleagueRegistrationNotification(invitedName);
                break;
            case "recommendContracted":
                notificator.displayRewardAppliedNotification(invitedName);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the medicines snapshot off the main thread and then hands the list to postMedicines.
     * The listener is held through a WeakReference, so a destroyed screen is not kept alive and
     * simply stops getting callbacks. The presenter is held strongly so the result can still be
     * saved.
     */
    private static class FirebaseResponseHandler extends AsyncTask<DataSnapshot, Integer, List<Medicine>> {

        private final WeakReference<MedicineDownloaderListener> mListenerRef;
        private final ServicesPresenter mPresenter;

        private final float newDbVersion;

        private FirebaseResponseHandler(MedicineDownloaderListener listener, ServicesPresenter presenter, float newDbVersion) {
            mListenerRef = new WeakReference<>(listener);
            mPresenter = presenter;
            this.newDbVersion = newDbVersion;
        }

        @Override
        protected List<Medicine> doInBackground(DataSnapshot... dataSnaps) {
            try {
                // The snapshot has two levels: each top-level child groups entries, and each entry
                // inside it is read as a MedicinePresentation.
                final DataSnapshot snapshot = dataSnaps[0];
                int total = (int) snapshot.getChildrenCount();
                Timber.d("doInBackground: total childrenCount = [%d]", total);
                int progress = 0;
                int prevProgress = 0;
                // 10000 is only an initial capacity; the list grows past it if needed.
                List<Medicine> medicines = new ArrayList<>(10000);
                for (DataSnapshot defaultSnapShot : snapshot.getChildren()) {
                    progress++;
                    for (DataSnapshot innerSnapshot : defaultSnapShot.getChildren()) {
                        MedicinePresentation medicine = innerSnapshot.getValue(MedicinePresentation.class);
                        if (medicine != null) {
                            medicines.add(medicine);
                        }
                    } // children of default child
                    // Progress is a whole percentage of top-level children processed. It is
                    // published only when it is a multiple of 5 and higher than the last value
                    // sent. Example: with 40 children, child 2 gives 5 (sent), child 3 gives 7
                    // (skipped) and child 4 gives 10 (sent). With 3 children only 100 is ever
                    // sent. An empty snapshot never enters the loop, so no division by zero
                    // occurs.
                    int currentProgress = (progress * 100 / total);
                    if (currentProgress % 5 == 0 && currentProgress > prevProgress) {
                        publishProgress(currentProgress);
                        prevProgress = currentProgress;
                    }
                    // Checked after each top-level child. Once the task is cancelled, AsyncTask
                    // calls onCancelled instead of onPostExecute, so the partial list is never
                    // saved.
                    if (isCancelled()) {
                        break;
                    }
                }
                return medicines;
            } catch (Exception exc) {
                Timber.e(exc, "doInBackground: ");
                // A null result tells onPostExecute to report failure without saving or recording
                // the new version.
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the main thread; the maximum is always 100 because progress is a percentage.
            Timber.d("onProgressUpdate() called with: progress = [" + values[0] + "]");
            if (mListenerRef.get() != null) {
                mListenerRef.get().onProgressChanged(values[0], 100);
            }
        }

        /**
         * The new version is stored only after the batch saves, so a failed save leaves the old
         * version in place and the next downloadMedicines call tries again. The version is
         * recorded even if the listener has already been collected.
         */
        @Override
        protected void onPostExecute(List<Medicine> medicines) {
            if (medicines == null) {
                if (mListenerRef.get() != null) {
                    mListenerRef.get().onDownloadFinished(false);
                }
                mPresenter.context = null;
                return;
            }
            Timber.d("onPostExecute() called with: medicines.size = [%d]", medicines.size());
            mPresenter.postMedicines.setMedicines(medicines);
            mPresenter.postMedicines.execute(new DisposableCompletableObserver() {
                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "onError: ");
                    if (mListenerRef.get() != null) {
                        mListenerRef.get().onDownloadFinished(false);
                    }
                    mPresenter.context = null;
                }

                @Override
                public void onComplete() {
                    Timber.d("onComplete: batch saved");
                    if (mListenerRef.get() != null) {
                        mListenerRef.get().onDownloadFinished(true);
                        mPresenter.context = null;
                    }
                    mPresenter.mPreferences.setMedicinesVersion(newDbVersion);
                }
            });
        }

        /**
         * A cancelled download ends without any callback to the listener; it only sets the
         * presenter's context to null.
         */
        @Override
        protected void onCancelled() {
            mPresenter.context = null;
        }
    }

    /**
     * Nothing is prepared at initialization; all work starts from the public calls.
     */
    @Override
    protected void initialize() {
    }

    /**
     * Recurses into directories and deletes only regular files, so directories are emptied but the
     * directories themselves stay. The recursive call comes before && deletedAll, so one failure
     * does not stop later deletions. The result is true only if every file deletion succeeded; a
     * null file counts as success.
     */
    private boolean deleteFile(File file) {
        boolean deletedAll = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }

        return deletedAll;
    }

    /**
     * Reads the whole /medicines node once. Parsing starts only if the context from setContext
     * implements MedicineDownloaderListener. Otherwise the problem is only logged and no listener
     * is told that the download finished.
     */
    private void beginMedicinesDownload(final float remoteVersionFinal) {
        Timber.d("beginDownload: updating database");
        FirebaseDatabase.getInstance().getReference("/medicines")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (context instanceof MedicineDownloaderListener) {
                            // The remote version travels with the handler, so it can be stored
                            // once the save completes.
                            new FirebaseResponseHandler((MedicineDownloaderListener) context, ServicesPresenter.this, remoteVersionFinal)
                                    .execute(dataSnapshot);
                        } else {
                            if (context != null) {
                                Timber.e("onDataChange: context was" + context.getClass().getSimpleName());
                            } else {
                                Timber.e("onDataChange: context was null");
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Timber.e(new Exception(databaseError.getMessage()), "onCancelled: ");
                        if (getView() != null && getView() instanceof MedicineDownloaderListener) {
                            ((MedicineDownloaderListener) getView()).onDownloadFinished(false);
                        }
                    }
                });
    }

    /**
     * An inner class, so it uses the presenter's preferences and expedient use case. Expedients
     * are fetched only when at most 5 patients are returned. Each patient with a key reconfigures
     * the shared use case with setPk right before its execute, and a successful fetch disposes it.
     */
    private final class GetAllPatientsObserverRemote extends DisposableSingleObserver<List<Patient>> {

        private final String TAG = getClass().getSimpleName();

        @Override
        public void onSuccess(List<Patient> patientDomain) {
            Timber.d("PatientTable list updated");
            if (patientDomain != null && patientDomain.size() <= 5) {
                String mk = mPreferences.getMk("");
                if (!mk.isEmpty()) {
                    getExpedientRemote.setMk(mk);
                    for (Patient patient : patientDomain) {
                        if (patient != null && patient.getKey() != null) {
                            getExpedientRemote.setPk(patient.getKey());
                            getExpedientRemote.execute(new DisposableSingleObserver<ExpedientPresentation>() {
                                @Override
                                public void onError(Throwable throwable) {
                                    Timber.e(throwable, "onError: ");
                                }

                                @Override
                                public void onSuccess(ExpedientPresentation expedient) {
                                    Timber.d("onNext: expedient updated for patient: [" + patient.getKey() + "]");
                                    getExpedientRemote.dispose();
                                }
                            });
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }
    }

    /**
     * Each non-null emission cancels the notification posted under the shared notificationID, and
     * completion disposes the upload use case.
     */
    private final class PostFileRemoteSubscriber extends DisposableSubscriber<List<EleonorFile>> {

        private final String TAG = getClass().getSimpleName();

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }

        @Override
        public void onNext(List<EleonorFile> eleonorFiles) {
            if (eleonorFiles != null) {
                Timber.d("Uploaded files " + eleonorFiles.size());
                mNotifyManager.cancel(notificationID);
            }
        }

        @Override
        public void onComplete() {
            postFilesRemote.dispose();
        }
    }

    /**
     * Files are uploaded only when a medic key exists and the list is non-empty. After the upload
     * starts, a silent, low-priority notification with indeterminate progress shows how many files
     * remain. This needs a non-null context, so setContext must be called before
     * uploadPendingFiles.
     */
    private final class GetFilesLocalSubscriber extends DisposableSubscriber<List<EleonorFile>> {
        private final String TAG = getClass().getSimpleName();

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }

        @Override
        public void onNext(List<EleonorFile> eleonorFiles) {
            String mk = mPreferences.getMk("");
            if (!mk.isEmpty() && eleonorFiles != null && !eleonorFiles.isEmpty()) {
                Timber.d("Files to upload " + eleonorFiles.size());
                postFilesRemote.setMk(mk);
                postFilesRemote.setEleonorFiles(eleonorFiles);
                postFilesRemote.execute(new PostFileRemoteSubscriber());

                mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from Android O onward, and the channel's sound
                // is set to null so the notification stays silent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel =
                            new NotificationChannel(channelID, context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                    channel.setSound(null, null);
                    mNotifyManager.createNotificationChannel(channel);
                }
                mBuilder = new NotificationCompat.Builder(context, channelID);
                mBuilder.setContentTitle("Actualizando archivos")
                        .setContentText("Actualización en progreso | " + eleonorFiles.size() + " archivo(s) restantes")
                        .setSmallIcon(R.mipmap.ic_stat_notify_firebase)
                        .setOngoing(false)
                        .setProgress(eleonorFiles.size(), 0, true)
                        .setPriority(NotificationCompat.PRIORITY_LOW);
                mNotifyManager.notify(notificationID, mBuilder.build());
            } else {
                Timber.d("onNext: no files to upload");
            }
        }

        @Override
        public void onComplete() {
            // Disposes the shared local-files use case once its stream completes.
            getFilesLocal.dispose();
        }
    }

    /**
     * Progress arrives as 0–100 with a maximum of 100. Failure is reported when the snapshot
     * cannot be parsed, when saving fails, or when a Firebase read is cancelled while the view
     * implements this interface.
     */
    public interface MedicineDownloaderListener extends View {
        void onProgressChanged(int progress, int maxProgress);

        void onDownloadFinished(boolean isSuccessful);
    }

    /**
     * Implemented by views that show referral-reward notifications; onMedicRewardUpdate calls its
     * methods according to the status string.
     */
    public interface MedicRewardNotificator extends View {

        void displayColleagueRegistrationNotification(String colleagueName);

        void displayRewardAppliedNotification(String username);
    }

    /**
     * All inherited callbacks default to no-ops, so screens attached to this presenter need not
     * implement loading, error or connection handling.
     */
    public interface View extends Presenter.View {

        @Override
        default void setConnectionState(boolean connected) {
        }

        @Override
        default void showError(String message) {
        }

        @Override
        default void showLoading() {
        }

        @Override
        default void hideLoading() {
        }
    }
}
