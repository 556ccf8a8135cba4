/*
 * Builds and edits one mobile consultation: the date, notes, room, diagnostics, treatments,
 * laboratory requests, physical measures and attached files. The presenter loads the consultation,
 * its configuration and the prescription templates, and reports back through the view callbacks;
 * those callbacks fill the rows and fields. Diagnostic and laboratory rows live only as child
 * views, while treatment rows mirror the presenter's list through bindings kept at the same
 * positions as the holder's children. On save the form is validated, read back into a
 * MobileConsultationPresentation and handed to the presenter. The parent screen, held only weakly,
 * receives loading state, messages, change flags and the save result.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.domain.model.Diagnostic;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.consultation.MobileConsultation;
import com.norbebex.Help.domain.model.prescriptionTemplate.PrescriptionTemplate;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.SearchResultAdapter;
import com.norbebex.Help.presentation.adapter.Surgery.Edit.FileAdapterSurgery;
import com.norbebex.Help.presentation.adapter.autocompleters.MedicineResultsAdapter;
import com.norbebex.Help.presentation.adapter.autocompleters.PrescriptionResultAdapter;
import com.norbebex.Help.presentation.adapter.autocompleters.StringSearchResultAdapter;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.entity.consultation.ConsultationMeasure;
import com.norbebex.Help.presentation.entity.consultation.DiagnosticPresentation;
import com.norbebex.Help.presentation.entity.consultation.MeasurementsPresentation;
import com.norbebex.Help.presentation.entity.consultation.MobileConsultationPresentation;
import com.norbebex.Help.presentation.entity.consultation.TreatmentPresentation;
import com.norbebex.Help.presentation.services.MedicinesUpdaterService;
import com.norbebex.Help.presentation.util.DisplayMetricsUtil;
import com.norbebex.Help.presentation.util.EleonorFileProvider;
import com.norbebex.Help.presentation.util.FormUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.util.consultation.ChangeSaveInit;
import com.norbebex.Help.presentation.util.consultation.ConsultationMeasureValueMapper;
import com.norbebex.Help.presentation.util.consultation.ScrollRunnable;
import com.norbebex.Help.presentation.util.consultation.TreatmentChildListener;
import com.norbebex.Help.presentation.util.consultation.WHCalculator;
import com.norbebex.Help.presentation.view.binding.ConsultationMeasureBinding;
import com.norbebex.Help.presentation.view.binding.TreatmentCatalogBinding;
import com.norbebex.Help.presentation.view.contract.ConsultationContract;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;
import com.norbebex.Help.presentation.widgets.AutocompleteDialog;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;
import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;

import timber.log.Timber;

/**
 * Serves four roles at once: the consultation child of a parent screen, the host that gives
 * autocomplete dialogs their result adapters and receives their picks, the listener for taps on
 * attached-file rows, and the view that the edit presenter calls back.
 */
public class MobileConsultationFragment extends BaseFragment implements ConsultationContract.Child, AutocompleteDialog.Host, FileAdapterSurgery.OnFileSelectedListener, ConsultationEditPresenter.MobileConsultationView {

    /**
     * Tags that the add buttons pass to the autocomplete dialogs. When onResultSelected finds no
     * view carrying the tag it gets back, it uses these values to choose which holder gets a new
     * row.
     */
    public static final String TAG_NEW_DIAGNOSTIC = "new_diagnostic";
    public static final String TAG_NEW_TREATMENT = "new_treatment";
    public static final String TAG_NEW_LABORATORY = "new_laboratory";
    private static final String TAG_MEDICINE_NAME = "medicine";
    /**
     * Set on the three row holders in initView. New diagnostic rows build their default tag from
     * the diagnostics holder's tag, for example "diagnostic_57".
     */
    private static final String TAG_DIAGNOSTICS_HOLDER = "diagnostic";
    private static final String TAG_TREATMENTS_HOLDER = "treatment";
    private static final String TAG_LABORATORIES_HOLDER = "laboratory";
    /**
     * Base of each laboratory field's tag. onResultSelected appends a generated view id, so the
     * field tag never equals the holder's plain "laboratory" tag.
     */
    private static final String TAG_LABORATORY_NAME = "laboratory";
    private static final String TAG_PRESCRIPTION_NAME = "treatment";
    /**
     * smoothScrollToTop ignores requests made within this many milliseconds of initView, so rows
     * and fields filled while the screen first loads don't make it jump.
     */
    private static final long SCROLL_TIMEOUT_MILLIS = 1500;
    @BindView(R.id.layout_wrapper)
    ConstraintLayout layoutWrapper;
    @BindView(R.id.layout_consultation_date)
    TextInputLayout layoutConsultationDate;
    @BindView(R.id.layout_prescription_template)
    TextInputLayout layoutPrescriptionTemplate;
    @BindView(R.id.layout_consultation_note)
    TextInputLayout layoutConsultationNote;
    @BindView(R.id.layout_patient_mail)
    TextInputLayout layoutPatientMail;
    @BindView(R.id.layout_analysis_description)
    TextInputLayout layoutAnalysisDescription;
    @BindView(R.id.layout_lab_interpretation)
    TextInputLayout layoutLabInterpretation;
    @BindView(R.id.layout_physical_exp_desc)
    TextInputLayout layoutPhysicalExpDesc;
    @BindView(R.id.layout_custom_notes)
    TextInputLayout layoutCustomNotes;
    @BindView(R.id.layout_additional_indications)
    TextInputLayout layoutAdditionalIndications;
    @BindView(R.id.btn_preview_prescription)
    Button btnPreviewPrescription;
    @BindView(R.id.layout_diagnostics_holder)
    LinearLayout layoutDiagnosticsHolder;
    @BindView(R.id.layout_treatments_holder)
    LinearLayout layoutTreatmentsHolder;
    @BindView(R.id.layout_laboratories_holder)
    LinearLayout layoutLaboratoriesHolder;
    @BindView(R.id.grid_photos)
    RecyclerView gridPhotos;
    @BindView(R.id.lbl_share_link_description)
    TextView lblShareLinkDescription;
    @BindView(R.id.switch_share_link)
    SwitchCompat switchShareLink;
    @BindView(R.id.group_share)
    Group groupShare;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;
    @BindView(R.id.roomFrame)
    LinearLayout roomFrame;
    @BindView(R.id.roomEditText)
    EditText roomEditText;
    @BindView(R.id.room_inputtext)
    TextInputLayout room_inputtext;
    @BindView(R.id.layout_measures_holder)
    GridLayout layoutMeasuresHolder;
    @BindView(R.id.lbl_physical_exploration)
    TextView lblPhysicalExploration;
    @BindView(R.id.lbl_treatment)
    TextView lblTreatment;
    @BindView(R.id.lbl_lab_interpretation)
    TextView lblLabInterpretation;
    @BindView(R.id.layout_btn_add_laboratory)
    LinearLayout layoutBtnAddLaboratory;
    @BindView(R.id.layout_btn_add_diagnostic)
    LinearLayout layoutBtnAddDiagnostic;
    /**
     * Dagger injects this and the providers below through initDagger. The presenter also owns the
     * treatment list, the related files and the share and preview calls.
     */
    @Inject
    ConsultationEditPresenter mPresenter;
    /**
     * Each named provider feeds the StringSearchResultAdapter of one autocomplete dialog, matched
     * by that dialog's id.
     */
    @Inject
    @Named("diagnostics_provider")
    StringAutocompleteDialog.StringSearchProvider diagnosticsProvider;
    @Inject
    @Named("prescription_provider")
    StringAutocompleteDialog.StringSearchProvider prescriptionProvider;

    /**
     * Starts empty, so the room picker lists nothing until setRoomList supplies an array.
     */
    private CharSequence[] roomsList = new CharSequence[0];

    @Inject
    @Named("active_ingredient_provider")
    StringAutocompleteDialog.StringSearchProvider activeIngredientProvider;
    @Inject
    @Named("dose_provider")
    StringAutocompleteDialog.StringSearchProvider doseProvider;
    @Inject
    @Named("farmaceutic_form_provider")
    StringAutocompleteDialog.StringSearchProvider farmaceuticFormProvider;
    @Inject
    @Named("administration_way_provider")
    StringAutocompleteDialog.StringSearchProvider administrationWayProvider;
    @Inject
    ConsultationMeasureValueMapper measureValueMapper;
    /**
     * The parent is held weakly so this fragment does not keep it alive. Starting with a reference
     * to null makes get() return null, rather than the field itself being null, before setParent
     * runs.
     */
    private WeakReference<ConsultationContract.Parent> mParentRef = new WeakReference<>(null);
    /**
     * The date picker and the laboratory dialog are built once and reused while the weak reference
     * still reaches them. If they are collected, they are built again on the next use.
     */
    private WeakReference<DatePickerDialog> dialogDateRef = new WeakReference<>(null);
    private WeakReference<AutocompleteDialog> dialogAddLaboratoryRef = new WeakReference<>(null);
    /**
     * Once set, later successful saves in this fragment instance do not send the share email
     * again.
     */
    private boolean messageSent = false;
    /**
     * Null for a new consultation. It picks action "N" or "U" in buildMobileConsultation, the
     * analytics event names, the default date and when the change listeners are attached.
     */
    private String mobileId;
    private Patient mPatient;
    private boolean eRecipeEnabled = false;
    /**
     * Decides whether the share switch starts on. It is always on with e-recipe; otherwise it is
     * on only for a new consultation, and the patient must also have a mail.
     */
    private boolean autoShare = false;
    /**
     * Keyed by measure id such as "weight", "stature" or "bloodPressure". It is filled by
     * customizeConsultationView and read by validation, save and fill.
     */
    private Map<String, ConsultationMeasureBinding> measuresBindings;
    /**
     * Index-aligned with the children of layoutTreatmentsHolder. Position i here and child i there
     * describe the same treatment row.
     */
    private List<TreatmentCatalogBinding> treatmentBindings;
    /**
     * The treatment whose field dialog is open. While it is null, a picked medicine adds a new
     * treatment instead of editing one.
     */
    private TreatmentPresentation treatmentEdit;
    private TreatmentChildListener childListener;
    private ConsultationConfig consultationConfig;
    private long activityStart = 0;
    private Handler scrollHandler;
    private Runnable scrollRunnable;
    /**
     * Set by onConsultationLoaded. buildMobileConsultation writes into this same object, so values
     * this screen never edits are kept on save.
     */
    private MobileConsultationPresentation loadedConsultation;
    List<PrescriptionTemplate> prescriptionTemplates;

    /**
     * Turns the parent's speech recognition off while a measure field has focus and back on when
     * focus leaves it. It is static and holds the parent weakly, so it keeps neither the fragment
     * nor the parent alive.
     */
    private static class MeasureFocusChangeListener implements View.OnFocusChangeListener {
        private final WeakReference<ConsultationContract.Parent> parentRef;

        public MeasureFocusChangeListener(ConsultationContract.Parent parent) {
            this.parentRef = new WeakReference<>(parent);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            ConsultationContract.Parent parent = parentRef.get();
            if (parent != null) {
                parent.setSpeechRecognitionEnabled(!hasFocus);
            }
        }
    }

    /**
     * Supplies the total body area formula; apart from calculate it is the same as BMICalculator.
     */
    private static class TBACalculator extends WHCalculator {

        private TBACalculator(ConsultationMeasureBinding targetBinding, ConsultationMeasureBinding weightBinding, ConsultationMeasureBinding heightBinding, ConsultationConfig.Metrics metrics) {
            super(targetBinding, weightBinding, heightBinding, metrics);
        }

        @Override
        public String calculate(double weightInKg, double heightInM) {
            // Height in metres times 100 is centimetres. For 70 kg and 1.70 m: 1.70 × 70 × 100 /
            // 3600 ≈ 3.306, whose square root ≈ 1.818, shown as "1.82".
            double f = Math.sqrt(heightInM * weightInKg * 100.0 / 3600);
            return String.format(Locale.US, "%.2f", f);
        }
    }

    /**
     * Supplies the body mass index formula to WHCalculator. Like TBACalculator, it is built with
     * the target, weight and height bindings and the configured metrics.
     */
    private static class BMICalculator extends WHCalculator {

        private BMICalculator(ConsultationMeasureBinding targetBinding, ConsultationMeasureBinding weightBinding, ConsultationMeasureBinding heightBinding, ConsultationConfig.Metrics metrics) {
            super(targetBinding, weightBinding, heightBinding, metrics);
        }

        @Override
        public String calculate(double weightInKg, double heightInM) {
            // Weight divided by height squared. For example, 70 kg and 1.70 m give 70 / 2.89 ≈
            // 24.22. Locale.US keeps the decimal separator a '.', so it always shows as
            // "24.22".
            double f = weightInKg / (heightInM * heightInM);
            return String.format(Locale.US, "%.2f", f);
        }
    }

    /**
     * Removes a whole row when its remove button is tapped. It takes the button's parent (the row)
     * out of that row's own parent (the holder), so the button must sit directly inside the row
     * root.
     */
    private static class ClearButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ViewGroup parent = (ViewGroup) v.getParent();
            ViewGroup parentParent = (ViewGroup) parent.getParent();
            parentParent.removeView(parent);
        }
    }

    /**
     * Makes the room field act as a picker: focusing it opens the room list and hides the soft
     * keyboard, so nothing is typed into it.
     */
    private void roomEditTextFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            roomEditTextClick(view);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows roomsList as a single-choice list. The tapped index is written into the field as text.
     */
    private void roomEditTextClick(View view) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.select_a_room)
                .setItems(roomsList, (dialog, which) -> {
                    roomEditText.setText(roomsList[which]);
                    // Dropping focus lets the next tap or focus open the picker again.
                    roomEditText.clearFocus();
                })
                .show();
    }


    /**
     * Reads the arguments, sets up the share, file and treatment widgets, creates the binding
     * collections, and only then registers with the presenter. Callbacks that arrive afterwards
     * therefore find the collections ready.
     */
    @Override
    protected void initView() {
        // Without a context, none of the views or arguments are set up.
        if(getContext() == null){
            return;
        }
        getExtras();

        // Example: with e-recipe off and a mobileId present, autoShare is false, so the switch
        // starts off even when the patient has a mail.
        eRecipeEnabled = mPresenter.isErecipeEnabled();
        this.activityStart = System.currentTimeMillis();
        this.scrollHandler = new Handler();
        rootLayout.setSmoothScrollingEnabled(true);
        if (eRecipeEnabled) {
            autoShare = true;
        } else {
            autoShare = TextUtils.isEmpty(mobileId);
        }
        if (layoutPatientMail.getEditText() != null) {
            // mPatient comes from the "patient" argument and must be present; it is read here
            // without a null check.
            layoutPatientMail.getEditText().setText(mPatient.getMail());
        }
        switchShareLink.setChecked(autoShare && !TextUtils.isEmpty(mPatient.getMail()));
        // The adapter takes its file list from the presenter. Taps on a file come back to
        // onFileSelected.
        FileAdapterSurgery fileAdapter = new FileAdapterSurgery(mPresenter);
        fileAdapter.setOnPhotoClickListener(this);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        gridPhotos.addItemDecoration(verticalDecoration);
        gridPhotos.setAdapter(fileAdapter);
        gridPhotos.setLayoutManager(new LinearLayoutManager(getContext()));
        layoutDiagnosticsHolder.setTag(TAG_DIAGNOSTICS_HOLDER);
        layoutTreatmentsHolder.setTag(TAG_TREATMENTS_HOLDER);
        layoutLaboratoriesHolder.setTag(TAG_LABORATORIES_HOLDER);

        // A new consultation gets today's date as dd/MM/yyyy and its change listeners at once. An
        // existing one gets its listeners from fillOptionalFields, after the loaded values are
        // written.
        if (mobileId == null) {
            Timber.d("initView: Nueva consulta móvil");
            if (layoutConsultationDate.getEditText() != null) {
                DateTime now = new DateTime();
                layoutConsultationDate.getEditText().setText(now.toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
            }
            initChangedListener();
        }
        // Both focus and click open the room picker, so it appears however the field is reached.
        roomEditText.setOnFocusChangeListener(this::roomEditTextFocus);
        roomEditText.setOnClickListener(this::roomEditTextClick);

        // Only with e-recipe does the listener watch rows being added to or removed from the
        // treatment holder and drive the preview button. It starts from the switch's current
        // state.
        if (eRecipeEnabled) {
            childListener = new TreatmentChildListener(btnPreviewPrescription);
            childListener.setSharingEnabled(switchShareLink.isChecked());
            layoutTreatmentsHolder.setOnHierarchyChangeListener(childListener);
        }
        // The button starts visible with e-recipe even when there are no treatments.
        // handleCheckedChange later also requires the switch to be on and at least one row.
        btnPreviewPrescription.setVisibility(eRecipeEnabled ? View.VISIBLE : View.GONE);
        // Created here, before setView, so presenter callbacks have a list and a map to fill.
        treatmentBindings = new ArrayList<>();
        measuresBindings = new HashMap<>();
        mPresenter.setView(this);
    }

    /**
     * Registers every editable text layout with ChangeSaveInit against the parent, so edits can be
     * flagged as unsaved changes. If setParent has not run yet, the parent passed is null.
     */
    private void initChangedListener() {
        ChangeSaveInit.INSTANCE.initListener(new TextInputLayout[]{
                layoutConsultationDate,
                layoutConsultationNote,
                layoutPhysicalExpDesc,
                layoutLabInterpretation,
                layoutAnalysisDescription,
                layoutPrescriptionTemplate,
                layoutCustomNotes,
                room_inputtext,
                layoutAdditionalIndications,
                layoutPatientMail
        }, mParentRef.get());
    }

    /**
     * Injects the presenter and the providers from the application's component. Without an
     * activity, nothing is injected.
     */
    @Override
    protected void initDagger() {
        if(getActivity() != null) {
            ((HomeApplication) getActivity().getApplication()).getAppComponent().inject(this);
        }
    }

    @Override
    public String getSuggestedFileName() {
        return mPresenter.getSuggestedFileName(mPatient);
    }

    /**
     * Does nothing when validation fails; the errors are shown on the fields. Otherwise it shows
     * loading and sends the built consultation; onConsultationSaved hides loading later. Any
     * exception is logged and reported to the parent as a retry message.
     */
    @Override
    public void saveChanges() {
        try {
            if (isValidForm()) {
                showLoading();
                mPresenter.saveConsultation(buildMobileConsultation());
            }
        }catch (Exception e){
            Timber.e(e, "saveChanges: ");
            if(mParentRef.get() != null && getContext() != null){
                mParentRef.get().showMessage(getContext().getString(R.string.unable_to_save_changes_try_again));
            }
        }
    }

    @Override
    public void discardChanges() {
        // Asks the presenter to drop every file it holds for this consultation.
        mPresenter.removeAllRelatedFiles();
    }

    /**
     * Marks the consultation changed, has the presenter store the file for the patient, then
     * refreshes the list and scrolls to the bottom of the file grid.
     */
    @Override
    public void addFile(EleonorFile multimediaFile) {
        mParentRef.get().onChangeDataConsultation(true);
        mPresenter.addRelatedFile(multimediaFile, mPatient);
        RecyclerView.Adapter fileListAdapter = gridPhotos.getAdapter();
        if (fileListAdapter != null) {
            fileListAdapter.notifyDataSetChanged();
            rootLayout.scrollTo(0, gridPhotos.getBottom());
        }
    }

    /**
     * Mirrors addFile without the scroll. The list is refreshed only while the grid and its
     * adapter exist.
     */
    @Override
    public void removeFile(EleonorFile multimediaFile) {
        mParentRef.get().onChangeDataConsultation(true);
        mPresenter.removeRelatedFile(multimediaFile);
        if (gridPhotos != null && gridPhotos.getAdapter() != null) {
            gridPhotos.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Replaces the weak parent reference. Listeners created later use the new parent; ones already
     * built keep what they captured.
     */
    @Override
    public void setParent(ConsultationContract.Parent parent) {
        this.mParentRef = new WeakReference<>(parent);
    }

    /**
     * Writes into an EditText found by id and puts the cursor at the end. Views of any other type
     * are ignored, and text must not be null because its length is read.
     */
    @Override
    public void setTextToViewById(int viewId, String text) {
        View view = rootLayout.findViewById(viewId);
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            ((EditText) view).setSelection(text.length());
        }
    }

    /**
     * Same as setTextToViewById, but looks the view up by tag.
     */
    @Override
    public void setTextToViewByTag(String viewTag, String text) {
        View view = rootLayout.findViewWithTag(viewTag);
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            ((EditText) view).setSelection(text.length());
        }
    }

    /**
     * Receives a dialog pick. If a view under layoutWrapper already carries the tag (a reopened
     * laboratory field), its text is replaced. Otherwise the tag chooses the holder for a new row,
     * and tags other than the new diagnostic or new laboratory tags are only logged. Picks that
     * are null, empty or only spaces are ignored, and kept values are trimmed.
     */
    @Override
    public void onResultSelected(String viewTag, String resultValue, boolean markAsChanged) {
        if(getActivity() == null){
            return;
        }
        if(resultValue == null || resultValue.trim().isEmpty()){
            return;
        }
        try {
            // The existing view is looked up twice and cast to EditText; a non-EditText match
            // throws and ends in the catch below.
            if (layoutWrapper.findViewWithTag(viewTag) != null) {
                ((EditText) layoutWrapper.findViewWithTag(viewTag)).setText(resultValue.trim());
            } else {
                ViewGroup holder;
                LinearLayout.LayoutParams layoutParams;
                int layoutRes;
                switch (viewTag) {
                    case TAG_NEW_DIAGNOSTIC:
                        holder = layoutDiagnosticsHolder;
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutRes = R.layout.item_diagnostic;
                        break;
                    case TAG_NEW_LABORATORY:
                        holder = layoutLaboratoriesHolder;
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // showLaboratories passes false while loading saved rows, so restoring a
                        // consultation is not flagged as a user change.
                        if (markAsChanged) {
                            mParentRef.get().onChangeDataConsultation(true);
                        }
                        layoutRes = R.layout.item_laboratory;
                        break;
                    default:
                        Timber.e("onResultSelected: unknown viewTag, was = [" + viewTag + "]");
                        return;
                }
                // The holder is passed only so the inflater can resolve layout parameters;
                // attachToRoot is false and the row is added explicitly below.
                View newTreatmentView = LayoutInflater.from(getActivity()).inflate(layoutRes, holder, false);
                newTreatmentView.setLayoutParams(layoutParams);
                holder.addView(newTreatmentView);
                // Only laboratory rows have this field. A new diagnostic row made here keeps an
                // empty name field, with no tag and no click handler.
                if (newTreatmentView.findViewById(R.id.layout_laboratory_name) != null) {
                    EditText etLaboratory = ((TextInputLayout) newTreatmentView.findViewById(R.id.layout_laboratory_name)).getEditText();
                    if (etLaboratory != null) {
                        etLaboratory.setText(resultValue.trim());
                        // Each row gets a tag made unique with a generated id. Reopening the
                        // dialog from this field passes that tag back to onResultSelected, which
                        // then finds the field and overwrites its text instead of adding a row.
                        etLaboratory.setTag(TAG_LABORATORY_NAME + View.generateViewId());
                        // Tapping the field reopens the dialog with the field's own tag and
                        // current text, so the pick overwrites this row.
                        etLaboratory.setOnClickListener(v -> showLaboratoriesDialog((String) etLaboratory.getTag(), ((EditText) v).getText().toString()));
                    }
                }
                newTreatmentView.findViewById(R.id.btn_remove_item).setOnClickListener(new ClearButtonClickListener());
                // Jumps to the top of the holder that just grew.
                rootLayout.scrollTo(0, holder.getTop());
            }
        }catch (Exception e){
            Timber.e(e, "addTreatment: ");
        }
    }
    /**
     * Returns the result adapter for a dialog by its id. Laboratories reuse the prescription
     * adapter, and a null or unknown id gets null.
     */
    @Override
    public SearchResultAdapter getAdapter(String dialogId) {
        if (dialogId != null) {
            switch (dialogId) {
                case "dialogMedicine":
                    return new MedicineResultsAdapter(dialogId, mPresenter);
                case "dialogPrescription":
                    return new PrescriptionResultAdapter(dialogId, mPresenter);
                case "dialogLaboratories":
                    return new PrescriptionResultAdapter(dialogId, mPresenter);
            }
        }
        return null;
    }

    /**
     * The picker starts on today; months are 0-based in DatePickerDialog and 1-based in Joda,
     * hence the −1 and +1. For example, month index 2 becomes Joda month 3 and is written as
     * ".../03/...". Any failure while formatting is only logged.
     */
    @OnClick(R.id.btn_picker_date)
    protected void handleDateClick(final TextInputEditText editText) {
        if (dialogDateRef.get() == null) {
            final DateTime now = new DateTime();
            DatePickerDialog dialogDate = new DatePickerDialog(getContext(), R.style.datepicker, (view, year, monthOfYear, dayOfMonth) -> {
                if (editText != null) {
                    try {
                        DateTime selectedDate = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                        editText.setText(selectedDate.toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
                    } catch (Exception e) {
                        Timber.e(e, "onDateSet: ");
                    }
                }
            }, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
            Utils.fixKitkatDialogBackground(dialogDate);
            dialogDateRef = new WeakReference<>(dialogDate);
        }
        // Shows either the cached dialog or the one just built, so one picker is reused while it
        // stays reachable.
        dialogDateRef.get().show();
    }

    @OnClick(R.id.layout_btn_add_diagnostic)
    protected void handleAddDiagnosticClick() {
        hideKeyboard();
        // A null tag makes showDiagnosticsDialog use the empty dialog id, so onDiagnosticEdited
        // finds no row with that tag and adds a new one.
        showDiagnosticsDialog(null, null);
    }

    @OnClick(R.id.layout_btn_add_treatment)
    protected void handleAddTreatmentClick() {
        hideKeyboard();
        // Clears any pending edit, so the chosen medicine becomes a new treatment instead of
        // replacing one.
        treatmentEdit = null;
        showTreatmentsDialog(null);
    }

    @OnClick(R.id.layout_btn_add_laboratory)
    protected void handleAddLaboratory() {
        hideKeyboard();
        // TAG_NEW_LABORATORY matches no existing view, so the pick reaches the laboratory case in
        // onResultSelected and adds a row.
        showLaboratoriesDialog(TAG_NEW_LABORATORY, null);
    }

    @OnClick(R.id.btn_add_multimedia_file)
    protected void handleAddAttatchmentClick() {
        if (mParentRef.get() != null) {
            mParentRef.get().addAttatchment();
        }
    }

    /**
     * Passes the new state to the treatment listener, animates showing or hiding the share group,
     * and shows the preview button only when sharing is on, e-recipe is enabled and at least one
     * treatment row exists.
     */
    @OnCheckedChanged(R.id.switch_share_link)
    protected void handleCheckedChange(boolean checked) {
        if (childListener != null) {
            childListener.setSharingEnabled(checked);
        }
        TransitionManager.beginDelayedTransition(layoutWrapper);
        groupShare.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked && eRecipeEnabled && layoutTreatmentsHolder.getChildCount() > 0) {
            btnPreviewPrescription.setVisibility(View.VISIBLE);
        } else {
            btnPreviewPrescription.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_preview_prescription)
    protected void handlePreviewPrescriptionClick() {
        // Builds the consultation from the current form without validating it. The preview URL
        // comes back through showPrescriptionPreview.
        mPresenter.previewPrescription(buildMobileConsultation());
    }

    /**
     * Lists the template names in their list order, so the tapped index picks the same template. A
     * null template leaves a null name at its index. The keyboard is hidden when the dialog
     * closes.
     */
    @OnClick(R.id.btn_prescription_template_selector)
    protected void handlePrescriptionTemplateSelectorClick() {
        if(getContext() == null){
            return;
        }
        if (!CollectionUtils.isEmpty(prescriptionTemplates)) {
            String[] templateNames = new String[prescriptionTemplates.size()];
            for (int i = 0; i < prescriptionTemplates.size(); i++) {
                PrescriptionTemplate template = prescriptionTemplates.get(i);
                if (template != null) {
                    templateNames[i] = template.getName();
                }
            }
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.prescription_template)
                    .setItems(templateNames, (dialog, which) -> onPrescriptionTemplateSelected(prescriptionTemplates.get(which)))
                    .setOnDismissListener(dialog -> hideKeyboard())
                    .show();
        }
    }

    /**
     * Opening a file is left to the parent; without a parent the tap does nothing.
     */
    @Override
    public void onFileSelected(final View view, final EleonorFile eleonorFile) {
        if (mParentRef.get() != null) {
            mParentRef.get().openEleonorFile(eleonorFile);
        }
    }

    // <editor-fold desc="IMPLEMENT MOBILE CONSULTATION VIEW" defaultstate="collapsed">
    @Override
    public void showLoading() {
        // Loading, hiding and errors are all forwarded to the parent and dropped when it is gone.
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
    // </editor-fold>

    @Override
    protected int getResourceId() {
        return R.layout.fragment_mobile_consultation;
    }

    @Override
    public void setConnectionState(boolean connected) {
        //no-op
    }

    /**
     * Default choices come from string-array resources, so they follow the app's current locale.
     */
    @Override
    public List<String> getDefaultPrescriptions() {
        String[] prescriptionsArray = getResources().getStringArray(R.array.consultation_prescriptions);
        return Arrays.asList(prescriptionsArray);
    }

    @Override
    public List<String> getDefaultLaboratories() {
        String[] laboratoriesArray = getResources().getStringArray(R.array.consultation_laboraties);
        return Arrays.asList(laboratoriesArray);
    }

    @Override
    public void setDestinataryMail(String mail) {
        // The switch is re-evaluated against the new mail, so a blank mail turns sharing off even
        // when autoShare is true.
        switchShareLink.setChecked(autoShare && !TextUtils.isEmpty(mail));
        if (layoutPatientMail.getEditText() != null) {
            //Para evitar detectar los eventos
            ChangeSaveInit.INSTANCE.removeListener(layoutPatientMail);
            layoutPatientMail.getEditText().setText(mail);
            ChangeSaveInit.INSTANCE.addListener(layoutPatientMail);
        }
    }

    /**
     * On "download", enqueues MedicinesUpdaterService with the offered version as the
     * "new_version" extra. The application context is passed so the work does not hold this
     * fragment. A failure to enqueue is only logged.
     */
    @Override
    public void showDownloadDialog(float newVersion) {
        if(getContext() == null){
            return;
        }
        new AlertDialog.Builder(getContext(), R.style.DefaultAlertDialog)
                .setMessage(R.string.do_you_wish_to_download_medicines_database)
                .setPositiveButton(R.string.download, (dialog, which) -> {
                    try {
                        Intent intent = new Intent(getContext(), MedicinesUpdaterService.class)
                                .putExtra("new_version", newVersion);
                        MedicinesUpdaterService.enqueueWork(getContext().getApplicationContext(), intent);
                    } catch (Exception e) {
                        Timber.e(e, "initView: ");
                    }
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showTreatments(List<Treatment> result) {
        // Each treatment goes through the presenter, which keeps the treatment list; no row is
        // drawn here directly.
        for (Treatment t : result) {
            mPresenter.addTreatment(t);
        }
    }

    @Override
    public void showDiagnostics(List<Diagnostic> result) {
        // Each diagnostic's Dk becomes its row tag, and markAsChanged is false so loading is not
        // flagged as an edit.
        for (int i = 0; i < result.size(); i++) {
            Diagnostic diagnostico = result.get(i);
            onDiagnosticEdited(diagnostico.getDk(), diagnostico.getName(), false);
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
     * Only a MobileConsultation is accepted; it is wrapped and kept for later saves. Its values
     * fill the fields and rows, and the keyboard opens on the note with the cursor at the end.
     * Then the optional fields are filled and the view scrolls back to the top.
     */
    @Override
    public void onConsultationLoaded(Consultation consultation) {
        if (consultation instanceof MobileConsultation) {
            MobileConsultationPresentation mobileConsultation = new MobileConsultationPresentation((MobileConsultation) consultation);
            this.loadedConsultation = mobileConsultation;
            if (layoutConsultationDate.getEditText() != null) {
                layoutConsultationDate.getEditText().setText(mobileConsultation.getDateString());
            }
            if (layoutConsultationNote.getEditText() != null) {
                layoutConsultationNote.getEditText().setText(mobileConsultation.getNote());
            }
            if (this.layoutAdditionalIndications.getEditText() != null) {
                this.layoutAdditionalIndications.getEditText().setText(mobileConsultation.getAdditionalIndications());
            }
            if (this.room_inputtext.getEditText() != null) {
                this.room_inputtext.getEditText().setText(mobileConsultation.getRoomName());
            }
            // The mail shown is the patient's, not one stored on the consultation, and it is left
            // alone when the patient has none.
            if (layoutPatientMail.getEditText() != null && mPatient.getMail() != null) {
                layoutPatientMail.getEditText().setText(mPatient.getMail());
            }
            if (mobileConsultation.getDiagnostics() != null && !mobileConsultation.getDiagnostics().isEmpty()) {
                showDiagnostics(mobileConsultation.getDiagnostics());
            }
            if (mobileConsultation.getTreatments() != null && !mobileConsultation.getTreatments().isEmpty()) {
                showTreatments(mobileConsultation.getTreatments());
            }
            if (mobileConsultation.getRequirements() != null && !mobileConsultation.getRequirements().isEmpty()) {
                showLaboratories(mobileConsultation.getRequirements());
            }
            if (layoutConsultationNote.getEditText() != null) {
                EditText editText = layoutConsultationNote.getEditText();
                editText.setSelection(editText.getText().toString().length());
                Utils.showSoftKeyboard(editText);
            }
            // This returns early while no configuration has arrived. customizeConsultationView
            // makes the same call with the stored consultation, so the fields are filled whichever
            // arrives second.
            fillOptionalFields(mobileConsultation, consultationConfig);
            rootLayout.scrollTo(0, 0);
        } else {
            showError(getResources().getString(R.string.unable_to_connect_to_elenor));
        }
    }

    /**
     * Always hides loading. With a parent present and a successful save, it sends the share email
     * at most once and logs an analytics event that tells new from edited and e-recipe from plain.
     * The parent then gets the result. Without a parent, nothing else happens, not even the share.
     */
    @Override
    public void onConsultationSaved(boolean success) {
        hideLoading();
        if (mParentRef.get() != null) {
            if (success) {
                if (!messageSent && switchShareLink != null && switchShareLink.isChecked()) {
                    messageSent = true;
                    if (layoutPatientMail.getEditText() != null) {
                        String recipient = FormUtil.getTextAsStringSafe(layoutPatientMail);
                        // The share text is sent as a single HTML list item.
                        mPresenter.shareWithPatient(recipient, "<li>"+getResources().getString(R.string.share_message_last_prescription)+"</li>");
                    }
                }
                if (eRecipeEnabled) {
                    analytics.logEvent(mobileId == null ? "NuevaConsultaMovilConRecetaElectronica" : "EditarConsultaMovilConRecetaElectronica");
                } else {
                    analytics.logEvent(mobileId == null ? "NuevaConsultaMovil" : "EditarConsultaMovil");
                }
            }
            mParentRef.get().onSaveFinished(success);
        }
    }

    @Override
    public void onRelatedFilesLoaded() {
        if (gridPhotos != null) {
            RecyclerView.Adapter filesAdapter = gridPhotos.getAdapter();
            if (filesAdapter != null) {
                filesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * "AUDIO" asks for an audio file and any other type for an image file. Both a missing context
     * and an IOException give null.
     */
    @Override
    public File getTempFile(final String fileType) {
        try {
            if(getContext() == null){
                return null;
            }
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


    /**
     * Reuses the binding at this position or creates a new row, fills its fields, and wires each
     * field so a tap records this treatment in treatmentEdit before opening its dialog. Every
     * field dialog except the medicine one answers through onTreatmentEdited.
     */
    @Override
    public void onTreatmentAdded(int position, TreatmentPresentation treatment) {
        hideKeyboard();
        TreatmentCatalogBinding binding = getTreatmentBinding(position);
        MedicinePresentation medicinePresentation = treatment.getMedicine();
        String drugName;
        if (eRecipeEnabled) {
            drugName = medicinePresentation.getMedicamento();
        } else {
            // Without e-recipe, the name and presentation are joined and trimmed, with a missing
            // part read as "". For example, name "X" and a null presentation give "X".
            drugName = String.format("%s %s", Utils.getValueOrDefault(medicinePresentation.getMedicamento(), ""), Utils.getValueOrDefault(medicinePresentation.getPresentacion(), "")).trim();
        }
        binding.setMedicine(drugName);
        binding.setMedicineClickListener(view -> {
            treatmentEdit = treatment;
            // The medicine dialog opens on the current name; since treatmentEdit is set,
            // onMedicineSelected edits this treatment instead of adding one.
            showTreatmentsDialog(drugName);
        });
        binding.setActiveIngredient(medicinePresentation.getSustancia());
        binding.setActiveIngredientClickListener(v -> {
            treatmentEdit = treatment;
            showActiveInngredientDialog(medicinePresentation.getSustancia());
        });
        binding.setDose(medicinePresentation.getPresentacion());
        binding.setDoseClickListener(v -> {
            treatmentEdit = treatment;
            showDoseDialog(medicinePresentation.getPresentacion());
        });
        binding.setFarmaceuticForm(medicinePresentation.getFormaFarmaceutica());
        binding.setFarmaceuticFormClickListener(v -> {
            treatmentEdit = treatment;
            showFarmaceuticFormDialog(medicinePresentation.getFormaFarmaceutica());
        });
        binding.setAdministrationWay(medicinePresentation.getViaAdministracion());
        binding.setAdministrationWayClickListener(v -> {
            treatmentEdit = treatment;
            showAdministrationWayDialog(medicinePresentation.getViaAdministracion());
        });
        binding.setPrescription(treatment.getPrescription());
        binding.setPrescriptionClickListener(v -> {
            treatmentEdit = treatment;
            showPrescriptionsDialog(treatment.getPrescription());
        });
        // Removal goes through the presenter. The row itself is removed when onTreatmentRemoved is
        // called with its position.
        binding.setBtnRemoveItemClickListener(v -> mPresenter.removeTreatment(treatment));
    }

    /**
     * Removes the row and its binding at the same position, which keeps the binding list aligned
     * with the holder's children. The binding is unbound so it drops its view.
     */
    @Override
    public void onTreatmentRemoved(int position) {
        TransitionManager.beginDelayedTransition(layoutTreatmentsHolder, new Fade(Fade.OUT));
        layoutTreatmentsHolder.removeViewAt(position);
        if (treatmentBindings != null && treatmentBindings.size() > position) {
            TreatmentCatalogBinding binding = treatmentBindings.remove(position);
            binding.unbind();
        }
    }

    @Override
    public void showPrescriptionPreview(String previewURL) {
        if(getActivity() == null){
            return;
        }
        // An empty or null URL is reported as a preview failure; otherwise the parent downloads
        // the PDF.
        if (TextUtils.isEmpty(previewURL)) {
            showError(getString(R.string.unable_to_generate_prescription_preview));
        } else {
            ConsultationContract.Parent parent = mParentRef.get();
            if (parent != null) {
                parent.downloadPDF(previewURL);
            }
        }
    }

    @Override
    public String getPreviewPrescriptionIndications() {
        if (layoutAdditionalIndications != null && layoutAdditionalIndications.getEditText() != null) {
            // Gives the trimmed indications, or null when the layout or its field is missing.
            return FormUtil.getTextAsStringSafe(layoutAdditionalIndications).trim();
        }
        return null;
    }

    /**
     * Stores the configuration and gives it to the mapper. It then inflates one input per enabled
     * measure, in the order getMeasurements returns, and sets units from the metrics. Weight and
     * height are wired to the BMI and body area calculators when those measures are enabled.
     * Finally it sets which optional sections are visible and fills them from any consultation
     * already loaded.
     */
    @Override
    public void customizeConsultationView(ConsultationConfig consultationConfig) {
        this.consultationConfig = consultationConfig;
        measureValueMapper.setConsultationConfig(consultationConfig);
        LayoutInflater inflater = getLayoutInflater();
        for (ConsultationMeasure measure : ConsultationMeasure.getMeasurements()) {
            TransitionManager.beginDelayedTransition(layoutMeasuresHolder, new Fade(Fade.IN));
            if (consultationConfig.getEnabledMeasurements().contains(measure.getId())) {
                View measureView = inflater.inflate(R.layout.item_measure_input, layoutMeasuresHolder, false);
                ConsultationMeasureBinding binding = new ConsultationMeasureBinding(measureView);
                binding.setMeasureIcon(measure.getIconRes());
                binding.setMeasureHint(measure.getNameRes());
                binding.setMeasureInputType(measure.getInputType());
                // Each focus listener keeps the parent as it is at this moment.
                binding.setOnFocusChangeListener(new MeasureFocusChangeListener(mParentRef.get()));
                TextInputLayout layout =  measureView.findViewById(R.id.layout_measure);
                // Registers the measure field with ChangeSaveInit, so edits to it can be flagged
                // as changes like the other fields.
                ChangeSaveInit.INSTANCE.addListener(layout);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                // A zero width with weight 1 in an undefined column makes the grid split its width
                // equally among the measure inputs.
                layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL,1f);
                layoutParams.width = 0;
                layoutMeasuresHolder.addView(measureView, layoutParams);
                addConsultationMeasurementBinding(measure.getId(), binding);
            }
        }
        // Units are applied only when the configuration has metrics.
        if (consultationConfig.getMetrics() != null) {
            ConsultationConfig.Metrics metrics = consultationConfig.getMetrics();
            ConsultationMeasureBinding weightBinding = getConsultationMeasurementBinding("weight");
            if (weightBinding != null) {
                weightBinding.setMeasureUnit(metrics.getWeight());
            }
            ConsultationMeasureBinding heightBinding = getConsultationMeasurementBinding("stature");
            if (heightBinding != null) {
                heightBinding.setMeasureUnit(metrics.getStature());
            }
        }
        ConsultationMeasureBinding imcBinding = getConsultationMeasurementBinding("bodyMassIndex");
        if (imcBinding != null) {
            ConsultationMeasureBinding weightBinding = getConsultationMeasurementBinding("weight");
            ConsultationMeasureBinding heightBinding = getConsultationMeasurementBinding("stature");
            // A calculator needs both inputs. If weight or height is disabled, the derived field
            // gets no listener and stays as typed or loaded.
            if (weightBinding != null && heightBinding != null) {
                BMICalculator bmiCalculator = new BMICalculator(imcBinding, weightBinding, heightBinding, consultationConfig.getMetrics());
                weightBinding.setOnValueChangeListener(bmiCalculator);
                heightBinding.setOnValueChangeListener(bmiCalculator);
            }
        }
        ConsultationMeasureBinding tbaBinding = getConsultationMeasurementBinding("totalBodyArea");
        if (tbaBinding != null) {
            ConsultationMeasureBinding weightBinding = getConsultationMeasurementBinding("weight");
            ConsultationMeasureBinding heightBinding = getConsultationMeasurementBinding("stature");
            if (weightBinding != null && heightBinding != null) {
                TBACalculator tbaCalculator = new TBACalculator(tbaBinding, weightBinding, heightBinding, consultationConfig.getMetrics());
                weightBinding.setOnValueChangeListener(tbaCalculator);
                heightBinding.setOnValueChangeListener(tbaCalculator);
            }
        }
        // The physical exploration label stays visible whenever either measures or the exploration
        // text is enabled, since it heads both.
        boolean isVisible = !CollectionUtils.isEmpty(consultationConfig.getEnabledMeasurements());
        lblPhysicalExploration.setVisibility(isVisible || consultationConfig.isFisicsExpEnabled() ? View.VISIBLE : View.GONE);
        layoutPhysicalExpDesc.setVisibility(consultationConfig.isFisicsExpEnabled() ? View.VISIBLE : View.GONE);
        lblLabInterpretation.setVisibility(consultationConfig.isLabStudiesEnabled() ? View.VISIBLE : View.GONE);
        layoutLabInterpretation.setVisibility(consultationConfig.isLabStudiesEnabled() ? View.VISIBLE : View.GONE);
        layoutAnalysisDescription.setVisibility(consultationConfig.isAnalysisEnabled() ? View.VISIBLE : View.GONE);
        layoutCustomNotes.setVisibility(consultationConfig.isNotesEnabled() ? View.VISIBLE : View.GONE);
        // A custom notes title replaces the hint only when it is non-empty; otherwise the layout
        // keeps its own hint.
        if (!TextUtils.isEmpty(consultationConfig.getNotesTitle())) {
            layoutCustomNotes.setHint(consultationConfig.getNotesTitle());
        }
        fillOptionalFields(loadedConsultation, consultationConfig);
    }

    @Override
    public void onTemplatesLoaded(List<PrescriptionTemplate> templates) {
        prescriptionTemplates = templates;
        // The template selector is shown only when there is at least one template; null counts as
        // none.
        layoutPrescriptionTemplate.setVisibility(CollectionUtils.isEmpty(templates) ? View.GONE : View.VISIBLE);
    }

    //region LIFECYCLE
    @Override
    public void onDestroyView() {
        layoutTreatmentsHolder.setOnHierarchyChangeListener(null);
        if (treatmentBindings != null) {
            for (TreatmentCatalogBinding binding : treatmentBindings) {
                binding.unbind();
            }
        }
        if (measuresBindings != null) {
            for (ConsultationMeasureBinding binding : measuresBindings.values()) {
                binding.unbind();
            }
        }
        mPresenter.unbind();
        mPresenter.setView(null);
        mParentRef.clear();
        super.onDestroyView();
    }
    //endregion

    //region HELPERS
    private void getExtras() {
        // Without arguments, mobileId and mPatient stay null, and later reads of the patient would
        // fail.
        Bundle extras = getArguments();
        if (extras != null) {
            mobileId = extras.getString("mobile_id");
            mPatient = extras.getParcelable("patient");
        }
    }

    private void hideKeyboard() {
        // The keyboard is hidden from whichever view holds focus; with no focused view, nothing is
        // done.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            Utils.hideSoftKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * The id "dialogMedicine" is the one getAdapter maps to MedicineResultsAdapter. The pick
     * returns to onMedicineSelected.
     */
    private void showTreatmentsDialog(String queryText) {
        if(getActivity() == null){
            return;
        }
        TreatmentAutocompleteDialog treatmentsDialog = new TreatmentAutocompleteDialog.Builder()
                .setDialogId("dialogMedicine")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.medicine))
                .setDialogQueryHint(getString(R.string.medicine_name))
                .setListener(this::onMedicineSelected)
                .build();
        treatmentsDialog.show(getActivity().getSupportFragmentManager(), "dialogMedicine", queryText);
    }

    /**
     * The five field dialogs share onTreatmentEdited as their listener, which tells them apart by
     * the dialog id set here.
     */
    private void showActiveInngredientDialog(String queryText) {
        if(getActivity() == null){
            return;
        }
        StringAutocompleteDialog activeIngredientDialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogActiveIngredient")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.active_ingredient))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(new StringSearchResultAdapter("dialogActiveIngredient", activeIngredientProvider))
                .build();
        activeIngredientDialog.show(getActivity().getSupportFragmentManager(), "dialogActiveIngredient", queryText);
    }

    private void showDoseDialog(String queryText) {
        if(getActivity() == null){
            return;
        }
        StringAutocompleteDialog doseDialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogDose")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.dose_concentration))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(new StringSearchResultAdapter("dialogDose", doseProvider))
                .build();
        doseDialog.show(getActivity().getSupportFragmentManager(), "dialogDose", queryText);
    }

    private void showFarmaceuticFormDialog(String queryText) {
        if(getActivity() == null){
            return;
        }
        StringAutocompleteDialog farmaceuticFormDialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogFarmaceuticForm")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.farmaceutic_form))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(new StringSearchResultAdapter("dialogFarmaceuticForm", farmaceuticFormProvider))
                .build();
        farmaceuticFormDialog.show(getActivity().getSupportFragmentManager(), "dialogFarmaceuticForm", queryText);
    }

    private void showAdministrationWayDialog(String queryText) {
        if(getActivity() == null){
            return;
        }
        StringAutocompleteDialog administrationWayDialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogAdministrationWay")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.administration_way))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(new StringSearchResultAdapter("dialogAdministrationWay", administrationWayProvider))
                .build();
        administrationWayDialog.show(getActivity().getSupportFragmentManager(), "dialogAdministrationWay", queryText);
    }

    private void showPrescriptionsDialog(String queryText) {
        if(getActivity() == null){
            return;
        }
        StringAutocompleteDialog prescriptionDialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogPrescription")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.prescription))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(new StringSearchResultAdapter("dialogPrescription", prescriptionProvider))
                .build();
        prescriptionDialog.show(getActivity().getSupportFragmentManager(), "dialogPrescription", queryText);
    }

    /**
     * Builds the laboratory dialog only when none is cached, and opens it only if it is not
     * already showing. targetView is the tag handed to the dialog, and a pick returns to
     * onResultSelected with it. Errors while opening are logged.
     */
    private void showLaboratoriesDialog(String targetView, String queryText) {
        if (dialogAddLaboratoryRef.get() == null) {
            AutocompleteDialog autocompleteDialog = new AutocompleteDialog.Builder(getActivity())
                    .setDialogId("dialogLaboratories")
                    .setStyle(R.style.DefaultAlertDialog)
                    .setTitle(R.string.laboratory)
                    .setQueryHint(R.string.laboratory)
                    .build();
            dialogAddLaboratoryRef = new WeakReference<>(autocompleteDialog);
        }
        if (!dialogAddLaboratoryRef.get().isVisible() && getActivity() != null) {
            try {
                dialogAddLaboratoryRef.get().open(getActivity().getSupportFragmentManager(), targetView, queryText);
            } catch (Exception e) {
                Timber.e(e, "showLaboratoriesDialog: ");
            }
        }
    }

    /**
     * A null or empty tag becomes the empty dialog id. The listener passes that id back as the row
     * tag, so an empty id adds a row and a row's own tag updates that row.
     */
    private void showDiagnosticsDialog(String viewTag, String queryText) {
        if(getActivity() == null){
            return;
        }
        String dialogTag = TextUtils.isEmpty(viewTag) ? "" : viewTag;
        StringAutocompleteDialog dialog = new StringAutocompleteDialog.Builder()
                .setDialogId(dialogTag)
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.diagnostic))
                .setListener((dialogId, stringResult) -> onDiagnosticEdited(dialogId, stringResult, true))
                .setStringSearchResultAdapter(new StringSearchResultAdapter(dialogTag, diagnosticsProvider))
                .build();

        dialog.show(getActivity().getSupportFragmentManager(), dialogTag, queryText);
    }

    /**
     * Restores saved requests one by one through the same path as a user pick. markAsChanged is
     * false so restoring is not flagged as an edit.
     */
    private void showLaboratories(List<String> laboratoriesList){
        for (int i = 0; i < laboratoriesList.size(); i++) {
            String laboratory = laboratoriesList.get(i);
            onResultSelected(TAG_NEW_LABORATORY, laboratory, false);
        }
    }

    /**
     * Checks the date, the share email and the numeric measures, showing an error on each failed
     * field and scrolling to it. Any unexpected exception makes the form invalid.
     */
    private boolean isValidForm() {
        if(getContext() == null){
            return false;
        }
        boolean validForm = false;
        try {
            boolean fieldsValid = true;
            // Only the shape is checked: two digits, slash, two digits, slash, four digits. A
            // one-digit day such as "5/03/..." fails.
            if (FormUtil.getTextAsStringSafe(layoutConsultationDate).matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
                layoutConsultationDate.setErrorEnabled(false);
            } else {
                layoutConsultationDate.setError(getContext().getString(R.string.invalid_format));
                smoothScrollToTop(layoutConsultationDate, 0);
                fieldsValid = false;
            }
            // The email is checked only when sharing is on and the field is non-empty, so a blank
            // mail with sharing on passes.
            if (!FormUtil.getTextAsStringSafe(layoutPatientMail).isEmpty() && switchShareLink.isChecked()) {
                if (Utils.emailValidator(FormUtil.getTextAsStringSafe(layoutPatientMail))) {
                    layoutPatientMail.setErrorEnabled(false);
                } else {
                    layoutPatientMail.setError(getContext().getString(R.string.share_on_email_error));
                    layoutPatientMail.getEditText().requestFocus();
                    smoothScrollToTop(layoutPatientMail, 0);
                    fieldsValid = false;
                }
            }
            // Every measure except blood pressure must be empty or parse as a double. For example,
            // "72.5" passes and "72,5" is flagged. Each binding's error state is reset on every
            // check.
            if (measuresBindings != null) {
                boolean measuresValid = true;
                for (Map.Entry<String, ConsultationMeasureBinding> binding : measuresBindings.entrySet()) {
                    String measureId = binding.getKey();
                    if ("bloodPressure".equals(measureId)){
                        //No lo validamos
                        continue;
                    }
                    ConsultationMeasureBinding measureBinding = binding.getValue();
                    try {
                        if(!TextUtils.isEmpty(measureBinding.getMeasureValue())){
                            Double.parseDouble(measureBinding.getMeasureValue());
                        }
                        measureBinding.setErrored(false);
                    } catch (NumberFormatException e){
                        measureBinding.setErrored(true);
                        measuresValid = false;
                    }
                }
                if(!measuresValid){
                    smoothScrollToTop(lblPhysicalExploration, 0);
                }
                validForm = fieldsValid && measuresValid;
            } else {
                validForm = fieldsValid;
            }
        } catch (Exception e) {
            Timber.e(e, "isValidForm: ");
        }
        return validForm;
    }

    /**
     * Ignores a null pick. Otherwise it marks the consultation changed and hands the presenter
     * either the new medicine or the edited treatment with that medicine. treatmentEdit is not
     * cleared here, so a later pick from the same dialog still edits it.
     */
    private void onMedicineSelected(final String dialogId, MedicinePresentation result) {
        if (result == null) {
            return;
        }
        mParentRef.get().onChangeDataConsultation(true);
        if (treatmentEdit == null) {
            mPresenter.addTreatment(result);
        } else {
            treatmentEdit.setMedicine(result);
            mPresenter.addTreatment(treatmentEdit);
        }
    }

    private void addTreatmentBinding(TreatmentCatalogBinding binding) {
        if (treatmentBindings == null) {
            treatmentBindings = new ArrayList<>();
        }
        treatmentBindings.add(binding);
    }

    /**
     * An existing binding is reused when position is below the list size. Otherwise a new row is
     * appended at the end, so a new position is expected to equal the current count: with two
     * rows, position 2 creates the third.
     */
    private TreatmentCatalogBinding getTreatmentBinding(int position) {
        if (treatmentBindings != null && treatmentBindings.size() > position) {
            return treatmentBindings.get(position);
        }
        // The e-recipe row layout differs from the plain one; the same binding class wraps both.
        int layoutRes = eRecipeEnabled ? R.layout.item_catalog_treatment : R.layout.item_treatment;
        View mobileTreatmentView = getLayoutInflater().inflate(layoutRes, layoutTreatmentsHolder, false);
        if(getActivity() != null){
            // The new parameters copy those the inflater gave the row (the holder was its parent)
            // and add a 16 dp bottom margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mobileTreatmentView.getLayoutParams());
            layoutParams.bottomMargin = DisplayMetricsUtil.dpToPx(getActivity(), 16);
            mobileTreatmentView.setLayoutParams(layoutParams);
        }

        TransitionManager.beginDelayedTransition(layoutTreatmentsHolder, new Fade(Fade.IN));
        layoutTreatmentsHolder.addView(mobileTreatmentView);
        TreatmentCatalogBinding binding = new TreatmentCatalogBinding(mobileTreatmentView);
        addTreatmentBinding(binding);
        if (binding.getRootLayout() != null) {
            int scrollViewTopY = layoutTreatmentsHolder.getTop();
            smoothScrollToTop(binding.getRootLayout(), scrollViewTopY);
        }
        return binding;
    }

    /**
     * Applies the pick to the field named by the dialog id and re-adds the treatment through the
     * presenter, which redraws its row. An unknown id re-adds it unchanged. treatmentEdit is
     * cleared afterwards so the next medicine pick adds a new treatment.
     */
    private void onTreatmentEdited(final String dialogId, String result) {
        if (treatmentEdit == null || result == null) {
            return;
        }
        switch (dialogId) {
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
        }
        mPresenter.addTreatment(treatmentEdit);
        treatmentEdit = null;
    }

    /**
     * Finds the row by tag, or builds a new one when none matches, then writes the name. A null
     * name changes nothing. Only user edits mark the consultation changed.
     */
    private void onDiagnosticEdited(final String viewTag, String diagnosticName, boolean markAsChanged) {
        if (diagnosticName == null) {
            return;
        }
        TextInputLayout etDiagnostic = layoutDiagnosticsHolder.findViewWithTag(viewTag);
        if (etDiagnostic == null) {
            View newDiagnosticView = LayoutInflater.from(getActivity()).inflate(R.layout.item_diagnostic, layoutDiagnosticsHolder, false);
            // A diagnostic without a tag gets the holder tag plus a generated id, so each tag
            // stays unique. Diagnostics loaded from a consultation use their Dk as the tag.
            String defaultTag = TextUtils.isEmpty(viewTag) ? layoutDiagnosticsHolder.getTag() + "_" + View.generateViewId() : viewTag;
            newDiagnosticView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            newDiagnosticView.findViewById(R.id.btn_remove_item).setOnClickListener(new ClearButtonClickListener());
            etDiagnostic = newDiagnosticView.findViewById(R.id.layout_diagnostic_name);
            etDiagnostic.setTag(defaultTag);
            // The Dk is stored on the row root under the key R.id.layout_diagnostic_name;
            // buildMobileConsultation reads it back from there. Rows added from a dialog carry no
            // Dk.
            if (!TextUtils.isEmpty(viewTag)) {
                newDiagnosticView.setTag(R.id.layout_diagnostic_name, viewTag);
            }
            if (etDiagnostic.getEditText() != null) {
                EditText editText = etDiagnostic.getEditText();
                // Tapping the name reopens the dialog with this row's tag and its current text, so
                // the pick replaces this row's name.
                editText.setOnClickListener(v -> showDiagnosticsDialog(defaultTag, FormUtil.getTextAsStringSafe(editText, "")));
            }
            layoutDiagnosticsHolder.addView(newDiagnosticView);
        }
        FormUtil.setTextSafe(etDiagnostic, diagnosticName);
        if (markAsChanged) {
            mParentRef.get().onChangeDataConsultation(true);
        }
    }

    /**
     * Debounced: each call cancels the pending scroll and posts a new one 250 ms later, so only
     * the last request of a burst runs. Calls made within SCROLL_TIMEOUT_MILLIS of initView are
     * dropped.
     */
    private void smoothScrollToTop(View view, int viewRootTopLoc) {
        long now = System.currentTimeMillis();
        if(now - activityStart > SCROLL_TIMEOUT_MILLIS) {
            if (this.scrollRunnable != null) {
                this.scrollHandler.removeCallbacks(this.scrollRunnable);
            }
            this.scrollRunnable = new ScrollRunnable(this.rootLayout, view, viewRootTopLoc);
            this.scrollHandler.postDelayed(scrollRunnable, 250);
        }
    }

    /**
     * Writes the form into the loaded consultation, or into a new one. Diagnostics are read from
     * rows (empty names skipped), treatments from the presenter, and laboratories from rows.
     * Sharing, measurements and the enabled optional fields follow. Fields that are disabled are
     * not written, so they keep their loaded values.
     */
    private MobileConsultationPresentation buildMobileConsultation() {
        MobileConsultationPresentation mobileConsultation = (this.loadedConsultation == null) ? new MobileConsultationPresentation() : this.loadedConsultation;
        mobileConsultation.setMobileId(mobileId);
        // "N" marks a new consultation and "U" an update, chosen by whether a mobile id exists.
        mobileConsultation.setAction(mobileId == null ? "N" : "U");
        mobileConsultation.setUpdated(true);
        mobileConsultation.setFinished(true);
        mobileConsultation.setPk(mPatient.getKey());
        mobileConsultation.setDateString(FormUtil.getTextAsStringSafe(layoutConsultationDate));
        mobileConsultation.setNote(FormUtil.getTextAsStringSafe(layoutConsultationNote));
        mobileConsultation.setAdditionalIndications(FormUtil.getTextAsStringSafe(layoutAdditionalIndications));
        mobileConsultation.setRoomName(roomEditText.getText().toString());
        ArrayList<DiagnosticPresentation> diagnosticList = new ArrayList<>(layoutDiagnosticsHolder.getChildCount());
        for (int i = 0; i < layoutDiagnosticsHolder.getChildCount(); i++) {
            try {
                // Each child is expected to be a RelativeLayout row; any other child throws here,
                // is logged, and is skipped.
                RelativeLayout diagnosticLayout = (RelativeLayout) layoutDiagnosticsHolder.getChildAt(i);
                TextInputLayout etDiagnostic = diagnosticLayout.findViewById(R.id.layout_diagnostic_name);
                if (etDiagnostic != null && etDiagnostic.getEditText() != null) {
                    DiagnosticPresentation cie10 = new DiagnosticPresentation();
                    // Only rows that carry a Dk get one; rows added from a dialog are saved with a
                    // name only.
                    if (layoutDiagnosticsHolder.getChildAt(i).getTag(R.id.layout_diagnostic_name) instanceof String) {
                        cie10.setDk((String) layoutDiagnosticsHolder.getChildAt(i).getTag(R.id.layout_diagnostic_name));
                    }
                    cie10.setName(FormUtil.getTextAsStringSafe(etDiagnostic));
                    if (!cie10.getName().isEmpty()) {
                        diagnosticList.add(cie10);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "saveChanges: ");
            }
        }
        mobileConsultation.setDiagnostics(diagnosticList);
        //Tratamientos
        mobileConsultation.setTreatments(mPresenter.getEventTreatments());
        //Laboratorios
        ArrayList<String> laboratoriesList = new ArrayList<>(layoutLaboratoriesHolder.getChildCount());
        for (int i = 0; i < layoutLaboratoriesHolder.getChildCount(); i++) {
            try {
                RelativeLayout layoutLaboratoryItem = (RelativeLayout) layoutLaboratoriesHolder.getChildAt(i);
                TextInputLayout layoutLaboratoryName = layoutLaboratoryItem.findViewById(R.id.layout_laboratory_name);
                if (layoutLaboratoryName != null && layoutLaboratoryName.getEditText() != null) {
                    // Laboratory names are kept even when empty, in row order.
                    laboratoriesList.add(FormUtil.getTextAsStringSafe(layoutLaboratoryName));
                }
            } catch (Exception e) {
                Timber.e(e, "saveChanges: ");
            }
        }
        mobileConsultation.setRequirements(laboratoriesList);
        mobileConsultation.setSharedWithPatient(switchShareLink.isChecked());
        // The recipient is written only when sharing is on; otherwise whatever the loaded
        // consultation held is left.
        if (mobileConsultation.isSharedWithPatient() && layoutPatientMail.getEditText() != null) {
            mobileConsultation.setEmailRecipient(FormUtil.getTextAsStringSafe(layoutPatientMail));
        }
        // Reuses the loaded measurements object when there is one, so measures without an input
        // keep their values.
        mobileConsultation.setMeasurements(updateMeasurements(mobileConsultation.getMeasurements()));
        if (consultationConfig != null) {
            if (consultationConfig.isLabStudiesEnabled()) {
                mobileConsultation.setLabInterpretation(FormUtil.getTextAsStringSafe(layoutLabInterpretation));
            }
            if (consultationConfig.isFisicsExpEnabled()) {
                mobileConsultation.setPhysicalExpDesc(FormUtil.getTextAsStringSafe(layoutPhysicalExpDesc));
            }
            if (consultationConfig.isAnalysisEnabled()) {
                mobileConsultation.setVisualAnalysis(FormUtil.getTextAsStringSafe(layoutAnalysisDescription));
            }
            if (consultationConfig.isNotesEnabled()) {
                mobileConsultation.setCustomNotes(FormUtil.getTextAsStringSafe(layoutCustomNotes));
            }
        }
        return mobileConsultation;
    }

    /**
     * The map is created on demand. Empty ids and null bindings are ignored, and a repeated id
     * replaces the earlier binding.
     */
    private void addConsultationMeasurementBinding(String id, ConsultationMeasureBinding measureBinding) {
        if (measuresBindings == null) {
            measuresBindings = new HashMap<>();
        }
        if (TextUtils.isEmpty(id) || measureBinding == null) {
            return;
        }
        measuresBindings.put(id, measureBinding);
    }

    private ConsultationMeasureBinding getConsultationMeasurementBinding(String id) {
        return measuresBindings == null ? null : measuresBindings.get(id);
    }

    /**
     * Writes each input's raw text into the measurements through the mapper, keyed by measure id.
     * Parsing and units are left to the mapper.
     */
    private MeasurementsPresentation updateMeasurements(MeasurementsPresentation measurements) {
        if (measurements == null) {
            measurements = new MeasurementsPresentation();
        }
        if (measuresBindings == null) {
            return measurements;
        }
        for (Map.Entry<String, ConsultationMeasureBinding> binding : measuresBindings.entrySet()) {
            String id = binding.getKey();
            ConsultationMeasureBinding bind = binding.getValue();
            String value = bind.getMeasureValue();
            measureValueMapper.setValue(measurements, id, value);
        }
        return measurements;
    }

    /**
     * Needs both the consultation and the configuration, since it only fills inputs and sections
     * the configuration created or enabled. It ends by attaching the change listeners, after the
     * loaded values are in place.
     */
    private void fillOptionalFields(MobileConsultationPresentation mobileConsultation, ConsultationConfig consultationConfig) {
        if(mobileConsultation == null || consultationConfig == null){
            return;
        }

        if (mobileConsultation.getMeasurements() != null && measuresBindings != null) {
            MeasurementsPresentation measurements = mobileConsultation.getMeasurements();
            for (Map.Entry<String, ConsultationMeasureBinding> bindEntry : measuresBindings.entrySet()) {
                String measureId = bindEntry.getKey();
                ConsultationMeasureBinding binding = bindEntry.getValue();
                String value = measureValueMapper.getValue(measurements, measureId);
                // The parent is passed along with each value to the binding.
                binding.setMeasureValue(value, mParentRef.get());
            }
        }
        if (consultationConfig.isLabStudiesEnabled()) {
            FormUtil.setTextSafe(layoutLabInterpretation, mobileConsultation.getLabInterpretation());
        }
        if (consultationConfig.isFisicsExpEnabled()) {
            FormUtil.setTextSafe(layoutPhysicalExpDesc, mobileConsultation.getPhysicalExplorationDescription());
        }
        if (consultationConfig.isAnalysisEnabled()) {
            FormUtil.setTextSafe(layoutAnalysisDescription, mobileConsultation.getVisualAnalysis());
        }
        if (consultationConfig.isNotesEnabled()) {
            FormUtil.setTextSafe(layoutCustomNotes, mobileConsultation.getCustomNotes());
        }
        initChangedListener();
    }

    /**
     * Applying a template sets the template field to its name, replaces the additional
     * indications, and replaces all treatments with the template's. Treatments are removed in the
     * presenter first, then re-added through it.
     */
    private void onPrescriptionTemplateSelected(PrescriptionTemplate template) {
        if (template == null) {
            return;
        }
        FormUtil.setTextSafe(layoutPrescriptionTemplate, template.getName());
        FormUtil.setTextSafe(layoutAdditionalIndications, template.getIndications());
        mPresenter.removeTreatments();
        showTreatments(template.getTreatments());
    }

    //endregion
    @Override
    public void setRoomList(JSONArray array) {
        // A null array hides the room inputs; otherwise the rooms become the picker's choices.
        if (array != null){
            roomsList = Utils.getCharSequenceRooms(array);
        }else{
            roomFrame.setVisibility(View.GONE);
            room_inputtext.setVisibility(View.GONE);
        }
    }
}
