/*
 * Drives the main screen by calling use cases, saving their results to preferences and reporting
 * them to the attached View. On initialize() it requests the account configuration, a patient
 * sync, either the medic list (secretaries) or system versions and consultation config (everyone
 * else), and the prescription settings. Every callback fetches the View again through getView(),
 * and most do nothing on the View when it is null; PrescriptionConfigSubscriber and the medicList
 * assignment still run without a view. medicList is filled by GetMedicListSubscriber and read
 * later by getSelectedMedicName and onMedicSelected, which give empty results until it arrives.
 * bindListener and unbindListener share one lazily built database reference, and closeSession is
 * reached both from the UI and from several failure paths.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.data.model.ResponseShareApp;
import com.norbebex.Help.data.repository.systemVersions.SystemVersions;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.domain.model.Medic;
import com.norbebex.Help.domain.model.PrescriptionConfig;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetConfig;
import com.norbebex.Help.domain.usecase.GetMedicListBySk;
import com.norbebex.Help.domain.usecase.GetPrescriptionConfig;
import com.norbebex.Help.domain.usecase.PostInviteDoctor;
import com.norbebex.Help.domain.usecase.PostUnregisterDeviceToken;
import com.norbebex.Help.domain.usecase.consultationConfig.GetConsultationConfig;
import com.norbebex.Help.domain.usecase.systemVersions.GetSystemVersions;
import com.norbebex.Help.presentation.entity.notifications.FirebaseNotificationModel;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Clase utilizada para la logica relacionada a la pantalla de MainActivity
 */
public class MainActivityPresenter extends Presenter<MainActivityPresenter.View> {

    /**
     * Error codes passed to View.setShareError: the first three come from inviteDoctor's input
     * checks, and ERROR_SHARE_FAILURE comes from InviteDoctorSubscriber when the server sets its
     * error flag or the request fails.
     */
    public static final int ERROR_SHARE_NAME = 401;
    public static final int ERROR_SHARE_PHONE = 402;
    public static final int ERROR_SHARE_MAIL = 403;
    public static final int ERROR_SHARE_FAILURE = 404;

    private static final String TAG = MainActivityPresenter.class.getSimpleName();
    private final GetConfig getConfig;
    private final GetAllPatientsRemote getAllPatientsRemote;
    private final GetConsultationConfig getConsultationConfig;
    private final GetPrescriptionConfig getPrescriptionConfig;
    private final GetSystemVersions getSystemVersions;
    private final PostInviteDoctor postInviteDoctor;
    private final PostUnregisterDeviceToken postUnregisterDeviceToken;
    private final AppAnalytics analytics;
    /**
     * bindListener builds this on its first call and reuses it after that, so it keeps the node
     * chosen from the uk preference at that moment; unbindListener can only remove listeners once
     * it exists.
     */
    private DatabaseReference mNotificationsRef;
    private final GetMedicListBySk getMedicListBySk;
    /**
     * Holds the last list passed to GetMedicListSubscriber; it stays null until then, so
     * getSelectedMedicName returns an empty string and onMedicSelected returns false.
     */
    private List<Medic> medicList;

    /**
     * preferences goes to the Presenter base constructor; every other dependency is kept in a
     * final field.
     */
    @Inject
    public MainActivityPresenter(PreferenceUtils preferences,
                                 GetConfig getConfig,
                                 AppAnalytics analytics,
                                 GetAllPatientsRemote getAllPatientsRemote,
                                 GetConsultationConfig getConsultationConfig,
                                 GetMedicListBySk getMedicListBySk,
                                 GetPrescriptionConfig getPrescriptionConfig,
                                 GetSystemVersions getSystemVersions,
                                 PostInviteDoctor postInviteDoctor,
                                 PostUnregisterDeviceToken postUnregisterDeviceToken) {
        super(preferences);
        this.analytics = analytics;
        this.getConfig = getConfig;
        this.getAllPatientsRemote = getAllPatientsRemote;
        this.getConsultationConfig = getConsultationConfig;
        this.getMedicListBySk = getMedicListBySk;
        this.getPrescriptionConfig = getPrescriptionConfig;
        this.getSystemVersions = getSystemVersions;
        this.postInviteDoctor = postInviteDoctor;
        this.postUnregisterDeviceToken = postUnregisterDeviceToken;
    }

    @Override
    protected void initialize() {
        // Both values default to an empty string. An empty mk skips the patient sync and the
        // prescription config below, but the config request is still sent with whatever was read.
        String mk = mPreferences.getMk("");
        String smk = mPreferences.getSmk("");
        getConfig.setMk(mk);
        getConfig.setSmk(smk);
        getConfig.execute(new GetConfigSubscriber());

        if (!mk.isEmpty()) {
            // A stored last-update of "0", which is also the default when nothing was saved, sets
            // full to true; any other value is sent as the last update date with full set to
            // false.
            String lastUpdate = mPreferences.getLastUpdate("0");
            getAllPatientsRemote.setLastupdatedate(lastUpdate);
            getAllPatientsRemote.setFull(lastUpdate.equals("0"));
            getAllPatientsRemote.setMk(mPreferences.getMk(""));
            getAllPatientsRemote.setSmk(mPreferences.getSmk(""));

            // Only the outcome is handled: success logs and disposes the use case, and any failure
            // ends the session through closeSession.
            getAllPatientsRemote.execute(new DisposableSingleObserver<List<Patient>>() {
                @Override
                public void onSuccess(List<Patient> patientList) {
                    Timber.d("fetchPatients: completed!");
                    getAllPatientsRemote.dispose();

                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "onError: ");
                    closeSession();
                }
            });
        }

        // isSecretary() comes from the Presenter base. Secretaries load the medic list for their
        // sk; everyone else checks system versions and refreshes the consultation config with
        // justLocal set to false, whose results are only logged.
        if (isSecretary()) {
            getMedicListBySk.setSk(mPreferences.getSk(""));
            getMedicListBySk.execute(new GetMedicListSubscriber());
        } else {
            getSystemVersions.execute(new SystemVersionsSubscriber());
            getConsultationConfig.setMk(mk)
                    .setJustLocal(false)
                    .execute(new EmptyFlowableSubscriber());
        }

        // PrescriptionConfigSubscriber writes the result to preferences whether or not a view is
        // attached.
        if(!mk.isEmpty()) {
            getPrescriptionConfig.setMk(mk)
                    .execute(new PrescriptionConfigSubscriber());
        }
    }

    /**
     * Maps the saved start page to a screen in two steps: first the path string to an index from 0
     * to 5, then the index to a View call. The default "/patients" and any unknown path both give
     * index 5, the patient list. For example, "/schedule" gives 1, which calls showScheduleV2.
     * Does nothing when no view is attached.
     */
    public void showPreferedView() {
        MainActivityPresenter.View view = getView();
        if(view == null) {
            return;
        }
        String startPage = mPreferences.getStartPage("/patients");

        int startPageInt;
        switch (startPage) {
            case "/notifications":
                startPageInt = 0;
                break;
            case "/schedule":
                startPageInt = 1;
                break;
            case "/schedule_day":
                startPageInt = 2;
                break;
            case "/analytics":
                startPageInt = 3;
                break;
            case "/pregnancies":
                startPageInt = 4;
                break;
            case "/patients":
            default:
                startPageInt = 5;
                break;
        }
        switch (startPageInt) {
            case 0:
                view.showNotificationsList();
                break;
            case 1:
                view.showScheduleV2();
                break;
            case 2:
                view.showScheduleV1();
                break;
            case 3:
                view.showAnalytics();
                break;
            case 4:
                view.showPregnancies();
                break;
            case 5:
            default:
                view.showPatientList();
        }
    }

    /**
     * Returns the stored schedule-resume flag, or false if it was never saved.
     */
    @Deprecated
    public boolean isScheduleResumeEnabled() {
        return mPreferences.isScheduleResume(false);
    }

    /**
     * Obtiene el correo del usuario de las preferencias compartidas
     */
    public String getUserMail() {
        return mPreferences.getEmail("");
    }

    /**
     * Adds a Firebase child listener on /notifications/ under the uk preference. A null listener
     * or an empty uk is only logged. Repeated calls add more listeners to the same reference and
     * do not replace earlier ones.
     */
    public void bindListener(ChildEventListener listener) {
        if (listener == null) {
            Timber.e("bindListener: listener must not be null");
            return;
        }
        String mk = mPreferences.getUk("");
        if (TextUtils.isEmpty(mk)) {
            Timber.e("initFirebaseReferences: mk is empty");
            return;
        }
        // The reference is built only once per presenter, so a later change to the uk preference
        // does not move it.
        if (mNotificationsRef == null) {
            mNotificationsRef = FirebaseDatabase.getInstance()
                    .getReference("/notifications/")
                    .child(mk);
        }
        mNotificationsRef.addChildEventListener(listener);
        Timber.d("bindListener: listener added");
    }

    /**
     * If the listener is also a View, its notifications count is reset to 0 before removal.
     * Removal is skipped when bindListener never built the reference, and any exception from the
     * removal is logged, not rethrown.
     */
    public void unbindListener(ChildEventListener listener) {
        if (listener == null) {
            Timber.e("unbindListener: listener must not be null");
            return;
        }
        if (listener instanceof View) {
            ((View) listener).setNotificationsCount(0);
        }
        if (mNotificationsRef != null) {
            try {
                mNotificationsRef.removeEventListener(listener);
                Timber.d("unbindListener: listener removed");
            } catch (Exception e) {
                Timber.e(e, "unbindListener: ");
            }
        }
    }

    /**
     * True only for a non-null model whose type and status are both non-null and whose type is
     * "interconsultation" or "new_message"; status must be present, but its value is never
     * checked.
     */
    public boolean isInterconsultationNotification(FirebaseNotificationModel firebaseNotificationModel) {
        return firebaseNotificationModel != null
                && firebaseNotificationModel.getType() != null
                && firebaseNotificationModel.getStatus() != null
                && ("interconsultation".equals(firebaseNotificationModel.getType())
                || "new_message".equals(firebaseNotificationModel.getType()));
    }

    /**
     * Logs the analytics event first. Only when a view is attached does it start the device-token
     * unregister request, and it then tells the view to close the session at once without waiting
     * for that request. A failed unregister is only logged; with no view, only the analytics event
     * happens.
     */
    public final void closeSession() {
        // log analytics
        analytics.logEvent("CerrarSesion");
        // send token to unregisterDevice
        if (getView() != null) {
            String mk = mPreferences.getMk("");
            String deviceId = getView().recoverDeviceId();
            postUnregisterDeviceToken.setMk(mk);
            postUnregisterDeviceToken.setDeviceID(deviceId);
            postUnregisterDeviceToken.execute(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    Timber.d("onComplete: device unregistered");
                    // The observer disposes itself once the request completes.
                    dispose();
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "onError: ");
                }
            });
            getView().closeSession();
        }
    }

    /**
     * Checks input before sending. The name must not be blank. With no phone, a valid email is
     * required; with a phone, the trimmed phone must be exactly ten digits and the email is not
     * checked here. Each failure sends its error code to the view and returns. For example, "55
     * 1234 5678" fails with ERROR_SHARE_PHONE, while "5512345678" passes even with an empty email.
     */
    public void inviteDoctor(String nombreDoctor, String email, String telefono) {
        if (getView() == null) {
            return;
        }
        String phone = null;
        if (nombreDoctor == null || nombreDoctor.trim().isEmpty()) {
            getView().setShareError(ERROR_SHARE_NAME);
            Timber.e("inviteDoctor: invalid name, was ["+nombreDoctor+"]");
            return;
        }
        if (telefono == null || telefono.trim().isEmpty()) {
            if (email == null || !Utils.emailValidator(email.trim())) {
                getView().setShareError(ERROR_SHARE_MAIL);
                Timber.e("inviteDoctor: invalid mail, was ["+email+"]");
                return;
            }
            // An empty phone never matches the ten-digit pattern below, so it is sent as null.
            phone = "";
        } else {
            if (!telefono.trim().matches("[0-9]{10}")) {
                getView().setShareError(ERROR_SHARE_PHONE);
                Timber.e("inviteDoctor: invalid phone, was ["+telefono+"]");
                return;
            } else {
                phone = telefono;
            }
        }

        getView().showLoading();
        String mk = mPreferences.getMk("");

        if (!mk.isEmpty()) {
            postInviteDoctor.setMk(mk);
            postInviteDoctor.setN(nombreDoctor);
            // Email and phone are checked again and passed only if valid, otherwise as null, so a
            // request can carry just one of them.
            postInviteDoctor.setM(Utils.emailValidator(email) ? email : null);
            postInviteDoctor.setT(phone.trim().matches("[0-9]{10}") ? phone : null);
            postInviteDoctor.execute(new InviteDoctorSubscriber());
        }
    }

    /**
     * Defaults to true when the preference was never stored.
     */
    public boolean isMembershipActive() {
        return mPreferences.isMembershipActive(true);
    }

    /**
     * Builds "title name" for the entry in medicList whose uk equals the stored mk. For example,
     * title "Dr." and name "Ana" give "Dr. Ana", and an empty title gives just "Ana". Returns an
     * empty string when the list is not loaded or no entry matches.
     */
    public String getSelectedMedicName() {
        String title = "";
        if(medicList!=null){
            String mk = mPreferences.getMk("");
            for (int i = 0; i < medicList.size(); i++){
                Medic medic = medicList.get(i);
                if(medic!=null && mk.equals(medic.getUk())) {
                    if(!TextUtils.isEmpty(medic.getTitle())) title = medic.getTitle()+" ";
                    title += medic.getName();
                    break;
                }
            }
        }
        return  title;
    }

    /**
     * Finds the first medic whose uk hashCode equals hash, and returns true for any match. Picking
     * the current mk does nothing more; an active medic goes to onSelectedMedicChanged and an
     * inactive one to onSelectedMedicInvalid. Returns false when the list or the view is missing,
     * or when no hash matches.
     */
    public boolean onMedicSelected(int hash) {
        if(medicList!=null && getView()!=null){
            String mk = mPreferences.getMk("");
            for(int i=0; i<medicList.size(); i++){
                Medic medic = medicList.get(i);

                if(hash == medic.getUk().hashCode()){
                    Timber.d("onMedicSelected: médico seleccionado = ["+medic.getUk()+"]");
                    if(mk.equals(medic.getUk())) return true;
                    if(medic.isActive())
                        getView().onSelectedMedicChanged(medic);
                    else
                        getView().onSelectedMedicInvalid(medic);

                    return true;
                }
            }
        }
        return false;
    }

    public void setSelectedMedic(Medic medicSelected) {
        mPreferences.clearMedicData();
        mPreferences.setMedicData(medicSelected);
    }

    /**
     * Notifies the view only when the downloaded diagnostics version is strictly greater than the
     * stored one, which defaults to 0.0. For example, stored 2.0 and downloaded 2.5 trigger the
     * callback, but equal values do not. The stored version is not changed here.
     */
    private void onSystemVersionsDownloaded(SystemVersions systemVersions) {
        MainActivityPresenter.View view = getView();
        if(view != null) {
            float prefDiagnosticsVersion = mPreferences.getDiagnosticsVersion(0.0F);
            float currentVersion = systemVersions.getDiagnosticsVersion();
            if (currentVersion > prefDiagnosticsVersion) {
                view.onNewDiagnosticsVersionAvailable(currentVersion);
            }
        }
    }

    /**
     * Handles the medic list loaded for a secretary; the list is kept even when no view is
     * attached.
     */
    private class GetMedicListSubscriber extends DisposableSubscriber<List<Medic>> {

        @Override
        public void onNext(List<Medic> medicList) {
            MainActivityPresenter.this.medicList = medicList;
            if(getView()!=null) {
                if (medicList != null && !medicList.isEmpty()) {
                    String mk = mPreferences.getMk("");
                    Medic medic = null;
                    Medic topActive = null;
                    // One pass finds the entry for the stored mk and the first other medic that is
                    // active. For example, if mk matches an inactive A that is followed by active
                    // B and C, topActive is B.
                    for (Medic item : medicList){
                        if (mk.equals(item.getUk())) {
                            medic = item;
                        } else if (topActive==null && item.isActive()) {
                            topActive = item;
                        }
                    }
                    // If the current medic is active, the list is shown. Otherwise the view
                    // switches to the first active other medic, and if there is none the session
                    // ends.
                    if (medic != null && medic.isActive()) {
                        getView().onMedicListLoaded(medicList);
                    } else if(topActive != null) {
                        getView().onSelectedMedicChanged(topActive);
                    }else{
                        closeSession();
                    }
                } else {
                    // A null or empty list only hides the account spinner.
                    getView().hideSpinnerAccount();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t, "onError: ");
            if(getView()!=null) {
                getView().hideSpinnerAccount();
            }
        }

        @Override
        public void onComplete() {
            // Disposes the use case once the stream ends.
            getMedicListBySk.dispose();
        }
    }

    /**
     * Reports the invitation result. The server's error flag and a failed request both map to
     * ERROR_SHARE_FAILURE.
     */
    private class InviteDoctorSubscriber extends DisposableSingleObserver<ResponseShareApp> {

        @Override
        public void onSuccess(ResponseShareApp responseShareApp) {
            if (getView() != null) {
                if (responseShareApp.getError()) {
                    getView().setShareError(ERROR_SHARE_FAILURE);
                } else {
                    // The invite analytics event is logged only when the use case holds a non-null
                    // mk.
                    if (postInviteDoctor.getMk()!=null) analytics.logInvite();
                    getView().shareSuccessful();
                }
                getView().hideLoading();
            }
            // Disposed after a success even with no view attached; the error path below does not
            // dispose it.
            postInviteDoctor.dispose();
        }

        @Override
        public void onError(Throwable e) {
            if(getView()!=null) {
                getView().setShareError(ERROR_SHARE_FAILURE);
                getView().hideLoading();
            }
            Timber.e(e, "onError: ");
        }
    }

    /**
     * Copies schedule settings from the config JSON into preferences, but only while a view is
     * attached and only when a "working" object is present; otherwise nothing is stored.
     */
    private final class GetConfigSubscriber extends DisposableSingleObserver<JSONObject> {

        @Override
        public void onSuccess(JSONObject config) {
            try {
                if (getView() == null) return;
                JSONObject config_hours = config.optJSONObject("working");
                // The timezone defaults to "America/Mexico_City" when missing. sharedShedule is
                // read as a string, so any value other than "true" (in any letter case) becomes
                // false.
                String tz = config.optString("tz", "America/Mexico_City");
                JSONObject duraciones = config.optJSONObject("duration");
                JSONArray offices = config.optJSONArray("rooms");
                String sharedShedule = config.optString("sharedShedule", "false");
                boolean shared = Boolean.parseBoolean(sharedShedule);

                if (config_hours != null) {
                    mPreferences.setWorkingHours(config_hours.toString());
                    mPreferences.setTz(tz);
                    if (duraciones != null)
                        mPreferences.setDurations(duraciones.toString());
                    // Missing rooms removes any stored rooms entry, while missing durations leave
                    // the previous value in place.
                    if(offices != null) {
                        mPreferences.setRooms(offices.toString());
                    } else {
                        mPreferences.remove("rooms");
                    }
                    mPreferences.setSharedSchedule(shared);
                }
            } catch (Exception e) {
                // Any exception from parsing or storing is logged and goes no further.
                Timber.e(e, "onNext: ");
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            if (getView() != null) {
                // If hiding the loading indicator or showing the error throws, the session is
                // closed instead.
                try {
                    getView().hideLoading();
                    getView().showError("No se puede conectar a la red de Clinova");
                } catch (Exception ex) {
                    Timber.e(ex, "onError: ");
                    closeSession();
                }
            }
        }
    }

    /**
     * Callbacks the presenter drives; each call made through getView() is guarded by a null check.
     */
    public interface View extends Presenter.View {
        void hideSpinnerAccount();

        void showNotificationsList();

        void showAnalytics();

        void showPregnancies();

        void showPatientList();

        void showScheduleV1();

        void showScheduleV2();

        void setShareError(int error);

        void shareSuccessful();

        void closeSession();

        void setNotificationsCount(int count);

        String recoverDeviceId();

        void onMedicListLoaded(List<Medic> medicList);

        void onSelectedMedicChanged(Medic medicSelected);

        void onSelectedMedicInvalid(Medic medicSelected);

        void onNewDiagnosticsVersionAvailable(float currentVersion);
    }

    /**
     * Takes consultation config updates and only logs them, along with any error or completion.
     */
    private static class EmptyFlowableSubscriber extends DisposableSubscriber<ConsultationConfig> {

        @Override
        public void onNext(ConsultationConfig consultationConfig) {
            Timber.d("onNext [%s]", consultationConfig);
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t);
        }

        @Override
        public void onComplete() {
            Timber.d("onComplete");
        }
    }

    /**
     * Writes both prescription flags to preferences without checking for a view; on failure it
     * only logs, so earlier values stay in place.
     */
    private final class PrescriptionConfigSubscriber extends DisposableSingleObserver<PrescriptionConfig> {

        @Override
        public void onSuccess(PrescriptionConfig prescriptionConfig) {
            mPreferences.seteRecipeEnabled(prescriptionConfig.isMobilePrescriptionEnabled());
            mPreferences.seteRecipeValidDays(prescriptionConfig.getValidUntilDays());
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Passes downloaded versions to onSystemVersionsDownloaded; errors are only logged.
     */
    private final class SystemVersionsSubscriber extends DisposableSingleObserver<SystemVersions> {

        @Override
        public void onSuccess(SystemVersions value) {
            onSystemVersionsDownloaded(value);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
        }
    }
}
