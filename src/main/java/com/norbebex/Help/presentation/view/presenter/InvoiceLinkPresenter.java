/*
 * Drives a screen that creates payment links and shares them by email. On initialize it checks the
 * invoicing preference, then starts two requests at once: one for the remaining link quota and one
 * for sharing preferences that yield a short URL. Later calls create a new link for a chosen
 * concept and amount, or mail a link to a validated address. Each request raises a shared counter
 * that its subscriber lowers on success or failure, so the loading indicator stays up until every
 * in-flight request has answered.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink;
import com.norbebex.Help.domain.model.InvoicingConfiguration;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.model.PatientRelation;
import com.norbebex.Help.domain.usecase.GetInvoicingConfiguration;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.PostMailNotification;
import com.norbebex.Help.domain.usecase.PostNewInvoiceLink;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import timber.log.Timber;

public class InvoiceLinkPresenter extends Presenter<InvoiceLinkPresenter.View> {

    private static final String TAG = "InvoiceLinkPresenter";
    private static final String KEY_SHORT_URL = "shortUrl";

    private final GetInvoicingConfiguration getInvoicingConfiguration;
    private final GetSharingPreferences getSharingPreferences;
    private final PostMailNotification postMailNotification;
    private final PostNewInvoiceLink postNewInvoiceLink;
    private final AppAnalytics appAnalytics;
    /**
     * Concept labels read from the view in initialize; requestNewInvoiceLink treats the selected
     * index as a position in this list. It starts empty, so every index is rejected until
     * initialize has read the labels.
     */
    private List<String> paymentConcepts;
    /**
     * Number of requests started and not yet answered; raised after each execute and lowered in
     * onNetworkRequestEnd.
     */
    private int ongoingRequest = 0;
    /**
     * Quota reported by the invoicing configuration, then lowered by one locally after each
     * successful link creation rather than fetched again.
     */
    private int availableLinks = 0;

    @Inject
    public InvoiceLinkPresenter(PreferenceUtils mPreferences,
                                GetInvoicingConfiguration getInvoicingConfiguration,
                                GetSharingPreferences getSharingPreferences,
                                PostMailNotification postMailNotification,
                                PostNewInvoiceLink postNewInvoiceLink,
                                AppAnalytics appAnalytics) {

        super(mPreferences);
        this.getInvoicingConfiguration = getInvoicingConfiguration;
        this.getSharingPreferences = getSharingPreferences;
        this.postMailNotification = postMailNotification;
        this.postNewInvoiceLink = postNewInvoiceLink;
        this.appAnalytics = appAnalytics;
        this.paymentConcepts = Collections.emptyList();
    }

    @Override
    protected void initialize() {
        InvoiceLinkPresenter.View view = getView();
        if (view != null) {
            // The quota reads zero until the configuration response replaces it, and stays zero if
            // invoicing is disabled.
            view.onRemainingLinksChanged(0);

            // When invoicing is disabled the error is shown and no request is started, so the
            // counter stays at zero and showLoading is not called.
            if (!mPreferences.isInvoiceEnabled(false)) {
                view.showError(View.ERROR_NO_REMAINING_LINKS);
                return;
            }

            paymentConcepts = view.getConceptValues();

            getInvoicingConfiguration.setMk(mPreferences.getMk(""))
                    .execute(new GetInvoicingConfigSubscriber());
            // Both requests run at once; after the second increment the counter is 2 (from 0), so
            // hideLoading waits until both subscribers have reported.
            ongoingRequest++;

            getSharingPreferences.setPk(view.getPk());
            getSharingPreferences.setMk(mPreferences.getMk(""));
            getSharingPreferences.execute(new GetSharingPrefsSubscriber());
            ongoingRequest++;

            view.showLoading();
        }
    }

    public void requestNewInvoiceLink(String serviceLabel, int selectedConcept, String patientAmount) {
        InvoiceLinkPresenter.View view = getView();
        if (view != null) {
            float amount;

            // Rejects indices outside the concept list, e.g. -1 for no selection, or 3 when there
            // are three concepts.
            if (selectedConcept < 0 || selectedConcept >= paymentConcepts.size()) {
                view.showError(View.ERROR_INVALID_CONCEPT);
                return;
            }
            String concept = paymentConcepts.get(selectedConcept);


            // Parsing example: "12.50" gives 12.5 and proceeds; "-3" parses, but throwing
            // NumberFormatException sends it down the same error path as "abc".
            try {
                amount = Float.parseFloat(patientAmount);
                if (amount < 0)
                    throw new NumberFormatException("amount may not be negative");

            } catch (NumberFormatException nfe) {
                view.showError(View.ERROR_INVALID_AMOUNT);
                return;
            }

            // The link is built from the account key, the view's pk, the concept label (not its
            // index), the parsed amount and the service label.
            postNewInvoiceLink.setMk(mPreferences.getMk(""))
                    .setPk(view.getPk())
                    .setConcept(concept)
                    .setAmount(amount)
                    .setService(serviceLabel)
                    .execute(new PostNewLinkSubscriber());

            ongoingRequest++;
            view.showLoading();
        }
    }

    public void shareLinkWithEmail(String destinationEmail, String urlToShare) {
        InvoiceLinkPresenter.View view = getView();
        if (view != null) {
            // An invalid address stops here, before any request or loading indicator is started.
            if (!Utils.emailValidator(destinationEmail)) {
                view.showError(View.ERROR_INVALID_EMAIL);
                return;
            }

            PostMailNotification.InvoiceLinkNotification mail = new PostMailNotification.InvoiceLinkNotification();
            mail.setMk(mPreferences.getMk(""));
            mail.setPk(view.getPk());
            mail.setUrl(urlToShare);
            mail.setDestinationEmail(destinationEmail);

            postMailNotification.setNotification(mail)
                    .execute(new PostInvoiceNotificationSubscriber());
            ongoingRequest++;
            view.showLoading();
        }
    }

    public boolean isValidEmailAddress(String email) {
        return Utils.emailValidator(email);
    }


    /**
     * Returns the patient's own mail, or "" for a null patient. For pediatricians with related
     * entries, each relation with a non-empty mail overwrites the result, so the last such
     * relation wins; e.g. relations with mails a, empty, b give b.
     */
    public String getPatientEmail(Patient patient) {
        String email = "";

        if (patient != null) {
            email = patient.getMail();

            if (mPreferences.isPediatrician(false) && !CollectionUtils.isEmpty(patient.getRelated())) {
                List<PatientRelation> relations = patient.getPatientRelations();

                for (PatientRelation relation : relations) {
                    Patient related = relation.getRelated();
                    if (!TextUtils.isEmpty(related.getMail())) {
                        email = related.getMail();
                    }
                }
            }
        }

        return email;
    }


    /**
     * Callbacks
     */

    private void onInvoicingConfigDownloaded(InvoicingConfiguration invoicingConfiguration) {
        InvoiceLinkPresenter.View view = getView();
        if (view != null) {
            // Replaces the local quota with the server's value; later successful creations count
            // down from it.
            availableLinks = invoicingConfiguration.getAvalible();
            view.onRemainingLinksChanged(availableLinks);
        }
    }

    private void onSharingPrefsDownloaded(JSONObject sharingPrefs) {
        InvoiceLinkPresenter.View view = getView();
        if (view != null) {
            // A missing key yields "", as does an unreadable body, since that arrives here as an
            // empty JSONObject.
            String preFetchedShortUrl = sharingPrefs.optString(KEY_SHORT_URL, "");

            if (TextUtils.isEmpty(preFetchedShortUrl)) {
                // Without a stored short URL, the view gets a long URL built from the account key
                // and pk instead.
                preFetchedShortUrl = generateLongURL(view.getPk());
            }

            view.onShortUrlFound(preFetchedShortUrl);
        }
    }

    private void onNewLinkCreated() {
        InvoiceLinkPresenter.View view = getView();
        if (view != null) {
            view.onNewLinkCreated();
            // The pre-decrement updates the field before the view sees it: a quota of 5 becomes 4,
            // and 4 is shown.
            view.onRemainingLinksChanged(--availableLinks);
        }
        // This event is logged even when the view has detached.
        appAnalytics.logEvent("GenerarLinkDeCobro");
    }


    /**
     * Helper methods
     */

    private String generateLongURL(String pk) {
        // The mk value comes from preferences and the pk from the caller, both placed as query
        // parameters.
        return "https://app-backend.example"
                + String.format("/recipe?mk=%s&pk=%s", mPreferences.getMk(""), pk);
    }


    private void onNetworkRequestEnd() {
        // With two requests in flight, the first return leaves 1 and only the second return hides
        // the indicator.
        if (--ongoingRequest <= 0 && getView() != null)
            getView().hideLoading();
    }




    /**
     * Network calls subscribers
     */


    private final class GetSharingPrefsSubscriber extends DisposableSingleObserver<ResponseBody> {
        @Override
        public void onSuccess(ResponseBody responseBody) {
            // Each subscriber disposes its use case first, then lowers the counter, then updates
            // the view. If this was the last request, loading is already hidden when the result is
            // shown.
            getSharingPreferences.dispose();
            onNetworkRequestEnd();
            onSharingPrefsDownloaded(responseBodyToJSON(responseBody));
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");

            getSharingPreferences.dispose();
            onNetworkRequestEnd();

            InvoiceLinkPresenter.View view = getView();
            // Network failures pass a message text rather than one of View's numeric error codes.
            if (view != null) view.showError("No se puede conectar a la red de Vitanova");
        }

        /**
         * Any failure reading or parsing the body is logged and replaced by an empty object, so
         * onSharingPrefsDownloaded always gets a JSONObject from here.
         */
        private JSONObject responseBodyToJSON(ResponseBody responseBody) {
            JSONObject jsonPreferences;

            try {
                jsonPreferences = new JSONObject(responseBody.string());
            } catch (Exception e) {
                Timber.e(e, "responseBodyToJSON: ");
                jsonPreferences = new JSONObject();
            }

            return jsonPreferences;
        }
    }


    private final class PostNewLinkSubscriber extends DisposableSingleObserver<InvoiceLink>  {
        @Override
        public void onSuccess(InvoiceLink invoiceLink) {
            postNewInvoiceLink.dispose();
            onNetworkRequestEnd();
            // The returned link itself is not used; only the view's creation callback and the
            // quota are updated.
            onNewLinkCreated();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");

            postNewInvoiceLink.dispose();
            onNetworkRequestEnd();

            InvoiceLinkPresenter.View view = getView();
            if (view != null) view.showError("No se puede conectar a la red de Vitanova");
        }
    }


    private final class PostInvoiceNotificationSubscriber extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            postMailNotification.dispose();
            onNetworkRequestEnd();

            InvoiceLinkPresenter.View view = getView();
            if (view != null) {
                view.onLinkShared();
                // Unlike link creation, this event is logged only when a view is attached.
                appAnalytics.logEvent("EnviarLinkDeCobro");
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");

            postMailNotification.dispose();
            onNetworkRequestEnd();

            InvoiceLinkPresenter.View view = getView();
            if (view != null) view.showError("No se puede conectar a la red de Vitanova");
        }
    }


    private final class GetInvoicingConfigSubscriber extends DisposableSingleObserver<InvoicingConfiguration> {
        @Override
        public void onSuccess(InvoicingConfiguration invoicingConfiguration) {
            getInvoicingConfiguration.dispose();
            onNetworkRequestEnd();
            onInvoicingConfigDownloaded(invoicingConfiguration);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");

            getInvoicingConfiguration.dispose();
            onNetworkRequestEnd();

            InvoiceLinkPresenter.View view = getView();
            if (view != null) view.showError("No se puede conectar a la red de Vitanova");
        }
    }


    /**
     * Contract the screen implements: it supplies the pk and the concept labels, and it receives
     * quota, URL, result and error callbacks.
     */
    public interface View extends Presenter.View {

        /**
         * Codes passed to showError(int) for local validation failures and for disabled invoicing.
         */
        int ERROR_INVALID_CONCEPT = 0;
        int ERROR_INVALID_AMOUNT = 1;
        int ERROR_INVALID_EMAIL = 2;
        int ERROR_NO_REMAINING_LINKS = 3;

        String getPk();

        List<String> getConceptValues();

        void showError(int errorCode);

        void onRemainingLinksChanged(int linkNumber);

        void onShortUrlFound(String shortUrl);

        void onNewLinkCreated();

        void onLinkShared();
    }

}
