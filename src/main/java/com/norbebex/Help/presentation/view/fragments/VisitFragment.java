/*
 * Runs the form for a hospital visit consultation: visit date, notes, exploration, labs, plan,
 * extra indications, patient mail, attached files and a list of treatments. initView reads the
 * fragment arguments, decides whether sharing starts switched on, fills in today's date for a new
 * visit, connects the file list to the presenter and then registers itself as the presenter's
 * view. Presenter callbacks fill the fields, draw or remove treatment rows by index and report
 * save results, and the parent gets change, loading and message notices. Treatment edits pass
 * through the treatmentEdit field, from a row click to the autocomplete dialog's result and back
 * to the presenter. Saving validates the date, shows loading and sends a built
 * HospitalarianVisitPresentation to the presenter; onConsultationSaved hides loading again.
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
import com.norbebex.Help.domain.model.consultation.HospitalarianVisit;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.Surgery.Edit.FileAdapterSurgery;
import com.norbebex.Help.presentation.adapter.autocompleters.StringSearchResultAdapter;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.entity.consultation.HospitalarianVisitPresentation;
import com.norbebex.Help.presentation.entity.consultation.TreatmentPresentation;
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
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;

import timber.log.Timber;

public class VisitFragment extends BaseFragment implements ConsultationContract.Child,
        ConsultationEditPresenter.VisitView, FileAdapterSurgery.OnFileSelectedListener {

    /**
     * smoothScrollToTop only scrolls once more than this many milliseconds have passed since
     * initView stored activityStart, so rows added within the first 1.5 seconds do not move the
     * scroll position.
     */
    private static final long SCROLL_TIMEOUT_MILLIS = 1500;

    /**
     * Shows the related files through a FileAdapterSurgery built on the presenter, laid out as a
     * vertical list with dividers.
     */
    @BindView(R.id.grid_photos)
    RecyclerView gridPhotos;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;

    @BindView(R.id.layout_wrapper)
    ConstraintLayout layoutWrapper;

    @BindView(R.id.layout_visit_date)
    TextInputLayout layoutVisitDate;
    @BindView(R.id.layout_evolution_note)
    TextInputLayout layoutEvolutionNote;
    @BindView(R.id.layout_exporation)
    TextInputLayout layoutExporation;
    @BindView(R.id.layout_labs)
    TextInputLayout layoutLabs;
    @BindView(R.id.layout_plan)
    TextInputLayout layoutPlan;
    @BindView(R.id.layout_additional_indications)
    TextInputLayout layoutAdditionalIndications;

    @BindView(R.id.layout_patient_mail)
    TextInputLayout layoutPatientMail;
    @BindView(R.id.group_share)
    Group groupShare;
    @BindView(R.id.switch_share_link)
    SwitchCompat switchShareLink;
    @BindView(R.id.lbl_share_link_description)
    TextView lblShareLinkDescription;
    @BindView(R.id.layout_treatments_holder)
    LinearLayout layoutTreatmentsHolder;
    @BindView(R.id.btn_preview_prescription)
    Button btnPreviewPrescription;

    /**
     * Each named provider feeds exactly one StringAutocompleteDialog through a
     * StringSearchResultAdapter, one per editable treatment attribute.
     */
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
    @Named("prescription_provider")
    StringAutocompleteDialog.StringSearchProvider prescriptionProvider;

    @Inject
    ConsultationEditPresenter mPresenter;

    /**
     * Read once from the presenter in initView. It selects the row layout, how the medicine name
     * is built, the analytics event names, whether sharing is forced on and whether the preview
     * button logic is active.
     */
    private boolean eRecipeEnabled;

    /**
     * Set through setParent and cleared in onDestroyView. addFile, removeFile and
     * onMedicineSelected call it without a null check, so they need a parent to be set.
     */
    private ConsultationContract.Parent mParent;

    /**
     * Null means a new visit. It drives the date prefill, the "N"/"U" action, the analytics names
     * and, through TextUtils.isEmpty, the default share state.
     */
    private String mobileId;
    /**
     * Comes from the "patient" argument; initView and buildHospitalarianVisit dereference it, so
     * the argument is required.
     */
    private Patient mPatient;

    /**
     * Created on the first date click, starting at the day of creation, then reused on later
     * clicks.
     */
    private DatePickerDialog dialogDate;

    /**
     * Kept index-aligned with the child views of layoutTreatmentsHolder: getTreatmentBinding
     * reuses index i or appends, and onTreatmentRemoved removes index i from both.
     */
    private List<TreatmentCatalogBinding> treatmentBindings;
    /**
     * Only created when e-recipe is enabled; it gets the preview button and follows the share
     * switch state.
     */
    private TreatmentChildListener childListener;

    private long activityStart = 0;
    /**
     * The treatment whose row was last clicked, stored just before a dialog opens. A null value
     * makes the medicine dialog add a new treatment instead of replacing one.
     */
    private TreatmentPresentation treatmentEdit;
    
    /**
     * Whether the share switch may start checked; setDestinataryMail applies the same rule again
     * when the mail changes.
     */
    private boolean autoShare;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_visit;
    }

    /**
     * Injects only while attached to an activity, and casts the application context to
     * HomeApplication.
     */
    @Override
    protected void initDagger() {
        if (getActivity() != null) {
            ((HomeApplication) getActivity().getApplicationContext())
                    .getAppComponent()
                    .inject(this);
        }
    }

    @Override
    protected void initView() {

        // Without a context nothing is set up, including presenter registration.
        if (getContext() == null) {
            return;
        }

        getExtras();

        eRecipeEnabled = mPresenter.isErecipeEnabled();

        activityStart = System.currentTimeMillis();
        rootLayout.setSmoothScrollingEnabled(true);

        // Example: e-recipe on gives true; e-recipe off with a null or empty mobileId (new visit)
        // gives true; e-recipe off while editing an existing visit gives false.
        if (eRecipeEnabled) {
            autoShare = true;
        } else {
            autoShare = TextUtils.isEmpty(mobileId);
        }

        if (layoutPatientMail.getEditText() != null) {
            layoutPatientMail.getEditText().setText(mPatient.getMail());
        }

        // Sharing starts on only if it is allowed and the patient has a non-empty mail, because
        // the link needs a recipient.
        switchShareLink.setChecked(autoShare &&
                !TextUtils.isEmpty(mPatient.getMail()));

        // addFile and removeFile change files through the presenter and then refresh this adapter.
        // Clicks come back through onFileSelected.
        FileAdapterSurgery fileAdapter = new FileAdapterSurgery(mPresenter);
        fileAdapter.setOnPhotoClickListener(this);

        DividerItemDecoration dividerItemDecoration = new
                DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);

        gridPhotos.addItemDecoration(dividerItemDecoration);
        gridPhotos.setAdapter(fileAdapter);
        gridPhotos.setLayoutManager(new LinearLayoutManager(getContext()));

        // Si es una nueva visita
        if (mobileId == null) {
            Timber.d("initView: Nueva visita");
            // Setear el día actual
            if (layoutVisitDate.getEditText() != null) {
                // This is the same pattern the date picker writes and isValidForm checks:
                // two-digit day and month and a four-digit year, separated by slashes.
                DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
                DateTime now = new DateTime();
                layoutVisitDate.getEditText().setText(now.toString(dtf));
            }

            initChangedListener();
        }

        if (eRecipeEnabled) {
            childListener = new TreatmentChildListener(btnPreviewPrescription);
            // Passes the current switch state so the listener starts consistent with it.
            childListener.setSharingEnabled(switchShareLink.isChecked());
            layoutTreatmentsHolder.setOnHierarchyChangeListener(childListener);
        }

        // Starts hidden whatever the state; handleCheckedChange decides when it becomes visible.
        btnPreviewPrescription.setVisibility(View.GONE);

        treatmentBindings = new ArrayList<>();

        // Inicializar presentador
        mPresenter.setView(this);
    }

    private void initChangedListener() {
        // All seven text layouts, the mail included, report edits to the parent through
        // ChangeSaveInit.
        TextInputLayout[] layouts = new TextInputLayout[]{
                layoutVisitDate,
                layoutEvolutionNote,
                layoutExporation,
                layoutLabs,
                layoutPlan,
                layoutAdditionalIndications,
                layoutPatientMail
        };

        ChangeSaveInit.INSTANCE.initListener(layouts, mParent);
    }

    @Override
    public void onDestroyView() {

        if (childListener != null) {
            layoutTreatmentsHolder.setOnHierarchyChangeListener(null);
        }

        mPresenter.unbind();
        mPresenter.setView(null);
        mParent = null;

        super.onDestroyView();
    }

    @Override
    public String getSuggestedFileName() {
        return mPresenter.getSuggestedFileName(mPatient);
    }

    @Override
    public void saveChanges() {

        try {

            if (isValidForm()) {
                showLoading();
                mPresenter.saveConsultation(buildHospitalarianVisit());
            }
        } catch (Exception e) {
            Timber.e(e, "saveChanges: ");
            if (mParent != null && getContext() != null) {
                mParent.showMessage(getContext().getString(R.string.unable_to_save_changes_try_again));
            }
        }


    }

    @Override
    public void discardChanges() {
        mPresenter.removeAllRelatedFiles();
    }

    @Override
    public void addFile(EleonorFile eleonorFile) {
        mParent.onChangeDataConsultation(true);
        mPresenter.addRelatedFile(eleonorFile, mPatient);
        RecyclerView.Adapter adapter = gridPhotos.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            rootLayout.scrollTo(0, gridPhotos.getBottom());
        }
    }

    @Override
    public void removeFile(EleonorFile eleonorFile) {
        mParent.onChangeDataConsultation(true);
        mPresenter.removeRelatedFile(eleonorFile);
        if (gridPhotos != null && gridPhotos.getAdapter() != null) {
            gridPhotos.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setParent(ConsultationContract.Parent parent) {
        this.mParent = parent;
    }

    @Override
    public void setTextToViewById(int id, String value) {
        View view = rootLayout.findViewById(id);
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }

    @Override
    public void setTextToViewByTag(String tag, String value) {
        View view = rootLayout.findViewWithTag(tag);
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setText(value);
            editText.setSelection(value.length());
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

    @Override
    public File getTempFile(String type) {
        try {

            if (getContext() == null) {
                return null;
            }

            switch (type) {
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
    public void onConsultationSaved(boolean success) {
        hideLoading();

        if (mParent != null) {
            if (success) {

                if (eRecipeEnabled) {
                    analytics.logEvent(mobileId == null ?
                            "NuevaVisitaConRecetaElectronica" :
                            "EditarVisitaConRecetaElectronica");
                } else {
                    analytics.logEvent(mobileId == null ?
                            "NuevaVisita" :
                            "EditarVisita");
                }
            }

            mParent.onSaveFinished(success);
        }
    }

    @Override
    public void onConsultationLoaded(Consultation consultation) {

        if (consultation instanceof HospitalarianVisit) {

            HospitalarianVisitPresentation presentation =
                    new HospitalarianVisitPresentation((HospitalarianVisit) consultation);

            if (layoutVisitDate.getEditText() != null) {
                layoutVisitDate.getEditText().setText(presentation.getDateString());
            }

            if (layoutEvolutionNote.getEditText() != null) {
                layoutEvolutionNote.getEditText().setText(presentation.getExplorationNote());
            }

            if (layoutExporation.getEditText() != null) {
                layoutExporation.getEditText().setText(presentation.getFisicalExploration());
            }

            if (layoutLabs.getEditText() != null) {
                layoutLabs.getEditText().setText(presentation.getLaboratories());
            }

            if (layoutPlan.getEditText() != null) {
                layoutPlan.getEditText().setText(presentation.getPlan());
            }

            if (layoutAdditionalIndications.getEditText() != null) {
                layoutAdditionalIndications.getEditText().setText(presentation.getAdditionalIndications());
            }

            // Null or empty treatment lists are skipped, so no rows are requested.
            if (!CollectionUtils.isEmpty(presentation.getTreatments())) {
                showTreatments(presentation.getTreatments());
            }

            initChangedListener();

        } else {
            showError(getResources().getString(R.string.unable_to_connect_to_elenor));
        }
    }

    @Override
    public void onRelatedFilesLoaded() {
        if (gridPhotos != null) {
            RecyclerView.Adapter adapter = gridPhotos.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading() {
        if (mParent != null) {
            mParent.setLoading(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mParent != null) {
            mParent.setLoading(false);
        }
    }

    @Override
    public void showError(String errorMessage) {
        if (mParent != null) {
            mParent.showMessage(errorMessage);
        }
    }

    @Override
    public List<String> getDefaultPrescriptions() {
        String[] prescriptions = getResources().getStringArray(R.array.consultation_prescriptions);
        return Arrays.asList(prescriptions);
    }

    @Override
    public void showTreatments(List<Treatment> treatments) {
        for (Treatment t : treatments) {
            mPresenter.addTreatment(t);
        }
    }

    @Override
    public void onTreatmentAdded(int index, TreatmentPresentation treatment) {
        hideKeyboard();
        TreatmentCatalogBinding treatmentBinding = getTreatmentBinding(index);
        MedicinePresentation medicine = treatment.getMedicine();

        String medicineName;

        // With e-recipe the name is the medicine alone. Otherwise medicine and presentation are
        // joined and trimmed, with null parts as "": medicine "X" with a null presentation gives
        // "X " and then "X".
        if (eRecipeEnabled) {
            medicineName = medicine.getMedicamento();
        } else {
            medicineName = String.format("%s %s",
                    Utils.getValueOrDefault(medicine.getMedicamento(), ""),
                    Utils.getValueOrDefault(medicine.getPresentacion(), ""))
                    .trim();
        }

        treatmentBinding.setMedicine(medicineName);
        // Every redraw replaces the listeners. Each one stores this row's treatment in
        // treatmentEdit before opening its dialog, so the dialog result applies to the clicked
        // row.
        treatmentBinding.setMedicineClickListener(view -> {
            treatmentEdit = treatment;
            showTreatmentsDialog(medicineName);
        });

        treatmentBinding.setActiveIngredient(medicine.getSustancia());
        treatmentBinding.setActiveIngredientClickListener(view -> {
            treatmentEdit = treatment;
            showActiveInngredientDialog(medicine.getSustancia());
        });

        treatmentBinding.setDose(medicine.getPresentacion());
        treatmentBinding.setDoseClickListener(view -> {
            treatmentEdit = treatment;
            showDoseDialog(medicine.getPresentacion());
        });

        treatmentBinding.setFarmaceuticForm(medicine.getFormaFarmaceutica());
        treatmentBinding.setFarmaceuticFormClickListener(view -> {
            treatmentEdit = treatment;
            showFarmaceuticFormDialog(medicine.getFormaFarmaceutica());
        });

        treatmentBinding.setAdministrationWay(medicine.getViaAdministracion());
        treatmentBinding.setAdministrationWayClickListener(view -> {
            treatmentEdit = treatment;
            showAdministrationWayDialog(medicine.getViaAdministracion());
        });

        treatmentBinding.setPrescription(treatment.getPrescription());
        treatmentBinding.setPrescriptionClickListener(view -> {
            treatmentEdit = treatment;
            showPrescriptionsDialog(treatment.getPrescription());
        });

        // Removal goes through the presenter; the row disappears when onTreatmentRemoved is called
        // with its index.
        treatmentBinding.setBtnRemoveItemClickListener(view ->
                mPresenter.removeTreatment(treatment));
    }

    @Override
    public void onTreatmentRemoved(int index) {
        // The view and the binding are removed at the same index to keep both lists aligned. The
        // size check skips the binding removal when the list is shorter.
        TransitionManager.beginDelayedTransition(layoutTreatmentsHolder, new Fade(Fade.MODE_OUT));
        layoutTreatmentsHolder.removeViewAt(index);

        if (treatmentBindings != null && treatmentBindings.size() > index) {
            treatmentBindings.remove(index).unbind();
        }
    }

    @Override
    public void setDestinataryMail(String mail) {
        // Uses the same share rule as initView, with the new mail.
        switchShareLink.setChecked(autoShare && !TextUtils.isEmpty(mail));
        if (layoutPatientMail.getEditText() != null) {
            // The change listener is detached around setText, so a mail set by code is not
            // reported like a user edit.
            ChangeSaveInit.INSTANCE.removeListener(layoutPatientMail);
            layoutPatientMail.getEditText().setText(mail);
            ChangeSaveInit.INSTANCE.addListener(layoutPatientMail);
        }
    }

    @Override
    public void showDownloadDialog(float newVersion) {
        if (getContext() == null) {
            return;
        }

        // Confirming queues a MedicinesUpdaterService job carrying the version as "new_version".
        // Errors are only logged, and declining just closes the dialog.
        new AlertDialog.Builder(getContext(), R.style.DefaultAlertDialog)
                .setMessage(R.string.do_you_wish_to_download_medicines_database)
                .setPositiveButton(R.string.download, (dialogInterface, i) -> {
                    try {
                        Intent work = new Intent(getContext(), MedicinesUpdaterService.class)
                                .putExtra("new_version", newVersion);

                        MedicinesUpdaterService.enqueueWork(getContext().getApplicationContext(), work);
                    } catch (Exception e) {
                        Timber.e(e, "initView: ");
                    }
                })
                .setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    @Override
    public void showPrescriptionPreview(String filePath) {
        if (getActivity() == null) {
            return;
        }

        // An empty path means no preview could be made and shows an error; otherwise the parent
        // downloads the PDF at that path.
        if (TextUtils.isEmpty(filePath)) {
            showError(getString(R.string.unable_to_generate_prescription_preview));
        } else {
            if (mParent != null) {
                mParent.downloadPDF(filePath);
            }
        }
    }

    @Override
    public String getPreviewPrescriptionIndications() {
        // Reads the additional indications with null as the fallback passed to FormUtil, the same
        // value buildHospitalarianVisit stores.
        return FormUtil.getTextAsStringSafe(layoutAdditionalIndications, null);
    }

    @Override
    public void setConnectionState(boolean isConnected) {

    }

    @Override
    public void setRoomList(JSONArray roomList) {

    }

    @Override
    public void onFileSelected(View view, EleonorFile eleonorFile) {
        if (mParent != null) {
            mParent.openEleonorFile(eleonorFile);
        }
    }

    @OnClick(R.id.et_visit_date)
    protected void handleDateClick(TextInputEditText editText) {
        // The picker's result is written in the dd/MM/yyyy pattern that isValidForm checks, so a
        // picked date always passes validation.
        if (dialogDate == null) {

            DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime currentDay = new DateTime();
            dialogDate = new DatePickerDialog(editText.getContext(),
                    R.style.datepicker,
                    (datePicker, selectedYear, selectedMonth, selectedDay) -> {
                        try {
                            // El mes del datepicker comienza en 0 y el de Joda en 1
                            DateTime selectedDate = new DateTime(selectedYear, selectedMonth + 1, selectedDay, 0, 0);
                            editText.setText(selectedDate.toString(formatter));
                        } catch (Exception e) {
                            Timber.e(e, "onDateSet: ");
                        }
                    },
                    currentDay.getYear(),
                    currentDay.getMonthOfYear() - 1, // El mes del datepicker comienza en 0 y el de Joda en 1
                    currentDay.getDayOfMonth());
        }
        dialogDate.show();
    }

    @OnClick(R.id.btn_add_attatchment)
    protected void handleAddAttatchmentClick() {
        if (mParent != null) {
            mParent.addAttatchment();
        }
    }

    @OnCheckedChanged(R.id.switch_share_link)
    protected void handleCheckedChange(boolean checked) {

        // Each toggle passes the switch state to the hierarchy listener's sharing flag. Preview
        // button visibility is then set below from the switch state.
        if (childListener != null) {
            childListener.setSharingEnabled(checked);
        }

        // Animates the share group appearing or disappearing inside the wrapper.
        TransitionManager.beginDelayedTransition(layoutWrapper);
        groupShare.setVisibility(checked ? View.VISIBLE : View.GONE);

        // The preview button shows only when sharing is on, e-recipe is enabled and at least one
        // treatment row exists. For example, sharing on with zero rows keeps it hidden.
        if (checked && eRecipeEnabled && layoutTreatmentsHolder.getChildCount() > 0) {
            btnPreviewPrescription.setVisibility(View.VISIBLE);
        } else {
            btnPreviewPrescription.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_add_treatment)
    protected void handleAddTreatmentClick() {
        hideKeyboard();
        // Clearing treatmentEdit makes onMedicineSelected add a new treatment instead of replacing
        // the last clicked one.
        treatmentEdit = null;
        showTreatmentsDialog(null);
    }

    @OnClick(R.id.btn_preview_prescription)
    protected void handlePreviewPrescriptionClick() {
        // Builds the same object that saving uses, but skips isValidForm, so a malformed date can
        // reach the preview.
        mPresenter.previewPrescription(buildHospitalarianVisit());
    }

    private void getExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, both fields stay null.
            mobileId = bundle.getString("mobile_id");
            mPatient = bundle.getParcelable("patient");
        }
    }

    private boolean isValidForm() {
        // Checks only the shape of the date, not whether it is a real calendar date: "99/99/9999"
        // passes and "9/9/9999" fails. Any exception, such as a missing edit text, leaves the
        // result false.
        boolean validForm = false;
        try {
            String visitDate = layoutVisitDate.getEditText().getText().toString();
            String regex = "\\d\\d/\\d\\d/\\d\\d\\d\\d";

            if (visitDate.matches(regex)) {
                layoutVisitDate.setErrorEnabled(false);
                validForm = true;
            } else {
                layoutVisitDate.setError(getContext().getString(R.string.invalid_format));
                // On failure it shows the error and scrolls up to the date field.
                rootLayout.scrollTo(0, layoutVisitDate.getTop());
            }
        } catch (Exception e) {
            Timber.e(e, "isValidForm: ");
        }

        return validForm;
    }

    private HospitalarianVisitPresentation buildHospitalarianVisit() {
        HospitalarianVisitPresentation visit = new HospitalarianVisitPresentation();
        visit.setMobileId(mobileId);
        // "N" for a new visit (null mobileId), "U" for an update. Date and additional indications
        // fall back to null, while the other notes fall back to "".
        visit.setAction(mobileId == null ? "N" : "U");
        visit.setUpdated(true);
        visit.setFinished(true);
        visit.setPk(mPatient.getKey());
        visit.setDateString(FormUtil.getTextAsStringSafe(layoutVisitDate, null));
        visit.setExplorationNote(FormUtil.getTextAsStringSafe(layoutEvolutionNote, ""));
        visit.setFisicalExploration(FormUtil.getTextAsStringSafe(layoutExporation, ""));
        visit.setLaboratories(FormUtil.getTextAsStringSafe(layoutLabs, ""));
        visit.setPlan(FormUtil.getTextAsStringSafe(layoutPlan, ""));
        visit.setAdditionalIndications(FormUtil.getTextAsStringSafe(layoutAdditionalIndications, null));
        // Treatments are taken from the presenter, not from the row views.
        visit.setTreatments(mPresenter.getEventTreatments());
        return visit;
    }

    private void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            Utils.hideSoftKeyboard(getActivity().getCurrentFocus());
        }
    }

    private void showTreatmentsDialog(String value) {

        if (getActivity() == null) {
            return;
        }

        TreatmentAutocompleteDialog dialog =
                new TreatmentAutocompleteDialog.Builder()
                        .setDialogId("dialogMedicine")
                        .setDialogStyle(R.style.DefaultAlertDialog)
                        .setDialogTitle(getString(R.string.medicine))
                        .setDialogQueryHint(getString(R.string.medicine_name))
                        .setListener(this::onMedicineSelected)
                        .build();

        dialog.show(getActivity().getSupportFragmentManager(), "dialogMedicine", value);
    }

    private void showActiveInngredientDialog(String value) {

        if (getActivity() == null) {
            return;
        }

        StringSearchResultAdapter resultAdapter =
                new StringSearchResultAdapter("dialogActiveIngredient",
                        activeIngredientProvider);

        StringAutocompleteDialog dialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogActiveIngredient")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.active_ingredient))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(resultAdapter)
                .build();

        dialog.show(getActivity().getSupportFragmentManager(), "dialogActiveIngredient", value);
    }

    private void showDoseDialog(String value) {

        if (getActivity() == null) {
            return;
        }

        StringSearchResultAdapter resultAdapter =
                new StringSearchResultAdapter("dialogDose",
                        doseProvider);

        StringAutocompleteDialog dialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogDose")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.dose_concentration))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(resultAdapter)
                .build();

        dialog.show(getActivity().getSupportFragmentManager(), "dialogDose", value);
    }

    private void showFarmaceuticFormDialog(String value) {

        if (getActivity() == null) {
            return;
        }

        StringSearchResultAdapter resultAdapter =
                new StringSearchResultAdapter("dialogFarmaceuticForm",
                        farmaceuticFormProvider);

        StringAutocompleteDialog dialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogFarmaceuticForm")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.farmaceutic_form))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(resultAdapter)
                .build();

        dialog.show(getActivity().getSupportFragmentManager(), "dialogFarmaceuticForm", value);
    }

    private void showAdministrationWayDialog(String value) {

        if (getActivity() == null) {
            return;
        }

        StringSearchResultAdapter resultAdapter =
                new StringSearchResultAdapter("dialogAdministrationWay",
                        administrationWayProvider);

        StringAutocompleteDialog dialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogAdministrationWay")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.administration_way))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(resultAdapter)
                .build();

        dialog.show(getActivity().getSupportFragmentManager(), "dialogAdministrationWay", value);
    }

    private void showPrescriptionsDialog(String value) {

        if (getActivity() == null) {
            return;
        }

        StringSearchResultAdapter resultAdapter =
                new StringSearchResultAdapter("dialogPrescription",
                        prescriptionProvider);

        StringAutocompleteDialog dialog = new StringAutocompleteDialog.Builder()
                .setDialogId("dialogPrescription")
                .setDialogStyle(R.style.DefaultAlertDialog)
                .setDialogTitle(getString(R.string.prescription))
                .setListener(this::onTreatmentEdited)
                .setStringSearchResultAdapter(resultAdapter)
                .build();

        dialog.show(getActivity().getSupportFragmentManager(), "dialogPrescription", value);
    }

    private void onMedicineSelected(String dialogId, MedicinePresentation result) {
        // A null result (no selection) changes nothing. Otherwise the consultation is marked
        // changed and the medicine is either added as a new treatment or replaces the medicine of
        // treatmentEdit, which is then handed back to the presenter. treatmentEdit is left set
        // here.
        if (result == null) {
            return;
        }

        mParent.onChangeDataConsultation(true);

        if (treatmentEdit == null) {
            mPresenter.addTreatment(result);
        } else {
            treatmentEdit.setMedicine(result);
            mPresenter.addTreatment(treatmentEdit);
        }
    }

    private void onTreatmentEdited(String dialogId, String result) {
        // A null treatmentEdit or a null result is ignored. An unknown dialog id changes no
        // attribute but still hands the treatment back.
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
        // Cleared after handing back, so a later dialog result cannot touch this treatment again.
        treatmentEdit = null;
    }

    private TreatmentCatalogBinding getTreatmentBinding(int index) {
        // An existing index reuses its binding. Otherwise a row is inflated from the layout chosen
        // by e-recipe, given a 16dp bottom margin, faded in and appended at the end, which is why
        // indices must stay aligned.
        if (treatmentBindings != null && treatmentBindings.size() > index) {
            return treatmentBindings.get(index);
        }

        int templateId = eRecipeEnabled ?
                R.layout.item_catalog_treatment :
                R.layout.item_treatment;

        View item = getLayoutInflater().inflate(templateId, layoutTreatmentsHolder, false);
        if (getActivity() != null) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(item.getLayoutParams());
            params.bottomMargin = DisplayMetricsUtil.dpToPx(getActivity(), 16);
            item.setLayoutParams(params);
        }

        TransitionManager.beginDelayedTransition(layoutTreatmentsHolder, new Fade(Fade.MODE_IN));
        layoutTreatmentsHolder.addView(item);

        TreatmentCatalogBinding treatmentBinding = new TreatmentCatalogBinding(item);
        addTreatmentBinding(treatmentBinding);

        if (treatmentBinding.getRootLayout() != null) {
            // The holder's top is captured now and passed with the new row to the delayed scroll.
            int callAt = layoutTreatmentsHolder.getTop();
            smoothScrollToTop(treatmentBinding.getRootLayout(), callAt);
        }
        return treatmentBinding;
    }

    private void addTreatmentBinding(TreatmentCatalogBinding treatmentBinding) {
        if (treatmentBindings == null) {
            treatmentBindings = new ArrayList<>();
        }
        treatmentBindings.add(treatmentBinding);
    }

    private void smoothScrollToTop(View scrollTo, int callAt) {
        // Example: a row added 1000 ms after initView is not scrolled to, while one added at 2000
        // ms posts a ScrollRunnable that runs 250 ms later on the thread's looper.
        if (System.currentTimeMillis() - activityStart > SCROLL_TIMEOUT_MILLIS) {
            Handler handler = new Handler();
            ScrollRunnable scrollRunnable = new ScrollRunnable(rootLayout,
                    scrollTo,
                    callAt);
            handler.postDelayed(scrollRunnable, 250);
        }
    }
}
