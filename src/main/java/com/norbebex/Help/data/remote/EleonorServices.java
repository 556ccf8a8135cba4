/*
 * Declares the HTTP calls the app makes as a Retrofit interface, whose implementation Retrofit
 * creates at runtime from the annotations. Most methods return an RxJava Single, which performs
 * the request when subscribed and emits either one converted body or one error. downloadFileSync
 * and postFile return a Call instead, which runs only when executed or enqueued. Paths come mainly
 * from EleonorEndpoint constants. @Query, @Field and @Path arguments are turned into strings;
 * Retrofit drops null @Query and @Field values but rejects a null @Path value. Methods with @Url
 * take a full address that overrides the base URL for that call.
 */
package com.norbebex.Help.data.remote;

import com.norbebex.Help.data.local.model.ResponseExpedientLocal;
import com.norbebex.Help.data.model.CustomSharingInfoModel;
import com.norbebex.Help.data.model.ERecipeConfigModel;
import com.norbebex.Help.data.model.InvoicingConfigurationModel;
import com.norbebex.Help.data.model.MembershipDetailsResponse;
import com.norbebex.Help.data.model.PaymentModel;
import com.norbebex.Help.data.model.RegisterResponse;
import com.norbebex.Help.data.model.RegistrationFormRequest;
import com.norbebex.Help.data.model.ResponseAnalitycs;
import com.norbebex.Help.data.model.ResponseShareApp;
import com.norbebex.Help.data.model.RoomAccessModel;
import com.norbebex.Help.data.model.VideoCallConfigurationModel;
import com.norbebex.Help.data.remote.consultationConfig.wrapper.ConsultationConfigModelWrapper;
import com.norbebex.Help.data.remote.medicRewards.MedicRewardsModel;
import com.norbebex.Help.data.remote.patientExpedient.PatientExpedientModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface EleonorServices {

    /**
     * Posts the caller-built body as is; the content type comes from the RequestBody, and the
     * response is read as a plain String.
     */
    @POST(EleonorEndpoint.ENDPOINT_LOGIN)
    Single<String> login(@Body RequestBody loginBody);

    /**
     * Uses a path literal identical to EleonorEndpoint.ENDPOINT_SCHEDULE_CONFIG instead of the
     * constant, so editing that constant does not move this call.
     */
    @GET("/test/schedule/config")
    Single<ResponseBody> getConfig(@Query("mk") String mk, @Query("msk") String msk);

    /**
     * Sends every argument as a form field. billed and amount go out in their string form, for
     * example true and 150.0. A null String such as notes is left out of the body rather than sent
     * empty.
     */
    @POST(EleonorEndpoint.ENDPOINT_PAYMENT_REGISTER)
    @FormUrlEncoded
    Single<PaymentModel> postRegisterPayment(@Field("mk") String medicKey,
                                             @Field("patientKey") String patientKey,
                                             @Field("patientName") String patientName,
                                             @Field("dateString") String dateString,
                                             @Field("method") String method,
                                             @Field("billed") boolean billed,
                                             @Field("id") String consultaAssociatedKey,
                                             @Field("concept") String concept,
                                             @Field("amount") double amount,
                                             @Field("notes") String notes);

    /**
     * A POST whose data travels only in the query string, under the keys m, p and i; Retrofit
     * sends it with an empty body.
     */
    @POST(EleonorEndpoint.ENDPOINT_VIDEOCALL_ACCESS_TOKEN)
    Single<RoomAccessModel> postRequestVideoCallAccessToken(@Query("m") String medicKey,
                                                           @Query("p") String patientName,
                                                           @Query("i") String consultaKey);

    @POST(EleonorEndpoint.ENDPOINT_VIDEOCALL_ACCEPT_TERMS)
    Single<String> postAcceptVideoCallTerms(@Query("mk") String medicKey);

    @GET(EleonorEndpoint.ENDPOINT_CHAT_CONTACTS_LIST)
    Single<ResponseBody> getMedicContacts(@Query("mk") String medicKey);

    /**
     * Same path as getMedicContacts; the only difference is that the key goes out as sk instead of
     * mk.
     */
    @GET(EleonorEndpoint.ENDPOINT_CHAT_CONTACTS_LIST)
    Single<ResponseBody> getSecretaryContacts(@Query("sk") String sk);

    /**
     * type becomes a path segment, so type "consultations" would request /test/consultations. A
     * null type fails before any request is sent.
     */
    @GET(EleonorEndpoint.ENDPOINT_CONSULTATION_LIST)
    Single<ResponseBody> getConsultations(@Path("type") String type,
                                          @Query("mk") String medicKey,
                                          @Query("pk") String externalKey);

    /**
     * All three path values are required, are URL-encoded and are inserted in the order type, mk,
     * pk; the consultation itself travels in the body.
     */
    @POST(EleonorEndpoint.ENDPOINT_CONSULTATION_SAVE)
    Single<ResponseBody> postConsultation(@Path("type") String type,
                                         @Path("mk") String medicKey,
                                         @Path("pk") String externalKey,
                                         @Body RequestBody consultationModelJSON);

    @GET(EleonorEndpoint.ENDPOINT_CONSULTATION_CONFIG)
    Single<ConsultationConfigModelWrapper> getConsultationConfig(@Query("mk") String medicKey);

    @GET(EleonorEndpoint.ENDPOINT_MEDIC_REWARDS)
    Single<MedicRewardsModel> getMedicRewards(@Query("mk") String medicKey);

    /**
     * The names sent over the wire are the annotation values mk, n, m and t, not the parameter
     * names. Parameters can therefore be renamed freely, but the annotations must stay.
     */
    @FormUrlEncoded
    @POST(EleonorEndpoint.ENDPOINT_MEDIC_INVITE)
    Single<ResponseShareApp> inviteDoctor(@Field("mk") String medicKey,
                                         @Field("n") String doctorName,
                                         @Field("m") String recipientMail,
                                         @Field("t") String phoneNumber);

    /**
     * A null code argument drops the code field from the form entirely instead of sending it
     * empty.
     */
    @FormUrlEncoded
    @POST(EleonorEndpoint.ENDPOINT_MEDIC_REGISTER)
    Single<RegisterResponse> registerMedic(@Field("email") String email,
                                           @Field("password") String password,
                                           @Field("name") String names,
                                           @Field("lastF") String lastName,
                                           @Field("lastM") String secondLastName,
                                           @Field("specialism_name") String specialism,
                                           @Field("telephone") String telephone,
                                           @Field("code") String aditionalCode
                                           );

    /**
     * Same endpoint and queries as getPatientExpedient; only the type the response is converted
     * into differs.
     */
    @Deprecated
    @GET(EleonorEndpoint.ENDPOINT_EXPEDIENT)
    Single<ResponseExpedientLocal> getExpedientPatient(@Query("mk") String medicKey,
                                                       @Query("pk") String patientKey);

    @GET(EleonorEndpoint.ENDPOINT_EXPEDIENT)
    Single<PatientExpedientModel> getPatientExpedient(@Query("mk") String medicKey,
                                                      @Query("pk") String patientKey);

    @FormUrlEncoded
    @POST(EleonorEndpoint.ENDPOINT_EXPEDIENT_EDIT)
    Single<ResponseBody> editExpedientPatient(@Field("mk") String medicKey,
                                       @Field("pk") String patientKey,
                                       @Field("d") String edit,
                                       @Field("v") String value);

    /**
     * A POST with all values in the query string and an empty body; the four keys are sent as mk,
     * pk, ek and case.
     */
    @POST(EleonorEndpoint.ENDPOINT_PATIENT_NOTIFY)
    Single<ResponseBody> sendNotification(@Query("mk") String medicKey,
                                        @Query("pk") String patientKey,
                                        @Query("ek") String expedientKey,
                                        @Query("case") String notificationCase);

    @GET
    Call<ResponseBody> downloadFileSync(@Url String url);

    /**
     * Each map entry becomes a multipart part named by its key, and the file part carries its own
     * name and content type from MultipartBody.Part.
     */
    @Multipart
    @POST
    Single<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Single<String> uploadPic(@Url String url, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * template chooses the path segment. The remaining values are query parameters, and any null
     * among them is omitted from the URL.
     */
    @POST(EleonorEndpoint.ENDPOINT_MAILING_SEND_NOTIFICATION)
    Single<String> postMailNotification(@Path("template") String template,
                                        @Query("mk") String mk,
                                        @Query("pk") String pk,
                                        @Query("destName") String destinationName,
                                        @Query("destMail") String destinationMail,
                                        @Query("d") String d,
                                        @Query("as") String as);

    @POST(EleonorEndpoint.ENDPOINT_MAILING_SEND_REGISTRATION_FORM)
    Single<String> postRegistrationFormNotification(@Body RegistrationFormRequest body);

    /**
     * Path values are bound by name, so medicion fills {medicion} and pk fills {pk} even though
     * the template lists pk first.
     */
    @GET(EleonorEndpoint.ENDPOINT_PATIENT_MEASURES)
    Single<ResponseBody> getPatientMeasures(@Path("medicion") String medicion, @Path("pk") String pk, @Query("mk") String mk);

    /**
     * login is a boxed Boolean. Passing null leaves it out of the query, while true or false is
     * sent as text.
     */
    @POST(EleonorEndpoint.ENDPOINT_DEVICE_REGISTER)
    Single<MembershipDetailsResponse> postRegisterDeviceToken(@Query("mk") String medicKey, @Query("token") String firebaseId, @Query("idDispo") String idDispo, @Query("sk") String sk, @Query("login") Boolean login);

    @POST(EleonorEndpoint.ENDPOINT_DEVICE_UNREGISTER)
    Single<ResponseBody> postUnregisterDeviceToken(@Query("mk") String medicKey, @Query("idDispo") String idDispo);

    @GET(EleonorEndpoint.ENDPOINT_FILEMANAGER_LIST)
    Single<ResponseBody> getFiles(@Query("uk") String uk,
                                        @Query("pk") String pk,
                                        @Query("type") String type,
                                        @Query("rk") String rk);

    /**
     * Overloaded with the next method, which targets a different path: Java picks this
     * one-argument form for the file-manager path and the two-argument form for the picture path.
     */
    @GET(EleonorEndpoint.ENDPOINT_FILEMANAGER_UPLOAD_URL)
    Single<String> getUrlUpload(@Query("uk") String uk);

    @GET(EleonorEndpoint.ENDPOINT_PIC_UPLOAD_URL)
    Single<String> getUrlUpload(@Query("mk") String mk, @Query("pk") String pk);


    @FormUrlEncoded
    @POST(EleonorEndpoint.ENDPOINT_FILEMANAGER_DELETE)
    Single<ResponseBody> deleteGallery(@Field("id") String fileId, @Field("uk") String uk);

    /**
     * Synchronous counterpart of uploadFile that reads the reply as a String; nothing is sent
     * until the returned Call is executed or enqueued.
     */
    @Multipart
    @POST
    Call<String> postFile(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @GET(EleonorEndpoint.ENDPOINT_VACCINATION_CARD)
    Single<String> getPatientVaccinationCard(@Query("mk") String mk, @Query("pk") String pk);

    @POST(EleonorEndpoint.ENDPOINT_VACCINATION_CARD)
    Single<String> postPatientVaccinationCard(@Query("mk") String mk,
                                              @Query("pk") String pk,
                                              @Body RequestBody requestBody);

    @GET(EleonorEndpoint.ENDPOINT_PATIENT_SHARE_PREFERENCES)
    Single<ResponseBody> getSharingPreferences(@Query("mk") String mk, @Query("pk") String pk);

    @GET(EleonorEndpoint.ENDPOINT_MEDIC_ANALYTICS)
    Single<ResponseAnalitycs> getAnalitycs(@Query("mk") String mk);

    @POST(EleonorEndpoint.ENDPOINT_PATIENT_SHARE_PREFERENCES)
    Single<ResponseBody> postSharingPreferences(@Query("mk") String mk,
                                                @Query("pk") String pk,
                                                @Body RequestBody requestBody);

    @POST(EleonorEndpoint.ENDPOINT_PATIENT_SHARE_MESSAGE)
    Single<ResponseBody> postSharingSendMessage(@Query("mk") String medicKey,
                                                @Query("pk") String patientKey,
                                                @Body RequestBody requestBody);

    /**
     * Uses a path literal equal to EleonorEndpoint.ENDPOINT_SIGNATURE_UPLOAD_URL, so the constant
     * does not drive this call. download is sent under d as the text true or false.
     */
    @GET("/privacity/uploadUrl")
    Single<String>  getSignatureUploadUrl(@Query("mk") String mk,
                                          @Query("file") String file,
                                          @Query("d") boolean download,
                                          @Query("rt") String responseType);

    @GET(EleonorEndpoint.ENDPOINT_CLINIC_HISTORY)
    Single<ResponseBody> getClinicHistory(@Path("mk") String mk, @Path("pk") String pk);

    /**
     * Retrofit passes the full generic type List<CustomSharingInfoModel> to the response
     * converter, which must produce the whole list.
     */
    @GET(EleonorEndpoint.ENDPOINT_MEDIC_CUSTOM_SHARING_INFO)
    Single<List<CustomSharingInfoModel>> getCustomSharingInfo(@Path("mk") String mk);


    @GET(EleonorEndpoint.ENDPOINT_INVOICE_CONFIG)
    Single<InvoicingConfigurationModel> getInvoicingConfiguraition(@Query("mk") String medicKey);

    @GET(EleonorEndpoint.ENDPOINT_VIDEOCALL_CONFIG)
    Single<VideoCallConfigurationModel> getVideoCallConfiguraition(@Query("mk") String medicKey);

    @HTTP(method = "DELETE", path = EleonorEndpoint.ENDPOINT_VACCINATION_CUSTOM_VACCINE, hasBody = true)
    Single<String> deleteCustomVaccine(@Query("mk") String mk,
                               @Query("pk") String pk,
                               @Query("allPatients") boolean deleteVaccinationFromAll,
                               @Body RequestBody requestBody);

    @POST(EleonorEndpoint.ENDPOINT_VACCINATION_CUSTOM_VACCINE)
    Single<String> postCustomVaccine(@Query("mk") String mk,
                                     @Query("pk") String pk,
                                     @Query("allPatients") boolean associateVaccinationForAll,
                                     @Body RequestBody requestBody);

    @GET(EleonorEndpoint.ENDPOINT_PRESCRIPTION_CONFIG)
    Single<ERecipeConfigModel> getERecipeConfig(@Query("mk") String mk);

    /**
     * Shares the path of getERecipeConfig. This POST sends only the enabled flag in the query,
     * with an empty body, and reads the reply as a String.
     */
    @POST(EleonorEndpoint.ENDPOINT_PRESCRIPTION_CONFIG)
    Single<String> postERecipeConfig(@Query("mk") String mk,
                                                 @Query("enabled") boolean enabled);
}
