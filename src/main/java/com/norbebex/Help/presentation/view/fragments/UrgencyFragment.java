/*
 * Edits an urgency consultation for one patient. It reads the consultation id and the patient from
 * the fragment arguments, then fills the form either with today's dates (new record) or from the
 * Urgency the presenter loads back. Treatment rows move in a loop: loaded data or a dialog result
 * calls mPresenter.addTreatment, the presenter calls onTreatmentAdded with a row index, and the
 * fragment reuses or inflates the row binding at that index. treatmentEdit carries the treatment
 * being edited from a row click to the dialog callback. The parent container receives change
 * flags, loading state, messages and the save result.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.consultation.Urgency;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.Surgery.Edit.FileAdapterSurgery;
import com.norbebex.Help.presentation.adapter.autocompleters.StringSearchResultAdapter;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.entity.consultation.TreatmentPresentation;
import com.norbebex.Help.presentation.entity.consultation.UrgencyPresentation;
import com.norbebex.Help.presentation.services.MedicinesUpdaterService;
import com.norbebex.Help.presentation.util.DisplayMetricsUtil;
import com.norbebex.Help.presentation.util.EleonorFileProvider;
import com.norbebex.Help.presentation.util.FormUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.util.consultation.ChangeSaveInit;
import com.norbebex.Help.presentation.util.consultation.ScrollRunnable;
import com.norbebex.Help.presentation.util.consultation.TreatmentChildListener;
import com.norbebex.Help.presentation.view.binding.TreatmentCatalogBinding;
import com.norbebex.Help.presentation.view.contract.ConsultationContract;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;
import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;

import timber.log.Timber;

/**
 * Serves as the child form inside a consultation parent, as the urgency view the presenter drives,
 * and as the click target for attached-file rows.
 */
public class UrgencyFragment extends BaseFragment implements
        ConsultationContract.Child,
        ConsultationEditPresenter.UrgencyView,
        FileAdapterSurgery.OnFileSelectedListener {

    /**
     * Window after initView during which newly added treatment rows do not auto-scroll. A row
     * added 1200 ms after start does not scroll; one added at 1600 ms does.
     */
    private final static long SCROLL_TIMEOUT_MILLIS = 1500L;
    @Inject
    ConsultationEditPresenter mPresenter;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;

    @Inject
    @Named("dose_provider")
    StringAutocompleteDialog.StringSearchProvider doseProvider;

    @Inject
    @Named("active_ingredient_provider")
    StringAutocompleteDialog.StringSearchProvider activeIngredientProvider;

    @Inject
    @Named("farmaceutic_form_provider")
    StringAutocompleteDialog.StringSearchProvider farmaceuticFormProvider;

    @Inject
    @Named("administration_way_provider")
    StringAutocompleteDialog.StringSearchProvider administrationWayProvider;

    @Inject
    @Named("prescription_provider")
    StringAutocompleteDialog.StringSearchProvider prescriptionProvider;

    @BindView(R.id.layout_urgency_date)
    TextInputLayout layoutUrgencyDate;

    @BindView(R.id.layout_pa_urgency)
    TextInputLayout layoutPaUrgency;

    @BindView(R.id.layout_start_date)
    TextInputLayout layoutStartDate;

    @BindView(R.id.layout_background)
    TextInputLayout layoutBackground;

    @BindView(R.id.layout_exploration)
    TextInputLayout layoutExploration;

    @BindView(R.id.layout_labs)
    TextInputLayout layoutLabs;

    @BindView(R.id.layout_diagnostic)
    TextInputLayout layoutDiagnostic;

    @BindView(R.id.layout_plan)
    TextInputLayout layoutPlan;

    @BindView(R.id.layout_additional_indications)
    TextInputLayout layoutAdditionalIndications;

    @BindView(R.id.layout_treatments_holder)
    LinearLayout layoutTreatmentsHolder;

    @BindView(R.id.group_share)
    Group groupShare;

    @BindView(R.id.grid_photos)
    RecyclerView gridPhotos;

    @BindView(R.id.switch_share_link)
    SwitchCompat switchShareLink;

    @BindView(R.id.btn_preview_prescription)
    Button btnPreviewPrescription;

    @BindView(R.id.layout_patient_mail)
    TextInputLayout layoutPatientMail;

    @BindView(R.id.lbl_share_link_description)
    TextView lblShareLinkDescription;

    @BindView(R.id.layout_wrapper)
    ConstraintLayout layoutWrapper;

    /**
     * Field the next picked date is written into. It is set on each date click and cleared once
     * the date is written.
     */
    @Nullable
    private TextInputEditText dateTarget;

    /**
     * Built on the first date click and then reused for both date fields. Its starting date is
     * today at that first click.
     */
    @Nullable
    private DatePickerDialog dialogDate;

    /**
     * Created only when e-recipe is enabled. It watches rows being added to or removed from the
     * treatment holder so it can update the preview button.
     */
    private TreatmentChildListener childListener;
    private boolean eRecipeEnabled;
    /**
     * Treatment whose row was clicked last. The dialog callbacks apply their result to it and then
     * clear it; null means the next medicine pick creates a new treatment.
     */
    private TreatmentPresentation treatmentEdit;
    private ConsultationContract.Parent mParent;
    private String mobileId;
    private Patient mPatient;
    /**
     * Kept aligned by position with the children of layoutTreatmentsHolder: binding i belongs to
     * row view i, and the presenter's treatment index selects both.
     */
    private List<TreatmentCatalogBinding> treatmentBindings;
    /**
     * Whether the share switch may start checked. It also needs a non-empty mail.
     */
    private boolean autoShare;
    /**
     * Set in initView and read by smoothScrollToTop to hold back scrolling while the screen is
     * first filled.
     */
    private long activityStart = 0L;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_urgency;
    }

    @Override
    protected void initView() {
        // With no context, none of the setup runs, including linking the presenter to this view.
        if (getContext() == null)
            return;

        // Must run first because mobileId and mPatient are read below. The arguments are expected
        // to contain "patient", since mPatient.getMail() is called without a null check.
        getExtras();

        eRecipeEnabled = mPresenter.isErecipeEnabled();
        activityStart = System.currentTimeMillis();
        rootLayout.setSmoothScrollingEnabled(true);

        // With e-recipe on, sharing starts enabled. Otherwise it starts enabled only for a new
        // urgency: an empty mobileId gives true, a loaded one gives false.
        if (eRecipeEnabled)
            autoShare = true;
        else
            autoShare = TextUtils.isEmpty(mobileId);

        if (layoutPatientMail.getEditText() != null)
            layoutPatientMail.getEditText().setText(mPatient.getMail());

        switchShareLink.setChecked(autoShare && !TextUtils.isEmpty(mPatient.getMail()));

        FileAdapterSurgery adapter = new FileAdapterSurgery(mPresenter);
        adapter.setOnPhotoClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        gridPhotos.addItemDecoration(dividerItemDecoration);
        gridPhotos.setAdapter(adapter);
        gridPhotos.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new urgency gets today's date in both date fields as day/month/four-digit year. Change
        // listeners are attached here for new records, but for existing ones only after
        // onConsultationLoaded fills the fields, so loaded text does not count as an edit.
        if(mobileId == null) {
            Timber.d("initView: Nueva urgencia");
            if (layoutUrgencyDate.getEditText() != null)
                layoutUrgencyDate.getEditText().setText(new DateTime().toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
            if (layoutStartDate.getEditText() != null)
                layoutStartDate.getEditText().setText(new DateTime().toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
            initChangedListener();
        }

        if (eRecipeEnabled) {
            childListener = new TreatmentChildListener(btnPreviewPrescription);
            childListener.setSharingEnabled(switchShareLink.isChecked());
            layoutTreatmentsHolder.setOnHierarchyChangeListener(childListener);
        }

        // Starts hidden. handleCheckedChange, and the child listener when e-recipe is on, decide
        // when it becomes visible.
        btnPreviewPrescription.setVisibility(View.GONE);

        // Created before setView, because the presenter may call back into onTreatmentAdded, which
        // uses this list.
        treatmentBindings = new ArrayList<>();
        mPresenter.setView(this);
    }

    private void initChangedListener() {
        // Registers all ten text layouts with ChangeSaveInit against mParent, so typing in any of
        // them reports a change to the parent. setParent must have run before this.
        ChangeSaveInit.INSTANCE.initListener(
                new TextInputLayout[]{layoutUrgencyDate, layoutPaUrgency, layoutStartDate, layoutBackground, layoutExploration,
                        layoutLabs, layoutDiagnostic, layoutPlan, layoutAdditionalIndications, layoutPatientMail},
                mParent
        );
    }

    @Override
    protected void initDagger() {
        // Injection happens only while attached to an activity whose application context is a
        // HomeApplication.
        if (getActivity() != null)
            ((HomeApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches the hierarchy listener so it no longer reacts when the holder's children
        // change.
        if (childListener != null)
            layoutTreatmentsHolder.setOnHierarchyChangeListener(null);

        // The presenter is unbound and its view cleared, and mParent is nulled. Later callbacks
        // such as showLoading, showError and onConsultationSaved then reach no parent, because
        // each of them checks mParent.
        mPresenter.unbind();
        mPresenter.setView(null);
        mParent = null;
        super.onDestroyView();
    }

    @Override
    public String getSuggestedFileName() {
        return mPresenter.getSuggestedFileName(mPatient);
    }

    /**
     * Saves only when the urgency date passes isValidForm. Loading stays shown until the presenter
     * answers through onConsultationSaved. Any exception while building or saving is logged and
     * reported to the parent as a generic "unable to save" message.
     */
    @Override
    public void saveChanges() {
        try {
            if (isValidForm()) {
                showLoading();
                mPresenter.saveConsultation(buildUrgency());
            }
        } catch (Exception e) {
            Timber.e(e, "saveChanges: ");

            if (mParent != null && getContext() != null)
                mParent.showMessage(getContext().getString(R.string.unable_to_save_changes_try_again));
        }
    }

    @Override
    public void discardChanges() {
        // Asks the presenter to drop every related file it holds for this consultation.
        mPresenter.removeAllRelatedFiles();
    }

    @Override
    public void addFile(EleonorFile mCurrentAttachmentPath) {
        // Marks the consultation as changed before the file is added. mParent is used without a
        // null check here, so setParent must already have been called.
        mParent.onChangeDataConsultation(true);
        mPresenter.addRelatedFile(mCurrentAttachmentPath, mPatient);
        RecyclerView.Adapter adapter = gridPhotos.getAdapter();
        if (adapter != null) {
            // The whole list is refreshed, and the scroll view jumps to the bottom of the file
            // list so the new entry can be seen.
            adapter.notifyDataSetChanged();
            rootLayout.scrollTo(0, gridPhotos.getBottom());
        }
    }

    @Override
    public void removeFile(EleonorFile attachment) {
        // Marks the consultation as changed, removes the file through the presenter and refreshes
        // the whole list.
        mParent.onChangeDataConsultation(true);
        mPresenter.removeRelatedFile(attachment);
        if (gridPhotos != null && gridPhotos.getAdapter() != null)
            gridPhotos.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setParent(ConsultationContract.Parent mParent) {
        this.mParent = mParent;
    }

    @Override
    public void setTextToViewById(int viewId, String text) {
        // Only EditText views are filled; a missing view or any other view type is ignored. The
        // cursor is placed at the end of the new text, so text must not be null.
        View view = rootLayout.findViewById(viewId);
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    @Override
    public void setTextToViewByTag(String tag, String text) {
        View view = rootLayout.findViewWithTag(tag);
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    @Override
    public String getMobileConsultationId() {
        return mobileId;
    }

    @Override
    public String getPk() {
        return mPatient.getKey();
    }

    /**
     * Returns an audio file for "AUDIO" and an image file for any other type. Returns null when
     * detached or when file creation throws IOException.
     */
    @Override
    public File getTempFile(String fileType) {
        try {
            if (getContext() == null)
                return null;
            switch (fileType) {
                case "AUDIO":
                    return EleonorFileProvider.createAudioFile(getContext());
                default:
                    return EleonorFileProvider.createImageFile(getContext());
            }
        } catch (IOException e) {
            Timber.e(e, "getTempFile: ");

            return null;
        }
    }

    @Override
    public void onConsultationSaved(boolean status) {
        // Loading is hidden whatever the outcome. The analytics event name depends on e-recipe and
        // on new versus edit: with no mobileId and e-recipe off it logs "NuevaUrgencia". Only a
        // successful save is logged, but the parent is told the status either way.
        hideLoading();
        if (mParent != null) {
            if (status) {
                if (eRecipeEnabled)
                    analytics.logEvent((mobileId == null) ? "NuevaUrgenciaConRecetaElectronica" : "EditarUrgenciaConRecetaElectronica");
                else
                    analytics.logEvent((mobileId == null) ? "NuevaUrgencia" : "EditarUrgencia");
            }
            mParent.onSaveFinished(status);
        }
    }

    @Override
    public void onConsultationLoaded(Consultation consultation) {
        // Anything other than an Urgency is treated as a failed load and shown as a connection
        // error.
        if (consultation instanceof Urgency) {
            UrgencyPresentation urgencyPresentation = new UrgencyPresentation((Urgency) consultation);
            if (layoutUrgencyDate.getEditText() != null)
                layoutUrgencyDate.getEditText().setText(urgencyPresentation.getDateString());
            if (layoutPaUrgency.getEditText() != null)
                layoutPaUrgency.getEditText().setText(urgencyPresentation.getPa());
            if (layoutStartDate.getEditText()!= null)
                layoutStartDate.getEditText().setText(urgencyPresentation.getInitDateString());
            if (layoutBackground.getEditText() != null)
                layoutBackground.getEditText().setText(urgencyPresentation.getImportantBackground());
            if (layoutExploration.getEditText() != null)
                layoutExploration.getEditText().setText(urgencyPresentation.getFisicalExploration());
            if (layoutLabs.getEditText() != null)
                layoutLabs.getEditText().setText(urgencyPresentation.getLaboratories());
            if (layoutDiagnostic.getEditText() != null)
                layoutDiagnostic.getEditText().setText(urgencyPresentation.getDiagnosticId());
            if (layoutPlan.getEditText() != null)
                layoutPlan.getEditText().setText(urgencyPresentation.getPlan());
            if (layoutAdditionalIndications.getEditText() != null) {
                layoutAdditionalIndications.getEditText().setText(urgencyPresentation.getAdditionalIndications());
            }
            // Treatments are passed to the presenter, which creates their rows through
            // onTreatmentAdded.
            if (!CollectionUtils.isEmpty(urgencyPresentation.getTreatments())) {
                showTreatments(urgencyPresentation.getTreatments());
            }
            // Attached only after all fields are filled, so the loaded values are not reported as
            // user changes.
            initChangedListener();
        } else
            showError(getResources().getString(R.string.unable_to_connect_to_elenor));
    }

    @Override
    public void onRelatedFilesLoaded() {
        if (gridPhotos != null) {
            RecyclerView.Adapter adapter = gridPhotos.getAdapter();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setConnectionState(boolean status) {

    }

    @Override
    public void setRoomList(JSONArray response) {

    }

    @Override
    public void showLoading() {
        if (mParent != null)
            mParent.setLoading(true);
    }

    @Override
    public void hideLoading() {
        if (mParent != null)
            mParent.setLoading(false);
    }

    @Override
    public void showError(String message) {
        if (mParent != null)
            mParent.showMessage(message);
    }

    @Override
    public List<String> getDefaultPrescriptions() {
        // The default prescriptions come from a string-array resource. Arrays.asList returns a
        // fixed-size list.
        return Arrays.asList(getResources().getStringArray(R.array.consultation_prescriptions));
    }

    @Override
    public void showTreatments(List<Treatment> treatmentList) {
        // Each treatment goes through the presenter rather than straight into a row. The presenter
        // then reports it back with its index through onTreatmentAdded.
        for (Treatment item : treatmentList) {
            mPresenter.addTreatment(item);
        }
    }

    @Override
    public void onTreatmentAdded(int treatmentId, TreatmentPresentation treatment) {
        // treatmentId is the row position. An existing position reuses its row, which is how an
        // edited treatment refreshes in place; a new position makes getTreatmentBinding inflate a
        // row.
        hideKeyboard();

        TreatmentCatalogBinding treatmentBinding = getTreatmentBinding(treatmentId);
        MedicinePresentation medicine = treatment.getMedicine();
        String stringResult;
        // With e-recipe, the label is the medicine name only. Otherwise it is name plus
        // presentation, with a missing part replaced by "" and the result trimmed: a name "X" with
        // no presentation gives "X".
        if (eRecipeEnabled)
            stringResult = medicine.getMedicamento();
        else
            stringResult = String.format("%s %s", Utils.getValueOrDefault(medicine.getMedicamento(), ""), Utils.getValueOrDefault(medicine.getPresentacion(), "")).trim();
        treatmentBinding.setMedicine(stringResult);
        // Each field listener first records this row's treatment in treatmentEdit, then opens the
        // matching dialog prefilled with the current value. The dialog callback then knows which
        // treatment to change.
        treatmentBinding.setMedicineClickListener(v -> {
            this.treatmentEdit = treatment;
            showTreatmentsDialog(stringResult);
        });

        treatmentBinding.setActiveIngredient(medicine.getSustancia());
        treatmentBinding.setActiveIngredientClickListener(v -> {
            this.treatmentEdit = treatment;
            showActiveInngredientDialog(medicine.getSustancia());
        });

        treatmentBinding.setDose(medicine.getPresentacion());
        treatmentBinding.setDoseClickListener(v -> {
            this.treatmentEdit = treatment;
            showDoseDialog(medicine.getPresentacion());
        });

        treatmentBinding.setFarmaceuticForm(medicine.getFormaFarmaceutica());
        treatmentBinding.setFarmaceuticFormClickListener(v -> {
            this.treatmentEdit = treatment;
            showFarmaceuticFormDialog(medicine.getFormaFarmaceutica());
        });

        treatmentBinding.setAdministrationWay(medicine.getViaAdministracion());
        treatmentBinding.setAdministrationWayClickListener(v -> {
            this.treatmentEdit = treatment;
            showAdministrationWayDialog(medicine.getViaAdministracion());
        });

        treatmentBinding.setPrescription(treatment.getPrescription());
        treatmentBinding.setPrescriptionClickListener(v -> {
            this.treatmentEdit = treatment;
            showPrescriptionsDialog(treatment.getPrescription());
        });

        // Removal goes through the presenter, which reports back the row index through
        // onTreatmentRemoved.
        treatmentBinding.setBtnRemoveItemClickListener(v -> {
            mPresenter.removeTreatment(treatment);
        });
    }

    @Override
    public void onTreatmentRemoved(int index) {
        // The fade transition must begin before the view is removed so the removal animates. The
        // binding at the same index is removed and unbound to keep both lists aligned. Removing
        // index 1 of three rows shifts the old row 2 to index 1.
        TransitionManager.beginDelayedTransition(layoutTreatmentsHolder, new Fade(Fade.OUT));
        layoutTreatmentsHolder.removeViewAt(index);
        if(treatmentBindings != null && treatmentBindings.size() > index)
            treatmentBindings.remove(index).unbind();
    }

    @Override
    public void setDestinataryMail(String mail) {
        // The switch is checked only when autoShare is on and the mail is not empty.
        switchShareLink.setChecked(autoShare && !TextUtils.isEmpty(mail));
        if (layoutPatientMail.getEditText() != null){
            // The change listener is removed around setText, so mail filled in by the presenter
            // does not mark the consultation as changed.
            ChangeSaveInit.INSTANCE.removeListener(layoutPatientMail);
            layoutPatientMail.getEditText().setText(mail);
            ChangeSaveInit.INSTANCE.addListener(layoutPatientMail);
        }
    }

    @Override
    public void showDownloadDialog(float newVersion) {
        if (getContext() == null)
            return;

        // Confirming passes the offered version to MedicinesUpdaterService under "new_version" and
        // queues the work with the application context. A failure to enqueue is only logged.
        new AlertDialog.Builder(getContext(), R.style.DefaultAlertDialog)
                .setMessage(R.string.do_you_wish_to_download_medicines_database)
                .setPositiveButton(R.string.download, (dialog, btn) -> {
                    try {
                        Intent intent = new Intent(getContext(), MedicinesUpdaterService.class)
                                .putExtra("new_version", newVersion);
                        MedicinesUpdaterService.enqueueWork(getContext().getApplicationContext(), intent);
                    } catch (Exception e) {
                        Timber.e(e, "initView: ");
                    }
                })
                .setNegativeButton(R.string.no, (dialog, btn) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showPrescriptionPreview(final String filename) {
        if (getActivity() == null)
            return;

        // An empty filename means no preview was produced, so an error is shown instead of asking
        // the parent to download a PDF.
        if (TextUtils.isEmpty(filename)) {
            showError(getString(R.string.unable_to_generate_prescription_preview));
        } else {
            if (mParent != null)
                mParent.downloadPDF(filename);
        }
    }

    @Override
    public String getPreviewPrescriptionIndications() {
        return FormUtil.getTextAsStringSafe(layoutAdditionalIndications, null);
    }

    @Override
    public void onFileSelected(final View sharedView, final EleonorFile fileSelected) {
        if (mParent != null)
            mParent.openEleonorFile(fileSelected);
    }

    @OnClick({R.id.til_start_date, R.id.til_urgency_date})
    protected void handleDateClick(final TextInputEditText target) {
        dateTarget = target;
        if (dialogDate == null) {
            DateTime now = new DateTime();
            dialogDate = new DatePickerDialog(
                    target.getContext(),
                    R.style.datepicker,
                    (view, year, month, dayOfMonth) -> {
                        try {
                            if (dateTarget != null) {
                                dateTarget.setText(new DateTime(year, month + 1, dayOfMonth, 0, 0).toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
                                dateTarget = null;
                            }
                        } catch (Exception e) {
                            Timber.e(e, "onDateSet: ");
                        }
                    },
                    now.getYear(),
                    now.getMonthOfYear() - 1,
                    now.getDayOfMonth()
            );
        }
        dialogDate.show();
    }

    @OnClick(R.id.fab_add_attatchment)
    protected void handleAddAttatchmentClick() {
        if (mParent != null)
            mParent.addAttatchment();
    }

    @OnCheckedChanged(R.id.switch_share_link)
    protected void handleCheckedChange(boolean isChecked) {
        // The preview button is shown only when sharing is on, e-recipe is enabled and at least
        // one treatment row exists. For example, sharing on with zero rows keeps it hidden.
        if (childListener != null)
            childListener.setSharingEnabled(isChecked);
        // Animates the share group appearing or disappearing inside layoutWrapper.
        TransitionManager.beginDelayedTransition(layoutWrapper);
        groupShare.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (isChecked && eRecipeEnabled && layoutTreatmentsHolder.getChildCount() > 0)
            btnPreviewPrescription.setVisibility(View.VISIBLE);
        else
            btnPreviewPrescription.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_add_treatment)
    protected void handleAddTreatmentClick() {
        hideKeyboard();
        // A null prefill opens an empty search, and no row is under edit.
        treatmentEdit = null;
        showTreatmentsDialog(null);
    }

    @OnClick(R.id.btn_preview_prescription)
    protected void handlePreviewPrescriptionClick() {
        // Builds the urgency without the isValidForm check that saveChanges applies.
        mPresenter.previewPrescription(buildUrgency());
    }

    private void getExtras() {
        // Without arguments, mobileId and mPatient stay null. A null mobileId is treated as a new
        // urgency throughout the class.
        Bundle bundle = getArguments();

        if (bundle != null) {
            mobileId = bundle.getString("mobile_id");
            mPatient = bundle.getParcelable("patient");
        }
    }

    private boolean isValidForm() {
        try {
            // Checks only the shape: two digits, slash, two digits, slash, four digits. "5/3/2024"
            // fails; any value with that digit layout passes. On failure the error is shown and
            // the field is scrolled into view. Any exception, such as a missing EditText, counts
            // as invalid.
            if (layoutUrgencyDate.getEditText().getText().toString().matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
                layoutUrgencyDate.setErrorEnabled(false);
                return true;

            } else {
                layoutUrgencyDate.setError(getContext().getString(R.string.invalid_format));
                rootLayout.scrollTo(0, layoutUrgencyDate.getTop());

                return false;
            }
        } catch (Exception e) {
            Timber.e(e, "isValidForm: ");
            return false;
        }
    }

    private UrgencyPresentation buildUrgency() {
        UrgencyPresentation urgencyPresentation = new UrgencyPresentation();

        urgencyPresentation.setMobileId(mobileId);
        // The action is "N" for a new urgency (no mobileId) and "U" for an update.
        urgencyPresentation.setAction((mobileId == null) ? "N" : "U");
        urgencyPresentation.setUpdated(true);
        urgencyPresentation.setFinished(true);
        urgencyPresentation.setPk(mPatient.getKey());
        // An empty urgency date is sent as null. The other text fields fall back to "".
        urgencyPresentation.setDateString(FormUtil.getTextAsStringSafe(layoutUrgencyDate, null));
        urgencyPresentation.setPa(FormUtil.getTextAsStringSafe(layoutPaUrgency, ""));
        // The start date is set only when it has the dd/MM/yyyy shape; otherwise it is left unset
        // instead of sending a malformed value.
        if (FormUtil.getTextAsStringSafe(layoutStartDate, "").matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
            urgencyPresentation.setInitDateString(FormUtil.getTextAsStringSafe(layoutStartDate, ""));
        urgencyPresentation.setImportantBackground(FormUtil.getTextAsStringSafe(layoutBackground, ""));
        urgencyPresentation.setFisicalExploration(FormUtil.getTextAsStringSafe(layoutExploration, ""));
        urgencyPresentation.setLaboratories(FormUtil.getTextAsStringSafe(layoutLabs, ""));
        urgencyPresentation.setDiagnosticId(FormUtil.getTextAsStringSafe(layoutDiagnostic, ""));
        urgencyPresentation.setPlan(FormUtil.getTextAsStringSafe(layoutPlan, ""));
        urgencyPresentation.setAdditionalIndications(FormUtil.getTextAsStringSafe(layoutAdditionalIndications, ""));
        // Treatments come from the presenter's list, not from the row views, so they reflect every
        // add, edit and removal the presenter has processed.
        urgencyPresentation.setTreatments(mPresenter.getEventTreatments());

        return urgencyPresentation;
    }

    private void hideKeyboard() {
        if(getActivity() != null && getActivity().getCurrentFocus() != null)
            Utils.hideSoftKeyboard(getActivity().getCurrentFocus());
    }

    private void showTreatmentsDialog(String prefill) {
        // The selected medicine goes to onMedicineSelected, which uses treatmentEdit to tell a new
        // treatment from a replacement.
        if (getActivity() == null)
            return;

        new TreatmentAutocompleteDialog.Builder()
                .setDialogId("dialogMedicine")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.medicine))
                .setDialogQueryHint(getString(R.string.medicine_name))
                .setListener(this::onMedicineSelected)
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogMedicine", prefill);
    }

    private void showActiveInngredientDialog(String prefill) {
        if (getActivity() == null)
            return;
        // The adapter id, dialog id and show tag must all equal the "dialogActiveIngredient" case
        // in onTreatmentEdited, or the result is not applied to the treatment. The same holds for
        // each field dialog below.
        StringSearchResultAdapter stringSearchResultAdapter = new StringSearchResultAdapter("dialogActiveIngredient", activeIngredientProvider);
        new StringAutocompleteDialog.Builder()
                .setDialogId("dialogActiveIngredient")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.active_ingredient))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(stringSearchResultAdapter)
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogActiveIngredient", prefill);
    }

    private void showDoseDialog(String prefill) {
        if (getActivity() == null)
            return;
        StringSearchResultAdapter stringSearchResultAdapter = new StringSearchResultAdapter("dialogDose", doseProvider);
        new StringAutocompleteDialog.Builder()
                .setDialogId("dialogDose")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.dose_concentration))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(stringSearchResultAdapter)
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogDose", prefill);
    }

    private void showFarmaceuticFormDialog(String prefill) {
        if (getActivity() == null)
            return;
        StringSearchResultAdapter stringSearchResultAdapter = new StringSearchResultAdapter("dialogFarmaceuticForm", farmaceuticFormProvider);
        new StringAutocompleteDialog.Builder()
                .setDialogId("dialogFarmaceuticForm")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.farmaceutic_form))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(stringSearchResultAdapter)
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogFarmaceuticForm", prefill);
    }

    private void showAdministrationWayDialog(String prefill) {
        if (getActivity() == null)
            return;
        StringSearchResultAdapter stringSearchResultAdapter = new StringSearchResultAdapter("dialogAdministrationWay", administrationWayProvider);
        new StringAutocompleteDialog.Builder()
                .setDialogId("dialogAdministrationWay")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.administration_way))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(stringSearchResultAdapter)
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogAdministrationWay", prefill);
    }

    private void showPrescriptionsDialog(String prefill) {
        if (getActivity() == null)
            return;
        StringSearchResultAdapter stringSearchResultAdapter = new StringSearchResultAdapter("dialogPrescription", prescriptionProvider);
        new StringAutocompleteDialog.Builder()
                .setDialogId("dialogPrescription")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.prescription))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(stringSearchResultAdapter)
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogPrescription", prefill);
    }

    private void onMedicineSelected(String dialogId, MedicinePresentation medicine) {
        // A null medicine is ignored. mParent is used without a null check after that.
        if (medicine == null)
            return;
        mParent.onChangeDataConsultation(true);
        // With no row under edit, a new treatment is created from the medicine. Otherwise the
        // edited treatment's medicine is replaced and the treatment is re-added, so the presenter
        // reports its index and the row refreshes.
        if (treatmentEdit == null) {
            mPresenter.addTreatment(medicine);
        } else {
            treatmentEdit.setMedicine(medicine);
            mPresenter.addTreatment(treatmentEdit);
            treatmentEdit = null;
        }
    }

    private void onTreatmentEdited(String dailogId, String result) {
        // Nothing happens when no row is under edit or the dialog returned null.
        if (treatmentEdit != null && result != null) {
            // Each dialog id updates one field of the treatment. An unmatched id changes nothing,
            // but the treatment is still re-added and treatmentEdit cleared.
            switch (dailogId) {
                case "dialogActiveIngredient":
                    treatmentEdit.getMedicine().setSustancia(result);
                    break;
                case "dialogDose":
                    treatmentEdit.getMedicine().setPresentacion(result);
                    break;
                case "dialogFarmaceuticForm":
                    treatmentEdit.getMedicine().setFormaFarmaceutica(result);
                    break;
                case "dialogAdministrationWay":
                    treatmentEdit.getMedicine().setViaAdministracion(result);
                    break;
                case "dialogPrescription":
                    treatmentEdit.setPrescription(result);
                    break;
                default:
            }
            mPresenter.addTreatment(treatmentEdit);
            treatmentEdit = null;
        }
    }

    private TreatmentCatalogBinding getTreatmentBinding(int treatmentId) {
        // The presenter's index must be an existing position or the next free one. With two
        // bindings, id 2 inflates a new row that lands at position 2; ids 0 and 1 reuse existing
        // rows.
        if (treatmentBindings != null && treatmentBindings.size() > treatmentId)
            return treatmentBindings.get(treatmentId);
        else {
            // The row layout depends on e-recipe: catalog rows when it is on, plain treatment rows
            // when it is off.
            int inflateId = (eRecipeEnabled) ? R.layout.item_catalog_treatment : R.layout.item_treatment;
            final View inflatedView = getLayoutInflater().inflate(inflateId, layoutTreatmentsHolder, false);
            if(getActivity() != null) {
                // Copies the inflated params and adds a 16 dp bottom margin, converted to pixels,
                // between rows.
                LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(inflatedView.getLayoutParams());
                newLayoutParams.bottomMargin = DisplayMetricsUtil.dpToPx(getActivity(), 16);
                inflatedView.setLayoutParams(newLayoutParams);
            }
            TransitionManager.beginDelayedTransition(layoutTreatmentsHolder, new Fade(Fade.IN));
            layoutTreatmentsHolder.addView(inflatedView);
            TreatmentCatalogBinding treatmentBinding = new TreatmentCatalogBinding(inflatedView);
            // The binding is appended right after its view, so both lists grow at the same
            // position.
            addTreatmentBinding(treatmentBinding);
            if(treatmentBinding.getRootLayout() != null) {
                final int top = layoutTreatmentsHolder.getTop();
                smoothScrollToTop(treatmentBinding.getRootLayout(), top);
            }
            return treatmentBinding;
        }
    }

    private void addTreatmentBinding(TreatmentCatalogBinding treatmentBinding) {
        if (treatmentBindings == null)
            treatmentBindings = new ArrayList<>();

        treatmentBindings.add(treatmentBinding);
    }

    // Skips auto-scrolling while the screen is still being populated right after it opens
    private void smoothScrollToTop(View treatmentView, final int top) {
        // The scroll is posted on a Handler with a 250 ms delay instead of running at once.
        if(System.currentTimeMillis() - activityStart > SCROLL_TIMEOUT_MILLIS)
            new Handler().postDelayed(new ScrollRunnable(rootLayout, treatmentView, top), 250L);
    }
}
