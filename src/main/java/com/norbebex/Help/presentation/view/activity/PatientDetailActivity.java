/*
 * Shows one patient's record (profile, contacts, medical notes, pregnancy data and pending
 * payments) and lets the user change the photo and edit the background and observations texts. The
 * screen starts from an intent that carries either a patient parcel or a deep-link key. initView
 * reads that intent, fills the header, applies edit mode and registers itself with the injected
 * presenter, which is bound in onResume and unbound in onPause; the presenter reaches the screen
 * through the show*, hide* and on* callbacks of PatientDetailPresenter.View. A photo change goes
 * from the photo dialog through a permission check to a camera or gallery intent, and
 * onActivityResult hands the resulting file to the presenter for upload. The nested static
 * listeners hold the activity weakly and route clicks to dial, mail and payment-option dialogs.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.analytics.ContentViewEvent;
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.model.PatientRelation;
import com.norbebex.Help.domain.pregnancy.model.Pregnancy;
import com.norbebex.Help.domain.pregnancy.model.PregnancyProduct;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.entity.ExpedientPresentation;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.EleonorFileProvider;
import com.norbebex.Help.presentation.util.PermissionsManager;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.PatientDetailPresenter;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Esta pantalla hace referencia a la seccion de expediente del paciente
 *
 */
@Deprecated
public class PatientDetailActivity extends BaseActivity implements PatientDetailPresenter.View {

    private static final String TAG = "PatientDetailActivity";
    /**
     * Intent extra for edit mode. It defaults to true when absent, and getValuesIntent overrides
     * it for a deep link.
     */
    public static final String EXTRA_EDITABLE = "editable";

    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int GALLERY_REQUEST = 1;

    /**
     * Patient on screen. It is null when the screen was opened with only a deep-link key, until
     * showPatientDetails receives a non-null patient.
     */
    private Patient patient;
    /**
     * False hides the edit buttons, the photo button and the menu, and lets the window appear over
     * the lock screen.
     */
    private boolean editable;
    /**
     * Key from a deep-link URI. getPk uses it only while no patient is set.
     */
    private String pk;

    @BindView(R.id.layout_pregnancy_info)
    LinearLayout layoutPregnancyInfo;

    @BindView(R.id.div_pregnancy)
    TextView pregnancyDivTitle;

    @Inject
    PatientDetailPresenter presenter;

    @BindView(R.id.layout_payments)
    LinearLayout layoutPayments;

    @BindView(R.id.patientContactLinearLayout)
    LinearLayout patientContactLinearLayout;

    @BindView(R.id.btn_edit_backround)
    Button btn_edit_backround;

    @BindView(R.id.btn_edit_observations)
    Button btn_edit_observations;

    @BindView(R.id.scroll_patient)
    ScrollView scroll_patient;

    @BindView(R.id.name_patient)
    TextView name_patient;

    @BindView(R.id.years_patient)
    TextView years_patient;

    @BindView(R.id.label_weight)
    TextView labelWeight;

    @BindView(R.id.peso_patient)
    TextView peso_patient;

    @BindView(R.id.birthdate)
    TextView birthDatePatient;

    @BindView(R.id.lastConsulting)
    TextView lastConsulting;

    @BindView(R.id.edit_text_background)
    EditText edit_text_background;

    @BindView(R.id.edit_text_observations)
    EditText edit_text_observations;

    @BindView(R.id.txt_allergy)
    TextView txt_allergy;

    @BindView(R.id.txt_diagnostic)
    TextView txt_diagnostic;

    @BindView(R.id.txt_treatment)
    TextView txt_treatment;

    @BindView(R.id.photo_patient)
    ImageView photo_patient;

    @BindView(R.id.change_photo_floating)
    FloatingActionButton change_photo_floating;

    @BindView(R.id.div_patient_contact_header)
    TextView contactsDivTitle;

    /**
     * True while the background text is open for editing. Each press of its button flips this, so
     * the next press saves.
     */
    boolean editingBackground = false;

    /**
     * Photo dialog and loading dialog, cached weakly. Once a reference is cleared, the next use
     * builds a fresh dialog.
     */
    private WeakReference<Dialog> dialogImageRef = new WeakReference<>(null),
            dialogProgressRef = new WeakReference<>(null);

    /**
     * Toggle for the observations editor, with the same meaning as editingBackground.
     */
    private boolean editingObservations = false;

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    @Override
    protected void initView() {

        // Intent values must be read first, because the toolbar, the scroll setup and setEditable
        // all depend on editable.
        getValuesIntent();

        // With neither a parcel nor a deep-link key there is nothing to load, so the activity
        // closes before any view work.
        if (patient == null && pk == null) {
            finish();
            return;
        }

        initToolbar();

        initScroll();

        // For a deep link patient is still null here, so this returns at once and the header stays
        // as the layout defines it until a patient arrives.
        showPatientDetails(patient);
        setEditable(editable);
        presenter.setView(this);

        // Read-only mode, which a deep link with a key produces, shows the record over the
        // keyguard, turns the screen on and keeps it on.
        if (!editable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // The content id is the parcel patient's key, or the deep-link key when no parcel came in.
        analytics.logContent(new ContentViewEvent()
                .putContentName("Expediente")
                .putContentType("expediente")
                .putContentId(patient != null ? patient.getKey() : pk));
    }

    @Override protected void onResume() {
        super.onResume();
        // The presenter is bound only while the screen is in the foreground; onPause unbinds it.
        presenter.bind();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.setView(null);
        presenter = null;
    }

    private void initScroll() {
        // The floating photo button tracks scrolling only on API 23+, where
        // View.setOnScrollChangeListener exists, and only in edit mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && editable) {
            scroll_patient.setOnScrollChangeListener(new ScrollChangedListener(change_photo_floating));
        }

        // After a 100 ms delay the scroll view is moved once to y = 300 px. ScrollHandler holds
        // the view weakly, so a closed screen is not kept alive by the pending post.
        new Handler().postDelayed(new ScrollHandler(scroll_patient), 100);
    }

    private void initToolbar() {

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("Expediente");
            // The up arrow is added only in edit mode. Read-only screens get the title alone.
            if (editable) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white_24dp);
            }
        }
    }

    private void getValuesIntent() {

        this.patient = getIntent().getParcelableExtra("patient");
        this.editable = getIntent().getBooleanExtra(EXTRA_EDITABLE, true);

        String action = getIntent().getAction();
        Uri data = getIntent().getData();

        // A deep link with this action gives the key as the URI's last path segment; for example,
        // a path ending in /abc123 gives pk "abc123". A non-empty key makes the screen read-only,
        // and an empty one leaves it editable. Without data, only the extras apply.
        if ("com.norbebex.Help.action.OPENEXPEDIENT".equals(action)) {
            if (data != null) {
                this.pk = data.getLastPathSegment();
                this.editable = TextUtils.isEmpty(pk);
            }
        }
    }

    @OnClick(R.id.photo_patient) public void photo_patient() {
        // The dialog is built once and reused. If the weak reference was cleared, a new one is
        // inflated and both of its buttons are wired to ViewClickHandler.
        Dialog dialog = dialogImageRef == null ? null : dialogImageRef.get();
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_image_photo);

            dialog.findViewById(R.id.btn_watch_image).setOnClickListener(new ViewClickHandler(this));
            dialog.findViewById(R.id.btn_galery).setOnClickListener(new ViewClickHandler(this));

            dialogImageRef = new WeakReference<>(dialog);
        }

        dialog.show();
    }

    @Override public void showLoading() {
        try {
            // The loading dialog is created lazily with a translucent full-screen theme and cannot
            // be cancelled by the user, so it stays up until hideLoading. Any exception while
            // building or showing it is caught and ignored.
            if (dialogProgressRef == null || dialogProgressRef.get() == null) {
                Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.loading);
                dialog.setCancelable(false);
                dialogProgressRef = new WeakReference<>(dialog);
            }

            dialogProgressRef.get().show();
        } catch (Exception e) {

        }
    }

    @Override public void hideLoading() {
        // Before the first showLoading the reference holds null, so this does nothing.
        if (dialogProgressRef.get() != null && dialogProgressRef.get().isShowing()) {
            dialogProgressRef.get().dismiss();
        }
    }

    @Override public void showError(String errorMessage) {
        Utils.makeSnackbar(scroll_patient, errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override public void setConnectionState(boolean isConnected) {
        // Only a lost connection is reported; true shows nothing.
        if (!isConnected)
            Utils.makeSnackbar(scroll_patient, R.string.unable_to_connect_to_elenor, Snackbar.LENGTH_LONG).show();
    }

    @Override public void showPatientDetails(Patient patient) {
        // Null is ignored, which is what makes the call from initView harmless for a deep link
        // with no parcel. Otherwise the patient is stored and the header and contact cards are
        // redrawn from it.
        if (patient == null) return;

        this.patient = patient;
        patientContactLinearLayout.removeAllViews();
        name_patient.setText(this.patient.getFullName());

        // Load the patient photo, or a placeholder by gender
        if (this.patient.getPhoto() != null && !this.patient.getPhoto().isEmpty()) {
            // Double quotes are stripped from the stored photo URL. The current drawable serves as
            // placeholder, so the previous image stays visible while the new one loads.
            GlideApp.with(this)
                    .load(this.patient.getPhoto().replaceAll("\"", ""))
                    .apply(RequestOptions.placeholderOf(photo_patient.getDrawable()))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.centerCropTransform())
                    .into(photo_patient);
        } else {
            // With no photo, "FEMALE" picks the woman placeholder, and any other or null gender
            // gets the man placeholder.
            GlideApp.with(this)
                    .load(this.patient.getGenre() != null && this.patient.getGenre().equals("FEMALE")
                            ? R.drawable.img_no_pic_woman : R.drawable.img_no_pic_man)
                    .apply(RequestOptions.centerCropTransform())
                    .into(photo_patient);
        }

        // Assign value to last consulting field
        lastConsulting.setText(this.patient.getLastConsultation() != null ? Utils.formatDate(this.patient.getLastConsultation()) : "-");

        // assign value to years
        this.patient.getFullAge();
        years_patient.setText(this.patient.getFullAge());

        // Assign value to date of birth
        if (this.patient.getBirthDate() != null) {
            try {
                // The birth date is a long stored as text. If it fails to parse, the label keeps
                // its previous text.
                Long birthDate = Long.parseLong(this.patient.getBirthDate());

                birthDatePatient.setText(Utils.longToFormatedDateString(birthDate, false));
            } catch (Exception ignored) {
            }
        } else {
            birthDatePatient.setText("-");
        }

        // assign kilograms
        if (presenter.isPediatrician()) {
            // Weight is shown to pediatricians only. The !(w > 0) check also catches 0, negatives
            // and NaN, which show "-". For example, 72.5 becomes "72.50 Kg", with the decimal
            // separator of the default locale.
            String patientWeight = !(this.patient.getWeight() > 0)
                    ? "-" : String.format("%.2f %s", this.patient.getWeight(), "Kg");
            labelWeight.setVisibility(View.VISIBLE);
            peso_patient.setVisibility(View.VISIBLE);
            peso_patient.setText(patientWeight);
        }

        // Cards are cleared right before they are re-added, so repeated calls never stack
        // duplicates.
        patientContactLinearLayout.removeAllViews();

        // The patient's own card is added when there is at least one phone number or a non-empty
        // mail.
        if ((this.patient.getPhoneNumbers() != null && !this.patient.getPhoneNumbers().isEmpty()) ||
                !TextUtils.isEmpty(this.patient.getMail())) {

            // Inflated against the parent for its layout params but not attached, then given
            // match_parent width before being added.
            View view = getLayoutInflater().inflate(R.layout.item_patient_contact, patientContactLinearLayout, false);
            // Force item width = match_parent
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView txtvTitle = view.findViewById(R.id.patientContactTitle);
            if (txtvTitle != null) {
                txtvTitle.setText(Utils.textColorText(getResources().getString(R.string.patient), true));
            }

            setContactInfo(view, this.patient);
            patientContactLinearLayout.addView(view);
        }

        if (this.patient.getRelated() != null && !this.patient.getRelated().isEmpty()) {

            // A second card appears only when the patient has related entries and the presenter
            // resolves one relation. Its title is the relation name, " - " and the related
            // person's full name, and its numbers and mail come from the related patient.
            PatientRelation patientRelation = presenter.getRelatedPatient(this.patient);
            if (patientRelation != null) {
                View view = getLayoutInflater().inflate(R.layout.item_patient_contact, patientContactLinearLayout, false);
                if (view != null) {
                    // Force item width = match_parent
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    TextView txtvTitle = view.findViewById(R.id.patientContactTitle);
                    if (txtvTitle != null) {
                        SpannableStringBuilder patientRelationBuilder = new SpannableStringBuilder();
                        patientRelationBuilder.append(Utils.textColorText(patientRelation.getRelationName(), true));
                        patientRelationBuilder.append(" - ");
                        patientRelationBuilder.append(patientRelation.getRelated().getFullName());

                        txtvTitle.setText(patientRelationBuilder);
                    }

                    setContactInfo(view, patientRelation.getRelated());
                    patientContactLinearLayout.addView(view);
                }
            }
        }

        // The contacts header and list show only when at least one card was added. With no phones,
        // no mail and no relation, both are hidden.
        if (patientContactLinearLayout.getChildCount() > 0) {
            contactsDivTitle.setVisibility(View.VISIBLE);
            patientContactLinearLayout.setVisibility(View.VISIBLE);
        } else {
            contactsDivTitle.setVisibility(View.GONE);
            patientContactLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override public void showExpedientDetails(ExpedientPresentation _expedient) {

        if (_expedient == null) return;

        // Missing texts become empty strings, so values from an earlier call are overwritten
        // rather than left behind.
        txt_allergy.setText(_expedient.getAllergies() != null ? _expedient.getAllergies() : "");
        edit_text_background.setText(_expedient.getBackground() != null ? _expedient.getBackground() : "");
        edit_text_observations.setText(_expedient.getComments() != null ? _expedient.getComments() : "");

        if (presenter.isPediatrician()) {
            float weightFloat;
            try {
                // A null weight is parsed as "0", and an unparsable one is logged and treated as
                // 0. Both end up displayed as "-".
                weightFloat = Float.parseFloat(_expedient.getWeight() != null ? _expedient.getWeight() : "0");
            } catch (NumberFormatException e) {
                Timber.e("showExpedientDetails: not a valid weight = [" + _expedient.getWeight() + "]");
                weightFloat = 0f;
            }
            String weight = !(weightFloat > 0) ? "-" : String.format("%.2f %s", weightFloat, "Kg");
            labelWeight.setVisibility(View.VISIBLE);
            peso_patient.setVisibility(View.VISIBLE);
            peso_patient.setText(weight);
        }

        if (_expedient.getDiagnostics() != null
                && _expedient.getDiagnostics().size() > 0) {

            // Names are joined with newlines, and empty or null names are skipped; for example,
            // [Flu, "", Asthma] builds "Flu\nAsthma\n".
            StringBuilder diagnosticText = new StringBuilder();
            for (ExpedientPresentation.Diagnostic diagnostic : _expedient.getDiagnostics()) {
                if (diagnostic.getName() != null && !diagnostic.getName().equals("")) {
                    diagnosticText.append(diagnostic.getName()).append("\n");
                }
            }

            // The trailing newline is dropped before display. If no name was added, the label
            // keeps whatever it showed before.
            if (diagnosticText.length() > 0) {
                txt_diagnostic.setText(diagnosticText.substring(0, diagnosticText.length() - 1));
            }
        }

        if (_expedient.getTreatments() != null) {

            // Each treatment whose medicine has a name adds one line: the styled name, then " - "
            // and the prescription when one is present. Treatments without a medicine or without a
            // name add nothing.
            SpannableStringBuilder treatmentBuilder = new SpannableStringBuilder();
            for (ExpedientPresentation.Treatment treatment : _expedient.getTreatments()) {
                if (treatment.getMedicine() != null) {
                    Medicine _medicine = treatment.getMedicine();
                    if (!TextUtils.isEmpty(_medicine.getMedicamento())) {
                        treatmentBuilder.append(Utils.textColorText(_medicine.getMedicamento(), true));
                        if (treatment.getPrescription() != null && !treatment.getPrescription().equals("")) {
                            treatmentBuilder.append(" - ")
                                    .append(Utils.textColorText(treatment.getPrescription(), false));
                        }
                        treatmentBuilder.append("\n");
                    }
                }
            }

            // Indications follow the medicines, after a blank line and under the
            // expedient_indications heading. One trailing newline is trimmed so the text does not
            // end on an empty line. Whitespace-only indications are skipped.
            if (_expedient.getRecipeIndications() != null && !_expedient.getRecipeIndications().trim().isEmpty()) {
                treatmentBuilder.append(Utils.textColorText("\n" + getString(R.string.expedient_indications) + "\n", true));
                String recipeIndications = _expedient.getRecipeIndications();
                treatmentBuilder.append(recipeIndications.endsWith("\n")
                        ? recipeIndications.substring(0, recipeIndications.length() - 1) : recipeIndications);
            }

            // The SPANNABLE buffer type keeps the styles added by textColorText.
            txt_treatment.setText(treatmentBuilder, TextView.BufferType.SPANNABLE);
        }

        // The pregnancy block requires all three: the monitor feature enabled, the patient marked
        // pregnant and pregnancy data present. This reads the stored patient, so a patient must
        // have been shown before expedient data arrives. Otherwise the block and its header are
        // cleared and hidden.
        if (presenter.isPregnancyMonitorEnabled() && patient.getPregnant() && _expedient.getPregnancy() != null) {
            // Old fields are removed first, so repeated calls rebuild the block instead of
            // appending to it.
            layoutPregnancyInfo.removeAllViews();
            layoutPregnancyInfo.setVisibility(View.VISIBLE);
            pregnancyDivTitle.setVisibility(View.VISIBLE);

            Pregnancy pregnancy = _expedient.getPregnancy();

            // Each non-empty pregnancy value adds one disabled, labelled field; empty values add
            // nothing.
            if (!TextUtils.isEmpty(pregnancy.getGestationalAge())) {
                layoutPregnancyInfo.addView(TextInputLayoutFactory.getTextInputLayout(this, R.string.gestational_age, pregnancy.getGestationalAge()));
            }

            if (!TextUtils.isEmpty(pregnancy.getFppString())) {
                layoutPregnancyInfo.addView(TextInputLayoutFactory.getTextInputLayout(this, R.string.fpp, pregnancy.getFppString()));
            }

            if (!TextUtils.isEmpty(pregnancy.getTrimester())) {
                layoutPregnancyInfo.addView(TextInputLayoutFactory.getTextInputLayout(this, R.string.trimester, pregnancy.getTrimester()));
            }

            if (!TextUtils.isEmpty(pregnancy.getType())) {
                // A type code other than SPONTANEOUS or ASSISTED still adds the field, but with
                // empty text.
                String type = "";
                switch (pregnancy.getType()) {
                    case "SPONTANEOUS":
                        type = getResources().getString(R.string.spontaneous);
                        break;
                    case "ASSISTED":
                        type = getResources().getString(R.string.assisted);
                        break;
                }
                layoutPregnancyInfo.addView(TextInputLayoutFactory.getTextInputLayout(this, R.string.pregnancy_type, type));
            }

            if (!TextUtils.isEmpty(pregnancy.getHusband())) {
                layoutPregnancyInfo.addView(TextInputLayoutFactory.getTextInputLayout(this, R.string.husband_name, pregnancy.getHusband()));
            }

            if (!CollectionUtils.isEmpty(pregnancy.getProducts())) {
                for (PregnancyProduct product : pregnancy.getProducts()) {
                    if (!TextUtils.isEmpty(product.getName())) {
                        // Each product can add a name field, with the edit text's background
                        // removed, followed by a gender field.
                        TextInputLayout babyNameLayout = TextInputLayoutFactory.getTextInputLayout(this, R.string.baby, product.getName());
                        if (babyNameLayout.getEditText() != null) {
                            babyNameLayout.getEditText().setBackgroundResource(0);
                        }
                        layoutPregnancyInfo.addView(babyNameLayout);
                    }
                    if (!TextUtils.isEmpty(product.getGenre())) {
                        String genre = "";
                        // A gender code outside the four listed adds a gender field with empty
                        // text.
                        switch (product.getGenre()) {
                            case "MALE":
                                genre = getResources().getString(R.string.male);
                                break;
                            case "FEMALE":
                                genre = getResources().getString(R.string.female);
                                break;
                            case "SURPRISE":
                                genre = getResources().getString(R.string.surprise);
                                break;
                            case "UNDEFINED":
                                genre = getResources().getString(R.string.undefined);
                                break;
                        }
                        layoutPregnancyInfo.addView(TextInputLayoutFactory.getTextInputLayout(this, R.string.gender, genre));
                    }
                }
            }
            if (!TextUtils.isEmpty(pregnancy.getNotes())) {
                layoutPregnancyInfo.addView(TextInputLayoutFactory.getTextInputLayout(this, R.string.pregnancy_notes, pregnancy.getNotes()));
            }

        } else {
            layoutPregnancyInfo.removeAllViews();
            layoutPregnancyInfo.setVisibility(View.GONE);
            pregnancyDivTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Rows are keyed by invoice key through the view tag. Existing rows are updated in place when
     * the count matches and every key already has a row. Otherwise all rows are cleared and
     * re-inflated. A null or empty list
     * hides the section.
     */
    @Override public void showPendingInvoices(List<InvoiceLink> invoiceLinks) {
        // The transition is started before the children change, so the additions and removals that
        // follow fade in.
        TransitionManager.beginDelayedTransition(layoutPayments, new android.transition.Fade(Fade.IN));

        if (CollectionUtils.isEmpty(invoiceLinks)) {
            layoutPayments.removeAllViews();
            layoutPayments.setVisibility(View.GONE);
        } else {
            layoutPayments.setVisibility(View.VISIBLE);

            // Rows are rebuilt when the counts differ or any key lacks a row. For example, rows
            // A,B with list [A,B] are updated in place, while [A,C] or [A,B,C] clears all rows and
            // reinflates them, so their order then follows the list.
            boolean rebuildRows = layoutPayments.getChildCount() != invoiceLinks.size();
            for (InvoiceLink link : invoiceLinks) {
                rebuildRows |= layoutPayments.findViewWithTag(link.getKey()) == null;
            }

            if (rebuildRows) {
                layoutPayments.removeAllViews();
            }

            // One holder serves every row. ButterKnife.bind overwrites its three fields with the
            // current row's labels before they are written.
            ItemPaymentPendingBindings bindings = new ItemPaymentPendingBindings();
            View linkView;

            for (InvoiceLink invoiceLink : invoiceLinks) {

                linkView = layoutPayments.findViewWithTag(invoiceLink.getKey());

                if (linkView == null) {
                    linkView = getLayoutInflater().inflate(R.layout.item_payment_pending, layoutPayments, false);
                    // The invoice key is the row's tag. findViewWithTag relies on it here, in the
                    // rebuild check and in onPendingInvoiceCancelled.
                    linkView.setTag(invoiceLink.getKey());
                    // A tap on the row opens the payment-options dialog for that key.
                    linkView.setOnClickListener(new OnPaymentClickListener(this, invoiceLink.getKey()));
                    layoutPayments.addView(linkView);
                }

                ButterKnife.bind(bindings, linkView);

                // The amount is passed through the payment_amount_decorator string resource.
                bindings.lblPaymentAmount.setText(getString(R.string.payment_amount_decorator, invoiceLink.getAmount()));
                bindings.lblPaymentConcept.setText(invoiceLink.getConceptLabel());
                bindings.lblServiceDateValue.setText(invoiceLink.getCreationDate());
            }
        }
    }

    @Override public void onPendingInvoiceCancelled(InvoiceLink invoiceLink) {
        if (layoutPayments.getChildCount() > 0) {
            // Only the row tagged with this invoice's key is removed, with a fade. An unknown key,
            // or an empty list, leaves the section as it is.
            View view = layoutPayments.findViewWithTag(invoiceLink.getKey());
            if (view != null) {
                TransitionManager.beginDelayedTransition(layoutPayments, new Fade(Fade.IN));
                view.setVisibility(View.GONE);
                layoutPayments.removeView(view);
            }
        }
    }

    @Override public String getPk() {
        // The parcel patient's key once a patient is set, otherwise the deep-link key; null when
        // neither exists.
        return patient != null ? patient.getKey() : pk;
    }

    /**
     * Without permission, the presenter asks for it with PERMISSION_CAMERA, and
     * onRequestPermissionsResult calls this method again. The target file is handed to the
     * presenter before the camera starts, because the camera result carries no data. If the file
     * cannot be created, the camera is not launched.
     */
    private void openCamera(View v) {
        if (!PermissionsManager.appHasCameraPermission(getApplicationContext())) {
            presenter.requestCameraPermission(PermissionsManager.PERMISSION_CAMERA);
        } else {
            Intent takePhotIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without an app that handles image capture, nothing happens.
            if (takePhotIntent.resolveActivity(getPackageManager()) != null) {
                File imageFile = null;
                try {
                    imageFile = EleonorFileProvider.createImageFile(this);
                    presenter.setPhotoFile(imageFile);
                } catch (IOException ex) {
                    Timber.e(ex, "openCamera: ");
                }
                if (imageFile != null) {
                    // The camera writes to a content URI from the app's file provider, built with
                    // the authority in fileprovider_authority, rather than to a raw file path.
                    Uri uri = EleonorFileProvider.getUriForFile(this, getString(R.string.fileprovider_authority), imageFile);
                    takePhotIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(takePhotIntent, CAMERA_REQUEST);
                }
            }
        }
    }

    /**
     * Without storage permission, the presenter asks for it with PERMISSION_STORAGE, and
     * onRequestPermissionsResult calls this method again.
     */
    private void openGallery(View v) {
        if (!PermissionsManager.appHasStoragePermission(getApplicationContext())) {
            presenter.requestGalleryPermission(PermissionsManager.PERMISSION_STORAGE);
        } else {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (pickPhoto.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(pickPhoto, GALLERY_REQUEST);
            }
        }
    }


    /**
     * A gallery result is first turned into a local file and handed to the presenter. A camera
     * result already wrote to the file set in openCamera. The upload starts for every RESULT_OK
     * unless the gallery image could not be copied.
     * The photo dialog is dismissed whatever the result.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == RESULT_OK) {
            boolean photoReady = true;
            if (requestCode == GALLERY_REQUEST) {
                // The picked image arrives as a URI in the result intent and is resolved to a File
                // before the presenter gets it.
                Uri selectedImageUri = imageReturnedIntent.getData();
                try {
                    File imageFile = EleonorFileProvider.getFileFromUri(getApplication(), selectedImageUri, null);
                    presenter.setPhotoFile(imageFile);
                } catch (IOException e) {
                    Timber.e(e, "onActivityResult: ");
                    photoReady = false;
                }
            }
            if (photoReady) {
                // For the camera, the presenter already received the file in openCamera, so it
                // only needs to start the upload here.
                presenter.beginFileUpload();
            }
        }
        if (dialogImageRef.get() != null && dialogImageRef.get().isShowing()) {
            dialogImageRef.get().dismiss();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After each request the action is retried when the permission is now held; when it is
        // not, a snackbar names the permission that is needed. Other request codes are ignored.
        switch (requestCode) {
            case PermissionsManager.PERMISSION_STORAGE:
                if (PermissionsManager.appHasStoragePermission(getApplicationContext())) {
                    openGallery(null);
                } else {
                    showError(getString(R.string.permissions_storage_required));
                }
                break;

            case PermissionsManager.PERMISSION_CAMERA:
                if (PermissionsManager.appHasCameraPermission(getApplicationContext())) {
                    openCamera(null);
                } else {
                    showError(getResources().getString(R.string.permissions_camera_required));
                }
                break;
        }
    }

    @OnClick(R.id.btn_edit_backround) public void btn_edit_backround() {

        edit_text_background.setEnabled(true);

        // The first press opens the editor: it enables the field, puts the cursor at the end, asks
        // for the keyboard and relabels the button save. The next press sends the text to the
        // presenter under the field name "background", disables the field and hides the keyboard.
        if (editingBackground) {
            // analytics
            analytics.logEvent("EditarAntecedentes");
            presenter.editExpedientPatient("background", edit_text_background.getText().toString());

            btn_edit_backround.setText(getString(R.string.edit));

            edit_text_background.setEnabled(false);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {

            edit_text_background.setEnabled(true);
            edit_text_background.setSelection(edit_text_background.getText().toString().length());
            edit_text_background.requestFocus();

            btn_edit_backround.requestFocus();
            btn_edit_backround.setText(getString(R.string.save));

            focusOnView(edit_text_background);
        }

        // Flipping after both branches makes the presses alternate between open and save.
        editingBackground = !editingBackground;
    }

    @OnClick(R.id.btn_edit_observations) public void btn_edit_observations() {
        if (editingObservations) {

            // analytics
            analytics.logEvent("EditarObservaciones");

            // Saved under the field name "comments". Otherwise the flow matches the background
            // editor, with editingObservations as its toggle.
            presenter.editExpedientPatient("comments", edit_text_observations.getText().toString());

            btn_edit_observations.setText(getString(R.string.edit));

            edit_text_observations.setEnabled(false);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        } else {

            edit_text_observations.setEnabled(true);
            edit_text_observations.setSelection(edit_text_observations.getText().toString().length());
            edit_text_observations.requestFocus();

            btn_edit_observations.setText(getString(R.string.save));

            focusOnView(edit_text_observations);
        }
        editingObservations = !editingObservations;
    }

    private void focusOnView(EditText editText) {
        InputMethodManager inputMethManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethManager != null) {
            // SHOW_IMPLICIT is a request the system may decline, which is why the field asks for
            // focus before this runs.
            inputMethManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Read-only screens return false, so no menu is shown. setEditable(false) calls
        // invalidateOptionsMenu, which makes this run again.
        if (editable) {
            getMenuInflater().inflate(R.menu.menu_detail_patient, menu);

            // Items are removed by role: charts require a pediatrician, send-link requires
            // invoices to be enabled, and a secretary also loses surgery, share, charts and video
            // call. Removing an item that is already gone is harmless.
            if (!presenter.isPediatrician()) {
                menu.removeItem(R.id.action_charts);
            }

            if (!presenter.isInvoiceEnabled()) {
                menu.removeItem(R.id.action_send_link);
            }

            if (presenter.isSecretary()) {
                menu.removeItem(R.id.action_surgery);
                menu.removeItem(R.id.action_shareWithPatient);
                menu.removeItem(R.id.action_charts);
                menu.removeItem(R.id.action_video_call);
            }

            return super.onCreateOptionsMenu(menu);
        }
        return false;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Every destination receives the same patient parcel under the "patient" extra.
            case R.id.action_send_form: {
                Intent intent = new Intent(this, SendFormActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_shareWithPatient: {
                Intent intent = new Intent(this, ShareWithPatientActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_surgery: {
                Intent intent = new Intent(this, ConsultationListActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_files1: {
                Intent intent = new Intent(this, GalleryActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_charts: {
                Intent intent = new Intent(this, ChartsActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_send_link: {
                Intent intent = new Intent(this, InvoiceLinkActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_register_payment: {
                Intent intent = new Intent(this, RegisterPaymentActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_clinic_history: {
                analytics.logEvent("VerHistoriaClinica");
                Intent intent = new Intent(this, ClinicHistoryActivity.class);
                intent.putExtra("patient", patient);
                startActivity(intent);
                return true;
            }
            case R.id.action_video_call:
                Intent intentCall = new Intent(this, VideoLobbyActivity.class);
                intentCall.putExtra("patient", patient);
                startActivity(intentCall);
                return true;

            case android.R.id.home: {
                // The toolbar up arrow behaves like the back button.
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void setEditable(boolean editable) {
        // Only the read-only case changes anything; true leaves the controls as the layout defines
        // them.
        if (!editable) {
            invalidateOptionsMenu();
            change_photo_floating.hide();
            btn_edit_backround.setVisibility(View.GONE);
            btn_edit_observations.setVisibility(View.GONE);
        }
    }

    private void setContactInfo(View _contactLayout, Patient _patient) {
        _patient.getPhoneNumbers();

        // Numbers come from the map keyed by phone type. OFFICE, HOME and MOVIL fill their
        // matching labels and become tappable; other types are skipped, and labels with no number
        // keep their layout text.
        for (String _type : _patient.getMapPhoneNumbers().keySet()) {
            TextView contactPhoneTextView = null;

            switch (_type) {
                case "OFFICE":
                    contactPhoneTextView = _contactLayout.findViewById(R.id.patientContactOffice);
                    break;
                case "HOME":
                    contactPhoneTextView = _contactLayout.findViewById(R.id.patientContactHome);
                    break;
                case "MOVIL":
                    contactPhoneTextView = _contactLayout.findViewById(R.id.patientContactMobile);
                    break;
            }

            //set on click listener to phone numbers text views
            if (contactPhoneTextView != null) {
                contactPhoneTextView.setText(_patient.getMapPhoneNumbers().get(_type));
                contactPhoneTextView.setOnClickListener(new ViewClickHandler(this));
            }
        }

        TextView contactMailTextView = _contactLayout.findViewById(R.id.patientContactMail);

        if (contactMailTextView != null) {
            // The mail label shows "-" when empty and becomes tappable only when emailValidator
            // accepts the address.
            contactMailTextView.setText(!TextUtils.isEmpty(_patient.getMail()) ? _patient.getMail() : "-");
            if (Utils.emailValidator(_patient.getMail())) {
                contactMailTextView.setOnClickListener(new ViewClickHandler(this));
            }
        }
    }

    private void onInvoiceLinkClick(String invoiceLinkKey) {

        // In the dialog the positive button marks the invoice paid and the negative button cancels
        // it, both through the presenter by key.
        PatientDetailActivity.DialogPaymentOptionHandler dialogPaymentOptionHandler = new PatientDetailActivity.DialogPaymentOptionHandler(presenter, invoiceLinkKey);

        new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                .setTitle(R.string.payment_options)
                .setMessage(R.string.select_an_option)
                .setPositiveButton(R.string.mark_as_paid, dialogPaymentOptionHandler)
                .setNegativeButton(R.string.cancel_payment, dialogPaymentOptionHandler)
                .show();
    }

    /**
     * Holder for the three labels of one payment row, filled by ButterKnife.bind in
     * showPendingInvoices and reused across rows.
     */
    static class ItemPaymentPendingBindings {
        @BindView(R.id.lbl_payment_amount)
        TextView lblPaymentAmount;

        @BindView(R.id.lbl_payment_concept)
        TextView lblPaymentConcept;

        @BindView(R.id.lbl_service_date_value)
        TextView lblServiceDateValue;
    }

    /**
     * Holds the activity weakly, so a row's listener does not keep a closed screen alive; a click
     * after the activity is gone does nothing.
     */
    static class OnPaymentClickListener implements View.OnClickListener {

        final WeakReference<PatientDetailActivity> mActivityRef;
        final String key;

        OnPaymentClickListener(PatientDetailActivity activity, String key) {
            this.mActivityRef = new WeakReference<>(activity);
            this.key = key;
        }

        @Override public void onClick(View v) {
            if (mActivityRef.get() != null) {
                mActivityRef.get().onInvoiceLinkClick(key);
            }
        }
    }

    /**
     * Maps the two dialog buttons to presenter calls for one invoice key; any other button value
     * does nothing.
     */
    static class DialogPaymentOptionHandler implements DialogInterface.OnClickListener {

        final PatientDetailPresenter mPresenter;
        final String key;

        DialogPaymentOptionHandler(PatientDetailPresenter presenter, String paymentKey) {
            mPresenter = presenter;
            key = paymentKey;
        }

        @Override public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    mPresenter.setPendinInvoiceAsPayed(key);
                    break;

                case AlertDialog.BUTTON_NEGATIVE:
                    mPresenter.cancelPendingInvoice(key);
                    break;
            }
        }
    }

    /**
     * Builds disabled TextInputLayouts, so pregnancy values read as labelled fields that cannot be
     * edited.
     */
    static class TextInputLayoutFactory {
        static final int PADDING_START = 8;
        static final int PADDING_END = 8;

        static TextInputLayout getTextInputLayout(Context context, @StringRes int resHint, String text) {
            TextInputEditText textInputEditText = new TextInputEditText(context);
            textInputEditText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textInputEditText.setTextColor(context.getResources().getColor(R.color.black));
            textInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textInputEditText.setText(text);
            textInputEditText.setEnabled(false);

            TextInputLayout textInputLayout = new TextInputLayout(context);
            textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The 8 dp padding is converted to pixels and used on both sides; at density 2.0 that
            // is 16 px.
            int dimensionsDP = (int) (context.getResources().getDisplayMetrics().density * PADDING_START);
            textInputLayout.setPadding(dimensionsDP, 0, dimensionsDP, 0);
            textInputLayout.setHint(context.getResources().getString(resHint));
            textInputLayout.addView(textInputEditText);
            return textInputLayout;
        }
    }

    /**
     * Routes clicks by view id: the photo-dialog buttons open the gallery or camera, and the
     * contact labels open a confirm dialog. The label's trimmed text is what gets dialled or
     * mailed.
     */
    private static class ViewClickHandler implements View.OnClickListener {

        final WeakReference<PatientDetailActivity> activityRef;

        ViewClickHandler(PatientDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            if (activityRef != null && activityRef.get() != null)
                switch (v.getId()) {
                    case R.id.btn_galery:
                        activityRef.get().openGallery(v);
                        break;
                    case R.id.btn_watch_image:
                        activityRef.get().openCamera(v);
                        break;
                    case R.id.patientContactHome:
                    case R.id.patientContactMobile:
                    case R.id.patientContactOffice:

                        new AlertDialog.Builder(activityRef.get(), R.style.DefaultAlertDialog)
                                .setTitle(R.string.expedient_dialog_title_call_patient)
                                .setPositiveButton(R.string.yes, new DialogConfirmCallHandler(((TextView) v).getText().toString().trim(), activityRef.get().analytics))
                                .setNegativeButton(R.string.calcel, null)
                                .show();

                        break;
                    case R.id.patientContactMail:

                        new AlertDialog.Builder(activityRef.get(), R.style.DefaultAlertDialog)
                                .setTitle(R.string.send_email_to_patient)
                                .setPositiveButton(R.string.yes, new DialogConfirmMailHandler(((TextView) v).getText().toString().trim(), activityRef.get().analytics))
                                .setNegativeButton(R.string.calcel, null)
                                .show();
                        break;
                }
        }
    }

    private static class DialogConfirmCallHandler implements DialogInterface.OnClickListener {

        final String phoneNumber;
        final AppAnalytics analytics;

        DialogConfirmCallHandler(String phoneNumber, AppAnalytics analytics) {
            this.phoneNumber = phoneNumber;
            this.analytics = analytics;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. The analytics event is logged only when a dialer exists.
                if (dialIntent.resolveActivity(alertDialog.getContext().getPackageManager()) != null) {
                    dialIntent.setData(Uri.parse("tel:" + phoneNumber));
                    alertDialog.getContext().startActivity(dialIntent);
                    analytics.logEvent(new AppEvent("LlamarPaciente")
                            .putCustomAttribute("origen", "expediente"));
                }
            }
        }
    }

    private static class DialogConfirmMailHandler implements DialogInterface.OnClickListener {

        private final String mail;
        private final AppAnalytics analytics;

        private DialogConfirmMailHandler(String mail, AppAnalytics analytics) {
            this.mail = mail;
            this.analytics = analytics;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                // The mailto URI carries the address from the label. Without an app that handles
                // it, nothing happens.
                sendIntent.setData(Uri.parse("mailto:" + mail));

                if (sendIntent.resolveActivity(alertDialog.getContext().getPackageManager()) != null) {
                    alertDialog.getContext().startActivity(sendIntent);
                }
            }
        }
    }

    /**
     * Runs once: after scrolling it clears its reference, so any later run does nothing.
     */
    private static class ScrollHandler implements Runnable {

        final WeakReference<ScrollView> scrollViewRef;

        ScrollHandler(ScrollView scrollView) {
            scrollViewRef = new WeakReference<>(scrollView);
        }

        @Override
        public void run() {
            if (scrollViewRef != null && scrollViewRef.get() != null) {
                scrollViewRef.get().scrollTo(0, 300);
                scrollViewRef.clear();
            }
        }
    }

    private static class ScrollChangedListener implements View.OnScrollChangeListener {

        final WeakReference<FloatingActionButton> fabRef;

        ScrollChangedListener(FloatingActionButton floatingActionButton) {
            fabRef = new WeakReference<>(floatingActionButton);
        }

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (fabRef != null && fabRef.get() != null) {
                // The photo button is shown while the scroll is within 20 px of the top and hidden
                // once it goes further down.
                if (scrollY <= 20) {
                    fabRef.get().show();
                } else {
                    fabRef.get().hide();
                }
            }
        }
    }
}
