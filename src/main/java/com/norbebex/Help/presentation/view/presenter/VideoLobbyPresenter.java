/*
 * Runs a video-call lobby screen. On initialize it starts two downloads, the call configuration
 * and the sharing preferences. On bind it watches a realtime database node for the patient's
 * presence. Later it emails the share link and gets room access, first posting terms acceptance
 * when the configuration says the terms are not yet accepted. Every network call adds one to
 * ongoingRequest when it starts, and its subscriber takes one off through onNetworkRequestEnd,
 * which hides the loading indicator at zero. Each subscriber disposes its use case and then
 * reports to the attached View, and shows nothing while getView() returns null.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.model.RoomAccess;
import com.norbebex.Help.domain.model.VideoCallConfiguration;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.model.PatientRelation;
import com.norbebex.Help.domain.usecase.GetCallRoomAccess;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.GetVideoCallConfiguration;
import com.norbebex.Help.domain.usecase.PostAcceptVideoCallTerms;
import com.norbebex.Help.domain.usecase.PostMailNotification;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import timber.log.Timber;

public class VideoLobbyPresenter extends Presenter<VideoLobbyPresenter.View> {
        private static final String TAG = "VideoLobbyPresenter";

        /**
         * Minutos mínimos
         */
        private static final int VIDEOCALL_MIN_MINUTES = 1;
        /**
         * Root node of the presence data watched in bind; the full path is this node, then the
         * View's pk, then the mk from preferences.
         */
        private static final String PATH_PATIENT_ONLINE = "presence";
        /**
         * JSON key read from the sharing-preferences response; when it is missing or empty, a long
         * URL is built instead.
         */
        private static final String KEY_SHORT_URL = "shortUrl";

        private final GetSharingPreferences getSharingPreferences;
        private final GetVideoCallConfiguration getVideoCallConfiguration;
        private final GetCallRoomAccess getCallRoomAccess;
        private final PostMailNotification postMailNotification;
        private final PostAcceptVideoCallTerms postAcceptVideoCallTerms;
        private final AppAnalytics appAnalytics;
        private final FirebaseDatabase mDatabase;
        /**
         * Set by bind and cleared by unbind; unbind only detaches when both this and the listener
         * are non-null.
         */
        private DatabaseReference patientConnectionRef;
        private ValueEventListener patientConnectionListener;

        /**
         * Number of network requests in flight; the loader stays until it reaches zero or below.
         * Example: initialize raises it to 2, the first response lowers it to 1 and the loader
         * stays, and the second lowers it to 0 and hides it.
         */
        private int ongoingRequest = 0;
        /**
         * Holds the count from the configuration download; it stays 0 until a download succeeds
         * while a View is attached, so getRemainingMinutes reports 0 before then.
         */
        private int remainingMinutes = 0;
        /**
         * Server-side terms status; acquireRoomAccess uses it to choose between requesting a token
         * directly and posting acceptance first. initialize sets it true, so if the configuration
         * download fails, the acceptance step is skipped.
         */
        private boolean termsAccepted;

        /**
         * Stores the injected use cases and takes the default FirebaseDatabase instance;
         * preferenceUtils goes to the base Presenter.
         */
        @Inject
        public VideoLobbyPresenter(PreferenceUtils preferenceUtils,
                                   GetSharingPreferences getSharingPreferences,
                                   GetVideoCallConfiguration getVideoCallConfiguration,
                                   GetCallRoomAccess getCallRoomAccess,
                                   PostMailNotification postMailNotification,
                                   PostAcceptVideoCallTerms postAcceptVideoCallTerms,
                                   AppAnalytics appAnalytics) {
                super(preferenceUtils);
                this.getSharingPreferences = getSharingPreferences;
                this.getVideoCallConfiguration = getVideoCallConfiguration;
                this.getCallRoomAccess = getCallRoomAccess;
                this.postMailNotification = postMailNotification;
                this.postAcceptVideoCallTerms = postAcceptVideoCallTerms;
                this.appAnalytics = appAnalytics;

                mDatabase = FirebaseDatabase.getInstance();
        }

        @Override
        protected void initialize() {
                // Starts both downloads so they run in parallel, counting each in ongoingRequest,
                // and shows the loader. The View is told 0 minutes first, so it shows no old count
                // while the configuration loads. With no View attached, nothing starts.
                View view = getView();

                if (view != null) {
                        String mk = mPreferences.getMk("");
                        String pk = view.getPk();

                        // Reset minutos InvoicingConfig
                        view.onRemainingMinutesChanged(0);

                        // Descargar configuracion invoicing
                        getVideoCallConfiguration.setMk(mk).execute(new GetInvoicingConfigSubscriber());
                        ongoingRequest++;

                        // Descargar shortUrl
                        getSharingPreferences.setPk(pk);
                        getSharingPreferences.setMk(mk);
                        getSharingPreferences.execute(new GetSharingPrefsSubscriber());
                        ongoingRequest++;

                        view.showLoading();
                        remainingMinutes = 0;
                        termsAccepted = true;
                }
        }

        @Override
        public void bind() {
                // Subscribes to the presence node for this pk and mk. Firebase calls a value
                // listener with the current value and again on every change, so the View gets the
                // patient's status at once and stays in step.
                View view = getView();

                if (view != null) {
                        String mk = mPreferences.getMk("");
                        String pk = view.getPk();
                        patientConnectionRef = mDatabase.getReference(PATH_PATIENT_ONLINE).child(pk).child(mk);
                        patientConnectionListener = new PatientConnectionListener();
                        patientConnectionRef.addValueEventListener(patientConnectionListener);
                }
        }

        @Override
        public void unbind() {
                // Detaches the presence listener and clears both references, so a second unbind
                // does nothing and a later bind can attach again.
                if (patientConnectionRef != null && patientConnectionListener != null) {
                        patientConnectionRef.removeEventListener(patientConnectionListener);
                        patientConnectionRef = null;
                        patientConnectionListener = null;
                }
        }

        public boolean isValidEmailAddress(String target) {
                return Utils.emailValidator(target);
        }

        /**
         * Returns the patient's own mail, or, when mPreferences.isPediatrician(false) holds and
         * the patient has related entries, the mail of a related patient. The loop overwrites on
         * each match, so the last relation with a non-empty mail wins. A null patient gives an
         * empty string.
         */
        public String getPatientEmail(Patient patient) {
                String patientMail = "";

                if (patient != null) {
                        patientMail = patient.getMail();

                        if (mPreferences.isPediatrician(false) && !CollectionUtils.isEmpty(patient.getRelated())) {
                                for (PatientRelation relation : patient.getPatientRelations()) {
                                        Patient related = relation.getRelated();
                                        if (!TextUtils.isEmpty(related.getMail()))
                                                patientMail = related.getMail();
                                }
                        }
                }

                return patientMail;
        }

        public void shareLinkWithEmail(String patientMail, String shortUrl) {
                // An invalid address shows ERROR_INVALID_EMAIL and returns before any request, so
                // ongoingRequest is unchanged. A valid one posts a notification carrying mk, pk,
                // the address and the link, and counts it as in flight.
                View view = getView();

                if (view != null) {
                        if (!Utils.emailValidator(patientMail)) {
                                view.showError(View.ERROR_INVALID_EMAIL);
                                return;
                        }

                        PostMailNotification.VideoCallNotification notification = new PostMailNotification.VideoCallNotification();
                        notification.setMk(mPreferences.getMk(""));
                        notification.setPk(view.getPk());
                        notification.setDestinationEmail(patientMail);
                        notification.setUrl(shortUrl);

                        postMailNotification.setNotification(notification).execute(new PostInvoiceNotificationSubscriber());
                        ongoingRequest++;

                        view.showLoading();
                }
        }

        public void acquireRoomAccess() {
                // Requires view.isTermsAccepted(), or ERROR_TERMS_NOT_ACCEPTED is shown. Then, if
                // the configuration reported the terms as accepted, it requests the token
                // directly; otherwise it posts acceptance first, and AcceptTermsSubscriber
                // requests the token when that completes. Without a View, nothing happens.
                View view = getView();

                if (view != null && view.isTermsAccepted()) {
                        if (termsAccepted) {
                                requestRoomAccessToken();
                        } else {
                                acceptVideoCallTerms();
                        }

                        view.showLoading();
                } else if (view != null) {
                        view.showError(View.ERROR_TERMS_NOT_ACCEPTED);
                }
        }

        /**
         * Prefixes the relative path with the same fixed base host that generateLongURL uses.
         */
        public String buildVideoCallTermsUrl(String relativeUrl) {
                return "https://videolobby.example" + relativeUrl;
        }

        public int getRemainingMinutes() {
                return remainingMinutes;
        }

        private void onInvoicingConfigDownloaded(VideoCallConfiguration configuration) {
                // Stores the minutes and terms status and pushes both to the View; the fields are
                // only updated while a View is attached. The warning fires at or below
                // VIDEOCALL_MIN_MINUTES: with 1 minute left it shows ERROR_NO_REMAINING_MINUTES,
                // and with 2 it does not.
                View view = getView();

                if (view != null) {
                        // Cargar estado de minutos
                        this.remainingMinutes = configuration.getRemainingMinutes();
                        view.onRemainingMinutesChanged(remainingMinutes);

                        // Cargar estado de terminos y condiciones
                        this.termsAccepted = configuration.isVideoCallTermsAccepted();
                        view.setTermsAndConditionsStatus(termsAccepted);

                        // Avisar si no quedan minutos suficientes
                        if (remainingMinutes <= VIDEOCALL_MIN_MINUTES) {
                                view.showError(View.ERROR_NO_REMAINING_MINUTES);
                        }
                }
        }

        private void onSharingPrefsDownloaded(JSONObject jsonObject) {
                View view = getView();
                
                if (view != null) {
                        // optString returns the default for a missing key, so an empty response,
                        // or the empty object built on failure, falls through to the long URL
                        // built from pk; the View receives a link either way.
                        final String shortURL = jsonObject.optString(KEY_SHORT_URL, "");
                        
                        if (TextUtils.isEmpty(shortURL)) {
                                view.onShortUrlFound(generateLongURL(view.getPk()));
                        } else {
                                view.onShortUrlFound(shortURL);
                        }
                }
        }

        private void onRoomAccessAcquired(RoomAccess roomAccess) {
                View view = getView();

                if (view != null) {
                        view.onRoomAccessAcquired(roomAccess);
                }
        }

        private void onPatientConnectionStatusChange(boolean online) {
                View view = getView();

                if (view != null) {
                        view.onPatientConnectionStatusChange(online);
                }
        }

        /**
         * Every subscriber calls this once per finished request, on success or error, before
         * reporting its result. The loader is hidden only when the count drops to zero or below.
         */
        private void onNetworkRequestEnd() {
                ongoingRequest--;

                if (ongoingRequest <= 0 && getView() != null) {
                        getView().hideLoading();
                }
        }

        /**
         * Builds the fallback link from the base host, with mk and pk inserted as query parameters
         * by String.format.
         */
        private String generateLongURL(String pk) {
                return "https://videolobby.example" + String.format("/recipe?mk=%s&pk=%s", mPreferences.getMk(""), pk);
        }

        private void acceptVideoCallTerms() {
                // Posts acceptance for the current mk and counts the request; the token request
                // follows from AcceptTermsSubscriber.onComplete.
                if (getView() != null) {
                        postAcceptVideoCallTerms.setMk(mPreferences.getMk(""))
                                .execute(new AcceptTermsSubscriber());
                        ongoingRequest++;
                }
        }

        private void requestRoomAccessToken() {
                // Requests the room token for this mk and pk, counted in ongoingRequest; the
                // result reaches the View through GetCallAccessSubscriber.
                View view = getView();

                if (view != null) {
                        getCallRoomAccess.setMk(mPreferences.getMk(""))
                                .setPk(view.getPk())
                                .execute(new GetCallAccessSubscriber());
                        ongoingRequest++;
                }
        }

        /**
         * Turns each presence snapshot into a boolean for the View.
         */
        private final class PatientConnectionListener implements ValueEventListener {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                        final Boolean connected = dataSnapshot.getValue(Boolean.class);

                        // A missing node reads as null and is reported as offline.
                        onPatientConnectionStatusChange(connected != null && connected);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                        // Cancellation is only logged; the View keeps the last status it was
                        // given.
                        Timber.e("onCancelled: " + databaseError.getMessage());
                }
        }

        private final class GetSharingPrefsSubscriber extends DisposableSingleObserver<ResponseBody> {

                @Override
                public void onSuccess(ResponseBody responseBody) {
                        // The use case is disposed and the count lowered before parsing, so the
                        // loader state is right even if the View is gone.
                        getSharingPreferences.dispose();

                        onNetworkRequestEnd();
                        onSharingPrefsDownloaded(responseBodyToJSON(responseBody));
                }

                @Override
                public void onError(Throwable e) {
                        Timber.e(e, "onError: ");
                        getSharingPreferences.dispose();

                        onNetworkRequestEnd();

                        // Generar una url para poder trabajar
                        onSharingPrefsDownloaded(new JSONObject());

                        View view = getView();

                        if (view != null)
                                view.showError("No se puede conectar a la red de Norvida");
                }

                /**
                 * Any failure while reading or parsing the body is logged and returns an empty
                 * object, which onSharingPrefsDownloaded treats as having no short URL.
                 */
                private JSONObject responseBodyToJSON(ResponseBody responseBody) {
                        JSONObject jsonObject = new JSONObject();

                        try {
                                jsonObject = new JSONObject(responseBody.string());
                        } catch (Exception e) {
                                Timber.e(e, "responseBodyToJSON: ");
                        }

                        return jsonObject;
                }
        }

        private final class PostInvoiceNotificationSubscriber extends DisposableCompletableObserver {

                @Override
                public void onComplete() {
                        // On success, the View is told the link was sent, and the analytics event
                        // is logged only while a View is attached.
                        postMailNotification.dispose();

                        onNetworkRequestEnd();

                        View view = getView();

                        if (view != null) {
                                view.onLinkShared();

                                appAnalytics.logEvent("EnviarLinkVideoConsulta");
                        }
                }

                @Override
                public void onError(Throwable e) {
                        Timber.e(e, "onError: ");
                        postMailNotification.dispose();

                        onNetworkRequestEnd();

                        View view = getView();

                        if (view != null)
                                view.showError("No se puede conectar a la red de Norvida");
                }
        }

        private final class GetInvoicingConfigSubscriber extends DisposableSingleObserver<VideoCallConfiguration> {

                @Override
                public void onSuccess(VideoCallConfiguration videoCallConfiguration) {
                        // Disposes, lowers the count, then applies the configuration.
                        getVideoCallConfiguration.dispose();

                        onNetworkRequestEnd();
                        onInvoicingConfigDownloaded(videoCallConfiguration);
                }

                @Override
                public void onError(Throwable e) {
                        Timber.e(e, "onError: ");
                        // On failure, calling is also disabled on the View, and remainingMinutes
                        // and termsAccepted keep the values set in initialize.
                        getVideoCallConfiguration.dispose();

                        onNetworkRequestEnd();

                        View view = getView();

                        if (view != null) {
                                view.showError("No se puede conectar a la red de Norvida");
                                view.setAbleToCall(false);
                        }
                }
        }

        private final class GetCallAccessSubscriber extends DisposableSingleObserver<RoomAccess> {

                @Override
                public void onSuccess(RoomAccess roomAccess) {
                        // The token goes to the View only while one is attached; on error,
                        // ERROR_UNABLE_TO_GET_TOKEN is shown instead.
                        getCallRoomAccess.dispose();
                        onNetworkRequestEnd();
                        onRoomAccessAcquired(roomAccess);
                }

                @Override
                public void onError(Throwable e) {
                        Timber.e(e, "onError: ");
                        getCallRoomAccess.dispose();

                        onNetworkRequestEnd();

                        View view = getView();

                        if (view != null) {
                                view.showError(View.ERROR_UNABLE_TO_GET_TOKEN);
                        }
                }
        }

        private final class AcceptTermsSubscriber extends DisposableCompletableObserver {

                @Override
                public void onComplete() {
                        // On success this chains into the token request; on error no token is
                        // requested and only a network error is shown.
                        postAcceptVideoCallTerms.dispose();

                        // The token request increments the counter before it is decremented for
                        // the acceptance.
                        requestRoomAccessToken();
                        onNetworkRequestEnd();
                }

                @Override
                public void onError(Throwable e) {
                        Timber.e(e, "onError: ");
                        postAcceptVideoCallTerms.dispose();

                        onNetworkRequestEnd();

                        View view = getView();

                        if (view != null)
                                view.showError("No se puede conectar a la red de Norvida");
                }
        }

        /**
         * Contract for the lobby screen; the int constants are the codes passed to showError(int).
         */
        public interface View extends Presenter.View {
                int ERROR_INVALID_EMAIL = 0;
                int ERROR_UNABLE_TO_GET_TOKEN = 1;
                int ERROR_TERMS_NOT_ACCEPTED = 2;
                int ERROR_NO_REMAINING_MINUTES = 3;

                /**
                 * Read for every request and for the presence path, so it must be available before
                 * initialize and bind.
                 */
                String getPk();

                /**
                 * Screen-side terms status, checked before any room access attempt; it is separate
                 * from the server status held in termsAccepted.
                 */
                boolean isTermsAccepted();

                void onRoomAccessAcquired(RoomAccess roomAccess);

                void onShortUrlFound(String shortUrl);

                void onLinkShared();

                void showError(int code);

                /**
                 * Called with false when the configuration download fails.
                 */
                void setAbleToCall(boolean enabled);

                void setTermsAndConditionsStatus(boolean status);

                void onRemainingMinutesChanged(int remainingMinutes);

                void onPatientConnectionStatusChange(boolean online);
        }
}
