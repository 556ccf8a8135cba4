/*
 * Backs the patient profile screen: initialize loads the expedient for the view's patient key, and
 * uploadPhoto sends a chosen file and hands the returned URL to the view. Both use cases take the
 * mk value from preferences. Results reach the view only while one is attached, and failures map
 * to ERROR_CONNECTION or ERROR_UPLOAD. unbind disposes both use cases.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient;
import com.norbebex.Help.domain.usecase.PostPatientPhoto;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Loads the expedient shown on the patient profile and uploads a new patient photo.
 */
public class PatientProfilePresenter extends Presenter<PatientProfilePresenter.View> {

    public static final int ERROR_CONNECTION = 101;
    public static final int ERROR_UPLOAD = 102;

    private final GetPatientExpedient getPatientExpedient;
    private final PostPatientPhoto postPatientPhoto;

    @Inject
    public PatientProfilePresenter(PreferenceUtils preferences,
                                   GetPatientExpedient getPatientExpedient,
                                   PostPatientPhoto postPatientPhoto) {
        super(preferences);
        this.getPatientExpedient = getPatientExpedient;
        this.postPatientPhoto = postPatientPhoto;
    }

    @Override
    protected void initialize() {
        // Without a view there is no patient key, so nothing loads.
        View view = getView();
        if (view == null) return;
        getPatientExpedient.setMk(mPreferences.getMk(""));
        getPatientExpedient.setPk(view.getPk());
        getPatientExpedient.execute(new DisposableSubscriber<PatientExpedient>() {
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
        });
    }

    public void uploadPhoto(File photo) {
        View view = getView();
        if (view == null) return;
        // Loading is shown before the upload and hidden on both success and error, but only if a
        // view is still attached at that point.
        view.showLoading();
        postPatientPhoto.setMk(mPreferences.getMk(""));
        postPatientPhoto.setPk(view.getPk());
        postPatientPhoto.setPhotoFile(photo);
        // A single-value observer: the upload yields exactly one URL or one error, with no
        // completion event.
        postPatientPhoto.execute(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String url) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onPhotoUpdated(url);
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError: ");
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(ERROR_UPLOAD);
                }
            }
        });
    }

    @Override
    public void unbind() {
        getPatientExpedient.dispose();
        postPatientPhoto.dispose();
    }

    public interface View extends Presenter.View {
        String getPk();

        void onExpedientFound(PatientExpedient expedient);

        void onPhotoUpdated(String url);

        void showError(int code);
    }
}
