/*
 * Lets a view send a registration form to a patient's email address and report the outcome.
 * getPatientEmail picks the address to prefill, sendFormToEmail validates it and starts the
 * PostRegistrationFormNotification use case, and the inner SendFormSubscriber drives the view's
 * loading state and result callbacks. The use case instance is shared by the presenter and its
 * subscriber, which disposes it when the request ends.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.model.PatientRelation;
import com.norbebex.Help.domain.usecase.PostRegistrationFormNotification;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

import timber.log.Timber;

public class SendFormPresenter extends Presenter<SendFormPresenter.View> {

    private final PostRegistrationFormNotification postRegistrationFormNotification;

    @Inject
    public SendFormPresenter(
        PreferenceUtils preferences,
        PostRegistrationFormNotification postRegistrationFormNotification) {
        super(preferences);

        this.postRegistrationFormNotification = postRegistrationFormNotification;
    }

    @Override protected void initialize() {
    }

    /**
     * Returns an empty string when patient is null; otherwise the patient's own mail, which for
     * pediatricians is replaced by a related patient's non-empty mail. With relations whose mails
     * are empty, then X, then Y, the result is Y, because each non-empty mail overwrites the
     * previous one.
     */
    public String getPatientEmail(Patient patient) {
        String mail = "";

        if (patient != null) {
            mail = patient.getMail();

            // enviar email del paciente relacionado
            if (mPreferences.isPediatrician(false) && !CollectionUtils.isEmpty(patient.getRelated())) {
                for (PatientRelation relation : patient.getPatientRelations()) {
                    Patient related = relation.getRelated();

                    if (!TextUtils.isEmpty(related.getMail())) {
                        mail = related.getMail();
                    }
                }
            }
        }

        return mail;
    }

    public boolean isValidEmailAddress(String mail) {
        return Utils.emailValidator(mail);
    }

    public void sendFormToEmail(String mail, Patient patient) {
        final View view = getView();
        if (view == null) {
            return;
        }

        // An invalid address stops here with ERROR_INVALID_EMAIL, before the use case is
        // configured, so no request is made.
        if (!isValidEmailAddress(mail)) {
            view.showError(View.ERROR_INVALID_EMAIL);
            return;
        }

        postRegistrationFormNotification
            .setMk(mPreferences.getMk(""))
            .setPk(patient.getKey())
            .setDestinationMail(mail)
            .execute(new SendFormSubscriber());
    }

    public interface View extends Presenter.View {
        int ERROR_INVALID_EMAIL = 0;
        int ERROR_NO_INTERNET = 1;

        void showError(int errorType);
        void onFormSent();
    }

    private final class SendFormSubscriber extends DisposableCompletableObserver {
        @Override
        protected void onStart() {
            // The view is looked up again in each callback rather than captured, because the
            // request finishes after sendFormToEmail returns and the view may be gone by then.
            final View view = getView();
            if (view != null) {
                view.showLoading();
            }
        }

        @Override
        public void onComplete() {
            postRegistrationFormNotification.dispose();

            final View view = getView();
            if (view != null) {
                view.onFormSent();
                view.hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.w(e);
            postRegistrationFormNotification.dispose();

            final View view = getView();
            if (view != null) {
                // Every failure, whatever its cause, is logged and then shown to the user as
                // ERROR_NO_INTERNET.
                view.showError(View.ERROR_NO_INTERNET);
                view.hideLoading();
            }
        }
    }
}
