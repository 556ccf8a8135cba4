/*
 * Screen for entering a new patient. initView gives the presenter this view and builds a
 * RegisterPatientForm over the root layout. The form reports edits, which set changesMade, and
 * written names, which start a presenter search. When a search completes, a dialog lists matches.
 * Choosing one, or a registration reported through openPatientExpedient, opens that patient's
 * record and closes this screen. The save item validates the form before registering, and finish
 * asks for confirmation while changesMade is set.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.PatientListAdapter;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.RegisterPatientPresenter;
import com.norbebex.Help.presentation.widgets.RegisterPatientForm;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

public class RegisterPatientActivity extends BaseActivity implements RegisterPatientPresenter.View,
        RegisterPatientForm.ActionListener, PatientListAdapter.OnClickListener {
    /**
     * Saved-state key recording whether the loading dialog was visible, so it can be shown again
     * after recreation.
     */
    private static final String STATE_IS_LOADING = "isLoading";
    private static final String TAG = "RegisterPatientActivity";
    /**
     * Id of the save item added in code; onOptionsItemSelected matches on it.
     */
    private static final int savePatientItemId = 101;
    @Inject
    AppAnalytics analytics;

    @Inject
    RegisterPatientPresenter mPresenter;
    private RegisterPatientForm patientForm;
    private Dialog dialogLoading;
    /**
     * Starts as a reference to null so get() works before any dialog exists; once cleared, get()
     * returns null and the next search builds a new dialog.
     */
    private WeakReference<Dialog> dialogPatientsRef = new WeakReference<>(null);
    /**
     * Set by the form on any edit and cleared before leaving for a patient record, so finish
     * prompts only when edits would be lost.
     */
    private boolean changesMade = false;

    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;

    @BindView(R.id.scroll_layout)
    ScrollView scrollLayout;

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        mPresenter.setView(this);
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(R.string.new_patient);
        // The form's mode comes from the presenter's isPediatrician(), read once here, which is
        // why setView runs first.
        patientForm = new RegisterPatientForm(rootLayout, mPresenter.isPediatrician());
        patientForm.setActionListener(this);
        analytics.logContent("registrar paciente");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_patient;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Shows the loading dialog again before super restores view state; a missing key reads as
        // false.
        boolean isLoading = savedInstanceState.getBoolean(STATE_IS_LOADING);
        if (isLoading) showLoading();
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void finish() {
        // The yes button calls super.finish() directly, so confirming closes without reopening
        // this prompt.
        if (changesMade) {
            new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                    .setTitle(R.string.confirm_exit_without_saving_changes)
                    .setPositiveButton(R.string.yes, (di, i) -> super.finish())
                    .setNegativeButton(R.string.no, (di, i) -> di.dismiss())
                    .show();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // True only if the dialog exists and is visible at save time.
        outState.putBoolean(STATE_IS_LOADING, dialogLoading != null && dialogLoading.isShowing());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed here, since a dialog left open on a destroyed
        // activity leaks its window; the form and presenter are then released.
        if (dialogLoading != null) {
            if (dialogLoading.isShowing()) dialogLoading.dismiss();
            dialogLoading = null;
        }
        Dialog dialogPatients = dialogPatientsRef.get();
        if (dialogPatients != null && dialogPatients.isShowing()) dialogPatients.dismiss();
        patientForm.destroy();
        patientForm = null;
        mPresenter.unbind();
        mPresenter = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu can run many times; the findItem check keeps a single save item.
        if (menu.findItem(savePatientItemId) == null) {
            MenuItem savePatientItem = menu.add(Menu.NONE, savePatientItemId, Menu.NONE, R.string.save);
            savePatientItem.setIcon(R.drawable.ico_save_white_24);
            savePatientItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case savePatientItemId:
                registerPatient();
                return true;
            case android.R.id.home:
                // Up navigation goes through this class's finish(), so the unsaved-changes prompt
                // applies to it too.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is created once and reused; not cancelable, so back cannot dismiss it.
            // Any exception from creating or showing it is ignored, leaving no dialog.
            if (dialogLoading == null) {
                dialogLoading = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                dialogLoading.setContentView(R.layout.loading);
                dialogLoading.setCancelable(false);
            }
            dialogLoading.show();
        } catch (Exception e) {
            // do-nothing
        }
    }

    @Override
    public void hideLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) dialogLoading.dismiss();
    }

    @Override
    public void showError(String message) {
        // The isDestroyed check turns a late call after teardown into a no-op.
        if (!isDestroyed()) Utils.makeSnackbar(rootLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setConnectionState(boolean isAvailable) {
        if (isDestroyed()) return;
        // Only a lost connection is reported; true shows nothing.
        if (!isAvailable)
            Utils.makeSnackbar(rootLayout, R.string.unable_to_connect_to_elenor, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void openPatientExpedient(Patient patient) {
        // Cleared before finish() so leaving after a successful save skips the confirmation.
        changesMade = false;
        startActivity(new Intent(this, PatientExpedientActivity.class).putExtra("patient", patient));
        analytics.logEvent(new AppEvent("VerExpediente").putCustomAttribute("origen", "registrar paciente"));
        finish();
    }

    @Override
    public void onPatientSearchCompleted() {
        Dialog dialogPatients = dialogPatientsRef.get();
        // The dialog is built once while the weak reference still holds it; later searches only
        // show it again.
        if (dialogPatients == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_patient_exists, null);
            RecyclerView patientsListRecycler = view.findViewById(R.id.recycler_patients);
            // The adapter is given the presenter and this activity as click listener;
            // onPatientClick reads the chosen patient back from mPresenter by position.
            PatientListAdapter patientListAdapter = new PatientListAdapter(this, mPresenter);
            patientListAdapter.setOnClickListener(this);
            patientsListRecycler.setLayoutManager(new LinearLayoutManager(this));
            patientsListRecycler.setAdapter(patientListAdapter);
            patientsListRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                    .setView(view)
                    .setCancelable(false)
                    .create();
            // Each time the dialog shows, the list is refreshed so it reflects the latest search;
            // a ClassCastException there is only logged.
            alertDialog.setOnShowListener(dialogInterface -> {
                try {
                    if (patientsListRecycler.getAdapter() != null) patientsListRecycler.getAdapter().notifyDataSetChanged();
                } catch (ClassCastException cce) {
                    Timber.e(cce, "onPatientSearchCompleted: ");
                }
            });
            view.findViewById(R.id.img_close).setOnClickListener(v -> alertDialog.dismiss());
            Utils.fixKitkatDialogBackground(alertDialog);
            dialogPatientsRef = new WeakReference<>(alertDialog);
            dialogPatients = alertDialog;
        }

        // Skips show() when already visible, so repeated search results do not stack calls.
        if (!dialogPatients.isShowing()) dialogPatients.show();
    }

    @Override
    public void onChangesMade() {
        changesMade = true;
    }

    @Override
    public void onPatientNameWritten(String firstName, String lastNameFather, String lastNameMother) {
        // Every name the form reports triggers a presenter search whose result arrives in
        // onPatientSearchCompleted.
        mPresenter.findPatient(firstName, lastNameFather, lastNameMother);
    }

    @Override
    public void onSearchMoreClickListener(View view) {
        // not implemented
    }

    @Override
    public void onPatientClick(View view, int position) {
        Patient patient = mPresenter.getPatient(position);
        // A null patient for the position does nothing; the dialog stays open.
        if (patient != null) {
            changesMade = false;
            if (dialogPatientsRef.get() != null && dialogPatientsRef.get().isShowing())
                dialogPatientsRef.get().dismiss();
            analytics.logEvent(new AppEvent("PacienteDuplicadoEncontrado").putCustomAttribute("origen", "listado"));
            // finish() runs before startActivity; with changesMade cleared, no prompt blocks the
            // switch.
            finish();
            startActivity(new Intent(getApplicationContext(), PatientExpedientActivity.class).putExtra("patient", patient));
        }
    }

    @Override
    public void onPatientPhotoClickListener(View view, int position) {
        // not implemented
    }

    private void registerPatient() {
        // Only a valid form reaches the presenter; an invalid one sends nothing.
        if (patientForm.isValid()) {
            mPresenter.registerPatient(patientForm.getData());
        }
    }
}
