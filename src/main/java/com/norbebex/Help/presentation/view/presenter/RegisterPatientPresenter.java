/*
 * Drives patient registration. It sends the filled form to PostRegisterPatient and opens the new
 * patient's record on success. It also runs a name search through GetPatients so the view can list
 * existing matches. Matches accumulate in mSearchResults without duplicates and are exposed
 * through the PatientProvider count and lookup. The view hears only about a completed search with
 * at least one match. initialize() registers the presenter with the NetworkObserver when a view is
 * set, and unbind() unregisters it and disposes the registration request.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.widget.Filter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.usecase.GetPatients;
import com.norbebex.Help.domain.usecase.PostRegisterPatient;
import com.norbebex.Help.presentation.adapter.PatientListAdapter;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Scoped as a singleton within its component, and unbind() does not clear mSearchResults or
 * lastQuery, so search state survives from one bound view to the next.
 */
@Singleton
public class RegisterPatientPresenter extends Presenter<RegisterPatientPresenter.View> implements PatientListAdapter.PatientProvider {

  public static final String PATIENT = "patient";
  public static final String RELATION = "relation";
  private static final String TAG = "RegisterPatientPresenter";
  private final PostRegisterPatient registerPatient;
  private final NetworkObserver networkObserver;
  private final AppAnalytics analytics;
  private final GetPatients getPatients;
  private List<Patient> mSearchResults;
  /**
   * Concatenated search terms of the last request, compared by findPatient to skip repeats.
   */
  private String lastQuery;

  @Inject
  public RegisterPatientPresenter(PreferenceUtils mPreferences, PostRegisterPatient registerPatient, NetworkObserver networkObserver,
      AppAnalytics analytics, GetPatients getPatients) {
    super(mPreferences);
    this.registerPatient = registerPatient;
    this.networkObserver = networkObserver;
    this.analytics = analytics;
    this.getPatients = getPatients;
  }

  @Override
  protected void initialize() {
    networkObserver.setPresenter(this);
  }

  @Override
  public int getPatientCount() {
    return mSearchResults != null ? mSearchResults.size() : 0;
  }

  @Override
  public Patient getPatient(int i) {
    return mSearchResults != null ? mSearchResults.get(i) : null;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        throw new UnsupportedOperationException();
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public void unbind() {
    networkObserver.unsubscribePresenter();
    registerPatient.dispose();
  }

  @Override
  public boolean showNextAppointmentDate() {
    return false;
  }

  public boolean isPediatrician() {
    return mPreferences.isPediatrician(false);
  }

  public void registerPatient(HashMap<String, HashMap> formData) {
    Timber.d("registerPatient: registering patient...");
    // Without a PATIENT entry the call only logs and returns, so no loading indicator is shown and
    // no request is sent.
    if (formData == null || !formData.containsKey(PATIENT)) {
      Timber.e("registerPatient: formData invalid");
      return;
    }

    if (getView() != null) {
      getView().showLoading();
    }
    // With a RELATION entry the whole map is sent, so patient and relation become nested JSON
    // objects; otherwise only the inner patient map is sent, unwrapped.
    if (formData.containsKey(RELATION)) {
      registerPatient.setJson(new JSONObject(formData));
    } else {
      registerPatient.setJson(new JSONObject(formData.get(PATIENT)));
    }
    registerPatient.setMk(mPreferences.getMk(""));
    registerPatient.execute(new RegisterPatientSubscriber());
  }

  public void findPatient(String name, String lastF, String lastM) {
    // Terms are joined without separators, e.g. "Ana" + "Li" + "" gives "AnaLi". Fewer than 2
    // characters in total, or the same string as the previous request, skips the search.
    String searchQuery = name + lastF + lastM;
    if (searchQuery.length() < 2 || searchQuery.equals(lastQuery)) {
      Timber.d("findPatient: ya se buscó con searchQuery = [" + searchQuery + "]");
      return;
    }

    Timber.d("findPatient: buscar pacientes con searchQuery = [" + searchQuery + "]");
    // lastQuery is recorded before the request runs, so repeating the same terms is skipped even
    // if this search returned nothing. A failed search clears it so the same terms can be retried.
    lastQuery = searchQuery;
    // Old matches are dropped before the new request, so results from different queries are never
    // mixed.
    mSearchResults = null;

    getPatients.setName(name);
    getPatients.setLastF(lastF);
    getPatients.setLastM(lastM);
    getPatients.execute(new FindPatientSubscriber());
  }

  private void onPatientFound(Patient patientPresentation) {
    if (mSearchResults == null) {
      mSearchResults = new ArrayList<>();
    }
    // indexOf uses Patient.equals, and the loop compares keys. An equal patient replaces its entry
    // in place, and a patient is added only when no stored entry shares its key. A patient with an
    // existing key that is not equal to that entry is ignored.
    int indexOfItem = mSearchResults.indexOf(patientPresentation);
    boolean isNew = true;
    for (Patient item : mSearchResults) {
      if (item.getKey().equals(patientPresentation.getKey())) {
        isNew = false;
        break;
      }
    }

    if (indexOfItem >= 0) {
      Timber.d("onPatientFound: [" + patientPresentation + "] is already on the list");
      mSearchResults.set(indexOfItem, patientPresentation);
    } else if (isNew) {
      mSearchResults.add(patientPresentation);
    }
  }

  private void onSearchCompleted() {
    // An empty or missing result only logs, so the view gets no callback when nothing matched.
    if (getView() != null && mSearchResults != null && !mSearchResults.isEmpty()) {
      getView().onPatientSearchCompleted();
    } else {
      Timber.d("onSearchCompleted: no patients found");
    }
  }

  public interface View extends Presenter.View {
    void onPatientSearchCompleted();

    void openPatientExpedient(Patient response);
  }

  class RegisterPatientSubscriber extends DisposableSingleObserver<Patient> {
    @Override
    public void onSuccess(Patient response) {
      // A missing view or a null response goes through onError, which hides loading and shows the
      // error only if a view is still attached.
      if (getView() == null || response == null) {
        onError(new Exception("Response was empty"));
        return;
      }
      // The analytics event is logged only for a registration that returned a patient with a view
      // present.
      analytics.logEvent(new AppEvent("NuevoPaciente")
          .putCustomAttribute("origen", "registrar paciente"));
      getView().hideLoading();
      getView().openPatientExpedient(response);
      // The use case's subscription is released once the result has been handled, in this success
      // path and in onError alike.
      registerPatient.dispose();
    }

    @Override
    public void onError(Throwable e) {
      Timber.e(e, "onError: ");
      if (getView() != null) {
        getView().hideLoading();
        getView().showError("No ha sido posible registrar el paciente.\nComprueba tu conexión a internet.");
      }
      registerPatient.dispose();
    }
  }

  class FindPatientSubscriber extends DisposableSubscriber<List<Patient>> {

    @Override
    public void onComplete() {
      Timber.d("onCompleted() called");
      onSearchCompleted();
    }

    @Override
    public void onError(Throwable e) {
      // Search errors are logged, the view is notified and the same search may be retried.
      Timber.e(e, "onError: ");
      lastQuery = null;
      if (getView() != null) {
        getView().showError("No ha sido posible buscar pacientes.\nComprueba tu conexión a internet.");
      }
    }

    @Override
    public void onNext(List<Patient> patientPresentation) {
      Timber.d("onNext() called with: patientPresentation = [" + patientPresentation + "]");
      if (patientPresentation != null) {
        // Each list is merged patient by patient, so several onNext calls accumulate into one
        // result set before onComplete reports it.
        patientPresentation.forEach(RegisterPatientPresenter.this::onPatientFound);
      }
    }
  }
}
