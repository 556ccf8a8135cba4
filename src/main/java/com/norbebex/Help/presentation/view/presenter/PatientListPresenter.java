/*
 * Keeps the patient list for a list screen and serves it to the adapter through a filtered copy.
 * It also merges search results into that list and handles photo upload and logout. bind starts a
 * stream of the local patient table, and updateListPatients fetches from the remote source. Both
 * land in onPatientListLoaded, which rebuilds mPatientList, copies it into mFilterList and drops
 * the cached filter. The filter later reports matches through onFilterResults, which replaces only
 * mFilterList, so getPatient and getPatientCount read what is currently shown. unbind disposes the
 * remote fetch and the table stream and detaches from the network observer.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.widget.Filter;
import android.widget.Filterable;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.usecase.GetPatients;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetPatientTableObservable;
import com.norbebex.Help.domain.usecase.PostPatientPhoto;
import com.norbebex.Help.domain.usecase.PostUnregisterDeviceToken;
import com.norbebex.Help.presentation.adapter.PatientListAdapter;
import com.norbebex.Help.presentation.util.PatientPresentationFilter;
import com.norbebex.Help.presentation.util.PatientPresentationListSorter;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton public class PatientListPresenter extends Presenter<PatientListPresenter.View>
    implements PatientListAdapter.PatientProvider, Filterable, PatientPresentationFilter.OnFilterResultsListener{
  private static final String TAG = "PatientListPresenter";

  private final PostPatientPhoto postPatientPhoto;

  private final GetAllPatientsRemote getAllPatients;

  private final GetPatientTableObservable patientTableObservable;

  private final GetPatients getPatients;

  private final PostUnregisterDeviceToken postUnregisterDeviceToken;

  private NetworkError networkError;

  private final NetworkObserver networkObserver;

  private AppAnalytics analytics;

  private PatientPresentationListSorter listSorter;

  /**
   * Full list the filter searches. Full loads replace it, and merges rebuild it as a new list
   * object.
   */
  private List<Patient> mPatientList;

  /**
   * What the adapter shows: a copy of mPatientList after each load, or the filter's latest result.
   */
  private List<Patient> mFilterList;

  /**
   * Built lazily by getFilter and set to null whenever the list changes, so the next call filters
   * the new list.
   */
  private Filter mFilter;

  @Inject
  public PatientListPresenter(PostPatientPhoto updatePatientPhoto, GetAllPatientsRemote getAllPatients,
      NetworkError networkError, NetworkObserver networkObserver, PreferenceUtils mPreferences,
      GetPatientTableObservable patientTableObservable, AppAnalytics analytics, GetPatients getPatients,
      PostUnregisterDeviceToken postUnregisterDeviceToken) {
    super(mPreferences);
    this.postPatientPhoto = updatePatientPhoto;
    this.getAllPatients = getAllPatients;
    this.networkError = networkError;
    this.networkObserver = networkObserver;
    this.patientTableObservable = patientTableObservable;
    this.analytics = analytics;
    this.getPatients = getPatients;
    this.postUnregisterDeviceToken = postUnregisterDeviceToken;
    this.listSorter = new PatientPresentationListSorter();
  }

  public void updateListPatients(boolean loadingView) {
    if (loadingView && getView() != null) {
      getView().showLoading();
    }

    // With no stored last update, the default "0" is read, which turns on a full download. Any
    // other stored value asks only for changes since that value.
    String updateString = mPreferences.getLastUpdate("0");

    getAllPatients.setFull(updateString.equals("0"));

    getAllPatients.setLastupdatedate(updateString);
    getAllPatients.setMk(mPreferences.getMk(""));
    getAllPatients.setSmk(mPreferences.getSmk(""));
    // Results go to GetPatientsObserver; a failure there ends the session.
    getAllPatients.execute(new GetPatientsObserver());
  }

  @Override protected void initialize() {

  }

  public void setPhotoFile(File photoFile) {
    postPatientPhoto.setPhotoFile(photoFile);
  }

  public void beginFileUpload() {
    // Needs both an attached view and a patient key. Otherwise the call does nothing, not even
    // log.
    if (getView() != null && getView().getPk() != null) {
      postPatientPhoto.setMk(mPreferences.getMk(""));
      postPatientPhoto.setPk(getView().getPk());
      // setPhotoFile must have been called first. Without a file, only an error is logged and no
      // loading is shown.
      if (postPatientPhoto.getPhotoFile() != null) {
        getView().showLoading();
        postPatientPhoto.execute(new UploadPatientPhotoObserver());
      } else {
        Timber.e("beginFileUpload: Set upload file first");
      }
    }
  }

  @Override public void bind() {
    if (getView() != null) {
      // The table stream starts only when a view is attached, but the network observer
      // registration below always happens.
      patientTableObservable.setMk(mPreferences.getMk(""));
      patientTableObservable.execute(new PatientTableSubscriber());
    }
    networkObserver.setPresenter(this);
  }

  @Override public void unbind() {
    getAllPatients.dispose();
    patientTableObservable.dispose();
    networkObserver.unsubscribePresenter();

    // Forces getFilter to build a new filter next time rather than reuse one.
    mFilter = null;
  }

  @Override public Patient getPatient(int position) {
    // Reads the filtered list, not the full one. Before the first load, or past the end of the
    // list, it logs and returns null.
    if (mFilterList != null && mFilterList.size() > position) {
      return mFilterList.get(position);
    }
    Timber.e("getPatient: No patient at position [" + position + "]");
    return null;
  }

  @Override public int getPatientCount() {
    return mFilterList != null ? mFilterList.size() : 0;
  }

  @Override public Filter getFilter() {
    if (mFilter == null){
      // The filter takes mPatientList as it is now. Loads assign a new list and clear mFilter, so
      // a cached filter is not left over an older list.
      mFilter = new PatientPresentationFilter(mPatientList, this);
    }
    return mFilter;
  }

  @Override public boolean showNextAppointmentDate() {
    return mPreferences.isAppointmentDateOnList(false);
  }

  @Override public void onFilterResults(List<Patient> filteredList) {
    // Only the shown list changes; mPatientList keeps every patient.
    mFilterList = filteredList;
    if (getView() != null) {
      getView().updateSearchResult();
    }
  }

  public void findPatient(String error) {
    if (getView() != null) {
      getView().showLoading();

      // The given text is used as the name to search, with full search turned on. Matches are
      // merged into the list rather than replacing it.
      getPatients.setName(error);
      getPatients.setFullSearch(true);
      getPatients.execute(new FindPatientSubscriber());
    }
  }

  private void onSearchCompleted() {
    if (getView() != null) {
      getView().hideLoading();
    }
  }

  /**
   * Procesa la lista de pacientes y guarda si la lista está vacía.
   * @param patients lista de pacientes a mostrar
   */
  private void onPatientListLoaded(List<Patient> patients, boolean isFullList) {
    // A null result becomes an empty list, so the merge loop and the isEmpty check below have a
    // list to work on.
    if (patients == null) {
      patients = new ArrayList<>();
    }

    mFilter = null;
    if (isFullList) {
      mPatientList = patients;
    } else {
      // Merges into a copy, so the old list object, which a filter may still hold, is left
      // untouched. Example: list keys A, B and search results B, C (hidden), D give A, B, D. Only
      // new entries are checked for hidden, and a matching key is enough to skip a duplicate.
      List<Patient> patientList = mPatientList != null ? new LinkedList<>(mPatientList) : new LinkedList<Patient>();
      for (Patient searchPatient : patients) {
        boolean isAlreadyOnList = false;
        for (Patient listPatient : patientList) {
          if (listPatient.getKey().equals(searchPatient.getKey())) {
            isAlreadyOnList = true;
            break;
          }
        }
        if (!isAlreadyOnList && !searchPatient.getHidden()) {
          patientList.add(searchPatient);
        }
      }
      mPatientList = patientList;
    }

    // A separate copy resets the shown list to the whole list after every load, clearing any
    // earlier search result.
    mFilterList = new ArrayList<>(mPatientList);

    if (getView() != null) {
      // The empty flag is stored only while a view is attached. It reflects the full list, not the
      // filtered one.
      mPreferences.setPatientListEmpty(mPatientList.isEmpty());
      getView().onPatientListLoaded(mPatientList, isFullList);
    }
  }

  public final void closeSession(){

    // The event is logged even when no view is attached; in that case nothing else happens.
    analytics.logEvent("CerrarSesion");

    //unregister notification
    if(getView() != null){
      String mk = mPreferences.getMk("");
      String deviceID = getView().getDeviceId();
      postUnregisterDeviceToken.setMk(mk);
      postUnregisterDeviceToken.setDeviceID(deviceID);
      // Unregistering runs asynchronously, and its outcome does not delay the logout below. A
      // failure is only logged.
      postUnregisterDeviceToken.execute(new DisposableCompletableObserver() {
        @Override public void onComplete() {
          Timber.d("onComplete: device unregistered");
          // Disposes this observer once the request has completed.
          dispose();
        }

        @Override public void onError(Throwable e) {
          Timber.e(e, "onError: ");
          // Do nothing, just log out anyway
        }
      });

      // Called right after the request starts, without waiting for it.
      getView().closeSession();
    }
  }



  /**
   * Callbacks the presenter needs from the screen. getPk supplies the key of the patient whose
   * photo is uploaded, and getDeviceId the device whose token is unregistered.
   */
  public interface View extends Presenter.View {
    void onPatientListLoaded(List<Patient> patients, boolean isNotFromFilter);

    void updateSearchResult();

    String getDeviceId();

    void closeSession();

    String getPk();
  }

  /**
   * Receives the photo upload result; both outcomes dispose the upload use case.
   */
  private final class UploadPatientPhotoObserver extends DisposableSingleObserver<String> {
    @Override public void onError(Throwable e) {
      postPatientPhoto.dispose();

      // networkError turns the throwable into the message that is shown.
      networkError.setError(e);
      if (getView() != null) {
        getView().showError(networkError.getAppErrorMessage());
        getView().hideLoading();
      }
    }

    @Override public void onSuccess(String photoUrl) {
      try {
        analytics.logEvent(new AppEvent("AgregarFotoPerfil").putCustomAttribute("origen", "listapacientes"));

        if (getView() != null) {
          if (!photoUrl.isEmpty()) {
            Timber.d("onNext: Photo updated OK");
          }
          getView().hideLoading();
        }

        postPatientPhoto.dispose();

        // Reloads the list from the remote source so the new photo appears. The loading indicator
        // hidden just above is shown again here.
        updateListPatients(true);
      } catch (Exception e) {
        Timber.e(e, "onNext: ");
      }
    }
  }

  /**
   * Each emission of the table stream is taken as the complete list. An error is only logged, and
   * it ends the stream.
   */
  private final class PatientTableSubscriber extends DisposableSubscriber<List<Patient>> {
    private final String TAG = PatientTableSubscriber.class.getSimpleName();

    @Override public void onComplete() {
      Timber.d("onCompleted: called");
    }

    @Override public void onError(Throwable e) {
      Timber.e(e, "onError: ");
    }

    @Override public void onNext(List<Patient> patients) {
      Timber.d("onNext: called");
      onPatientListLoaded(patients, true);
    }
  }

  private final class GetPatientsObserver extends DisposableSingleObserver<List<Patient>> {
    @Override public void onError(Throwable e) {
      Timber.e(e, "onError: ");
      // Any failure of the remote list fetch logs the user out via closeSession.
      closeSession();
    }

    @Override public void onSuccess(List<Patient> patientDomains) {
      Timber.d("onNext: called");
      // The remote result replaces the whole list instead of being merged.
      onPatientListLoaded(patientDomains, true);

      if (getView() != null) {
        getView().hideLoading();
      }

      getAllPatients.dispose();
    }
  }

  /**
   * Receives the search results stream. Each non-null emission is merged into the list, and
   * completion or an error hides loading and disposes the search.
   */
  private final class FindPatientSubscriber extends DisposableSubscriber<List<Patient>>{

    @Override public void onComplete() {
      Timber.d("onCompleted() called");
      onSearchCompleted();
      getPatients.dispose();
    }

    @Override public void onError(Throwable e) {
      Timber.e(e, "onError: ");
      if (getView() != null) {
        getView().hideLoading();
      }
      getPatients.dispose();
    }

    @Override public void onNext(List<Patient> patients) {
      if (patients != null) {
        onPatientListLoaded(patients, false);
      }
    }
  }
}
