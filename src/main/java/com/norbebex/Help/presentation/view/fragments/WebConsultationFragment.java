/*
 * Shows a consultation made on the web as read-only text inside a parent consultation screen.
 * initView reads the mobile consultation id and the patient from the arguments, switches the
 * parent to read-only mode and attaches to ConsultationEditPresenter. getMobileConsultationId and
 * getPk return those argument values. onConsultationLoaded fills every label, showing a
 * placeholder for empty sections. Errors and loading state are sent to the parent through a weak
 * reference, and the editing and file callbacks do nothing.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.domain.model.Diagnostic;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.consultation.Measurements;
import com.norbebex.Help.domain.model.consultation.WebConsultation;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.view.contract.ConsultationContract;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;

import org.json.JSONArray;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Read-only view of a consultation made on the web: every section is shown as text.
 */
public class WebConsultationFragment extends BaseFragment
        implements ConsultationContract.Child, ConsultationEditPresenter.WebConsultationView {

    @Inject
    ConsultationEditPresenter mPresenter;

    LinearLayout dateHolder;
    TextView lblIcon;
    TextView lblDate;
    TextView lblConsultationReasonText;
    TextView lblLastDiagnosticsText;
    TextView lblTreatmentsText;
    TextView lblSufferingDateInitText;
    TextView lblMeasurementsText;
    TextView lblFisicalExplorationText;
    TextView lblLabResultsText;
    TextView lblAnalysisText;
    TextView lblRecipeIndicationsText;
    TextView lblLabRequestsText;
    TextView lblConsultationNotesText;

    /**
     * Starts as an empty reference, so calls made before setParent find null instead of failing;
     * being weak, it does not keep the parent alive.
     */
    private WeakReference<ConsultationContract.Parent> mParentRef = new WeakReference<>(null);
    private String mobileId;
    private Patient mPatient;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_web_consultation;
    }

    @Override
    protected void initDagger() {
        // Injection needs the activity to reach the application's component, so it is skipped
        // while the fragment is detached.
        if (getActivity() != null) {
            ((HomeApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        }
    }

    @Override
    protected void initView() {
        // Missing arguments leave mobileId and mPatient null, so getMobileConsultationId and getPk
        // return null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobileId = bundle.getString(EXTRA_MOBILE_ID);
            mPatient = bundle.getParcelable(EXTRA_PATIENT);
        }
        // setParent must run before initView for the parent to be switched to read-only mode;
        // otherwise the call is skipped.
        if (mParentRef.get() != null) {
            mParentRef.get().setReadOnlyMode(true);
        }
        mPresenter.setView(this);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the views still exist.
        mPresenter.unbind();
        mPresenter.setView(null);
        super.onDestroyView();
    }

    // --- ConsultationContract.Child ---

    @Override
    public void setParent(ConsultationContract.Parent parent) {
        mParentRef = new WeakReference<>(parent);
    }

    @Override
    public void saveChanges() {
        // Web consultations are read-only.
    }

    @Override
    public void setTextToViewById(int resId, String text) {
    }

    @Override
    public void setTextToViewByTag(String tag, String text) {
    }

    @Override
    public void addFile(EleonorFile file) {
    }

    @Override
    public void removeFile(EleonorFile file) {
    }

    @Override
    public String getSuggestedFileName() {
        return null;
    }

    @Override
    public void discardChanges() {
    }

    // --- ConsultationEditPresenter.View ---

    @Override
    public File getTempFile(String fileFormat) {
        return null;
    }

    @Override
    public void onConsultationLoaded(Consultation consultation) {
        // Other consultation types are ignored, and so is a result that arrives while lblDate is
        // null, which is taken to mean the views are not bound.
        if (!(consultation instanceof WebConsultation) || lblDate == null) {
            return;
        }
        WebConsultation web = (WebConsultation) consultation;
        lblDate.setText(web.getDateString());
        setText(lblConsultationReasonText, web.getConsultrationReason());
        // A null diagnostics or treatments collection gives an empty list, which join turns into
        // an empty string and setText into the placeholder.
        List<String> diagnostics = new ArrayList<>();
        if (web.getDiagnostics() != null) {
            for (Diagnostic diagnostic : web.getDiagnostics()) diagnostics.add(diagnostic.getName());
        }
        setText(lblLastDiagnosticsText, join(diagnostics));
        List<String> treatments = new ArrayList<>();
        if (web.getTreatments() != null) {
            for (Treatment treatment : web.getTreatments()) treatments.add(treatment.getPrescription());
        }
        setText(lblTreatmentsText, join(treatments));
        setText(lblSufferingDateInitText, web.getSufferingInitDateString());
        setText(lblMeasurementsText, measurementsText(web.getMeasurements()));
        setText(lblFisicalExplorationText, web.getFisicalExploration());
        setText(lblLabResultsText, web.getLaboratories());
        setText(lblAnalysisText, web.getAnalysis());
        setText(lblRecipeIndicationsText, join(web.getRecipeIndications()));
        setText(lblLabRequestsText, join(web.getLabRequests()));
        setText(lblConsultationNotesText, web.getConsultationNotes());
    }

    /**
     * Null and empty text both show the empty-value placeholder, so every section displays
     * something.
     */
    private void setText(TextView view, String text) {
        view.setText(TextUtils.isEmpty(text) ? getString(R.string.empty_value_placeholder) : text);
    }

    /**
     * Returns null for a null list and drops null or empty items; for example Rest, an empty item
     * and Fluids become Rest and Fluids on two lines, and a list with no usable items gives an
     * empty string.
     */
    private String join(List<String> items) {
        if (items == null) return null;
        List<String> lines = new ArrayList<>();
        for (String item : items) {
            if (!TextUtils.isEmpty(item)) lines.add(item);
        }
        return TextUtils.join("\n", lines);
    }

    /**
     * Writes one line per measurement that has a value, as the localized abbreviation, a colon and
     * the value. For example, a weight of 70 and a temperature of 36.5, with nothing else set,
     * give two lines. A null Measurements returns null and one with no values returns an empty
     * string; setText shows the placeholder for both.
     */
    private String measurementsText(Measurements measurements) {
        if (measurements == null) return null;
        List<String> lines = new ArrayList<>();
        addMeasure(lines, R.string.weight_abbreviation, measurements.getWeight());
        addMeasure(lines, R.string.height_abbreviation, measurements.getStature());
        addMeasure(lines, R.string.temperature_abbreviation, measurements.getTemp());
        addMeasure(lines, R.string.blood_pressure_abbreviation, measurements.getBloodPressure());
        addMeasure(lines, R.string.heart_rate_abbreviation, measurements.getHeartRate());
        addMeasure(lines, R.string.breathing_rate_abbreviation, measurements.getBreathingFrequency());
        addMeasure(lines, R.string.blood_oxygenation_abbreviation, measurements.getBloodOxygenation());
        addMeasure(lines, R.string.body_mass_index_abbreviation, measurements.getBodyMassIndex());
        addMeasure(lines, R.string.head_circumference_abbreviation, measurements.getHeadCircunference());
        return TextUtils.join("\n", lines);
    }

    private void addMeasure(List<String> lines, int labelRes, String value) {
        if (!TextUtils.isEmpty(value)) lines.add(getString(labelRes) + ": " + value);
    }

    @Override
    public void onConsultationSaved(boolean result) {
    }

    @Override
    public void setRoomList(JSONArray roomList) {
    }

    @Override
    public String getMobileConsultationId() {
        return mobileId;
    }

    @Override
    public void onRelatedFilesLoaded() {
    }

    @Override
    public String getPk() {
        // Null when the arguments held no patient.
        return mPatient != null ? mPatient.getKey() : null;
    }

    // --- Presenter.View ---

    @Override
    public void showError(String message) {
        // Messages are dropped when no parent is set or the parent has been collected.
        if (mParentRef.get() != null) mParentRef.get().showMessage(message);
    }

    @Override
    public void setConnectionState(boolean connected) {
    }

    @Override
    public void showLoading() {
        // Loading state is shown by the parent, not by this fragment.
        if (mParentRef.get() != null) mParentRef.get().setLoading(true);
    }

    @Override
    public void hideLoading() {
        if (mParentRef.get() != null) mParentRef.get().setLoading(false);
    }
}
