/*
 * Shows a patient's clinic history as one block of styled text. initView injects dependencies,
 * reads the patient from the launching intent and sets up the action bar. Only when a patient was
 * found does it fill in the name and register itself with the presenter. The presenter can then
 * ask for the patient key through getPk and deliver the history through setClinicHistoryJSON.
 * There each JSON entry is turned into formatted text by extractQuestionData and appended in array
 * order.
 */
package com.norbebex.Help.presentation.view.activity;

import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.ClinicHistoryPresenter;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Esta vista muestra la historia clinica del paciente.
 */

public class ClinicHistoryActivity extends BaseActivity implements ClinicHistoryPresenter.View {

    /**
     * Intent extra key under which the caller must put a Parcelable patient.
     */
    public static final String EXTRA_PATIENT = "patient";
    private static final String TAG = ClinicHistoryActivity.class.getSimpleName();
    /**
     * Ids of the free-text entries; each one selects its own section title in extractQuestionData.
     */
    private static final String ID_W_FREE = "wFree";
    private static final String ID_F_FREE = "fFree";
    private static final String ID_P_FREE = "pFree";
    private static final String ID_NP_FREE = "npFree";
    private static final String ID_S_FREE = "sFree";
    @Inject
    ClinicHistoryPresenter presenter;
    Patient patientPresentation;
    @BindView(R.id.textview_clinic_history)
    TextView clinicHistoryView;
    @BindView(R.id.coordinatorLayoutClinicHistory)
    CoordinatorLayout coordinatorLayoutClinicHistory;
    @BindView(R.id.textView_ch_patient_name)
    TextView patientName;

    @Override
    public void initView() {
        // Injection must run first so that presenter and analytics are set before they are used
        // further down.
        initDagger();
        getExtraParams();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.clinic_history));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white_24dp);
        }
        // Without a patient the view is not handed to the presenter; getPk reads the patient
        // directly and would fail with a null one.
        if (patientPresentation != null) {
            patientName.setText(patientPresentation.getFullName());
            presenter.setView(ClinicHistoryActivity.this);
        }
        analytics.logEvent("VerHistoriaClinica");
    }

    @Override
    protected int getLayoutId()  {
        return R.layout.activity_clinic_history;
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void setClinicHistoryJSON(JSONArray clinicHistory) {
        // Replaces the whole text on each call rather than appending to what was shown before.
        clinicHistoryView.setText(iterateQuestions(clinicHistory));
    }

    @Override
    public String getPk() {
        // Throws NullPointerException if called while no patient was read from the intent.
        return patientPresentation.getKey();
    }

    /**
     * Concatenates the entries with TextUtils.concat so their spans survive. A malformed entry is
     * logged and skipped while the rest are still shown, and an empty array yields empty text.
     */
    private CharSequence iterateQuestions(JSONArray questionArray) {
        CharSequence questionText = "";
        for (int i = 0; i < questionArray.length(); i++) {
            try {
                JSONObject jsonObj = questionArray.getJSONObject(i);
                CharSequence extractedQuestion = extractQuestionData(jsonObj);
                questionText = TextUtils.concat(questionText, extractedQuestion);
            } catch (Exception e) {
                Timber.e(e,"No se pudo parsear el json al  extraer la pregunta");
            }
        }
        return questionText;
    }

    private CharSequence extractQuestionData(JSONObject jsonObj) {
        // optString returns an empty string for a missing key, so the checks below treat absent
        // fields as empty.
        String id = jsonObj.optString("id").trim();
        String text = jsonObj.optString("text").trim();
        String value = jsonObj.optString("value").trim();
        String details = jsonObj.optString("details").trim();
        CharSequence question = "";
        // A free-text entry becomes a section title, a space, the raw value and a newline; for
        // example id "wFree" with value "abc" gives the gynecological title followed by " abc". An
        // id that contains "Free" but matches none of the five constants gets an empty title.
        if (id.contains("Free")) {
            String title = "";
            switch (id){
                case ID_W_FREE:
                    title =  getString(R.string.ginecological_bg_free_text_colon);
                    break;
                case ID_P_FREE:
                    title =  getString(R.string.pathologic_bg_free_text_colon);
                    break;
                case ID_S_FREE:
                    title =  getString(R.string.systems_bg_free_text_colon);
                    break;
                case ID_NP_FREE:
                    title =  getString(R.string.non_pathologic_bg_free_text_colon);
                    break;
                case ID_F_FREE:
                    title =  getString(R.string.family_bg_free_text_colon);
                    break;
            }

            question = TextUtils.concat(
                    Utils.attributeText(title,getResources(), R.color.black,(float) 1.2,1)," ",value,"\n");
        } else{
            // A regular entry shows "-text", then the value unless it is empty or "Si", then the
            // details on their own line unless they are empty or equal the value ignoring case.
            // For example text "Fuma", value "No" and no details give "-Fuma No"; with value "Si"
            // they give just "-Fuma".
            if (!text.isEmpty()) {
                question = TextUtils.concat(question,
                        Utils.attributeText("-" + text,getResources(), R.color.black,(float) 1.2,1));

            }
            if (!value.isEmpty() && !value.equals("Si")) {
                question = TextUtils.concat(question, Utils.attributeText(" " + value,getResources(), R.color.black,(float) 1.1,0));
            }
            if (!details.isEmpty() && !details.equalsIgnoreCase(value)) {
                if (id.contains("Free")) {
                    question = TextUtils.concat(question,
                            Utils.attributeText("-" + details,getResources(), R.color.black,(float) 1.2,1));
                } else {
                    question = TextUtils.concat(question, Utils.attributeText("\n" + details,getResources(), R.color.black,(float) 1.1,0));
                }
            }
            // Each entry ends with a newline so that the next one starts on a fresh line.
            question = TextUtils.concat(question, "\n");
        }
        return question;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow in the action bar behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String error) {
        // Skips the snackbar once the activity is destroyed, so an error reported late does not
        // touch a torn-down layout.
        if (!isDestroyed()) {
            Utils.makeSnackbar(coordinatorLayoutClinicHistory, error,
                    Snackbar.LENGTH_LONG).show();
        }
    }


    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * obtiene los parametros enviados por la vista anterior
     */
    private void getExtraParams() {
        try {
            // A missing extra leaves patientPresentation null, and any exception thrown while
            // reading it is logged rather than crashing the screen.
            patientPresentation = getIntent().getParcelableExtra(EXTRA_PATIENT);
        } catch (Exception e) {
            Timber.e(e, "No patient founded");
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setConnectionState(boolean connected) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
