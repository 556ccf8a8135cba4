/*
 * Drives the patient expedient screen. bind starts a patient load and an expedient reload, and
 * each use case is given the mk value from preferences and the view's patient key. Results come
 * back through inner subscribers, which look up the view at each event, pass found objects to it
 * and map failures to ERROR_CONNECTION. unbind disposes all three use cases. The preference
 * getters expose feature flags, each false when unset.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.consultation.GetConsultations;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Loads the patient, the expedient and the consultations shown on the patient expedient screen.
 */
public class PatientExpedientPresenter extends Presenter<PatientExpedientPresenter.View> {

    /**
     * Reported to the view whenever the patient or expedient load fails.
     */
    public static final int ERROR_CONNECTION = 101;

    private final GetPatient getPatient;
    private final GetPatientExpedient getPatientExpedient;
    private final GetConsultations getConsultations;

    @Inject
    public PatientExpedientPresenter(PreferenceUtils mPreferences, GetPatient getPatient,
                                     GetPatientExpedient getPatientExpedient,
                                     GetConsultations getConsultations) {
        super(mPreferences);
        this.getPatient = getPatient;
        this.getPatientExpedient = getPatientExpedient;
        this.getConsultations = getConsultations;
    }

    /**
     * Work starts in bind rather than here.
     */
    @Override
    protected void initialize() {
    }

    @Override
    public void bind() {
        reloadPatient();
        reloadPatientExpedient();
    }

    @Override
    public void unbind() {
        getPatient.dispose();
        getPatientExpedient.dispose();
        getConsultations.dispose();
    }

    public boolean isSurgeriesEnabled() {
        return mPreferences.isSurgeryEnabled(false);
    }

    public boolean isShowNextAppointmentDateEnabled() {
        return mPreferences.isAppointmentDateOnExpedient(false);
    }

    public boolean isInvoicingEnabled() {
        return mPreferences.isInvoiceEnabled(false);
    }

    /**
     * Does nothing without a view, because the patient key comes from it.
     */
    public void reloadPatient() {
        View view = getView();
        if (view == null) return;
        // The previous subscription is disposed before the use case is reconfigured and run again.
        getPatient.dispose();
        getPatient.setPk(view.getPk());
        // Missing preference values become empty strings rather than null.
        getPatient.setMk(mPreferences.getMk(""));
        getPatient.setSmk(mPreferences.getSmk(""));
        getPatient.execute(new PatientSubscriber());
    }

    /**
     * Reloads the expedient and refreshes the consultations, which reach the consultation list
     * through local storage.
     */
    public void reloadPatientExpedient() {
        View view = getView();
        if (view == null) return;
        // The same mk value is given to both use cases.
        String mk = mPreferences.getMk("");
        getPatientExpedient.dispose();
        getPatientExpedient.setMk(mk);
        getPatientExpedient.setPk(view.getPk());
        getPatientExpedient.execute(new ExpedientSubscriber());

        getConsultations.dispose();
        getConsultations.setMk(mk);
        getConsultations.setPk(view.getPk());
        getConsultations.execute(new ConsultationsSubscriber());
    }

    public interface View extends Presenter.View {
        void showError(int code);

        String getPk();

        void onPatientFound(Patient patient);

        void onExpedientFound(PatientExpedient expedient);
    }

    /**
     * Not static, so it can reach getView(); the view is looked up at every event because it may
     * be cleared while a load runs.
     */
    private final class PatientSubscriber extends DisposableSubscriber<Patient> {
        @Override
        public void onNext(Patient patient) {
            // Null patients are skipped rather than reported as errors.
            if (getView() != null && patient != null) getView().onPatientFound(patient);
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t, "onError: ");
            if (getView() != null) getView().showError(ERROR_CONNECTION);
        }

        @Override
        public void onComplete() {
        }
    }

    private final class ExpedientSubscriber extends DisposableSubscriber<PatientExpedient> {
        @Override
        public void onNext(PatientExpedient expedient) {
            if (getView() != null && expedient != null) getView().onExpedientFound(expedient);
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t, "onError: ");
            if (getView() != null) getView().showError(ERROR_CONNECTION);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Static because it never touches the view; it only logs errors.
     */
    private static final class ConsultationsSubscriber extends DisposableSubscriber<Consultation> {
        @Override
        public void onNext(Consultation consultation) {
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t, "onError: ");
        }

        @Override
        public void onComplete() {
        }
    }
}
