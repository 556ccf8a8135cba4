package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.GetClinicHistory;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import timber.log.Timber;

/**
 * Loads the clinic history for the view's pk when the presenter initializes, and hands the parsed
 * JSON array to the view.
 */
public class ClinicHistoryPresenter extends Presenter<ClinicHistoryPresenter.View> {

    private GetClinicHistory getClinicHistory;


    @Inject
    public ClinicHistoryPresenter(PreferenceUtils preferences, GetClinicHistory getClinicHistory) {
        super(preferences);
        this.getClinicHistory = getClinicHistory;
    }

    @Override
    protected void initialize() {
        if (getView() != null) {
            // Both parameters are set on the use case before execute, so the request carries this
            // view's pk and the stored mk.
            getClinicHistory.setPk(getView().getPk());
            getClinicHistory.setMk(mPreferences.getMk(""));
            getClinicHistory.execute(new GetClinicHistoryObserver());
        }
    }

    public interface View extends Presenter.View {
        void setClinicHistoryJSON(JSONArray clinicHistory);

        String getPk();
    }

    private final class GetClinicHistoryObserver extends DisposableSingleObserver<ResponseBody> {


        @Override
        public void onError(Throwable e) {
            // With no view attached, the failure is dropped silently.
            if (getView() != null) {
                getView().showError("No se puede conectar a la red de Eleonor");
            }
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {
            if (getView() != null) {
                // If the body cannot be read or is not a JSON array, the failure is logged.
                // The view receives an error message instead of data.
                try {
                    // Convert the response body to a string
                    String jsonString = responseBody.string();

                    // Parse the string into a JSONArray
                    JSONArray jsonArray = new JSONArray(jsonString);
                    getView().setClinicHistoryJSON(jsonArray);
                } catch (Exception e) {
                    // Handle error, such as when the response body is not valid JSON
                    Timber.e(e, "Error al hacer el parser de la historia clínica");
                    getView().showError("No se puede leer la historia clínica");
                }
            }

            // Disposal runs even when the view is gone or parsing failed.
            getClinicHistory.dispose();
        }
    }
}
