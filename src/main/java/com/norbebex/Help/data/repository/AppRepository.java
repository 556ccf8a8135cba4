/*
 * Repository that callers use for app data. Most methods forward straight to the remote source,
 * some read only the local store, and a few combine the two. The combined flows are login, which
 * caches a secretary's medics locally; consultations, which merge the local store with five remote
 * type queries; chat contacts, whose remote fetch is written back to the local cache; and
 * device-token unregistration, which clears local session data once the server call completes.
 * Every method returns an RxJava type, so the work is started by the subscriber.
 */
package com.norbebex.Help.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.data.local.mapper.ConsultationConfigEntityMapper;
import com.norbebex.Help.data.model.ChatContactEntity;
import com.norbebex.Help.data.model.ConsultationConfigEntity;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.model.ResponseAnalitycs;
import com.norbebex.Help.data.model.ResponseShareApp;
import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.data.repository.mapper.RegisterToRegisterEntityMaper;
import com.norbebex.Help.domain.model.CustomSharingInfo;
import com.norbebex.Help.domain.model.InvoicingConfiguration;
import com.norbebex.Help.domain.model.Medic;
import com.norbebex.Help.domain.model.MembershipDetails;
import com.norbebex.Help.domain.model.Payment;
import com.norbebex.Help.domain.model.PrescriptionConfig;
import com.norbebex.Help.domain.model.RegisterDomain;
import com.norbebex.Help.domain.model.ResponseLoginDomain;
import com.norbebex.Help.domain.model.RoomAccess;
import com.norbebex.Help.domain.model.Secretary;
import com.norbebex.Help.domain.model.SignatureConfiguration;
import com.norbebex.Help.domain.model.VideoCallConfiguration;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AppRepository {

    private final AppRemoteData remoteData;
    private final RegisterToRegisterEntityMaper maperRegister;
    private final AppLocalDataStore appLocalDataStore;
    private final PreferenceUtils mPreferences;

    @Inject
    public AppRepository(AppRemoteData remoteData, RegisterToRegisterEntityMaper maperRegister, AppLocalDataStore appLocalDataStore, PreferenceUtils preferenceUtils) {
        this.remoteData = remoteData;
        this.maperRegister = maperRegister;
        this.appLocalDataStore = appLocalDataStore;
        this.mPreferences = preferenceUtils;
    }

    /**
     * The remote registration result is turned into a RegisterDomain by the injected mapper's
     * reverseMap.
     */
    public Single<RegisterDomain> registerUser(String mail, String password, String name, String lastFirst, String lastSecond, String special, String tel, String code) {
        return remoteData.register(mail, password, name, lastFirst, lastSecond, special, tel, code)
                .map(maperRegister::reverseMap);
    }

    @Deprecated
    public Single<ResponseLoginDomain> login(RequestBody jBody) {
        return remoteData.login(jBody)
                .map(s -> {
                    try {
                        // The server returns Base64-encoded JSON, so the string is decoded before
                        // it is parsed.
                        JSONObject jobj = new JSONObject(Utils.decodeBase64(s));
                        ResponseLoginDomain loginDomain = new ResponseLoginDomain(jobj);
                        if(loginDomain.getMedic() != null) {
                            Medic medic = loginDomain.getMedic();
                            JSONObject jsonObject = jobj.optJSONObject("consultationConfig");
                            if(jsonObject != null) {
                                // The consultation config is attached only when the response has a
                                // medic and a consultationConfig object, and it is keyed by that
                                // medic's uk.
                                loginDomain.setConsultationConfig(new ConsultationConfigEntityMapper().map(new ConsultationConfigEntity(medic.getUk(), jsonObject)));
                            }
                        }
                        return loginDomain;
                    } catch (JSONException e) {
                        Timber.e(e, "login: ");
                    }
                    // When the JSON is malformed, the error is logged and a domain object built
                    // from an empty JSON object is emitted, so subscribers see success rather than
                    // an error.
                    return new ResponseLoginDomain(new JSONObject());
                })
                .doOnSuccess(loginDomain -> {
                    // The profile is compared ignoring case. The medic list is cached under the
                    // secretary's sk only when sk is set and the array has at least one medic.
                    if("SECRETARY".equalsIgnoreCase(loginDomain.getProfile()) && loginDomain.getSecretary() != null) {
                        Secretary secretary = loginDomain.getSecretary();
                        Medic[] medicArray = secretary.getMedicArray();
                        if(secretary.getSk() != null && medicArray != null && medicArray.length > 0) {
                            appLocalDataStore.saveMedicList(secretary.getSk(), Arrays.asList(medicArray));
                        }
                    }
                });
    }

    public Single<String> uploadPic(String url, RequestBody description, MultipartBody.Part filePart) {
        return remoteData.uploadPic(url, description, filePart);
    }

    public Single<ResponseShareApp> inviteDoctor(String mk, String name, String email, String phone) {
        return remoteData.inviteDoctor(mk, name, email, phone);
    }

    public Single<ResponseBody> editExpedientPatient(String mk, String pk, String field, String value) {
        return remoteData.editExpedientPatient(mk, pk, field, value);
    }

    public Single<ResponseAnalitycs> getAnalitycs(String mk) {
        return remoteData.getAnalitycs(mk);
    }

    public Single<String> getUrlUpload(String uk) {
        return remoteData.getUrlUpload(uk);
    }

    public Single<ResponseBody> uploadFile(String url, HashMap<String, RequestBody> params, MultipartBody.Part filePart) {
        return remoteData.uploadFile(url, params, filePart);
    }

    public Single<ResponseBody> deleteGallery(String id, String uk) {
        return remoteData.deleteGallery(id, uk);
    }

    public Flowable<List<EleonorFile>> getFilesLocal(String rk, String pk, String type, String format) {
        return appLocalDataStore.getFiles(rk, pk, type, format);
    }

    public Flowable<List<EleonorFile>> getFilesForUpload() {
        return appLocalDataStore.getFilesForUpload();
    }

    /**
     * The argument order differs from getFilesLocal (here mk, pk, type, rk). The remote list then
     * goes through the local store's getDeleteStatusForConsultation, so subscribers receive what
     * that call emits, not the raw remote list.
     */
    public Single<List<EleonorFile>> getFilesRemote(String mk, String pk, String type, String rk) {
        return remoteData.getFiles(mk, pk, type, rk)
                .flatMap(appLocalDataStore::getDeleteStatusForConsultation);
    }

    public Observable<EleonorFile> postFileLocal(EleonorFile eleonorFile) {
        // Adapts the local store's result to an Observable.
        return appLocalDataStore.postFile(eleonorFile).toObservable();
    }

    public Observable<List<EleonorFile>> postFilesLocal(List<EleonorFile> eleonorFileList) {
        return appLocalDataStore.postFiles(eleonorFileList).toObservable();
    }

    public Single<EleonorFile> postFileRemote(String mk, EleonorFile eleonorFile, MultipartBody.Part filePart) {
        return remoteData.postFile(mk, eleonorFile, filePart);
    }

    public Single<EleonorFile> deleteFileRemote(String mk, EleonorFile eleonorFile) {
        return remoteData.deleteFile(mk, eleonorFile);
    }

    public Single<JSONObject> getConfig(String mk, String smk) {
        return remoteData.getConfig(mk, smk);
    }

    public Single<ResponseBody> getSharingPreferences(String mk, String pk) {
        return remoteData.getSharingPreferences(mk, pk);
    }

    public Single<ResponseBody> postSharingPreferences(String mk, String pk, RequestBody requestBody) {
        return remoteData.postSharingPreferences(mk, pk, requestBody);
    }

    public Single<ResponseBody> postSharingSendMessage(String mk, String pk, RequestBody requestBody) {
        return remoteData.postSharingSendMessage(mk, pk, requestBody);
    }

    public Single<String> getTokenFireBase() {
        return remoteData.getTokenByFirebase();
    }
    public Single<MembershipDetails> postRegisterDeviceToken(String mk, String token, String id, String sk) {
        return remoteData.postRegisterDeviceToken(mk, token, id, sk);
    }

    public Single<ResponseBody> sendNotification(String mk, String pk, String ek, String kind){
        return remoteData.sendNotification(mk, pk, ek, kind);
    }

    public Completable postUnregisterDeviceToken(String mk, String id, Context context) {
        // Local session data is cleared only after the server call completes. If that call errors,
        // the local session stays in place.
        return remoteData.postUnregisterDeviceToken(mk, id)
                .doOnComplete(() -> appLocalDataStore.clearSessionData(context));
    }

    public Single<ResponseBody> getClinicHistory(String mk, String pk)
    {
        return remoteData.getClinicHistory(mk, pk);
    }

    public Flowable<Consultation> listenForConsultations(String mk, String sk) {
        // Reads only the local store, unlike getConsultations, which also queries the server.
        return appLocalDataStore.listenToConsultations(mk, sk);
    }

    public Flowable<Consultation> getConsultations(String mk, String sk) {
        // mergeWith interleaves emissions as each source produces them, so local and remote
        // consultations arrive in no fixed order, and nothing here removes duplicates between
        // them. The filter drops any consultation whose date string is null or empty. An error
        // from any source ends the whole merged stream.
        return appLocalDataStore.getConsultations(mk, sk)
                .mergeWith(remoteData.getConsultationsByType("M", mk, sk))
                .mergeWith(remoteData.getConsultationsByType("C", mk, sk))
                .mergeWith(remoteData.getConsultationsByType("U", mk, sk))
                .mergeWith(remoteData.getConsultationsByType("H", mk, sk))
                .mergeWith(remoteData.getConsultationsByType("Cir", mk, sk))
                .filter(consultation -> consultation.getDateString() != null && !consultation.getDateString().isEmpty())
                .onErrorResumeNext(err -> {
                    // Logs the error and re-emits it unchanged, so subscribers still receive it;
                    // the log entry is the only effect.
                    Timber.e(err, "getConsultations: ");
                    return Flowable.error(err);
                });
    }

    public Observable<Consultation> postConsultation(Consultation consultation){
        // concat subscribes to the remote post only after the local save completes. Subscribers
        // get the locally saved result first and then the server's. If the local save fails, the
        // server call never starts.
        return Observable.concat(
                appLocalDataStore.saveConsultation(consultation, true).toObservable(),
                remoteData.postConsultation(consultation).toObservable()
        );
    }

    public Single<Consultation> postConsultationConsistent(Consultation consultation){
        // Posts only to the server, without the local save that postConsultation does first.
        return remoteData.postConsultation(consultation);
    }

    public Flowable<List<ChatContactEntity>> getUserChatContacts(String mk, String sk, boolean useCache) {
        // Fails only when both keys are empty. The error is delivered through the Flowable rather
        // than thrown.
        if(TextUtils.isEmpty(mk) && TextUtils.isEmpty(sk)) {
            return Flowable.error(new IllegalArgumentException("Either [mk] or [sk] are required"));
        }
        // The local cache is keyed by sk when it is present and by mk otherwise. For example, mk
        // "m1" with an empty sk reads the cache for "m1".
        String userKey = !TextUtils.isEmpty(sk) ? sk : mk;
        Flowable<List<ChatContactEntity>> chatContactEntities = appLocalDataStore.getChatConctactList(userKey);
        // Unless the cache alone is requested, the remote fetch (which receives both keys) is
        // merged in. Its result is written to the local store before it is emitted, and the cached
        // list still emits as well.
        if(!useCache) {
            chatContactEntities = chatContactEntities
                    .mergeWith(remoteData.getUserContacts(mk, sk)
                            .doOnSuccess(appLocalDataStore::insertOrUpdateContacts)
                            .toFlowable());
        }
        return chatContactEntities;
    }

    public Single<ChatContactEntity> getChatContact(String contactKey) {
        if(TextUtils.isEmpty(contactKey)) {
            // A null or empty key yields an errored Single instead of a store lookup.
            return Single.error(new InvalidParameterException("'key' is required"));
        }
        return appLocalDataStore.getChatContact(contactKey);
    }

    public Single<JSONObject> getPatientMeasures(String mk, String pk) {
        return remoteData.getPatientMeasures(mk, pk);
    }

    public Single<InvoicingConfiguration> getInvoicingConfiguraition(String userKey) {
        // The map passes the remote value through unchanged as the declared return type. The same
        // pass-through is used by the video call, room access, signature, payment and prescription
        // config reads below.
        return remoteData.getInvoicingConfiguraition(userKey)
                .map(invoicingConfigurationModel -> invoicingConfigurationModel);
    }

    public Single<VideoCallConfiguration> getVideoCallConfiguraition(String userKey) {
        return remoteData.getVideoCallConfiguraition(userKey)
                .map(model -> model);
    }

    public Completable postMailNotification(String templateName, String mk, String pk, String destinationName, String destinationEmail, JSONObject data, JSONArray attachments) {
        return remoteData.postMailNotification(templateName, mk, pk, destinationName, destinationEmail, data, attachments);
    }

    public Single<RoomAccess> getCallRoomAccess(String mk, String pk) {
        return remoteData.getCallRoomAccess(mk, pk)
                .map(model -> model);
    }

    public Completable postAcceptVideoCallTerms(String medicKey) {
        return remoteData.postAcceptVideoCallTerms(medicKey);
    }

    public Single<SignatureConfiguration> getSignatureConfiguration(String medicKey) {
        return remoteData.getSignatureConfiguration(medicKey)
                .map(model -> model);
    }

    public Single<EleonorFile> postSignatureFile(String mk, File file) {
        return remoteData.postSignatureFile(mk, file);
    }

    public Single<List<CustomSharingInfo>> getCustomSharingInfo(String medicKey) {
        // Copies the remote models into a new ArrayList, which gives a List<CustomSharingInfo>.
        return remoteData.getCustomSharingInfo(medicKey)
                .map(customSharingInfoModels -> new ArrayList<>(customSharingInfoModels));
    }

    public Completable postRegistrationFormNotification(String mk, String pk, String destinationMail) {
        return remoteData.postRegistrationFormNotification(mk, pk, destinationMail);
    }

    public Single<Payment> postRegisterPayment(Payment payment) {
        return remoteData.postRegisterPayment(payment)
                .map(model -> model);
    }

    public Single<PrescriptionConfig> getPrescriptionConfig(String mk) {
        // Reads the remote ERecipe config. updatePrescriptionConfig writes it back through
        // postERecipeConfig.
        return remoteData.getERecipeConfig(mk)
                .map(model -> model);
    }

    public Completable updatePrescriptionConfig(String mk, PrescriptionConfig prescriptionConfig) {
        return remoteData.postERecipeConfig(mk, prescriptionConfig);
    }

    public Single<List<String>> getAdministrationWaysByName(String query) {
        // This lookup and the three after it query only the local store by the given text. No
        // remote call is made.
        return appLocalDataStore.getAdministrationWaysByName(query);
    }

    public Single<List<String>> getFarmaceuticFormByName(String query) {
        return appLocalDataStore.getFarmaceuticFormByName(query);
    }

    public Single<List<String>> getDoseByName(String query) {
        return appLocalDataStore.getDoseByName(query);
    }

    public Single<List<String>> getPrescriptionByName(String query) {
        return appLocalDataStore.getPrescriptionByName(query);
    }
}
