/*
 * Lets the user choose which parts of a patient's record are shared, then sends the share link by
 * email or through a plain-text share intent. initView builds the loading dialog and toolbar,
 * reads the patient extra, fills the name and email, shows loading and registers the activity as
 * the presenter's view; the presenter is bound in onResume and unbound in onPause. The presenter
 * pushes switch states, the link, pediatric visibility, connectivity and extra custom switches
 * through the View methods. User toggles reach onCheckedChanged, which logs an event, shows
 * loading and asks the presenter to update preferences. mSettingFromPresenter keeps switch changes
 * made by the presenter from looping back as user toggles.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.ShareWithPatientPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ShareWithPatientActivity extends BaseActivity implements ShareWithPatientPresenter.View, CompoundButton.OnCheckedChangeListener {
    /**
     * Intent key under which the Patient Parcelable is read in getValuesIntent.
     */
    public static final String EXTRA_PATIENT = "patient";
    @Inject
    ShareWithPatientPresenter presenter;
    @BindView(R.id.buttonCopyLink)
    Button buttonCopyLink;
    @BindView(R.id.switchVaccination)
    Switch switchVaccination;
    @BindView(R.id.switchGraphs)
    Switch switchGraphs;
    @BindView(R.id.switchLastLabs)
    Switch switchLastLabs;
    @BindView(R.id.switchLastPrescription)
    Switch switchLastPrescription;
    @BindView(R.id.switchDiagnostics)
    Switch switchDiagnostics;
    @BindView(R.id.switchSurgeryIndications)
    Switch switchSurgeryIndications;
    @BindView(R.id.switchFiles)
    Switch switchFiles;
    @BindView(R.id.switchAllergies)
    Switch switchAllergies;
    @BindView(R.id.textViewLink)
    TextView textViewLink;
    @BindView(R.id.buttonSend)
    Button buttonSend;
    @BindView(R.id.labelPatientName)
    TextView labelPatientName;
    @BindView(R.id.editTextMail)
    EditText editTextMail;
    @BindView(R.id.textInputLayoutMail)
    TextInputLayout textInputLayoutMail;
    @BindView(R.id.scrollViewShareWithPatient)
    ScrollView scrollViewShareWithPatient;
    @BindView(R.id.frameLayoutAdditionalInfo)
    TextView lblAdditionalInfo;
    @BindView(R.id.linearLayoutCustomSwitches)
    LinearLayout layoutCustomSwitches;
    /**
     * The single loading dialog, built once in initDialog and reused by showLoading and
     * hideLoading.
     */
    private Dialog dialogProgress;
    private Patient patientPresentation;
    /**
     * Maps each custom field key to its runtime switch. Entries are added by
     * addCustomSharingSwitch and read by getCustomEnabled and setCustomEnabled.
     */
    private Map<String, Switch> mCustomSwitchesMap;

    private String pk;

    /**
     * Kept while offline so that setConnectionState(true) can dismiss it. It is null when online
     * or when no offline message was shown.
     */
    private Snackbar offlineSnackbar;

    /**
     * True only for the duration of setCheckedFromPresenter, so that onCheckedChanged ignores
     * those programmatic changes.
     */
    private boolean mSettingFromPresenter;

    @OnClick(R.id.buttonCopyLink)
    public void copyToClipboard() {
        analytics.logEvent("CopiarLink");
        // Shares whatever text the link view currently shows, possibly empty, as text/plain
        // through an implicit ACTION_SEND.
        Intent intent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, textViewLink.getText().toString())
                .setType("text/plain");
        startActivity(intent);
    }

    @OnClick(R.id.buttonSend)
    public void sendDataToPatient() {
        // Requires both a non-blank link and a valid email. The loading dialog shown here is not
        // hidden in this method; it stays until hideLoading is called. On failure the email field
        // gets focus and an error.
        if (validateData()) {
            analytics.logEvent("EnviarLink");
            showLoading();
            presenter.sendDataToPatient();
        } else {
            editTextMail.requestFocus();
            textInputLayoutMail.setError(getString(R.string.share_on_email_error));
        }
    }

    @Override
    public void initView() {
        // initDialog must come before initializePresenter, which calls showLoading.
        // getValuesIntent must come before setPatientData.
        initDialog();
        initToolBar();
        getValuesIntent();
        setPatientData(patientPresentation);
        initializePresenter();
        mCustomSwitchesMap = new HashMap<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is bound only while the activity is in the foreground; onPause undoes
        // this.
        presenter.bind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unbind();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialogProgress.dismiss();
        mCustomSwitchesMap.clear();
    }

    @Override
    public void showLoading() {
        // Any exception thrown by show(), for example when the window is already gone, is logged
        // instead of propagated.
        try {
            dialogProgress.show();
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    @Override
    public void hideLoading() {
        dialogProgress.dismiss();
    }

    @Override
    public void showError(String errorMessage) {
        // Builds a fresh Snackbar for every message, each with a long duration.
        getSnackbar().setText(errorMessage).show();
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    private void initializePresenter() {
        // The loading dialog is shown before the presenter receives the view. Hiding it is left to
        // later hideLoading calls.
        showLoading();
        presenter.setView(this);
    }

    private void initToolBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white_24dp);
        String title = getResources().getString(R.string.share_activity_title);
        getSupportActionBar().setTitle(title);
    }

    private void initDialog() {
        dialogProgress = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialogProgress.setContentView(R.layout.loading);
        dialogProgress.setCancelable(false);
    }

    private void getValuesIntent() {
        patientPresentation = getIntent().getParcelableExtra(EXTRA_PATIENT);
    }

    private void setPatientData(Patient patientPresentation) {
        // With a null patient the name and email fields stay as the layout defines them and pk
        // stays null.
        if (patientPresentation != null) {
            // Joins the three name parts with single spaces, so "A", "B" and "C" become "A B C".
            String fullName = patientPresentation.getName() + " " + patientPresentation.getLastF() + " " + patientPresentation.getLastM();

            patientPresentation.getMail();

            if (patientPresentation.getMail().contains(" ")) {
                patientPresentation.setMail(patientPresentation.getMail().replace(" ", "+"));
            }

            labelPatientName.setText(fullName);
            editTextMail.setText(patientPresentation.getMail());
            pk = patientPresentation.getKey();
        }
    }

    @Override
    public void setListeners() {
        // Every fixed switch reports to onCheckedChanged, so any user toggle logs an event and
        // triggers a preference update.
        switchAllergies.setOnCheckedChangeListener(this);
        switchDiagnostics.setOnCheckedChangeListener(this);
        switchFiles.setOnCheckedChangeListener(this);
        switchGraphs.setOnCheckedChangeListener(this);
        switchLastLabs.setOnCheckedChangeListener(this);
        switchLastPrescription.setOnCheckedChangeListener(this);
        switchSurgeryIndications.setOnCheckedChangeListener(this);
        switchVaccination.setOnCheckedChangeListener(this);

        // Re-validates after every edit. Because validateData also requires a link, the example
        // error appears even for a well-formed address until a link is shown.
        editTextMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!validateData()) {
                    textInputLayoutMail.setError("ejemplo@dominio.com");
                } else {
                    textInputLayoutMail.setErrorEnabled(false);
                }
            }
        });
    }

    /**
     * The trim applies only to the emptiness checks; emailValidator receives the untrimmed text.
     * For example, "   " fails the second condition before the validator runs.
     */
    private boolean validateData() {
        String mail = editTextMail.getText().toString();
        return (!textViewLink.getText().toString().trim().isEmpty()) &&
                (!mail.trim().isEmpty()) &&
                (Utils.emailValidator(mail));
    }

    @Override
    public String getPk() {
        return patientPresentation.getKey();
    }

    @Override
    public void setVaccinationEnabled(boolean status) {
        // Each presenter setter goes through setCheckedFromPresenter, so it neither logs analytics
        // nor triggers a preference update.
        setCheckedFromPresenter(switchVaccination, status);
    }

    @Override
    public void setPediatric(Boolean pediatric) {
        // Unboxes the Boolean. false leaves both switches with their current visibility; this
        // method only ever makes them visible.
        if (pediatric) {
            switchVaccination.setVisibility(View.VISIBLE);
            switchGraphs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean getLastPrescriptionEnabled() {
        return switchLastPrescription.isChecked();
    }

    @Override
    public void setLastPrescriptionEnabled(boolean status) {
        setCheckedFromPresenter(switchLastPrescription, status);
    }

    @Override
    public boolean getLastLabsEnabled() {
        return switchLastLabs.isChecked();
    }

    @Override
    public void setLastLabsEnabled(boolean status) {
        setCheckedFromPresenter(switchLastLabs, status);
    }

    @Override
    public boolean getAllergiesEnabled() {
        return switchAllergies.isChecked();
    }

    @Override
    public void setAllergiesEnabled(boolean status) {
        setCheckedFromPresenter(switchAllergies, status);
    }

    @Override
    public boolean getFilesEnabled() {
        return switchFiles.isChecked();
    }

    @Override
    public void setFilesEnabled(boolean status) {
        setCheckedFromPresenter(switchFiles, status);
    }

    @Override
    public boolean getSurgeryIndicationsEnabled() {
        return switchSurgeryIndications.isChecked();
    }

    @Override
    public void setSurgeryIndicationsEnabled(boolean status) {
        setCheckedFromPresenter(switchSurgeryIndications, status);
    }

    @Override
    public boolean getDiagnosticsEnabled() {
        return switchDiagnostics.isChecked();
    }

    @Override
    public void setDiagnosticsEnabled(boolean status) {
        setCheckedFromPresenter(switchDiagnostics, status);
    }

    @Override
    public boolean getVaccinationEnable() {
        return switchVaccination.isChecked();
    }

    @Override
    public boolean getGraphsEnabled() {
        return switchGraphs.isChecked();
    }

    @Override
    public void setGraphsEnabled(boolean status) {
        setCheckedFromPresenter(switchGraphs, status);
    }

    @Override
    public String getShortURL() {
        return textViewLink.getText().toString();
    }

    @Override
    public void setShortURL(String url) {
        textViewLink.setText(url);
    }

    @Override
    public String getEmail() {
        return editTextMail.getText().toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setEditable(boolean isEditable) {
        // Covers the eight fixed switches, the email field and the send button. The copy-link
        // button and any custom switches keep their current enabled state.
        switchAllergies.setEnabled(isEditable);
        switchDiagnostics.setEnabled(isEditable);
        switchFiles.setEnabled(isEditable);
        switchGraphs.setEnabled(isEditable);
        switchLastLabs.setEnabled(isEditable);
        switchLastPrescription.setEnabled(isEditable);
        switchSurgeryIndications.setEnabled(isEditable);
        switchVaccination.setEnabled(isEditable);
        editTextMail.setEnabled(isEditable);
        buttonSend.setEnabled(isEditable);
    }

    @Override
    public void setConnectionState(boolean available) {
        // When online, the stored offline Snackbar is dismissed and forgotten, and editing is
        // re-enabled. When offline, a new message is kept in offlineSnackbar and editing is
        // disabled.
        if (available) {
            if (offlineSnackbar != null) {
                offlineSnackbar.dismiss();
                offlineSnackbar = null;
            }
            setEditable(true);
        } else {
            offlineSnackbar = getSnackbar().setText(R.string.unable_to_connect_to_elenor);
            offlineSnackbar.show();
            setEditable(false);
        }
    }

    @Override
    public void setAdditionalInfoVisible(boolean visible) {
        // Animates the visibility change inside the scroll view. Hiding also removes every custom
        // switch view from the container.
        TransitionManager.beginDelayedTransition(scrollViewShareWithPatient);
        lblAdditionalInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
        layoutCustomSwitches.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            layoutCustomSwitches.removeAllViews();
        }
    }

    @Override
    public void addCustomSharingSwitch(String key, @NonNull String label) {
        // Create the switch for the new field
        Switch newSwitch = new Switch(this);

        // All switches share the same full-width layout params
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 8dp to pixels, truncating toward zero. For example, a density of 2.0 gives 16
        // px and 2.625 gives 21 px.
        final float scale = getResources().getDisplayMetrics().density;

        // Set unchecked before the listener is attached, so initialising the switch cannot trigger
        // analytics or a preference update.
        newSwitch.setChecked(false);
        newSwitch.setOnCheckedChangeListener(this);
        newSwitch.setText(label);
        newSwitch.setLayoutParams(params);
        // margin deberá de ser de 8dp
        params.topMargin = (int) (8 * scale);

        layoutCustomSwitches.addView(newSwitch);
        // A repeated key replaces the map entry, so only the newest switch is read by
        // getCustomEnabled and setCustomEnabled; the older view stays in the layout.
        mCustomSwitchesMap.put(key, newSwitch);
    }

    @Override
    public List<String> getCustomEnabled() {
        // Returns the shared immutable empty list, so callers must not try to add to the result.
        if (mCustomSwitchesMap.isEmpty()) {
            return Collections.emptyList();
        }

        List<String> customEnabled = new ArrayList<>(mCustomSwitchesMap.size());
        // Keys come out in HashMap iteration order, not in the order the switches were added.
        for (Map.Entry<String, Switch> customSwitchEntry : mCustomSwitchesMap.entrySet()) {
            if (customSwitchEntry.getValue().isChecked()) {
                customEnabled.add(customSwitchEntry.getKey());
            }
        }
        return customEnabled;
    }

    @Override
    public void setCustomEnabled(String customField, boolean enabled) {
        // An unknown key is silently ignored.
        Switch customSwitch = mCustomSwitchesMap.get(customField);
        if (customSwitch != null) {
            setCheckedFromPresenter(customSwitch, enabled);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (mSettingFromPresenter) {
            return;
        }
        // The attribute name is the toggled switch's label and its value is one of two fixed
        // strings chosen by isChecked. This covers custom switches as well as the fixed ones.
        analytics.logEvent(new AppEvent("VerHistoriaClinica")
                .putCustomAttribute(
                        compoundButton.getText().toString(),
                        isChecked ? "habilidato" : "deshabilitado"));
        // Runs on state changes made by the user; changes applied through the presenter's setters
        // are skipped above.
        showLoading();
        presenter.updateSharingPreferences();
    }

    private void setCheckedFromPresenter(CompoundButton button, boolean status) {
        // setChecked runs the change listener synchronously when the state actually changes, so
        // the flag must already be set at that point. Setting the current state again fires no
        // callback.
        mSettingFromPresenter = true;
        try {
            button.setChecked(status);
        } finally {
            mSettingFromPresenter = false;
        }
    }

    private Snackbar getSnackbar() {
        // Created with empty text; callers set the message before showing it. It is anchored to
        // the scroll view.
        return Utils.makeSnackbar(scrollViewShareWithPatient, "", Snackbar.LENGTH_LONG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_with_patient;
    }
}
