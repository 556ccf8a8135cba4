/*
 * Presents the surgery form of a consultation (date, procedure, post-diagnostic and observations
 * fields plus a list of attached files) and turns its contents into a SurgeryPresentation for the
 * presenter to save. The fragment arguments decide the mode: with no mobile id the form starts
 * with today's date, otherwise the fields are filled when onConsultationLoaded receives a stored
 * Surgery. The enclosing parent, held weakly and set through setParent, receives loading state,
 * messages, change flags, attachment requests and save results. The presenter owns the attached
 * files; the fragment forwards add and remove calls and refreshes the list adapter it built in
 * initView.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.consultation.Surgery;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.Surgery.Edit.FileAdapterSurgery;
import com.norbebex.Help.presentation.entity.consultation.SurgeryPresentation;
import com.norbebex.Help.presentation.util.EleonorFileProvider;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.util.consultation.ChangeSaveInit;
import com.norbebex.Help.presentation.view.contract.ConsultationContract;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;

import timber.log.Timber;

/**
 * Plays three roles at once: child of a consultation parent, view for the edit presenter, and
 * listener for taps on file entries.
 */
public class SurgeryFragment extends BaseFragment implements ConsultationContract.Child, ConsultationEditPresenter.SurgeryView, FileAdapterSurgery.OnFileSelectedListener {

    @BindView(R.id.layout_surgery_date)
    TextInputLayout layoutSurgeryDate;
    @BindView(R.id.layout_procedure_type)
    TextInputLayout layoutProcedureType;
    @BindView(R.id.layout_postdiagnostic)
    TextInputLayout layoutPostdiagnostic;
    @BindView(R.id.layout_observations)
    TextInputLayout layoutObservations;
    @BindView(R.id.lbl_photos)
    TextView lblPhotos;

    @BindView(R.id.grid_photos)
    RecyclerView gridPhotos;

    @BindView(R.id.layout_wrapper)
    RelativeLayout layoutWrapper;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;

    @Inject
    ConsultationEditPresenter mPresenter;

    /**
     * Null when a new consultation is being edited; this null test picks new versus update in
     * initView, saveChanges and onConsultationSaved.
     */
    private String mobileId;
    /**
     * Patient from the arguments; saveChanges, getPk and getSuggestedFileName read its key or pass
     * it on, so the arguments must carry it.
     */
    private Patient mPatient;
    /**
     * Starts as an empty reference rather than null, so get() returns null instead of throwing
     * before setParent runs; the parent is held weakly.
     */
    private WeakReference<ConsultationContract.Parent> mParentRef = new WeakReference<>(null);
    /**
     * Holds the date dialog weakly so repeated taps reuse one dialog while it is still reachable.
     */
    private WeakReference<DatePickerDialog> dialogDateRef = new WeakReference<>(null);

    @Override
    protected int getResourceId() {
        return R.layout.fragment_surgery;
    }

    @Override
    protected void initView() {
        // Without a context no adapter or divider can be built, so the view is left unset.
        if (getContext() == null) {
            return;
        }
        // Mobile id and patient must be read before anything below branches on them.
        getExtras();

        rootLayout.setSmoothScrollingEnabled(true);

        FileAdapterSurgery adapterSurgery = new FileAdapterSurgery(mPresenter);
        adapterSurgery.setOnPhotoClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),RecyclerView.VERTICAL);
        gridPhotos.addItemDecoration(dividerItemDecoration);
        gridPhotos.setAdapter(adapterSurgery);
        gridPhotos.setLayoutManager(new LinearLayoutManager(getContext()));

        // A null mobile id marks a new consultation: the date field gets today's date as
        // dd/MM/yyyy and the change listener is attached at once; for an existing one it is
        // attached in onConsultationLoaded after the stored values are written.
        boolean isConsultationNew = mobileId == null;
        if (isConsultationNew) {
            Timber.d("initView: Nueva visita");
            if (layoutSurgeryDate.getEditText() != null) {
                layoutSurgeryDate.getEditText().setText(new DateTime().toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
            }
            initChangedListener();
        }
        // Registered after the adapter is attached, so presenter callbacks such as
        // onRelatedFilesLoaded find an adapter to refresh.
        mPresenter.setView(this);
    }

    private void initChangedListener() {
        // Watches the four text layouts and reports to the parent; mParentRef.get() is read at
        // this moment, so it is null if setParent has not run yet.
        ChangeSaveInit.INSTANCE.initListener(new TextInputLayout[]{layoutSurgeryDate,layoutProcedureType,layoutPostdiagnostic,layoutObservations}, mParentRef.get());
    }

    @Override
    protected void initDagger() {
        if (getActivity() != null) {
            // Casts the application context to HomeApplication; any other application class makes
            // the cast throw.
            HomeApplication app = (HomeApplication) getActivity().getApplicationContext();
            app.getAppComponent().inject(this);
        }
    }

    @OnClick(R.id.input_surgery_date)
    protected void handleDateClick(final TextInputEditText editText) {
        // Builds the dialog only when none is cached, starting at today; later taps show the same
        // dialog, which keeps the last picked date.
        if (dialogDateRef.get() == null) {
            DateTime timeNow = new DateTime();
            DatePickerDialog datePickerDialog = new DatePickerDialog(editText.getContext(), R.style.datepicker,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        try {
                            // The picker counts months from zero while Joda counts from one, so
                            // picker month 2 becomes Joda month 3; the -1 below converts today's
                            // month the other way.
                            DateTime dt = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                            editText.setText(dt.toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
                        } catch (Exception e) {
                            Timber.e(e,"onDateSet: ");
                        }

                    }, timeNow.getYear(), timeNow.getMonthOfYear() - 1, timeNow.getDayOfMonth());

            Utils.fixKitkatDialogBackground(datePickerDialog);

            dialogDateRef = new WeakReference<>(datePickerDialog);
        }
        dialogDateRef.get().show();
    }

    @Override
    public void onDestroyView() {
        // Presenter and parent links are cut before super.onDestroyView runs.
        mPresenter.unbind();
        mParentRef.clear();
        mPresenter.setView(null);
        super.onDestroyView();
    }


    /**
     * This screen takes no action on connection state or room lists; both methods exist only to
     * satisfy the implemented interfaces.
     */
    @Override
    public void setConnectionState(boolean connectionState) {

    }

    @Override
    public void setRoomList(JSONArray roomList) {

    }

    @Override
    public String getSuggestedFileName() {
        // Naming is delegated to the presenter, which receives the current patient.
        return mPresenter.getSuggestedFileName(mPatient);
    }

    @Override
    public void saveChanges() {
        try {
            // An invalid date only marks the date field; no loading indicator is shown and nothing
            // is saved.
            if (isValidForm()) {
                showLoading();

                SurgeryPresentation surgeryPresentation = new SurgeryPresentation();
                surgeryPresentation.setMobileId(mobileId);
                // Action N marks a new record and U an update, chosen by whether a mobile id was
                // passed in.
                surgeryPresentation.setAction(mobileId == null ? "N" : "U");
                surgeryPresentation.setUpdated(true);
                surgeryPresentation.setFinished(true);
                surgeryPresentation.setPk(mPatient.getKey());
                surgeryPresentation.setDateString(layoutSurgeryDate.getEditText().getText().toString());
                surgeryPresentation.setProcedureDescription(layoutProcedureType.getEditText().getText().toString());
                surgeryPresentation.setPostDiagnostic(layoutPostdiagnostic.getEditText().getText().toString());
                surgeryPresentation.setObservations(layoutObservations.getEditText().getText().toString());
                mPresenter.saveConsultation(surgeryPresentation);
            }
        } catch (Exception e) {
            // Any exception while building or submitting, such as a null patient or a missing edit
            // text, is logged, clears the loading indicator and tells the user through the parent.
            Timber.e(e,"saveChanges: ");
            hideLoading();
            if (mParentRef.get() != null && getContext() != null) {
                mParentRef.get().showMessage(getContext().getString(R.string.unable_to_save_changes_try_again));
            }
        }
    }

    @Override
    public void discardChanges() {
        // Only the related files are dropped through the presenter; the text fields are not reset
        // here.
        mPresenter.removeAllRelatedFiles();
    }

    @Override
    public void addFile(EleonorFile relatedFile) {
        if (mParentRef.get() != null) {
            // Flags the consultation as changed before the presenter stores the file.
            mParentRef.get().onChangeDataConsultation(true);
        }
        mPresenter.addRelatedFile(relatedFile,mPatient);
        if (gridPhotos != null && gridPhotos.getAdapter() != null) {
            gridPhotos.getAdapter().notifyDataSetChanged();
            // Scrolls to the bottom edge of the file list so the newly added entry comes into
            // view.
            rootLayout.scrollTo(0,gridPhotos.getBottom());
        }
    }

    @Override
    public void removeFile(EleonorFile relatedFile) {
        // Same change flag as addFile, but the scroll position is kept.
        if (mParentRef.get() != null) {
            mParentRef.get().onChangeDataConsultation(true);
        }
        mPresenter.removeRelatedFile(relatedFile);
        if (gridPhotos != null && gridPhotos.getAdapter() != null) {
            gridPhotos.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.layout_btn_add_file)
    protected void handleAddAttatchmentClick() {
        if (mParentRef.get() != null) {
            // The parent decides how an attachment is obtained; with no parent the tap does
            // nothing.
            mParentRef.get().addAttatchment();
        }
    }

    @Override
    public void setParent(ConsultationContract.Parent parent) {
        // Only replaces the reference; change listeners attached earlier keep the parent they were
        // given.
        mParentRef = new WeakReference<>(parent);
    }

    @Override
    public void setTextToViewById(int idNumber, String fieldValue) {
        // Only an EditText is written, other views with that id are ignored; the cursor goes after
        // the new text, so fieldValue must not be null.
        View viewWithTag = rootLayout.findViewById(idNumber);
        if (viewWithTag instanceof EditText) {
            ((EditText) viewWithTag).setText(fieldValue);
            ((EditText) viewWithTag).setSelection(fieldValue.length());
        }
    }

    @Override
    public void setTextToViewByTag(String tag, String fieldValue) {
        // Same as setTextToViewById, but the view is found by tag inside the scroll view.
        View viewWithTag = rootLayout.findViewWithTag(tag);
        if (viewWithTag instanceof EditText) {
            ((EditText) viewWithTag).setText(fieldValue);
            ((EditText) viewWithTag).setSelection(fieldValue.length());
        }
    }

    @Override
    public String getMobileConsultationId() {
        return mobileId;
    }

    @Override
    public String getPk() {
        // Throws NullPointerException if the arguments carried no patient.
        return mPatient.getKey();
    }

    @Override
    public File getTempFile(String type) {
        try {
            // Returns null when detached or when file creation throws IOException; callers must
            // handle null.
            if (getContext() == null) {
                return null;
            }
            // AUDIO gives an audio file; PHOTO and any other value fall through to an image file,
            // while a null type makes the String switch throw an uncaught NullPointerException.
            switch (type) {
                case "AUDIO":
                    return EleonorFileProvider.createAudioFile(getContext());
                case "PHOTO":
                default:
                    return EleonorFileProvider.createImageFile(getContext());
            }
        } catch (IOException e) {
            Timber.e(e,"getTempFile: ");
        }
        return null;
    }

    @Override
    public void onConsultationSaved(boolean success) {
        hideLoading();
        if (mParentRef.get() != null) {
            if (success){
                // The event name depends on new versus edit and is logged only on success and only
                // while a parent is attached; with no parent the result is dropped after the
                // loader is hidden.
                analytics.logEvent(mobileId == null ? "NuevaCirugia" : "EditarCirugia");
            }
            mParentRef.get().onSaveFinished(success);
        }
    }

    @Override
    public void onConsultationLoaded(Consultation consultation) {
        // A null or non-Surgery result fails this test and is reported as a connection error
        // instead of filling the form.
        if (consultation instanceof Surgery) {
            SurgeryPresentation surgeryPresentation = new SurgeryPresentation((Surgery) consultation);
            if (layoutSurgeryDate.getEditText() != null) {
                layoutSurgeryDate.getEditText().setText(surgeryPresentation.getDateString());
            }
            if (layoutProcedureType.getEditText() != null) {
                layoutProcedureType.getEditText().setText(surgeryPresentation.getProcedureDescription());
            }
            if (layoutPostdiagnostic.getEditText() != null) {
                layoutPostdiagnostic.getEditText().setText(surgeryPresentation.getPostDiagnostic());
            }
            if (layoutObservations.getEditText() != null) {
                layoutObservations.getEditText().setText(surgeryPresentation.getObservations());
            }
            // Attached only after the stored values are in the fields.
            initChangedListener();
        } else {
            showError(getResources().getString(R.string.unable_to_connect_to_elenor));
        }
    }

    @Override
    public void onRelatedFilesLoaded() {
        // The null checks cover calls that arrive after unbind has set gridPhotos to null.
        if (gridPhotos != null && gridPhotos.getAdapter() != null) {
            gridPhotos.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if (mParentRef.get() != null) {
            mParentRef.get().setLoading(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mParentRef.get() != null) {
            mParentRef.get().setLoading(false);
        }
    }

    @Override
    public void showError(String message) {
        if (mParentRef.get() != null) {
            mParentRef.get().showMessage(message);
        }
    }

    @Override
    public void onFileSelected(View view, EleonorFile relatedFile) {
        if (mParentRef.get() != null) {
            // Opening a tapped file is left to the parent.
            mParentRef.get().openEleonorFile(relatedFile);
        }
    }

    private void getExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments leave both fields null, which initView treats as a new
            // consultation.
            mobileId = bundle.getString("mobile_id");
            mPatient = bundle.getParcelable("patient");
        }
    }

    private boolean isValidForm() {
        try {
            // The whole text must be two digits, slash, two digits, slash, four digits, so a
            // single-digit day or a two-digit year fails; only the digit shape is tested, not day
            // or month ranges.
            if (layoutSurgeryDate.getEditText().getText().toString().matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
                layoutSurgeryDate.setErrorEnabled(false);
                return true;
            } else {
                layoutSurgeryDate.setError(getContext().getString(R.string.invalid_format));
                // Scrolls the date field into view so its error is visible.
                rootLayout.scrollTo(0,layoutSurgeryDate.getTop());
                return false;
            }
        } catch (Exception e) {
            // A missing edit text or context ends up here and counts as invalid.
            Timber.e(e,"isValidForm: ");
            return false;
        }
    }
}
