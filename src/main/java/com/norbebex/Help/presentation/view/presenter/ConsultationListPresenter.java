/*
 * Keeps the consultation list for one patient's screen and the address used to share that
 * patient's prescriptions. initialize() resets the list, builds a long sharing address from the
 * stored mk and the view's pk, and asks GetSharingPreferences for a short address that replaces it
 * if one arrives. bind() starts a streaming consultation subscription whose items pass through
 * addConsultationToList, which deduplicates, sorts newest first, reapplies the type filter and
 * notifies the view; unbind() disposes that subscription. Prescription helpers read the
 * PrescriptionHolder data kept by each list entry and can email a prescription PDF through
 * PostMailNotification.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.consultation.Prescription;
import com.norbebex.Help.domain.model.consultation.PrescriptionHolder;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.PostMailNotification;
import com.norbebex.Help.domain.usecase.consultation.ListenConsultations;
import com.norbebex.Help.presentation.entity.consultation.ConsultationPresentation;
import com.norbebex.Help.presentation.entity.consultation.PrescriptionPresentation;
import com.norbebex.Help.presentation.util.ConsultationTypeMapper;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.joda.time.LocalDateTime;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ConsultationListPresenter extends Presenter<ConsultationListPresenter.View> {

    private final AppAnalytics appAnalytics;
    private final GetSharingPreferences getSharingPreferences;
    private final ListenConsultations listenConsultations;
    private final PostMailNotification postMailNotification;
    private final NetworkObserver networkObserver;
    /**
     * Starts as the long address from generateLongURL, or empty without a view, and is replaced by
     * the short address once sharing preferences supply one; until then callers get the long form.
     */
    private String patientSharingUrl;
    /**
     * Every dated consultation received, sorted newest first; the view only sees it through the
     * filtered copy.
     */
    private List<ConsultationPresentation> mConsultations;
    /**
     * Rebuilt as a new list on every filter pass, so a reference obtained from getConsultations
     * goes stale after the next change and must be fetched again.
     */
    private List<ConsultationPresentation> mFilteredConsultations;
    /**
     * Type value produced by ConsultationTypeMapper; null means every consultation is shown.
     */
    private String activeFilter;
    /**
     * Reset by bind() so enqueueSync is requested at most once per binding, however many updated
     * consultations arrive.
     */
    private boolean syncRequested = false;

    @Inject
    public ConsultationListPresenter(PreferenceUtils preferences,
                                     AppAnalytics appAnalytics,
                                     ListenConsultations listenConsultations,
                                     PostMailNotification postMailNotification,
                                     GetSharingPreferences getSharingPreferences,
                                     NetworkObserver networkObserver) {
        super(preferences);
        this.appAnalytics = appAnalytics;
        this.getSharingPreferences = getSharingPreferences;
        this.listenConsultations = listenConsultations;
        this.postMailNotification = postMailNotification;
        this.networkObserver = networkObserver;
    }

    @Override
    protected void initialize() {
        // Reset here, so consultations from an earlier initialization are dropped; the stream
        // started in bind() refills it.
        mConsultations = new ArrayList<>();

        ConsultationListPresenter.View view = getView();
        if (view != null) {
            String pk = view.getPk();
            patientSharingUrl = generateLongURL(pk);

            getSharingPreferences.setMk(mPreferences.getMk(""));
            getSharingPreferences.setPk(pk);
            // The result only updates patientSharingUrl, and any failure leaves the long address
            // in place.
            getSharingPreferences.execute(new SharingPreferencesSubscriber());
        } else {
            patientSharingUrl = "";
        }
    }

    @Override
    public void bind() {
        syncRequested = false;
        ConsultationListPresenter.View view = getView();

        if (view != null) {
            listenConsultations.setMk(mPreferences.getMk(""));
            listenConsultations.setPk(view.getPk());

            // The subscriber holds this presenter and keeps delivering consultations until
            // unbind() disposes the stream.
            listenConsultations.execute(new ConsultationSubscriber(this));
            networkObserver.subscribePresenter(this);
        }
    }

    @Override
    public void unbind() {
        // After this, items no longer reach addConsultationToList, and both lists keep their last
        // contents.
        listenConsultations.dispose();
        networkObserver.unsubscribePresenter();
    }

    public List<ConsultationPresentation> getConsultations() {
        if (mFilteredConsultations == null) {
            mFilteredConsultations = new ArrayList<>();
        }
        return mFilteredConsultations;
    }

    public boolean isSurgeriesEnabled() {
        return mPreferences.isSurgeryEnabled(false);
    }


    public void filterConsultationList(String filter) {
        // The label is mapped to a type before filtering; if the mapper returns null, the filter
        // is cleared and the full list is shown.
        activeFilter = ConsultationTypeMapper.toType(filter);
        filterConsultationList();
    }

    private class SharingPreferencesSubscriber extends DisposableSingleObserver<ResponseBody> {

        public void onSuccess(ResponseBody result) {
            try {
                // A body that cannot be read or parsed is routed to onError, which treats it as an
                // empty preferences object.
                onSharingPreferencesDonwloaded(new JSONObject(result.string()));
            } catch (IOException | JSONException e) {
                onError(e);
            }
        }

        public void onError(Throwable e) {
            Timber.d(e);
            // optString on an empty object yields an empty string, so the long address stays in
            // place.
            onSharingPreferencesDonwloaded(new JSONObject());
        }
    }

    private static class ConsultationSubscriber extends DisposableSubscriber<Consultation> {

        public static final String TAG = "ConsultationSubscriber";
        private final ConsultationListPresenter mPresenter;

        private ConsultationSubscriber(ConsultationListPresenter presenter) {
            mPresenter = presenter;
        }

        public void onComplete() {
            Timber.d("onCompleted() called");
        }

        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }

        public void onNext(Consultation consultation) {
            // Null items are skipped; onError only logs, so after a stream error the list simply
            // stops updating.
            if (consultation != null) {
                Timber.d("onNext: Consulta recuperada con mobileId =  [" + consultation.getMobileId() + "]");
                mPresenter.addConsultationToList(consultation);
            }
        }
    }

    private static class ConsultationPlaceHolder extends ConsultationPresentation implements PrescriptionHolder {

        private final String type;
        private final Prescription prescription;

        /**
         * Type and prescription are copied from the source consultation so that PrescriptionHolder
         * checks work on list entries; a source that is not a holder gives a null prescription,
         * which consultationHasPrescription reports as false.
         */
        private ConsultationPlaceHolder(Consultation consultation) {
            super(consultation);
            type = consultation.getType();
            if (consultation instanceof PrescriptionHolder) {
                prescription = ((PrescriptionHolder) consultation).getPrescription();
            } else {
                prescription = null;
            }
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public Prescription getPrescription() {
            return prescription;
        }
    }

    public interface View extends Presenter.View {
        String getPk();

        void onConsultationListChanged();

        void enqueueSync();

        void onPrescriptionShared(boolean success);
    }

    public boolean iseRecipeEnabled() {
        return mPreferences.iseRecipeEnabled(false);
    }

    public boolean consultationHasPrescription(ConsultationPresentation consultation) {
        return consultation instanceof PrescriptionHolder &&
                ((PrescriptionHolder) consultation).getPrescription() != null;
    }

    /**
     * Returns null when unbound or when the consultation carries no prescription; otherwise the
     * validity window runs from the consultation date for the days stored in preferences, falling
     * back to Prescription.DEFAULT_VALID_DAYS.
     */
    public PrescriptionPresentation getPrescriptionInConsultaion(ConsultationPresentation consultation, Patient patient) {
        View view;

        view = getView();
        if (view == null) {
            // This call can only be done once the presenter is bound.
            return null;
        }

        if (!(consultation instanceof PrescriptionHolder)) {
            return null;
        }

        Prescription prescription = ((PrescriptionHolder) consultation).getPrescription();
        if (prescription == null) {
            return null;
        }

        String beginDateString = consultation.getDateString();
        // Example: a consultation dated 25 January with 10 valid days gives an end date of 4
        // February, because addDaysToDateString adds whole days through LocalDateTime.
        String endDateString = addDaysToDateString(beginDateString, mPreferences.geteRecipeValidDays(Prescription.DEFAULT_VALID_DAYS));

        return new PrescriptionPresentation(
                prescription.getUrid(),
                prescription.getSd(),
                beginDateString,
                endDateString,
                patient.getFullName(),
                mPreferences.getUserName(""),
                view.getPk(),
                mPreferences.getMk(""),
                buildPdfLinkForPrescription(prescription));
    }

    public void sendPrescriptionPdfWithEmail(String email, PrescriptionPresentation prescription) {
        View view;

        view = getView();
        if (view == null) {
            // This call can only be done once the presenter is bound.
            return;
        }

        // An invalid address stops here with an error, and no request is sent.
        if (!Utils.emailValidator(email)) {
            view.showError("Revisa la dirección de correo");
            return;
        }

        PostMailNotification.SharedPrescriptionNotification notification = new PostMailNotification.SharedPrescriptionNotification();
        notification.setMk(prescription.getMk());
        notification.setPk(prescription.getPk());
        notification.setDestinationEmail(email);
        notification.setPrescriptionPdfUrl(patientSharingUrl);
        // The attachment is the relative PDF path built from the prescription's urid, without the
        // base address that buildPdfLinkForPrescription adds.
        notification.setAttachmentPath(buildPdfPathForPrescription(prescription));
        postMailNotification
                .setNotification(notification)
                .execute(new SendPrescriptionListener());
    }

    public String getPatientSharingUrl() {
        return patientSharingUrl;
    }

    private class SendPrescriptionListener extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            View view = getView();
            if (view != null) {
                view.onPrescriptionShared(true);
            }
            // The analytics event is logged even when the view is gone, since completion means the
            // mail request succeeded.
            appAnalytics.logEvent("EnviarRecetaElectronica");
        }

        @Override
        public void onError(Throwable e) {
            View view = getView();
            if (view != null) {
                view.onPrescriptionShared(false);
            }
        }
    }

    private void addConsultationToList(Consultation consultation) {
        if (getView() == null) {
            return;
        }

        ConsultationPresentation consultationPresentation = new ConsultationPlaceHolder(consultation);
        // Entries whose date millis are null are dropped, so the list holds only dated
        // consultations.
        if(consultationPresentation.getDateMillis() == null){
            return;
        }

        if(mConsultations == null){
            mConsultations = new ArrayList<>();
        }

        // indexOf relies on ConsultationPresentation.equals: a match is replaced in place, so a
        // repeated stream item updates its entry instead of duplicating it.
        int position = mConsultations.indexOf(consultationPresentation);
        if (position >= 0) {
            mConsultations.set(position, consultationPresentation);
        } else {
            mConsultations.add(consultationPresentation);
        }
        try {
            // Sorts newest first: millis 2000 against 1000 compares as -1, placing 2000 ahead;
            // null millis would go last.
            Collections.sort(mConsultations, (lhs, rhs) -> {
                if (lhs.getDateMillis() == null && rhs.getDateMillis() == null) {
                    return 0;
                }

                if (lhs.getDateMillis() == null) {
                    return 1;
                }

                if (rhs.getDateMillis() == null) {
                    return -1;
                }

                // Aquí invertimos la lógica de comparación:
                // Si lhs.getDateMillis() > rhs.getDateMillis(), devolvemos un valor negativo
                // para indicar que lhs debe venir antes de rhs (es decir, orden descendente).
                return lhs.getDateMillis().equals(rhs.getDateMillis()) ? 0 :
                        (lhs.getDateMillis() > rhs.getDateMillis() ? -1 : 1);
            });

        } catch (Exception e) {
            // A sort failure is only logged; filtering and view notification still run on whatever
            // order the list has.
            Timber.e(e, "addConsultationToList: ");
        }
        filterConsultationList();

        // An updated entry requests a background sync, guarded by syncRequested so a burst of
        // updated items triggers a single request.
        if (getView() != null && consultationPresentation.isUpdated() && !syncRequested) {
            getView().enqueueSync();
            syncRequested = true;
        }
    }

    private void filterConsultationList() {
        if (activeFilter != null) {
            // Matching uses exact string equality with the entry's type.
            mFilteredConsultations = new ArrayList<>();
            for (ConsultationPresentation consultationPresentation : mConsultations) {
                if (consultationPresentation.getType().equals(activeFilter)) {
                    mFilteredConsultations.add(consultationPresentation);
                }
            }
        } else {
            // Copies mConsultations rather than aliasing it, so later inserts do not alter the
            // list the view holds.
            mFilteredConsultations = new ArrayList<>(mConsultations);
        }

        if (getView() != null) {
            getView().onConsultationListChanged();
        }
    }

    private String buildPdfLinkForPrescription(Prescription prescription) {
        return "https://clinic-records.example" + buildPdfPathForPrescription(prescription);
    }

    private String buildPdfPathForPrescription(Prescription prescription) {
        // Produces the relative PDF path with the prescription's urid as its only query parameter.
        return String.format("%s?urid=%s", "/erecipe/pdf", prescription.getUrid());
    }

    private String addDaysToDateString(String dateString, int days) {
        // The date string goes through epoch millis to a LocalDateTime so that plusDays handles
        // month and year boundaries before the result is reformatted.
        long millis = DateScheduleUtils.getMillisFromDateString(dateString);
        LocalDateTime dateTime = new LocalDateTime(millis);
        return DateScheduleUtils.getDateDDMMYYYFormatted(dateTime.plusDays(days));
    }

    private void onSharingPreferencesDonwloaded(JSONObject preferences) {
        View view = getView();
        if (view == null) {
            return;
        }

        // optString returns an empty string for a missing key, which isEmpty treats like a blank
        // value, leaving the current address unchanged.
        String shortUrl = preferences.optString("shortUrl");
        if (!TextUtils.isEmpty(shortUrl)) {
            patientSharingUrl = shortUrl;
        }
    }

    private String generateLongURL(String pk) {
        // mk comes from preferences and pk from the view, and both are inserted into the query as
        // given.
        return "https://clinic-records.example" + String.format(
                "/recipe?mk=%s&pk=%s",
                mPreferences.getMk(""),
                pk);
    }
}
