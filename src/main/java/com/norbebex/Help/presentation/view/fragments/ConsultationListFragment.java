/*
 * Lists a patient's consultations inside a host activity that implements ExpedientContract.Parent.
 * It offers a filter spinner, an add button, and, for consultations with a prescription, options
 * to edit or to share, preview or email the prescription. initView reads the patient from the
 * arguments, wires the spinner, button and list adapter, registers a download-complete receiver,
 * and then attaches the presenter. onResume and onPause bind and unbind the presenter;
 * onDestroyView unregisters the receiver and detaches it. Editing and new consultations are handed
 * to the host activity. Sync requests are delayed and merged through a Handler.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.FragmentConsultationListBinding;
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.ConsultationListAdapter;
import com.norbebex.Help.presentation.entity.consultation.ConsultationPresentation;
import com.norbebex.Help.presentation.entity.consultation.PrescriptionPresentation;
import com.norbebex.Help.presentation.services.SyncAdapter;
import com.norbebex.Help.presentation.util.IntentSharingUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.util.consultation.DownloadCompletedReceiver;
import com.norbebex.Help.presentation.util.consultation.PrescriptionDownloader;
import com.norbebex.Help.presentation.view.contract.ExpedientContract;
import com.norbebex.Help.presentation.view.presenter.ConsultationListPresenter;
import com.norbebex.Help.presentation.widgets.ConsultationOptionsDialog;
import com.norbebex.Help.presentation.widgets.SendPrescriptionDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

public class ConsultationListFragment extends BaseFragment<FragmentConsultationListBinding> implements AdapterView.OnItemSelectedListener,
        ConsultationListPresenter.View, ConsultationListAdapter.OnConsultationClickListener,
        SendPrescriptionDialog.ActionListener<PrescriptionPresentation>, ExpedientContract.Child {

    /**
     * 30 * 1000 = 30000 ms, so a sync runs 30 seconds after the last enqueueSync call.
     */
    private static final long SYNC_DELAY_MILLIS = 30 * 1000;

    /**
     * Created and registered in initView and unregistered in onDestroyView.
     * previewPrescriptionDocument tells it which download and file to watch.
     */
    private DownloadCompletedReceiver downloadSubscriber;

    @Inject
    ConsultationListPresenter mPresenter;

    /**
     * Read from the "patient" argument in getExtras. getPk, the prescription lookup, the send
     * dialog and the download all use it.
     */
    private Patient mPatient;

    private Handler handler;

    /**
     * The last posted sync that may still be pending. enqueueSync removes it before posting a new
     * one.
     */
    private Runnable syncRunnable;

    @Override
    protected FragmentConsultationListBinding bindView(LayoutInflater inflater, ViewGroup container) {
        return FragmentConsultationListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) requireContext().getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Without an activity nothing is wired, no receiver is registered and the presenter is not
        // attached.
        if (getActivity() == null) {
            return;
        }

        getExtras();

        // The label array must match consultations_filter_values in length and order, because
        // onItemSelected maps the selected position straight into the values array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.consultations_filter_labels,R.layout.simple_spinner_item_withe);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_white);
        if (_binding!=null) {
            _binding.spinnerFilter.setAdapter(adapter);
            _binding.spinnerFilter.setOnItemSelectedListener(this);
            _binding.fabAddConsultation.setOnClickListener(this::handleFabAddConsultationClick);

            // The adapter reads its rows from the presenter. onConsultationListChanged refreshes
            // it when the presenter reports new data.
            ConsultationListAdapter consultationListAdapter = new ConsultationListAdapter(mPresenter);
            consultationListAdapter.setOnConsultationClickListener(this);
            _binding.recyclerConsultations.setAdapter(consultationListAdapter);
            _binding.recyclerConsultations.setLayoutManager(new LinearLayoutManager(getActivity()));
            _binding.recyclerConsultations.setHasFixedSize(true);
        }

        downloadSubscriber = new DownloadCompletedReceiver();

        // From API 33, the registration overload that takes a flags argument is used and the
        // receiver is marked not exported. Older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(downloadSubscriber,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            getActivity().registerReceiver(downloadSubscriber,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        // The presenter is attached last, once the adapter and receiver exist.
        mPresenter.setView(this);
    }

    @Override
    public void onResume() {
        mPresenter.bind();
        super.onResume();
    }

    @Override
    public void onPause() {
        mPresenter.unbind();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null && downloadSubscriber != null) {
            getActivity().unregisterReceiver(downloadSubscriber);
        }

        mPresenter.setView(null);
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For example, picking the second label sends filterValues[1] to the presenter.
        String[] filterValues = getResources().getStringArray(R.array.consultations_filter_values);
        mPresenter.filterConsultationList(filterValues[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (getContext() != null) {
            Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getPk() {
        // Returns the patient key; it needs mPatient to have been set from the arguments.
        return mPatient.getKey();
    }

    @Override
    public void onPatientUpdated(Patient patient) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Also used for success notices, such as a sent prescription. With no binding the message
        // is dropped.
        if (_binding!=null)
        Utils.makeSnackbar(_binding.recyclerConsultations, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setConnectionState(boolean isAvailable) {
        if (!isAvailable) {
            showError(getResources().getString(R.string.unable_to_connect_to_elenor));
        }
    }

    @Override
    public void onConsultationListChanged() {
        RecyclerView.Adapter adapter = null;

        if (_binding!=null){
            adapter = _binding.recyclerConsultations.getAdapter();
        }
        if (adapter != null) {
            // The whole list is redrawn, since the presenter does not report which rows changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPrescriptionShared(boolean success) {
        if (success) {
            showError(getString(R.string.digital_prescription_sent));
        } else {
            showError(getString(R.string.error_while_sending_digital_prescription));
        }
    }

    @Override
    public void onPatientExpedientUpdated(PatientExpedient expedient) {
        // won't be updated on this view.
    }

    @Override
    public void enqueueSync() {
        // Schedules a delayed sync, replacing any pending request.
        if (handler == null) {
            // A no-argument Handler uses the calling thread's Looper. The first enqueueSync call
            // must therefore come from a thread that has one.
            handler = new Handler();
        }

        // Cancel the last sync request if it has not run yet.
        if (syncRunnable != null) {
            // This makes repeated requests merge: calls at 0 s and 10 s give one sync at 40 s.
            handler.removeCallbacks(syncRunnable);
        }

        // SyncRequest holds only a weak reference to the Application, so a pending request does
        // not keep this fragment alive.
        syncRunnable = new SyncRequest(getContext());
        handler.postDelayed(syncRunnable, SYNC_DELAY_MILLIS);
    }

    @Override
    public void onConsultationClick(ConsultationPresentation consultation) {
        // Consultations without a mobile id ignore clicks.
        if (consultation.getMobileId() != null) {
            // With a prescription the user chooses between editing and managing it; otherwise the
            // edit screen opens directly.
            if (mPresenter.consultationHasPrescription(consultation)) {
                showConsultationOptionsDialog(consultation);
            } else {
                navigateToConsultationEditActivity(consultation);
            }
        }
    }

    @Override
    public void onSharePrescriptionLink(String sharedUrl, PrescriptionPresentation prescription, SendPrescriptionDialog<PrescriptionPresentation> dialog) {
        // An empty link or a missing context shares nothing.
        if (!TextUtils.isEmpty(sharedUrl) && getContext() != null) {
            IntentSharingUtil.shareText(getContext(), getString(R.string.digital_prescription), sharedUrl);
        }
    }

    @Override
    public void onPreviewPrescription(PrescriptionPresentation prescription, SendPrescriptionDialog<PrescriptionPresentation> dialog) {
        if (prescription == null) {
            return;
        }

        previewPrescriptionDocument(prescription.getPdfLink());
    }

    @Override
    public void onSendPrescription(String destEmail, PrescriptionPresentation prescription,
                                   SendPrescriptionDialog<PrescriptionPresentation> dialog) {
        if (prescription == null) {
            return;
        }

        mPresenter.sendPrescriptionPdfWithEmail(destEmail, prescription);
    }

    @Override
    protected int getResourceId() {
        // The layout is inflated in bindView through FragmentConsultationListBinding; this returns
        // 0.
        return 0;
    }

    private void onConsultationDialogOptionSelected(int option,
                                                    ConsultationPresentation consultation,
                                                    ConsultationOptionsDialog<ConsultationPresentation> dialog) {
        if (consultation == null) {
            return;
        }

        // 0 edits, 1 opens the prescription dialog; any other value does nothing.
        switch (option) {
            case 0: // edit consultation
                navigateToConsultationEditActivity(consultation);
                break;
            case 1: // manage prescription
                try {
                    PrescriptionPresentation prescription = mPresenter.getPrescriptionInConsultaion(consultation, mPatient);
                    if (prescription != null) {
                        showSendPrescriptionDialog(prescription);
                    } else {
                        showError(getString(R.string.unknown_error));
                    }
                } catch (ClassCastException e) {
                    Timber.e(e);
                }

                break;
        }
    }

    private void handleFabAddConsultationClick(View v) {
        FragmentActivity activity = getActivity();
        // The host activity must implement ExpedientContract.Parent; otherwise the click is only
        // logged.
        if (activity instanceof ExpedientContract.Parent) {
            ((ExpedientContract.Parent) activity).showNewConsultationOptions();
        } else {
            Timber.e("parent activity should implement ExpedientContract.Parent");
        }
    }

    private void getExtras() {
        Bundle extras = getArguments();
        if (extras != null) {
            // "patient" is the same string as ConsultationContract.Child.EXTRA_PATIENT.
            mPatient = extras.getParcelable("patient");
        }
    }

    private void navigateToConsultationEditActivity(ConsultationPresentation consultation) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ExpedientContract.Parent) {
            ((ExpedientContract.Parent) activity).editConsultation(consultation);
        } else {
            Timber.e("parent activity should implement ExpedientContract.Parent");
        }
    }

    private void showConsultationOptionsDialog(ConsultationPresentation consultation) {
        if (getActivity() == null) {
            return;
        }

        // The dialog reports the chosen index to onConsultationDialogOptionSelected.
        new ConsultationOptionsDialog.Builder<ConsultationPresentation>()
                .setListener(this::onConsultationDialogOptionSelected)
                .setConsultation(consultation)
                .show(getActivity().getSupportFragmentManager());
    }

    private void showSendPrescriptionDialog(PrescriptionPresentation prescription) {
        if (getActivity() == null) {
            return;
        }

        // The dialog is prefilled with the patient name, dates, sharing link and email. This
        // fragment handles its share, preview and send actions.
        new SendPrescriptionDialog.Builder<PrescriptionPresentation>()
                .setListener(this)
                .setPrescription(prescription)
                .setPatientName(prescription.getPatientName())
                .setPrescriptionDate(prescription.getPrescriptedDate())
                .setValidUntilDate(prescription.getValidUntilDate())
                .setSharedLink(mPresenter.getPatientSharingUrl())
                .setPatientEmail(mPatient.getMail())
                .show(getActivity().getSupportFragmentManager());
    }

    private void previewPrescriptionDocument(String url) {
        if (getContext() == null) {
            return;
        }

        try {
            // The "preparing download" notice goes through showError's snackbar before the
            // download is queued.
            showError(getString(R.string.preparing_download));
            Pair<Long, File> downloadInfo = PrescriptionDownloader.enqueueDownload(getContext(), mPatient, url, false);
            // The receiver is given the id and the target file of this download.
            downloadSubscriber.setTaskId(downloadInfo.first);
            downloadSubscriber.setFileToOpen(downloadInfo.second);
            analytics.logEvent("VerRecetaElectronica");
        } catch (Exception e) {
            Timber.e(e);
            showError(getString(R.string.unable_to_generate_prescription_preview));
        }
    }

    /**
     * Runs a sync for the application when posted. A null context gives an empty reference, so run
     * then does nothing.
     */
    private static class SyncRequest implements Runnable {

        private final WeakReference<Application> applicationRef;

        private SyncRequest(Context context) {
            if (context == null) {
                this.applicationRef = new WeakReference<>(null);
            } else {
                this.applicationRef = new WeakReference<>((Application) context.getApplicationContext());
            }
        }

        @Override
        public void run() {
            Application application = applicationRef.get();
            // If the Application was collected before the delay ran out, no sync happens.
            if (application != null) {
                SyncAdapter.sync(application);
            }
        }
    }
}
