/*
 * Wraps the app's Retrofit service and Firebase sources in RxJava types and keeps the local store
 * in step with what the server returns. Most methods hand back the service call as is. The rest
 * parse raw JSON bodies into app models, write results into AppLocalDataStore or PreferenceUtils
 * inside doOnSuccess, or turn a server error flag into a stream error. Some steps, such as the
 * file upload and the signature upload, make a second blocking call inside a map operator.
 * Downloads, the Firebase token and the medicines version bridge callback APIs into Singles.
 */
package com.norbebex.Help.data.remote;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.data.local.consultation.ConsultationEntity;
import com.norbebex.Help.data.local.model.ResponseExpedientLocal;
import com.norbebex.Help.data.model.ChatContactEntity;
import com.norbebex.Help.data.model.CustomSharingInfoModel;
import com.norbebex.Help.data.model.ERecipeConfigModel;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.model.InvoicingConfigurationModel;
import com.norbebex.Help.data.model.PaymentModel;
import com.norbebex.Help.data.model.RegisterResponse;
import com.norbebex.Help.data.model.RegistrationFormRequest;
import com.norbebex.Help.data.model.ResponseAnalitycs;
import com.norbebex.Help.data.model.ResponseShareApp;
import com.norbebex.Help.data.model.RoomAccessModel;
import com.norbebex.Help.data.model.Schedule.SignatureConfigurationModel;
import com.norbebex.Help.data.model.VideoCallConfigurationModel;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.model.MembershipDetails;
import com.norbebex.Help.domain.model.Payment;
import com.norbebex.Help.domain.model.PrescriptionConfig;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.SingleSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class AppRemoteData {

	private static final String TAG = "AppRemoteData";
	/**
	 * Sent to the server to identify the client, built once per process from a fixed build string
	 * and the device's manufacturer and model.
	 */
	public static final String USER_AGENT = "EleonorAndroid-" +
											"35.1.1.130129" +
											":" +
											Build.MANUFACTURER +
											"+" +
											Build.MODEL;
	/**
	 * Retrofit-generated implementation of EleonorServices, built once in the constructor and
	 * shared by every request method.
	 */
	private final EleonorServices eleonorApi;
	/**
	 * Local cache that several methods update as a side effect of a successful response, so
	 * callers see fresh data locally after subscribing.
	 */
	private final AppLocalDataStore mLocalData;
	private final PreferenceUtils mPreferences;
	private final FirebaseMessaging firebaseMessaging;
	private final AppAnalytics analytics;

	@Inject public AppRemoteData(Retrofit retrofit,
	                             AppLocalDataStore localData,
	                             AppAnalytics analytics,
	                             PreferenceUtils preferences,
	                             FirebaseMessaging firebaseMessaging
	) {
		// Retrofit builds the service proxy from the interface, so each endpoint's URL and
		// parameters come from EleonorServices' annotations.
		this.eleonorApi = retrofit.create(EleonorServices.class);
		mLocalData = localData;
		this.analytics = analytics;
		this.mPreferences = preferences;
		this.firebaseMessaging = firebaseMessaging;
	}

	public Single<RegisterResponse> register(
			String mail, String password, String name, String lastFirst, String lastSecond, String special, String tel, String code) {
		return eleonorApi.registerMedic(mail, password, name, lastFirst, lastSecond, special, tel, code);
	}

	@Deprecated public Single<String> login(RequestBody rawJson) {
		return eleonorApi.login(rawJson);
	}

	/**
	 * EleonorServices.getExpedientPatient
	 * @param mk        medic key
	 * @param pk        patient key
	 */
	public Single<ResponseExpedientLocal> getExpedientPatientRemote(
	  final String mk,
	  final String pk
	) {
		// The expedient is written to local storage under the patient key before it reaches the
		// subscriber, so local readers see it as soon as the Single succeeds.
		return eleonorApi.getExpedientPatient(mk, pk)
		  .doOnSuccess(expedient -> {
			  mLocalData.savePatiendExpedient(pk, expedient);
		  });
	}

	public Single<List<EleonorFile>> getFiles(final String uk, final String pk, final String type, final String appointmentId) {
		return eleonorApi
				.getFiles(uk, pk, type, appointmentId)
				.map(new Function<ResponseBody, List<EleonorFile>>() {
					// Any failure here, whether I/O, bad JSON or a failing EleonorFile
					// constructor, is logged and turned into an empty list, so this Single does
					// not error on a bad body and the local store is then left untouched.
					@Override public List<EleonorFile> apply(ResponseBody response) {
						try {
							final List<EleonorFile> eleonorFiles = new ArrayList<>();
							final JSONArray files = new JSONArray(response.string());
							Timber.d("getFiles: received " + files.length() + " eleonorFiles");

							for (int i = 0; i < files.length(); i++) {
								// Each array element becomes one EleonorFile, in response order.
								eleonorFiles.add(new EleonorFile(files.getJSONObject(i)));
							}
							// Only a fully parsed list is merged into the local files for this
							// appointment; a partial parse never reaches the store.
							mLocalData.mergeAndSaveFiles(appointmentId, eleonorFiles);
							return eleonorFiles;

						} catch (Exception e) {
							Timber.e(e, "getFiles: ");
						}
						return new ArrayList<>();
					}
				});
	}

	/**
	 * EleonorServices.postFile
	 */
	public Single<EleonorFile> postFile(final String uk, final EleonorFile pendingFile, MultipartBody.Part filePart) {
		// 1. get the url from the app server
		return eleonorApi.getUrlUpload(uk)
				.map(new Function<String, EleonorFile>() {
					// Runs the upload as a blocking execute() on whatever thread emits the upload
					// URL, so subscribers should run this Single off the main thread.
					@Override public EleonorFile apply(String uploadUrl) throws Exception {
						// 2. upload the actual file
						try {
							final JSONArray filesResponse = new JSONArray(
									eleonorApi.postFile(uploadUrl, pendingFile.getFormRequestBody(uk), filePart).execute().body()
							);

							// The server answers with an array, and only its first element is
							// used. An empty array falls through and returns the pending file
							// unchanged and unsaved.
							if (filesResponse.length() > 0) {
								final EleonorFile remotelyUploadedFile = new EleonorFile(filesResponse.getJSONObject(0));
								// map local ids
								remotelyUploadedFile.setMobileId(pendingFile.getMobileId());
								// The server copy lacks the device-side identity, so the mobile id
								// and local path are carried over from the pending file to let the
								// local store match the record it replaces.
								remotelyUploadedFile.setPath(pendingFile.getPath());
								// Marking the action as "NONE" and update as false records that
								// nothing is left to sync for this file.
								remotelyUploadedFile.setAction("NONE");
								remotelyUploadedFile.setUpdate(false);
								mLocalData.postFile(remotelyUploadedFile);
								analytics.logEvent(
										new AppEvent("NuevoArchivo")
												.putCustomAttribute("origen", remotelyUploadedFile.getType())
								);
								return remotelyUploadedFile;
							}
						} catch (NullPointerException e) {
							// Only a NullPointerException, such as a null body, is absorbed here;
							// other exceptions leave apply and fail the Single.
							Timber.e(e, "postfile: ");
						}
						return pendingFile;
					}
				});
	}

	public Single<EleonorFile> deleteFile(final String uk, EleonorFile eleonorFile) {
		return eleonorApi
				.deleteGallery(eleonorFile.getId(), uk)
				.map(new Function<ResponseBody, EleonorFile>() {
					// The same EleonorFile is always returned; whether the server accepted the
					// delete shows only in the local update and the logs.
					@Override public EleonorFile apply(ResponseBody responseBody) {
						try {
							final JSONObject response = new JSONObject(responseBody.string());
							// An "error" value of false counts as success, and only then is the
							// file saved locally with its update flag cleared. A missing "error"
							// key throws and lands in the catch below.
							if (!response.getBoolean("error")) {
								eleonorFile.setUpdate(false);
								mLocalData.postFile(eleonorFile);

							} else {
								Timber.e(response.toString());
							}
						} catch (Exception e) {
							Timber.e(e, "deleteFile: ");
						}
						return eleonorFile;
					}
				});
	}

	public Single<ResponseShareApp> inviteDoctor(String mk, String name, String email, String phone) {
		return eleonorApi.inviteDoctor(mk, name, email, phone);
	}

	public Single<String> getUrlUpload(String mk, String pk) {
		return eleonorApi.getUrlUpload(mk, pk);
	}

	public Single<String> uploadPic(String url, RequestBody description, MultipartBody.Part image) {
		return eleonorApi
				.uploadPic(url, description, image)
				.map(new Function<String, String>() {
					// Extracts the "picUrl" field from the upload response. A missing field or
					// non-JSON body throws and makes the Single fail.
					@Override public String apply(String response) throws Exception {
						return new JSONObject(response).getString("picUrl");
					}
				});
	}

	public Single<ResponseBody> editExpedientPatient(String mk, String pk, String field, String value) {
		return eleonorApi.editExpedientPatient(mk, pk, field, value);
	}

	public Single<ResponseAnalitycs> getAnalitycs(String mk) {
		return eleonorApi.getAnalitycs(mk);
	}

	public Single<String> getUrlUpload(String uk) {
		return eleonorApi.getUrlUpload(uk);
	}

	public Single<ResponseBody> uploadFile(String url, Map<String, RequestBody> fields, MultipartBody.Part data) {
		return eleonorApi.uploadFile(url, fields, data);
	}

	public Single<ResponseBody> deleteGallery(String id, String uk) {
		return eleonorApi.deleteGallery(id, uk)
				.doOnSuccess(new Consumer<ResponseBody>() {
					// The deletion event is logged only when the call succeeds; failures skip
					// analytics.
					@Override public void accept(ResponseBody responseBody) throws Exception {
						analytics.logEvent("EliminarArchivo");
					}
				});
	}

	public Single<JSONObject> getConfig(String mk, String smk) {
		return eleonorApi.getConfig(mk, smk)
				.map(new Function<ResponseBody, JSONObject>() {
					// A body that is not valid JSON yields an empty JSONObject instead of an
					// error, while an I/O failure reading the body still fails the Single.
					@Override public JSONObject apply(ResponseBody responseBody) throws Exception {
						try {
							return new JSONObject(responseBody.string());
						} catch (JSONException e) {
							Timber.e(e, "getConfig: ");
						}
						return new JSONObject();
					}
				});
	}

	public Single<ResponseBody> getSharingPreferences(String mk, String pk) {
		return eleonorApi.getSharingPreferences(mk, pk);
	}

	public Single<ResponseBody> postSharingPreferences(String mk, String pk, RequestBody config) {
		return eleonorApi.postSharingPreferences(mk, pk, config);
	}

	public Single<ResponseBody> postSharingSendMessage(String mk, String pk, RequestBody message) {
		return eleonorApi.postSharingSendMessage(mk, pk, message);
	}

	public Single<String> getTokenByFirebase() {
		// Bridges the Firebase Messaging task into a Single. The token request starts on each
		// subscription, not when this method is called.
		return Single.create(new SingleOnSubscribe<String>() {
			@Override public void subscribe(SingleEmitter<String> emitter) {
				firebaseMessaging.getToken()
						.addOnSuccessListener(new OnSuccessListener<String>() {
							@Override public void onSuccess(String token) {
								// A null token is reported as an empty string rather than an
								// error, so callers must check for emptiness instead of handling a
								// failure.
								if(token != null) {
									emitter.onSuccess(token);
								}
								else {
									emitter.onSuccess("");
								}
							}
						}).addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(Exception exception) {
						emitter.onError(exception);
					}
				});
			}
		});
	}

	/**
	 * EleonorServices.postRegisterDeviceToken
	 * @param mk        medic key
	 * @param token     device push token
	 * @param deviceID  device id
	 * @param sk        secretary key
	 */
	public Single<MembershipDetails> postRegisterDeviceToken(
		final String mk,
		final String token,
		final String deviceID,
		final String sk
	) {
		Timber.d("postRegisterDeviceToken() called with: mk = [" + mk + "], token = [" + token + "], deviceID = [" + deviceID + "]");
		return eleonorApi.postRegisterDeviceToken(mk, token, deviceID, sk, true)
		  .doOnSuccess(it -> {
			  // The secretary/medic key from the response is stored first, on every success,
			  // before the membership branch runs.
			  mPreferences.setSmk(it.getSMK());

			  // A secretary account records membership per medic in the local store, while any
			  // other account keeps a single active flag in preferences.
			  if (mPreferences.isSecretary()) {
				  //membresia de todos los medicos que tiene a su cargo
				  if (it.getMedics() != null) {
					  // Para un secretario, admite más de un médico
					  mLocalData.updateMedicsMembership(it.getMedics());

				  } else {
					  // Para un médico, solo uno
					  final Map<String, Boolean> medicKeyMap = new HashMap<>(1);
					  // With no medics map in the response, a one-entry map is built from the
					  // requesting medic key and the response's active flag. For example, mk "m1"
					  // with isActive true gives {"m1": true}.
					  medicKeyMap.put(mk, it.isActive());
					  mLocalData.updateMedicsMembership(medicKeyMap);
				  }

			  } else {
				  mPreferences.setMembershipActive(it.isActive());
			  }
		  })
		  .map(it -> it);
	}

	/**
	 * EleonorServices.sendNotification
	 * @param pk        patient key
	 * @param ek        expedient key
	 */
	public Single<ResponseBody> sendNotification(
	  final String mk,
	  final String pk,
	  final String ek,
	  final String pk_kind
	) {
		return eleonorApi.sendNotification(mk, pk, ek, pk_kind);
	}

	/**
	 * EleonorServices.postUnregisterDeviceToken
	 */
	public Completable postUnregisterDeviceToken(
	  final String smk,
	  final String deviceId
	) {
		// The server's reply is discarded; the Completable completes on any successful response
		// and errors only when the call itself fails.
		return eleonorApi.postUnregisterDeviceToken(smk, deviceId)
		  .ignoreElement();
	}

	/**
	 * EleonorServices.getClinicHistory
	 * @param mk        doctor medic key
	 * @param pk        patient key
	 */
	public Single<ResponseBody> getClinicHistory(String mk, String pk) {
		return eleonorApi.getClinicHistory(mk, pk);
	}

	public Single<Float> getMedicinesDatabaseVersion() {
		// The subject is returned straight away and filled later by the Firebase callback. The
		// one-shot read is registered when this method is called, not when someone subscribes.
		final SingleSubject<Float> result = SingleSubject.create();
		FirebaseDatabase.getInstance()
		  .getReference("/medicinesVersion")
		  .addListenerForSingleValueEvent(new ValueEventListener() {
			  @Override public void onDataChange(DataSnapshot dataSnapshot) {
				  final Float remoteVersion = dataSnapshot.getValue(Float.class);
				  Timber.d("onDataChange: remoteVersion is = [" + remoteVersion + "]");
				  // A missing or null node becomes version 0f, so callers comparing versions see
				  // any real remote version as newer than a missing one.
				  result.onSuccess((remoteVersion != null) ? remoteVersion : 0f);
			  }
			  @Override
			  public void onCancelled(DatabaseError databaseError) {
				  // A cancelled read is wrapped in a plain Exception that carries the Firebase
				  // error message.
				  result.onError(new Exception(databaseError.getMessage()));
			  }
		  });
		return result;
	}

	/**
	 * EleonorServices.getConsultations
	 * @param type consultation type
	 * @param mk	doctor medic key
	 * @param pk	patient key
	 */
	public Completable getConsultationsByType(final String type, String mk, String pk) {
		// Maps the short consultation type code to the endpoint path segment.
		final String endpoint;
		switch (type) {
			case "Cir":
				endpoint = "surgery";
				break;
			case "C":
				endpoint = "consultation";
				break;
			case "M":
				endpoint = "MobileConsultation";
				break;
			case "U":
				endpoint = "Urgency";
				break;
			case "H":
				endpoint = "Visit";
				break;
			default:
				// An unknown code throws straight away at call time, before any Single exists, so
				// callers get an exception instead of an errored Completable.
				throw new IllegalArgumentException("Unknown consultation type: [" + type + "]");
		}
		return eleonorApi.getConsultations(endpoint, mk, pk)
		  .map(new Function<ResponseBody, List<Consultation>>() {

			  @Override
			  public List<Consultation> apply(ResponseBody responseBody) {
				  // Starts empty so that a parse failure below still returns an empty list, which
				  // the next step treats as nothing to save.
				  List<Consultation> queried = new ArrayList<>(0);
				  try {
					  final JSONArray result = new JSONArray(responseBody.string());
					  Timber.d(
						"getConsultationsByType[" + endpoint + "]: cantidad de resultados: [" +
							result.length() +
							"]"
					  );
					  queried = new ArrayList<>(result.length());
					  for (int i = 0; i < result.length(); i++) {
						  // previnee NullPointerExceptions
						  if (result.optJSONObject(i) != null) {
							  final JSONObject consultationJson = result.getJSONObject(i);
							  final ConsultationEntity remoteConsultation = new ConsultationEntity(
								consultationJson,
								type
							  );
							  // mapping ids
							  if (TextUtils.isEmpty(remoteConsultation.getMk())) {
								  // agrega el mk si el servicio remoto no lo brindo
								  remoteConsultation.setMk(mk);
							  }
							  // Keys already present in the server record are kept; only empty
							  // ones are filled from the request's keys.
							  if (TextUtils.isEmpty(remoteConsultation.getPk())) {
								  // agrega el pk si el servicio remoto no lo brindo
								  remoteConsultation.setPk(pk);
							  }
							  // Records fetched from the server are marked as not updated with
							  // action "-", meaning they have no pending local changes.
							  remoteConsultation.setUpdated(false);
							  remoteConsultation.setAction("-");
							  queried.add(remoteConsultation);
						  }
					  }
				  } catch (IOException | JSONException e) {
					  Timber.e(e, "getConsultationsByType[" + endpoint + "]: ");
				  }
				  return queried;
			  }

		  })
		  .doOnSuccess(new Consumer<List<Consultation>>() {
			  // Each parsed consultation is saved locally with false as the second argument,
			  // unlike postConsultation, which passes true.
			  @Override public void accept(List<Consultation> queried) throws Exception {
				  if (!CollectionUtils.isEmpty(queried)) {
					  for (Consultation remoteConsultation : queried) {
						  Timber.d("getConsultationsByType[" + endpoint + "]: " + "guardando consulta local");
						  mLocalData.saveConsultation(remoteConsultation, false);
					  }
				  }
			  }
		  })
		  .onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<Consultation>>>() {
			  @Override
			  public SingleSource<? extends List<Consultation>> apply(Throwable throwable) {
				  Timber.e(throwable, "getConsultationsByType: ");
				  return Single.just(Collections.<Consultation>emptyList());
			  }
		  })
		  .ignoreElement();

	}

	public Single<Consultation> postConsultation(final Consultation consultation) {
		// Unlike the fetch path, this method has no case for "C". That type, like any other
		// unknown code, yields an errored Single instead of a thrown exception.
		Timber.d("postConsultation: post consultation with mobileId = [" + consultation.getMobileId() + "] and type = ["
				+ consultation.getType() + "]");
		ConsultationEntity consultationEntity = new ConsultationEntity(consultation);
		try {
			// The body is built before the type is checked, so a consultation whose JSON
			// conversion fails errors out even when its type is valid.
			final RequestBody consultaeEntityJson = RequestBody.create(
					MediaType.parse("application/json"),
					consultationEntity.toJSON().toString()
			);
			final String consultationType = consultation.getType();
			final String endpoint;
			switch (consultationType) {
				case "M":
					endpoint = "MobileConsultation";
					break;
				case "H":
					endpoint = "Visit";
					break;
				case "U":
					endpoint = "Urgency";
					break;
				case "Cir":
					endpoint = "surgery";
					break;
				default:
					return Single.error(new IllegalArgumentException("Invalid consultation type"));
			}
			return eleonorApi.postConsultation(endpoint, consultation.getMk(), consultation.getPk(), consultaeEntityJson)
					.map(new Function<ResponseBody, Consultation>() {
						@Override public Consultation apply(ResponseBody responseBody) {
							ConsultationEntity postedConsultation = null;
							try {
								final String responseJSONString = responseBody.string();
								Timber.d("postConsultation: response was [" + responseJSONString + "]");
								JSONObject responseJSON = new JSONObject(responseJSONString);
								// A missing "error" key counts as an error here, since the default
								// is true; only an explicit false lets parsing continue.
								if (responseJSON.optBoolean("error", true)) {
									throw new RuntimeException("Server responded with error = true");
								}
								try {
									// The posted record is read from the "event" object. If
									// building from it throws NullPointerException, the "surgery"
									// object is tried and the type is forced to "Cir".
									postedConsultation = new ConsultationEntity(responseJSON.optJSONObject("event"), consultation.getType());
								} catch (NullPointerException nullEx) {
									Timber.e("postConsultation: no hay un objeto llamado [event]");
									// Try with surgery
									postedConsultation = new ConsultationEntity(responseJSON.optJSONObject("surgery"), "Cir");
								}
								// The saved server copy is marked as synced: action "-" and not
								// updated.
								postedConsultation.setAction("-");
								postedConsultation.setUpdated(false);
							} catch (IOException | JSONException e) {
								Timber.e(e, "postConsultation: ");
							}
							return postedConsultation;
						}
					})
					.doOnSuccess(new Consumer<Consultation>() {
						@Override public void accept(Consultation remoteConsultation) throws Exception {
							Timber.d("postConsultation: saving consultation locally");
							// Saved with the flag set to true, which differs from the fetch path's
							// false.
							mLocalData.saveConsultation(remoteConsultation, true);
						}
					});
		} catch (JSONException e) {
			Timber.e(e, "postConsultation: no se pudo cargar la consulta");
			return Single.error(e);
		}

	}

	public Single<File> downloadFile(final EleonorFile fileToDownload, final File fileDestination) {
		Timber.d("downloadFile: descargando archivo desde la url = [" + fileToDownload.getServingUrl() + "]");
		final SingleSubject<File> downloadObservable = SingleSubject.create();
		// The download is enqueued as soon as this method runs, not on subscription, and the
		// result is delivered through the subject from Retrofit's callback.
		eleonorApi.downloadFileSync(fileToDownload.getServingUrl())
				.enqueue(new Callback<ResponseBody>() {
					@Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						if (response.isSuccessful()) {
							Timber.d("onResponse: archivo descargado");

							InputStream is = null;
							OutputStream os = null;

							try {
								final ResponseBody body = response.body();
								// Copies the body in 4 KB chunks, logging the running byte count
								// against contentLength. contentLength may be -1 when the server
								// gives no length.
								byte data[] = new byte[4096];
								int count;
								long progress = 0;
								long fileSize = body.contentLength();
								is = body.byteStream();
								os = new FileOutputStream(fileDestination);
								while ((count = is.read(data)) != -1) {
									os.write(data, 0, count);
									progress += count;
									Timber.d("onResponse: progreso = [" + progress + "] de [" + fileSize + "]");
								}
								os.flush();
								// Subscribers are notified before the file's path is stored
								// locally, so code reacting to success may still read the old
								// local record.
								downloadObservable.onSuccess(fileDestination);
								// set the path of the downloaded file and update the eleonorFile.
								fileToDownload.setPath(fileDestination.getAbsolutePath());
								mLocalData.postFile(fileToDownload);
							} catch (IOException e) {
								Timber.e(e, "onResponse: ");
								downloadObservable.onError(e);
							} finally {
								if (is != null) {
									try {
										is.close();
									} catch (IOException e) {
										Timber.e(e, "onResponse: ");
										downloadObservable.onError(e);
									}
								}
								if (os != null) {
									try {
										os.close();
									} catch (IOException e) {
										Timber.e(e, "onResponse: ");
										downloadObservable.onError(e);
									}
								}
							}
						} else {
							Timber.d("onResponse: no fue posible descargar el archivo");
							// A non-2xx response produces a generic error; the status code and
							// body are not passed on.
							downloadObservable.onError(new Exception("Unable to download file"));
						}
					}

					@Override public void onFailure(Call<ResponseBody> call, Throwable t) {
						Timber.e(t, "onFailure: ");
						downloadObservable.onError(t);
					}
				});
		return downloadObservable;
	}

	public Single<List<ChatContactEntity>> getUserContacts(
	  final String mk,
	  final String sk
	) {
		// Fails early only when both keys are empty; a single non-empty key is enough.
		if (TextUtils.isEmpty(mk) && TextUtils.isEmpty(sk)) {
			// notice that mk will obviously be null for secretaries
			// and sk will obviously be null for medics
			return Single.error(new IllegalArgumentException("Either 'mk' or 'sk' are required"));
		}
		// sk is chosen whenever it is non-empty; otherwise mk.
		return ((!TextUtils.isEmpty(sk))
		  ? eleonorApi.getSecretaryContacts(sk)  // get the contacts of the whole doctor's list for this secretary
		  : eleonorApi.getMedicContacts(mk))     // only get the doctor's one
		  .map(body -> {  // map
			  final String unparsedJSON = body.string();
			  // An empty body is read as "{}", which leads to an empty contact list instead of a
			  // parse error.
			  final String parsableJSON = TextUtils.isEmpty(unparsedJSON) ? "{}" : unparsedJSON;
			  return new JSONObject(parsableJSON);
		  }).map(dictionary -> {  // map
			  if (dictionary == null) {
				  return Collections.emptyList();
			  }
			  // The same preference as the endpoint choice: sk when non-empty, otherwise mk. For
			  // sk "s1" and mk "m1", the secretary endpoint is called and every contact is tagged
			  // with "s1".
			  final String myKey = (!TextUtils.isEmpty(sk)) ? sk : mk;
			  final List<ChatContactEntity> contacts = new ArrayList<>();
			  Iterator<String> keyIterator = dictionary.keys();
			  while (keyIterator.hasNext()) {
				  // Each top-level key of the response object is one contact, and its value object
				  // is passed to ChatContactEntity along with the caller's key.
				  contacts.add(new ChatContactEntity(dictionary.optJSONObject(keyIterator.next()), myKey));
			  }
			  return contacts;
		  });
	}

	/**
	 * EleonorServices.getPatientMeasures
	 */
	public Single<JSONObject> getPatientMeasures(
	  final String mk,
	  final String pk
	) {
		// Sends five measure requests and combines them into one object keyed by measure name. Any
		// one request failing fails the whole Single, while a body that can't be parsed only
		// leaves that measure as an empty object.
		return Single.zip(
		  eleonorApi.getPatientMeasures("weight", pk, mk).map(this::mapResponseBodyToJSONObject),
		  eleonorApi.getPatientMeasures("stature", pk, mk).map(this::mapResponseBodyToJSONObject),
		  eleonorApi.getPatientMeasures("bodyMassIndex", pk, mk).map(this::mapResponseBodyToJSONObject),
		  eleonorApi.getPatientMeasures("headCircunference", pk, mk).map(this::mapResponseBodyToJSONObject),
		  eleonorApi.getPatientMeasures("statureSpeed", pk, mk).map(this::mapResponseBodyToJSONObject),
		  (weightValues, statureValues, bodyMassIndexValues, headCircunferenceValues, statureSpeedValues) -> {
			  return new JSONObject()
			    .put("weight", weightValues)                 // 0
			    .put("stature", statureValues)               // 1
			    .put("bodyMassIndex", bodyMassIndexValues)   // 2
			    .put("headCircunference", headCircunferenceValues)   // 3
			    .put("statureSpeed", statureSpeedValues);    // 4
		  }
		);
	}

	/**
	 * EleonorServices.getInvoicingConfiguraition
	 * @param mk        doctor medic key
	 */
	public Single<InvoicingConfigurationModel> getInvoicingConfiguraition(String mk) {
		return eleonorApi.getInvoicingConfiguraition(mk);
	}

	/**
	 * EleonorServices.getVideoCallConfiguraition
	 * @param mk        doctor medic key
	 */
	public Single<VideoCallConfigurationModel> getVideoCallConfiguraition(String mk) {
		return eleonorApi.getVideoCallConfiguraition(mk)
		  .doOnSuccess(it -> {
			  // A response flagged as an error is thrown inside doOnSuccess, which turns this
			  // Single into an error even though the HTTP call succeeded.
			  if (it.isError()) {
				  throw new Exception("error:true");
			  }
		  });
	}

	/**
	 * Shared parser for the measure responses. I/O, JSON and null-body failures all become an
	 * empty JSONObject, so a bad body never breaks the zip.
	 */
	private JSONObject mapResponseBodyToJSONObject(ResponseBody responseBody) {
		try {
			return new JSONObject(responseBody.string());

		} catch (IOException | JSONException | NullPointerException e) {
			Timber.e(e, "mapResponseBodyToJSONObject: ");
		}

		return new JSONObject();
	}

	/**
	 * EleonorServices.postMailNotification
	 * @param template        mail template name
	 * @param mk        doctor medic key
	 * @param pk        patient key
	 */
	public Completable postMailNotification(
	  String template,
	  String mk,
	  String pk,
	  String destinationName,
	  String destinationEmail,
	  JSONObject extraData,
	  JSONArray extraFiles
	) {
		// Missing extras are sent as empty strings instead of the text "null".
		final String dataJSON = (extraData != null ? extraData.toString() : "");
		final String filesJSON = (extraFiles != null ? extraFiles.toString() : "");

		return eleonorApi.postMailNotification(
		  template,
		  mk,
		  pk,
		  destinationName,
		  destinationEmail,
		  dataJSON,
		  filesJSON
		).doOnSuccess(it -> {
			// Any 'true' in the response is treated as an error.
			if (it.contains("true")) {
				throw new Exception("error:true");
			}
		}).ignoreElement();

	}

	/**
	 * EleonorServices.postRequestVideoCallAccessToken
	 * @param medicKey        doctor medic key
	 * @param pk        patient key
	 */
	public Single<RoomAccessModel> getCallRoomAccess(String medicKey, String pk) {
		// The medic key is passed twice, filling two separate parameters of the request.
		return eleonorApi.postRequestVideoCallAccessToken(medicKey, pk, medicKey)
		  .doOnSuccess(it -> {
			  // A response flagged as an error fails the Single, so subscribers never receive a
			  // RoomAccessModel whose error flag is set.
			  if (it.isError()) {
				  throw new Exception("error:true");
			  }
		  });
	}

	/**
	 * EleonorServices.postAcceptVideoCallTerms
	 * @param medicKey        doctor medic key
	 */
	public Completable postAcceptVideoCallTerms(String medicKey) {

		return eleonorApi.postAcceptVideoCallTerms(medicKey)
		  .doOnSuccess(it -> {
			  // Any 'true' in the response is treated as an error.
			  if (it.contains("true")) {
				  throw new Exception("error:true");
			  }
		  }).ignoreElement();
	}

	/**
	 * Builds the signature configuration locally.
	 * @param medicKey        doctor medic key
	 */
	public Single<SignatureConfigurationModel> getSignatureConfiguration(String medicKey) {
		// No network call: the model is built on the device from the medic key alone and emitted
		// right away.
		return Single.just(new SignatureConfigurationModel(medicKey));
	}

	/**
	 * EleonorServices.getSignatureUploadUrl, then EleonorServices.postFile
	 * @param medicKey        doctor medic key
	 * @param signature_file        the signing file
	 */
	public Single<EleonorFile> postSignatureFile(String medicKey, File signature_file) {
		// Checked before any request, so a missing path or a directory fails without contacting
		// the server.
		if (!signature_file.exists() || !signature_file.isFile()) {
			return Single.error(new IllegalArgumentException("signatureFile must exist and be a a file"));
		}
		return eleonorApi.getSignatureUploadUrl(medicKey, "signature", true, "JSON")
		  .map(url -> {
			  // The upload sends no extra form fields, only the file part named "signature".
			  final Map<String, RequestBody> params = Collections.emptyMap();
			  final MultipartBody.Part file = MultipartBody.Part.createFormData(
				"signature", signature_file.getName(), RequestBody.create(MediaType.parse("image/*"), signature_file)
			  );
			  // Blocking execute() on the thread that emits the URL, so this Single must be
			  // subscribed off the main thread.
			  final String uploadResponseJson = eleonorApi.postFile(url, params, file)
				.execute()
				.body();

			  // Unlike postFile, the response is read as a single JSON object rather than an
			  // array.
			  return new EleonorFile(new JSONObject(uploadResponseJson));
		  });
	}

	/**
	 * EleonorServices.getCustomSharingInfo
	 * @param medicKey        doctor medic key
	 */
	public Single<List<CustomSharingInfoModel>> getCustomSharingInfo(String medicKey) {
		return eleonorApi.getCustomSharingInfo(medicKey);
	}

	/**
	 * EleonorServices.postRegistrationFormNotification
	 * @param medicKey        the medic key
	 * @param patientKey        the patient key
	 * @param email        the destination email
	 */
	public Completable postRegistrationFormNotification(String medicKey, String patientKey, String email) {
		// The three values are packed into a request object that forms the call's body, unlike
		// most calls here, which pass separate parameters.
		final RegistrationFormRequest formRequest = new RegistrationFormRequest();
		formRequest.setMk(medicKey);
		formRequest.setPk(patientKey);
		formRequest.setDestinationMail(email);
		return eleonorApi.postRegistrationFormNotification(formRequest)
		  .doOnSuccess(it -> {
			  // Any 'true' in the response is treated as an error.
			  if (it.contains("true")) {
				  throw new Exception("error:true");
			  }
		  }).ignoreElement();
	}

	/**
	 * EleonorServices.postRegisterPayment
	 * @param payment        the payment
	 */
	public Single<PaymentModel> postRegisterPayment(Payment payment) {
		// Unpacks the domain Payment into the service's separate parameters, in the order the
		// interface declares them.
		return eleonorApi.postRegisterPayment(
		  payment.getMk(),
		  payment.getPk(),
		  payment.getPatientName(),
		  payment.getDate(),
		  payment.getMethod(),
		  payment.isBilled(),
		  payment.getId(),
		  payment.getConcept(),
		  payment.getAmount(),
		  payment.getNotes()
		);
	}

	public Single<ERecipeConfigModel> getERecipeConfig(String medicKey) {
		return eleonorApi.getERecipeConfig(medicKey);
	}

	public Completable postERecipeConfig(String medicKey, PrescriptionConfig ERecipeConfig) {
		// Only the mobile-prescription flag of the config is sent.
		return eleonorApi.postERecipeConfig(medicKey, ERecipeConfig.isMobilePrescriptionEnabled())
		  .doOnSuccess(this::validateErrorFalse)
		  .ignoreElement();
	}

	/**
	 * A null body passes the check and counts as success; only a non-null body containing "true"
	 * throws, which turns the stream into an error.
	 */
	private void validateErrorFalse(String responseBody) {
		// Any 'true' in the response is treated as an error.
		if (responseBody != null && responseBody.contains("true")) {
			throw new IllegalStateException("error: true");
		}
	}

}
