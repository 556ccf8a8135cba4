/*
 * Shows one patient's consultations, surgeries, emergencies and hospital visits in a filterable
 * list, lets the user open or create them, and lets the user preview, share or email their digital
 * prescriptions. The patient comes from the launching intent's "patient" extra and is passed on to
 * every editor intent built here. The injected presenter backs the list adapter, answers feature
 * checks, performs sends and reports back through the View callbacks. It is bound in onResume and
 * unbound in onPause, and each resume or regained connection posts a sync request 30 seconds
 * later. One download-complete receiver, registered in initView and unregistered in onDestroy, is
 * handed each requested prescription preview download.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.analytics.ContentViewEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.ConsultationListAdapter;
import com.norbebex.Help.presentation.entity.consultation.ConsultationPresentation;
import com.norbebex.Help.presentation.entity.consultation.PrescriptionPresentation;
import com.norbebex.Help.presentation.services.SyncAdapter;
import com.norbebex.Help.presentation.util.IntentSharingUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.util.consultation.DownloadCompletedReceiver;
import com.norbebex.Help.presentation.util.consultation.PrescriptionDownloader;
import com.norbebex.Help.presentation.view.presenter.ConsultationListPresenter;
import com.norbebex.Help.presentation.widgets.ConsultationOptionsDialog;
import com.norbebex.Help.presentation.widgets.SendPrescriptionDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * One object serves as the presenter's view, the spinner, speed-dial and list click listener, and
 * the send-prescription dialog listener, so all of those callbacks arrive here on this activity.
 */
public class ConsultationListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, SpeedDialView.OnActionSelectedListener, ConsultationListPresenter.View, ConsultationListAdapter.OnConsultationClickListener, SendPrescriptionDialog.ActionListener<PrescriptionPresentation> {
    /**
     * Delay in milliseconds used by scheduleSync for Handler.postDelayed.
     */
    private static final long SYNC_DELAY_MILLIS = 30 * 1000L; //30 secondos

    @BindView(R.id.textView_patient_name)
    TextView patientName;
    @BindView(R.id.spinner_filter)
    Spinner filter;
    @BindView(R.id.fab_add_consultation)
    SpeedDialView fabAddConsultation;
    @BindView(R.id.recycler_consultations)
    RecyclerView recyclerConsultations;

    @Inject
    ConsultationListPresenter mPresenter;
    /**
     * Set only by getExtras from the "patient" extra; initView reads its name and key right away,
     * so the activity must be started with that extra.
     */
    private Patient mPatient;
    /**
     * Created and registered in initView; previewPrescriptionDocument sets the id and file of each
     * enqueued download on this same instance.
     */
    private DownloadCompletedReceiver downloadSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_list;
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplicationContext()).getAppComponent().inject(this); //Injecion de dependencias
    }

    @Override
    protected void initView() {
        // Must run before anything below, because mPatient is read a few lines later.
        getExtras();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.consultation_surgery_emergency_hospital_visit);
        }

        this.patientName.setText(mPatient.getFullName());

        //Spinner
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.consultations_filter_labels, R.layout.simple_spinner_item_withe);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_white);
        this.filter.setAdapter(adapter);
        this.filter.setOnItemSelectedListener(this);

        // Actions are added in the order mobile consultation, surgery (only when the presenter
        // reports surgeries enabled), urgency, hospital visit; each action id must match a case in
        // onActionSelected.
        this.fabAddConsultation.addActionItem(new SpeedDialActionItem.Builder(R.id.add_new_consultation, R.drawable.ico_medical_consultation)
                .setFabBackgroundColor(getResources().getColor(R.color.caribbean_green))
                .setLabel(R.string.mobile_consultation).create());

        if (this.mPresenter.isSurgeriesEnabled()) {
            this.fabAddConsultation.addActionItem(new SpeedDialActionItem.Builder(R.id.add_new_surgery, R.drawable.ico_surgery)
                    .setFabBackgroundColor(getResources().getColor(R.color.picton_blue))
                    .setLabel(R.string.surgery_surgical_note).create());
        }

        this.fabAddConsultation.addActionItem(new SpeedDialActionItem.Builder(R.id.add_urgency, R.drawable.ico_urgency)
                .setFabBackgroundColor(getResources().getColor(R.color.carnation))
                .setLabel(R.string.urgency).create());

        this.fabAddConsultation.addActionItem(new SpeedDialActionItem.Builder(R.id.add_hospitalarian_visit, R.drawable.ico_visit_hospital)
                .setFabBackgroundColor(getResources().getColor(R.color.blue_marguerite))
                .setLabel(R.string.hospitalarian_visit).create());
        this.fabAddConsultation.setOnActionSelectedListener(this);


        // The adapter is built on the presenter, so onConsultationListChanged only needs to ask it
        // to redraw.
        final ConsultationListAdapter consultationListAdapter = new ConsultationListAdapter(mPresenter);
        consultationListAdapter.setOnConsultationClickListener(this);
        this.recyclerConsultations.setAdapter(consultationListAdapter);
        this.recyclerConsultations.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.recyclerConsultations.setHasFixedSize(true);

        // Kept in a field so onDestroy can unregister the same instance and previews can configure
        // it.
        this.downloadSubscriber = new DownloadCompletedReceiver();

        // Desde Android 13 hay que indicar si el receiver se exporta
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.downloadSubscriber, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.downloadSubscriber, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

        // The view is attached once here, while bind and unbind are repeated in onResume and
        // onPause.
        this.mPresenter.setView(this);

        // Records one content view per screen setup, keyed by the patient's key.
        this.analytics.logContent(new ContentViewEvent()
                .putContentName("VerProcedimientos")
                .putContentId(mPatient.getKey()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up arrow is handled here, mapped to back navigation; other items
        // go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds before scheduling, so a sync started 30 seconds later finds the presenter bound
        // unless the screen has paused meanwhile.
        this.mPresenter.bind();
        scheduleSync();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mPresenter.unbind();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initView never reached the receiver creation.
        if (this.downloadSubscriber != null) {
            unregisterReceiver(this.downloadSubscriber);
        }


        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The values array is indexed by the spinner position, so consultations_filter_values must
        // list its entries in the same order as consultations_filter_labels and be at least as
        // long.
        final String[] stringArray = getResources().getStringArray(R.array.consultations_filter_values);
        this.mPresenter.filterConsultationList(stringArray[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Toast.makeText(getBaseContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onActionSelected(SpeedDialActionItem actionItem) {
        // One intent carrying the patient is shared by all cases; each case only adds its
        // consultation type code, for example "Cir" for a surgery.
        final Intent intent = new Intent(getApplicationContext(), ConsultationEditActivity.class)
                .putExtra("patient", mPatient);

        switch (actionItem.getId()) {
            case R.id.add_new_consultation:
                startActivity(intent.putExtra("consultation_type", "M"));
                return false;

            case R.id.add_new_surgery:
                startActivity(intent.putExtra("consultation_type", "Cir"));
                return false;

            case R.id.add_urgency:
                startActivity(intent.putExtra("consultation_type", "U"));
                return false;

            case R.id.add_hospitalarian_visit:
                startActivity(intent.putExtra("consultation_type", "H"));
                return false;
            default:
                // 404
                Toast.makeText(getBaseContext(), "404", Toast.LENGTH_SHORT).show();
                break;
        }

        return false;
    }

    /**
     * Gives the presenter the key of the patient whose consultations it loads.
     */
    @Override
    public String getPk() {
        return mPatient.getKey();
    }

    @Override
    public void showError(String message) {
        // Used for errors and success messages alike; every message shows as a short snackbar
        // anchored to the list.
        Utils.makeSnackbar(recyclerConsultations, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setConnectionState(boolean isAvailable) {
        // A regained connection queues another delayed sync; a lost one only shows a snackbar.
        if (isAvailable) scheduleSync();
        else showError(getResources().getString(R.string.unable_to_connect_to_elenor));
    }

    @Override
    public void onConsultationListChanged() {
        // A full refresh is used because the presenter signals only that the list changed, not
        // which rows.
        final RecyclerView.Adapter adapter = recyclerConsultations.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onPrescriptionShared(boolean success) {
        // Both outcomes go through showError, so the success message is also a snackbar.
        if (success) showError(getString(R.string.digital_prescription_sent));
        else showError(getString(R.string.error_while_sending_digital_prescription));
    }

    @Override
    public void enqueueSync() {
        // The presenter's request is delayed by the same 30 seconds as the sync on resume.
        scheduleSync();
    }

    @Override
    public void onConsultationClick(ConsultationPresentation consultation) {
        // Items without a mobile id ignore taps. With e-prescriptions enabled and a prescription
        // present, an options dialog offers open or resend; otherwise the editor opens directly.
        if (consultation.getMobileId() != null) {
            if (this.mPresenter.iseRecipeEnabled() && this.mPresenter.consultationHasPrescription(consultation))
                showConsultationOptionsDialog(consultation);
            else
                navigateToConsultationEditActivity(consultation);
        }
    }

    // region: Send Prescription Dialog callbacks

    @Override
    public void onSharePrescriptionLink(String sharedUrl, PrescriptionPresentation prescription, SendPrescriptionDialog<PrescriptionPresentation> dialog) {
        // An empty or null link shows nothing and starts no share.
        if (!TextUtils.isEmpty(sharedUrl)) {
            IntentSharingUtil.shareText(this, getString(R.string.digital_prescription), sharedUrl);
        }
    }

    @Override
    public void onPreviewPrescription(PrescriptionPresentation prescription, SendPrescriptionDialog<PrescriptionPresentation> dialog) {
        if (prescription == null) return;

        // Starts a download of the prescription's PDF rather than opening the link directly.
        previewPrescriptionDocument(prescription.getPdfLink());
    }

    @Override
    public void onSendPrescription(String destEmail, PrescriptionPresentation prescription, SendPrescriptionDialog<PrescriptionPresentation> dialog) {
        if (prescription == null) return;

        // The result arrives later through onPrescriptionShared.
        this.mPresenter.sendPrescriptionPdfWithEmail(destEmail, prescription);
    }

    // endregion

    private void onConsultationDialogOptionSelected(int option, ConsultationPresentation consultation, ConsultationOptionsDialog<ConsultationPresentation> dialog) {
        // Option codes: OPTION_OPEN_CONSULTATION edits the consultation, OPTION_RESEND_PRESCRIPTION
        // sends its prescription. Any other value does nothing.
        if (consultation == null) return;

        switch (option) {
            case ConsultationOptionsDialog.OPTION_OPEN_CONSULTATION: // editar consulta
                navigateToConsultationEditActivity(consultation);
                break;
            case ConsultationOptionsDialog.OPTION_RESEND_PRESCRIPTION: // enviar receta
                try {
                    // A null result shows the unknown-error snackbar; a ClassCastException here is
                    // only logged, and no dialog appears.
                    final PrescriptionPresentation pres = this.mPresenter.getPrescriptionInConsultaion(consultation, mPatient);
                    if (pres != null) showSendPrescriptionDialog(pres);
                    else showError(getString(R.string.unknown_error));
                } catch (ClassCastException e) {
                    Timber.e(e);
                }

                break;
        }
    }

    private void getExtras() {
        // Without extras mPatient stays null and initView's first use of it fails.
        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            this.mPatient = extras.getParcelable("patient");
        }
    }

    /**
     * new Handler() uses the calling thread's looper, and each call posts a separate request, so
     * calls at 0 and 10 seconds start two syncs, at 30 and 40 seconds.
     */
    private void scheduleSync() {
        final Handler handler = new Handler();
        handler.postDelayed(new SyncRequest(getApplicationContext()), SYNC_DELAY_MILLIS);
    }

    private void navigateToConsultationEditActivity(ConsultationPresentation consultation) {
        // Opens the editor on an existing consultation, identified by its mobile id and type, with
        // the same patient as for new items.
        startActivity(new Intent(getApplicationContext(), ConsultationEditActivity.class)
                .putExtra("patient", mPatient)
                .putExtra("mobile_id", consultation.getMobileId())
                .putExtra("consultation_type", consultation.getType()));
    }

    private void showConsultationOptionsDialog(ConsultationPresentation consultation) {
        // The options dialog calls back into onConsultationDialogOptionSelected with the chosen
        // option and the consultation.
        new ConsultationOptionsDialog.Builder<ConsultationPresentation>()
                .setListener(this::onConsultationDialogOptionSelected)
                .setConsultation(consultation)
                .show(getSupportFragmentManager());
    }

    private void showSendPrescriptionDialog(PrescriptionPresentation prescription) {
        // This activity is the listener, so preview, share and send actions land in the three
        // dialog callbacks above; the sharing link comes from the presenter and the email field
        // from the patient.
        new SendPrescriptionDialog.Builder<PrescriptionPresentation>()
                .setListener(this)
                .setPrescription(prescription)
                .setPatientName(prescription.getPatientName())
                .setPrescriptionDate(prescription.getPrescriptedDate())
                .setValidUntilDate(prescription.getValidUntilDate())
                .setSharedLink(this.mPresenter.getPatientSharingUrl())
                .setPatientEmail(mPatient.getMail())
                .show(getSupportFragmentManager());
    }

    /**
     * All previews share the single receiver, and each call writes the latest download's id and
     * file onto it. Any exception while enqueueing replaces the preparing message with a preview
     * error.
     */
    private void previewPrescriptionDocument(String url) {
        try {
            showError(getString(R.string.preparing_download));

            final Pair<Long, File> taskInfo = PrescriptionDownloader.enqueueDownload(this, this.mPatient, url, false);
            this.downloadSubscriber.setTaskId(taskInfo.first); //ID del download
            this.downloadSubscriber.setFileToOpen(taskInfo.second); //Archivo a abrir

        } catch (Exception e) {
            Timber.e(e);
            showError(getString(R.string.unable_to_generate_prescription_preview));
        }
    }

    /**
     * Static so a pending post does not hold this activity; it keeps only a weak reference to the
     * application context.
     */
    private static class SyncRequest implements Runnable {
        private final WeakReference<Context> mContextRef;

        private SyncRequest(Context context) {
            this.mContextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            // When the referenced context has been collected the sync is skipped.
            if (this.mContextRef.get() != null) {
                SyncAdapter.sync(this.mContextRef.get());
            }
        }
    }
}
