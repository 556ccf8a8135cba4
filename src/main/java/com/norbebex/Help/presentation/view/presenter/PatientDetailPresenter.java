/*
 * Runs a patient detail screen: it loads a patient and the patient's expedient, uploads a profile
 * photo, edits expedient fields, and marks pending invoice links as paid or cancelled. initialize
 * asks the remote source for the expedient, and a successful fetch triggers a fresh read of the
 * locally stored copy. bind starts that local stream and the patient stream, and unbind disposes
 * them. Requests about the patient take its key from View.getPk, and several also add the Mk
 * preference value. Most error paths go through the shared NetworkError to produce the message
 * shown. Invoice link results are routed through onInvoiceLinkUpdated, which logs analytics before
 * notifying the view.
 */
package com.norbebex.Help.presentation.view.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.model.PatientRelation;
import com.norbebex.Help.domain.usecase.GetExpedientLocal;
import com.norbebex.Help.domain.usecase.GetExpedientRemote;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.GetPatientContactList;
import com.norbebex.Help.domain.usecase.GetPhone;
import com.norbebex.Help.domain.usecase.PostCancelInvoiceLink;
import com.norbebex.Help.domain.usecase.PostExpedientPatient;
import com.norbebex.Help.domain.usecase.PostInvoiceLinkPayment;
import com.norbebex.Help.domain.usecase.PostPatientPhoto;
import com.norbebex.Help.presentation.entity.ExpedientPresentation;
import com.norbebex.Help.presentation.util.PermissionsManager;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@Deprecated
public class PatientDetailPresenter extends Presenter<PatientDetailPresenter.View> {

    private final String TAG = getClass().getSimpleName();

    private GetPatient getPatient;
    private PostPatientPhoto updatePatientPhoto;
    private GetExpedientRemote getExpedientRemote;
    private PostExpedientPatient postExpedientPatient;
    /**
     * One instance is shared by all observers, and each sets the error and reads the message right
     * away, so the message reflects the latest failure.
     */
    private NetworkError networkError;
    private GetExpedientLocal getExpedientLocal;
    private NetworkObserver networkObserver;
    private GetPhone getPhoneUseCase;
    private GetPatientContactList getPatientContactList;
    private PostCancelInvoiceLink postCancelInvoiceLink;
    private PostInvoiceLinkPayment postInvoiceLinkPayment;
    private AppAnalytics appAnalytics;

    @Inject
    public PatientDetailPresenter(PostPatientPhoto updatePatientPhoto,
                                  GetExpedientRemote getExpedientRemote,
                                  PostExpedientPatient postExpedientPatient,
                                  NetworkError networkError,
                                  GetExpedientLocal getExpedientLocal,
                                  GetPatient getPatient,
                                  NetworkObserver networkObserver,
                                  PreferenceUtils preferenceUtils,
                                  GetPhone getPhoneUseCase,
                                  GetPatientContactList getPatientContactList,
                                  PostCancelInvoiceLink postCancelInvoiceLink,
                                  PostInvoiceLinkPayment postInvoiceLinkPayment,
                                  AppAnalytics appAnalytics) {
        super(preferenceUtils);
        this.getPatient = getPatient;
        this.updatePatientPhoto = updatePatientPhoto;
        this.getExpedientRemote = getExpedientRemote;
        this.postExpedientPatient = postExpedientPatient;
        this.networkError = networkError;
        this.getExpedientLocal = getExpedientLocal;
        this.networkObserver = networkObserver;
        this.getPhoneUseCase = getPhoneUseCase;
        this.getPatientContactList = getPatientContactList;
        this.postCancelInvoiceLink = postCancelInvoiceLink;
        this.postInvoiceLinkPayment = postInvoiceLinkPayment;
        this.appAnalytics = appAnalytics;
    }

    /**
     * Does nothing without a bound view, since the patient key comes from the view. d and v are
     * passed to the use case unchanged, and loading is hidden when the post succeeds.
     */
    public void editExpedientPatient(String d, String v) {
        if (getView() != null) {
            getView().showLoading();

            postExpedientPatient.setPk(getView().getPk());
            postExpedientPatient.setMk(mPreferences.getMk(""));
            postExpedientPatient.setD(d);
            postExpedientPatient.setV(v);
            postExpedientPatient.execute(new EditExpedientPatientObserver());
        }
    }

    @Override
    protected void initialize() {
        if (getView() != null) {
            getExpedientRemote.setMk(mPreferences.getMk(""));
            getExpedientRemote.setPk(getView().getPk());
            getExpedientRemote.execute(new GetExpedientRemoteObserver());
        }
    }

    /**
     * Must be called before beginFileUpload, which otherwise only logs an error.
     */
    public void setPhotoFile(File uploadFile) {
        updatePatientPhoto.setPhotoFile(uploadFile);
    }

    public void beginFileUpload() {
        // Needs a bound view with a non-null patient key; otherwise nothing is uploaded and no
        // loading is shown.
        if (getView() != null && getView().getPk() != null) {
            updatePatientPhoto.setMk(mPreferences.getMk(""));
            updatePatientPhoto.setPk(getView().getPk());
            // This check comes after Mk and Pk are set, so those values are written even when no
            // file has been chosen.
            if (updatePatientPhoto.getPhotoFile() == null) {
                Timber.e("beginFileUpload: Set upload file first");
            } else {
                getView().showLoading();
                updatePatientPhoto.execute(new UploadPatientPhotoObserver());
            }
        }
    }

    public boolean isPediatrician() {
        return mPreferences.isPediatrician(false);
    }

    public boolean isInvoiceEnabled() {
        return mPreferences.isInvoiceEnabled(false);
    }

    public void requestGalleryPermission(Integer requestCode) {
        try {
            // Permissions are requested only when the view is an activity; other views are
            // ignored, and any exception from the request is logged rather than thrown.
            if (getView() instanceof AppCompatActivity) {
                PermissionsManager.requestStoragePermission((AppCompatActivity) getView(), requestCode);
            }
        } catch (Exception e) {
            Timber.e(e, "requestGalleryPermission: ");
        }
    }

    public void requestCameraPermission(Integer requestCode) {
        try {
            if (getView() instanceof AppCompatActivity) {
                PermissionsManager.requestCameraPermission((AppCompatActivity) getView(), requestCode);
            }
        } catch (Exception e) {
            Timber.e(e, "requestCameraPermission: ");
        }
    }

    @Override
    public void bind() {
        if (getView() != null) {
            networkObserver.setPresenter(this);
            getExpedientLocal.setPk(getView().getPk());
            // The local expedient is a stream, so later deliveries of the stored copy reach the
            // view until unbind disposes it.
            getExpedientLocal.execute(new GetExpedientLocalObserver());

            getPatient.setPk(getView().getPk());
            getPatient.execute(new GetPatientSubscriber());
        }
    }

    @Override
    public void unbind() {
        // Stops the expedient, patient, phone and contact list work started while bound, then
        // drops the network observer.
        getExpedientRemote.dispose();
        getExpedientLocal.dispose();
        postExpedientPatient.dispose();
        getPhoneUseCase.dispose();
        getPatientContactList.dispose();
        getPatient.dispose();
        networkObserver.unsubscribePresenter();
    }

    public void setPendinInvoiceAsPayed(String pendinInvoiceAsPayed) {
        // The view is read once into a local variable so the null check and the calls use the same
        // instance.
        View view = getView();
        if (view != null) {
            view.showLoading();
            // Paid and cancelled updates share one observer type, which passes the returned link
            // to onInvoiceLinkUpdated.
            postInvoiceLinkPayment.setIlk(pendinInvoiceAsPayed)
                    .execute(new PostUpdateLinkSubscriber());
        }
    }

    public void cancelPendingInvoice(String pendinInvoiceAsPayed) {
        View view = getView();
        if (view != null) {
            view.showLoading();
            postCancelInvoiceLink.setIlk(pendinInvoiceAsPayed)
                    .execute(new PostUpdateLinkSubscriber());
        }
    }

    /**
     * Prefers a MOTHER relation over a FATHER one. Among several relations of the same type the
     * last one wins, and null is returned when neither type is present. For example, relations
     * [FATHER a, MOTHER b, MOTHER c] give c.
     */
    public PatientRelation getRelatedPatient(Patient patient) {
        PatientRelation mother = null;
        PatientRelation father = null;
        if (!CollectionUtils.isEmpty(patient.getRelated())) {
            for (PatientRelation relatedPatient : patient.getPatientRelations()) {
                if ("MOTHER".equals(relatedPatient.getRelationType())) {
                    mother = relatedPatient;
                } else if ("FATHER".equals(relatedPatient.getRelationType())) {
                    father = relatedPatient;
                }
            }
        }
        return mother != null ? mother : father;
    }

    private void onInvoiceLinkUpdated(final InvoiceLink invoiceLink) {
        View view = getView();
        if (view != null) {
            view.hideLoading();
            // The status is compared ignoring case. CANCELED and PAYED each log their own
            // analytics event and then both end in onPendingInvoiceCancelled; any other status
            // only hides loading.
            if ("CANCELED".equalsIgnoreCase(invoiceLink.getStatus())) {
                appAnalytics.logEvent("CancelarLinkDeCobro");
                view.onPendingInvoiceCancelled(invoiceLink);
            } else if ("PAYED".equalsIgnoreCase(invoiceLink.getStatus())) {
                appAnalytics.logEvent("MarcarComoPagadoLinkDeCobro");
                view.onPendingInvoiceCancelled(invoiceLink);
            }
        }
    }

    /**
     * getPk must return the patient key whenever a request starts, because the presenter never
     * stores it itself.
     */
    public interface View extends Presenter.View {
        void showExpedientDetails(ExpedientPresentation expedient);

        String getPk();

        void showPatientDetails(Patient patient);

        void showPendingInvoices(List<InvoiceLink> pendingInvoices);

        void onPendingInvoiceCancelled(InvoiceLink data);
    }

    private final class GetExpedientRemoteObserver extends DisposableSingleObserver<ExpedientPresentation> {

        @Override
        public void onError(Throwable e) {
            if (getView() != null) {
                networkError.setError(e);
                getView().showError(networkError.getAppErrorMessage());
            }
        }

        @Override
        public void onSuccess(ExpedientPresentation expedientPresentation) {
            Timber.d("onNext() called with: expedientPresentation = [" + expedientPresentation + "]");
            // The single fetch has delivered its result, so it is disposed before the follow-up
            // read.
            getExpedientRemote.dispose();
            // The download is stored by now. A local read that started while it was being stored
            // can miss StorIO's change notice, so the stored expedient is read again.
            if (getView() != null) {
                // Disposes the earlier local read before subscribing again with the view's current
                // key.
                getExpedientLocal.dispose();
                getExpedientLocal.setPk(getView().getPk());
                getExpedientLocal.execute(new GetExpedientLocalObserver());
            }
        }

    }

    /**
     * A subscriber rather than a single observer, because the local read can emit more than once;
     * its errors are only logged.
     */
    private final class GetExpedientLocalObserver extends DisposableSubscriber<ExpedientPresentation> {

        @Override
        public void onComplete() {
            Timber.d("onCompleted() called");
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }

        @Override
        public void onNext(ExpedientPresentation expedientPresentation) {
            if (getView() != null) {
                getView().showExpedientDetails(expedientPresentation);
            }
        }

    }

    private final class UploadPatientPhotoObserver extends DisposableSingleObserver<String> {

        @Override
        public void onError(Throwable e) {
            // Here the error is recorded before the view check, while the other single observers
            // record it inside that check.
            networkError.setError(e);
            if (getView() != null) {
                getView().showError(networkError.getAppErrorMessage());
            }
        }

        @Override
        public void onSuccess(String response) {
            try {
                // The profile photo event, with its origin attribute, is logged before anything
                // else, so it is recorded even if the refresh below fails.
                appAnalytics.logEvent(new AppEvent("AgregarFotoPerfil")
                        .putCustomAttribute("origen", "expediente"));
                // An empty response body is not treated as a failure; it only skips the debug log.
                if (!response.isEmpty()) {
                    Timber.d("onNext: Photo updated OK");
                }
                if (getView() != null && getView().getPk() != null) {
                    // Reloading the patient picks up the new photo through a new
                    // GetPatientSubscriber.
                    getPatient.setPk(getView().getPk());
                    getPatient.execute(new GetPatientSubscriber());
                }
                updatePatientPhoto.dispose();
                if (getView() != null) {
                    getView().hideLoading();
                }
            } catch (Exception e) {
                Timber.e(e, "onNext: ");
            }
        }

    }

    private final class EditExpedientPatientObserver extends DisposableSingleObserver<ResponseBody> {

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            if (getView() != null) {
                networkError.setError(e);
                getView().showError(networkError.getAppErrorMessage());
            }
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {
            postExpedientPatient.dispose();
            if (getView() != null) {
                getView().hideLoading();
            }
        }
    }

    /**
     * Patient stream: each emission refreshes the details and, when a list is present, the pending
     * invoices.
     */
    private final class GetPatientSubscriber extends DisposableSubscriber<Patient> {

        @Override
        public void onComplete() {
            Timber.d("onCompleted() called");
            getPatient.dispose();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            if (getView() != null) {
                networkError.setError(e);
                getView().showError(networkError.getAppErrorMessage());
            }
            // Errors are routed through onComplete so the patient use case is disposed on both
            // paths.
            onComplete();
        }

        @Override
        public void onNext(Patient patient) {
            Timber.d("onNext() called with: patient = [" + patient + "]");
            View view = getView();
            if (view != null) {
                view.showPatientDetails(patient);
                if (patient.getPendingInvoices() != null)
                    view.showPendingInvoices(patient.getPendingInvoices());
            }
        }
    }

    /**
     * Serves both the paid and the cancel request. In either callback it disposes itself first and
     * then updates the view.
     */
    private final class PostUpdateLinkSubscriber extends DisposableSingleObserver<InvoiceLink> {

        @Override
        public void onSuccess(InvoiceLink data) {
            dispose();
            onInvoiceLinkUpdated(data);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            dispose();
            // NetworkError is set even without a view, although the message is read only when a
            // view is bound.
            networkError.setError(e);
            View view = getView();
            if (view != null) {
                view.hideLoading();
                view.showError(networkError.getAppErrorMessage());
            }
        }
    }

}
