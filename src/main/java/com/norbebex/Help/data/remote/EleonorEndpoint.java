/*
 * Holds the server base address and the relative paths that the Retrofit interface EleonorServices
 * binds its calls to. Every member is a static final String literal, which makes it a compile-time
 * constant and lets it be used as an annotation value such as @GET or @POST; a non-constant value
 * would not compile there. Segments in braces are placeholders that Retrofit fills from @Path
 * parameters of the same name. Each placeholder needs a matching parameter, or Retrofit rejects
 * the method when it builds the service.
 */
package com.norbebex.Help.data.remote;

public final class EleonorEndpoint {
    public final static String BASE_URL = "https://backend.example";


    /**
     * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * rather than appending it to any path the base carries.
     */
    public final static String ENDPOINT_LOGIN = "/test/login";
    public final static String ENDPOINT_PAYMENT_REGISTER = "/test/payment/register";
    public final static String ENDPOINT_CONSULTATION_LIST = "/test/{type}";
    /**
     * Three placeholders, all filled by postConsultation: {type} takes the type argument, {mk} the
     * medic key and {pk} the external key passed in.
     */
    public final static String ENDPOINT_CONSULTATION_SAVE = "/test/{type}/{mk}/{pk}";
    public final static String ENDPOINT_CONSULTATION_CONFIG = "/test/consultation/config";
    public final static String ENDPOINT_MEDIC_REWARDS = "/mobile/recommended";
    public final static String ENDPOINT_MEDIC_INVITE = "/test/invite";
    public final static String ENDPOINT_MEDIC_REGISTER = "/test/register/medic";
    public final static String ENDPOINT_EXPEDIENT = "/mobile/expedient";
    public final static String ENDPOINT_EXPEDIENT_EDIT = "/test/expedient/edit";
    public final static String ENDPOINT_PATIENT_NOTIFY = "/test/notifyPatient";
    public final static String ENDPOINT_PATIENT_REGISTER = "/test/register/patient/{mk}";
    public final static String ENDPOINT_PATIENT_FIND = "/test/patients";
    /**
     * Both placeholders must be non-null at call time, and Retrofit URL-encodes each value into a
     * single path segment.
     */
    public final static String ENDPOINT_PATIENT_MEASURES = "/recipe/{pk}/measures/{medicion}";
    public final static String ENDPOINT_VIDEOCALL_ACCESS_TOKEN = "/video/token";
    public final static String ENDPOINT_VIDEOCALL_ACCEPT_TERMS = "/video/terms";
    public final static String ENDPOINT_VIDEOCALL_CONFIG = "/video/minutes";
    public final static String ENDPOINT_CHAT_CONTACTS_LIST = "/test/internalMessenger/contacts";

    public final static String ENDPOINT_PIC_UPLOAD_URL = "/mobile/pic";
    public final static String ENDPOINT_SIGNATURE_UPLOAD_URL = "/privacity/uploadUrl";
    public final static String ENDPOINT_DEVICE_REGISTER = "/mobile/device/register";
    public final static String ENDPOINT_DEVICE_UNREGISTER = "/mobile/device/unregister";
    public final static String ENDPOINT_MAILING_SEND_NOTIFICATION = "/mailing/mgt/{template}";
    public final static String ENDPOINT_MAILING_SEND_REGISTRATION_FORM = "/test/mailing/mgt/sendregistertopatient";
    public final static String ENDPOINT_CLINIC_HISTORY = "/test/clinic/{mk}/{pk}";
    public final static String ENDPOINT_MEDIC_ANALYTICS = "/test/analytics.json";
    public final static String ENDPOINT_VACCINATION_CARD = "/test/vaccination";
    public final static String ENDPOINT_PATIENT_SHARE_PREFERENCES = "/test/patient/shared";
    public final static String ENDPOINT_PATIENT_SHARE_MESSAGE = "/test/messages/sendmessage";
    public final static String ENDPOINT_MEDIC_CUSTOM_SHARING_INFO = "/test/sharedInfo/{mk}";
    public final static String ENDPOINT_FILEMANAGER_UPLOAD_URL = "/file-manager/upload-url";
    public final static String ENDPOINT_FILEMANAGER_LIST = "/file-manager/list";
    public final static String ENDPOINT_FILEMANAGER_DELETE = "/file-manager/delete";
    public final static String ENDPOINT_INVOICE_CONFIG = "/invoice/config";
    public final static String ENDPOINT_INVOICE_LINK_CANCEL = "/invoice/{ilk}/cancel";
    public final static String ENDPOINT_INVOICE_LINK_DETAILS = "/invoice/{ilk}";
    public final static String ENDPOINT_INVOICE_LINK_NEW = "/invoice/create";
    public final static String ENDPOINT_INVOICE_LINK_PAY = "/invoice/payed";
    public final static String ENDPOINT_PATIENT_PREGNANCIES_LIST = "/pregnancy/patients";
    public final static String ENDPOINT_VACCINATION_CUSTOM_VACCINE = "/test/newVaccination";
    public final static String ENDPOINT_PRESCRIPTION_CONFIG = "/test/erecipe/mobile";
    public final static String ENDPOINT_PRESCRIPTION_PDF_DOCUMENT = "/erecipe/pdf";
    public final static String ENDPOINT_SCHEDULE_CONFIG = "/test/schedule/config";
    public final static String ENDPOINT_CALLER_ID = "/mobile/callerId";

    /**
     * Throws even when reached through reflection, so the class stays a pure holder of constants;
     * the private modifier already blocks ordinary construction.
     */
    private EleonorEndpoint() {
        throw new UnsupportedOperationException("no instances allowed");
    }

}
