/*
 * Sends a templated mail through the repository; a MailNotification subclass supplies the
 * template, data and attachments. The caller builds one of the nested notification types, fills in
 * its recipient fields and its own values, and hands it over through setNotification before the
 * stream is built. buildObservableUseCase then reads the common fields straight from the base
 * class, which the enclosing class can see, and asks the subclass for the rest.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostMailNotification extends CompletableUseCase {

    private final AppRepository mRepository;
    private MailNotification notification;

    @Inject
    public PostMailNotification(AppRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // Reads notification when the Completable is built, so setNotification must run first.
        // getData may return null if building the JSON failed, and three of the four subclasses
        // return null attachments.
        return this.mRepository.postMailNotification(
                notification.getTemplateName(),
                notification.mk,
                notification.pk,
                notification.destinationName,
                notification.destinationEmail,
                notification.getData(),
                notification.getAttachments()
        );
    }

    /**
     * Returns this so the call can be chained into execution.
     */
    public PostMailNotification setNotification(MailNotification notification) {
        this.notification = notification;
        return this;
    }

    /**
     * Base for every mail type. It holds mk, pk and the recipient, and each subclass fixes its
     * template name and builds that template's data and attachments.
     */
    public static abstract class MailNotification {

        private String mk;
        private String pk;
        private String destinationName;
        private String destinationEmail;

        public void setMk(String mk) {
            this.mk = mk;
        }

        public void setPk(String pk) {
            this.pk = pk;
        }

        public void setDestinationName(String destinationName) {
            this.destinationName = destinationName;
        }

        public void setDestinationEmail(String destinationEmail) {
            this.destinationEmail = destinationEmail;
        }

        protected abstract JSONObject getData();

        protected abstract JSONArray getAttachments();

        protected abstract String getTemplateName();


    }

    /**
     * Prescription mail: data carries the PDF url, and the attachment path is sent as a
     * one-element array.
     */
    public static class SharedPrescriptionNotification extends MailNotification {

        private static final String TEMPLATE_NAME = "senderecipe";
        private String prescriptionPdfUrl;
        private String attachmentPath;

        public void setPrescriptionPdfUrl(String prescriptionPdfUrl) {
            this.prescriptionPdfUrl = prescriptionPdfUrl;
        }

        public void setAttachmentPath(String attachmentPath) {
            this.attachmentPath = attachmentPath;
        }

        @Override
        protected JSONObject getData() {
            try {
                // Example: a url u gives {"url": u}; Android's JSONObject removes the key when the
                // value is null, which leaves {}.
                return new JSONObject()
                        .put("url", this.prescriptionPdfUrl);
            } catch (JSONException e) {
                // A JSONException turns into null data rather than an error, so the mail call
                // still runs, with null data.
                return null;
            }
        }

        @Override
        protected JSONArray getAttachments() {
            return new JSONArray()
                    .put(this.attachmentPath);
        }

        @Override
        protected String getTemplateName() {
            return TEMPLATE_NAME;
        }
    }

    /**
     * Registration mail for a patient; it carries no attachments.
     */
    public static class RegistrationFormNotification extends MailNotification{

        private static final String TEMPLATE_NAME = "sendregistertopatient";

        private String patientName;
        private String patientMail;

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientMail(String patientMail) {
            this.patientMail = patientMail;
        }

        @Override
        protected JSONObject getData() {
            try {
                // Builds a nested object, for example {"patient": {"name": n, "mail": m}}.
                return new JSONObject()
                        .put("patient",
                                new JSONObject()
                                        .put("name", this.patientName)
                                        .put("mail",this.patientMail)
                        );
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        protected JSONArray getAttachments() {
            return null;
        }

        @Override
        protected String getTemplateName() {
            return TEMPLATE_NAME;
        }

    }

    /**
     * Video call mail with the same data shape as InvoiceLinkNotification; only the template name
     * differs.
     */
    public static class VideoCallNotification extends MailNotification {


        private static final String TEMPLATE_NAME = "sendvideocall";

        private String url;

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        protected JSONObject getData() {
            JSONObject data = null;
            try {
                data = new JSONObject();
                data.put("url", url);
            } catch (JSONException e) {
                return null;
            }
            return data;
        }

        @Override
        protected JSONArray getAttachments() {
            return null;
        }

        @Override
        protected String getTemplateName() {
            return TEMPLATE_NAME;
        }

    }

    /**
     * Payment request mail carrying a single url and no attachments.
     */
    public static class InvoiceLinkNotification extends MailNotification {

        private static final String TEMPLATE_NAME = "sendpaymentrequest";

        private String url;

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        protected JSONObject getData() {
            JSONObject data = null;
            try {
                data = new JSONObject();
                data.put("url", url);
            } catch (JSONException e) {
                return null;
            }
            return data;
        }

        @Override
        protected JSONArray getAttachments() {
            return null;
        }

        @Override
        protected String getTemplateName() {
            return TEMPLATE_NAME;
        }

    }
}
