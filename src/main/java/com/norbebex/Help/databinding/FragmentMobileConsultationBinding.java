/*
 * Wraps the views of the fragment_mobile_consultation layout in typed final fields, so callers
 * reach them without their own id lookups. Control enters through either inflate overload, and
 * both end in bind. For each required id, bind searches under the root, and only when every search
 * has succeeded does it call the private constructor, which stores the references once. If a
 * search comes back null, bind throws a NullPointerException naming that id, so none of the
 * looked-up fields of a returned binding is null. An instance keeps no other state and does no
 * work after construction, so later reads are plain field accesses.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

/**
 * Holds one reference per id-bearing view of the layout, plus the root. Instances come only from
 * bind, because the constructor is private. The fields are final, so a binding keeps pointing at
 * the same view objects for its whole life, even if a caller later removes them from the
 * hierarchy. While the binding is reachable, that view tree stays reachable too.
 */
public final class FragmentMobileConsultationBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as rootLayout, because bind passes the one
     * rootView, cast to NestedScrollView, into both constructor slots.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnPreviewPrescription;

    /**
     * The binding only locates this RecyclerView and sets no adapter or layout manager on it. It
     * shows no items until a caller supplies both.
     */
    @NonNull
    public final RecyclerView gridPhotos;

    /**
     * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to
     * the views it references in the layout, so changing it shows or hides that whole set at once.
     */
    @NonNull
    public final Group groupShare;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextInputEditText inputAditionalIndications;

    @NonNull
    public final TextInputEditText inputAnalysisDescription;

    @NonNull
    public final TextInputEditText inputConsultationDate;

    @NonNull
    public final TextInputEditText inputConsultationNote;

    @NonNull
    public final TextInputEditText inputCustomNotes;

    @NonNull
    public final TextInputEditText inputLabInterpretation;

    @NonNull
    public final TextInputEditText inputPatientMail;

    @NonNull
    public final TextInputEditText inputPhysicalExpDesc;

    @NonNull
    public final TextInputEditText inputPrescriptionTemplate;

    /**
     * TextInputLayout is the Material wrapper that shows hint, error and helper text around an
     * edit field. These are separate references from the input fields, and this class does not
     * pair any layout with an input.
     */
    @NonNull
    public final TextInputLayout layoutAdditionalIndications;

    @NonNull
    public final TextInputLayout layoutAnalysisDescription;

    /**
     * Typed as LinearLayout, not Button, so any click handling for this control is attached to the
     * whole container.
     */
    @NonNull
    public final LinearLayout layoutBtnAddDiagnostic;

    @NonNull
    public final LinearLayout layoutBtnAddFile;

    @NonNull
    public final LinearLayout layoutBtnAddLaboratory;

    @NonNull
    public final LinearLayout layoutBtnAddTreatment;

    @NonNull
    public final TextInputLayout layoutConsultationDate;

    @NonNull
    public final TextInputLayout layoutConsultationNote;

    @NonNull
    public final TextInputLayout layoutCustomNotes;

    @NonNull
    public final LinearLayout layoutDiagnosticsHolder;

    @NonNull
    public final TextInputLayout layoutLabInterpretation;

    @NonNull
    public final LinearLayout layoutLaboratoriesHolder;

    /**
     * Declared as android.widget.GridLayout. The element with id layout_measures_holder must
     * inflate to that class, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final GridLayout layoutMeasuresHolder;

    @NonNull
    public final TextInputLayout layoutPatientMail;

    @NonNull
    public final TextInputLayout layoutPhysicalExpDesc;

    @NonNull
    public final TextInputLayout layoutPrescriptionTemplate;

    @NonNull
    public final LinearLayout layoutTreatmentsHolder;

    @NonNull
    public final ConstraintLayout layoutWrapper;

    @NonNull
    public final TextView lblAditionalIndications;

    @NonNull
    public final TextView lblConsultationInfo;

    @NonNull
    public final TextView lblLabInterpretation;

    @NonNull
    public final TextView lblLastConsultationDiagnostic;

    @NonNull
    public final TextView lblOther;

    @NonNull
    public final TextView lblPhotos;

    @NonNull
    public final TextView lblPhysicalExploration;

    @NonNull
    public final TextView lblShareLink;

    @NonNull
    public final TextView lblShareLinkDescription;

    @NonNull
    public final TextView lblTreatment;

    /**
     * A plain EditText, unlike the TextInputEditText fields. This class does not tie it to the
     * separate roomInputtext field.
     */
    @NonNull
    public final EditText roomEditText;

    @NonNull
    public final LinearLayout roomFrame;

    @NonNull
    public final TextInputLayout roomInputtext;

    @NonNull
    public final TextView roomText;

    /**
     * Not found by id. bind casts the root itself into this field, so rootLayout and getRoot()
     * return the same object in every instance.
     */
    @NonNull
    public final NestedScrollView rootLayout;

    @NonNull
    public final SwitchCompat switchShareLink;

    /**
     * Takes every view in field-declaration order, and bind calls it positionally. Many parameters
     * share a type, so the compiler cannot catch a swap. For example, exchanging two of the nine
     * TextInputEditText arguments in bind still compiles, but leaves inputConsultationDate
     * pointing at a different input.
     */
    private FragmentMobileConsultationBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnPreviewPrescription, @NonNull RecyclerView gridPhotos,
            @NonNull Group groupShare, @NonNull ImageView imageView7,
            @NonNull TextInputEditText inputAditionalIndications,
            @NonNull TextInputEditText inputAnalysisDescription,
            @NonNull TextInputEditText inputConsultationDate,
            @NonNull TextInputEditText inputConsultationNote,
            @NonNull TextInputEditText inputCustomNotes,
            @NonNull TextInputEditText inputLabInterpretation,
            @NonNull TextInputEditText inputPatientMail,
            @NonNull TextInputEditText inputPhysicalExpDesc,
            @NonNull TextInputEditText inputPrescriptionTemplate,
            @NonNull TextInputLayout layoutAdditionalIndications,
            @NonNull TextInputLayout layoutAnalysisDescription,
            @NonNull LinearLayout layoutBtnAddDiagnostic, @NonNull LinearLayout layoutBtnAddFile,
            @NonNull LinearLayout layoutBtnAddLaboratory,
            @NonNull LinearLayout layoutBtnAddTreatment,
            @NonNull TextInputLayout layoutConsultationDate,
            @NonNull TextInputLayout layoutConsultationNote,
            @NonNull TextInputLayout layoutCustomNotes,
            @NonNull LinearLayout layoutDiagnosticsHolder,
            @NonNull TextInputLayout layoutLabInterpretation,
            @NonNull LinearLayout layoutLaboratoriesHolder,
            @NonNull GridLayout layoutMeasuresHolder, @NonNull TextInputLayout layoutPatientMail,
            @NonNull TextInputLayout layoutPhysicalExpDesc,
            @NonNull TextInputLayout layoutPrescriptionTemplate,
            @NonNull LinearLayout layoutTreatmentsHolder,
            @NonNull ConstraintLayout layoutWrapper,
            @NonNull TextView lblAditionalIndications, @NonNull TextView lblConsultationInfo,
            @NonNull TextView lblLabInterpretation,
            @NonNull TextView lblLastConsultationDiagnostic, @NonNull TextView lblOther,
            @NonNull TextView lblPhotos, @NonNull TextView lblPhysicalExploration,
            @NonNull TextView lblShareLink, @NonNull TextView lblShareLinkDescription,
            @NonNull TextView lblTreatment, @NonNull EditText roomEditText,
            @NonNull LinearLayout roomFrame, @NonNull TextInputLayout roomInputtext,
            @NonNull TextView roomText, @NonNull NestedScrollView rootLayout,
            @NonNull SwitchCompat switchShareLink) {
        // Only stores references, without checking them for null or touching the views. The
        // non-null guarantee therefore rests entirely on bind having checked each view first.
        this.rootView = rootView;
        this.btnPreviewPrescription = btnPreviewPrescription;
        this.gridPhotos = gridPhotos;
        this.groupShare = groupShare;
        this.imageView7 = imageView7;
        this.inputAditionalIndications = inputAditionalIndications;
        this.inputAnalysisDescription = inputAnalysisDescription;
        this.inputConsultationDate = inputConsultationDate;
        this.inputConsultationNote = inputConsultationNote;
        this.inputCustomNotes = inputCustomNotes;
        this.inputLabInterpretation = inputLabInterpretation;
        this.inputPatientMail = inputPatientMail;
        this.inputPhysicalExpDesc = inputPhysicalExpDesc;
        this.inputPrescriptionTemplate = inputPrescriptionTemplate;
        this.layoutAdditionalIndications = layoutAdditionalIndications;
        this.layoutAnalysisDescription = layoutAnalysisDescription;
        this.layoutBtnAddDiagnostic = layoutBtnAddDiagnostic;
        this.layoutBtnAddFile = layoutBtnAddFile;
        this.layoutBtnAddLaboratory = layoutBtnAddLaboratory;
        this.layoutBtnAddTreatment = layoutBtnAddTreatment;
        this.layoutConsultationDate = layoutConsultationDate;
        this.layoutConsultationNote = layoutConsultationNote;
        this.layoutCustomNotes = layoutCustomNotes;
        this.layoutDiagnosticsHolder = layoutDiagnosticsHolder;
        this.layoutLabInterpretation = layoutLabInterpretation;
        this.layoutLaboratoriesHolder = layoutLaboratoriesHolder;
        this.layoutMeasuresHolder = layoutMeasuresHolder;
        this.layoutPatientMail = layoutPatientMail;
        this.layoutPhysicalExpDesc = layoutPhysicalExpDesc;
        this.layoutPrescriptionTemplate = layoutPrescriptionTemplate;
        this.layoutTreatmentsHolder = layoutTreatmentsHolder;
        this.layoutWrapper = layoutWrapper;
        this.lblAditionalIndications = lblAditionalIndications;
        this.lblConsultationInfo = lblConsultationInfo;
        this.lblLabInterpretation = lblLabInterpretation;
        this.lblLastConsultationDiagnostic = lblLastConsultationDiagnostic;
        this.lblOther = lblOther;
        this.lblPhotos = lblPhotos;
        this.lblPhysicalExploration = lblPhysicalExploration;
        this.lblShareLink = lblShareLink;
        this.lblShareLinkDescription = lblShareLinkDescription;
        this.lblTreatment = lblTreatment;
        this.roomEditText = roomEditText;
        this.roomFrame = roomFrame;
        this.roomInputtext = roomInputtext;
        this.roomText = roomText;
        this.rootLayout = rootLayout;
        this.switchShareLink = switchShareLink;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. With no parent, LayoutInflater builds no
     * LayoutParams for the root, so the root's layout_ attributes from the XML are dropped. The
     * view then takes whatever params the container assigns when the caller adds it.
     */
    @NonNull
    public static FragmentMobileConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so that the root gets LayoutParams of the parent's type;
     * attachment happens separately. When attachToParent is true, parent must be non-null, or
     * parent.addView throws NullPointerException before any binding exists.
     */
    @NonNull
    public static FragmentMobileConsultationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
        // instead of the new root, and bind would then search parent and try to cast it to
        // NestedScrollView.
        View root = inflater.inflate(R.layout.fragment_mobile_consultation, parent, false);
        if (attachToParent) {
            // addView runs before bind. If bind then throws because a view is absent, the new root
            // stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fills the constructor's arguments by searching rootView for each required id in a fixed
     * order. ViewBindings.findChildViewById is generic, so the assignment to each typed local
     * casts the result. A view with the right id but a different class therefore throws
     * ClassCastException, not the missing-view exception below. rootView must also be a
     * NestedScrollView, since it is cast to one further down.
     */
    @NonNull
    public static FragmentMobileConsultationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block ends either in the return at its bottom or in a break that skips that
        // return and reaches the throw. Checks run in declaration order, so if both grid_photos
        // and lbl_other are absent, the exception names grid_photos and says nothing about
        // lbl_other.
        missingId: {
            // id is set before the search, not after, so that a break on the following check
            // carries this id out of the block.
            id = R.id.btn_preview_prescription;
            Button btnPreviewPrescription = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviewPrescription == null) {
                break missingId;
            }

            id = R.id.grid_photos;
            RecyclerView gridPhotos = ViewBindings.findChildViewById(rootView, id);
            if (gridPhotos == null) {
                break missingId;
            }

            id = R.id.group_share;
            // A Group is found like any other child. The views it references are resolved by
            // ConstraintLayout when it lays out, not here.
            Group groupShare = ViewBindings.findChildViewById(rootView, id);
            if (groupShare == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.input_aditional_indications;
            TextInputEditText inputAditionalIndications = ViewBindings.findChildViewById(rootView, id);
            if (inputAditionalIndications == null) {
                break missingId;
            }

            id = R.id.input_analysis_description;
            TextInputEditText inputAnalysisDescription = ViewBindings.findChildViewById(rootView, id);
            if (inputAnalysisDescription == null) {
                break missingId;
            }

            id = R.id.input_consultation_date;
            TextInputEditText inputConsultationDate = ViewBindings.findChildViewById(rootView, id);
            if (inputConsultationDate == null) {
                break missingId;
            }

            id = R.id.input_consultation_note;
            TextInputEditText inputConsultationNote = ViewBindings.findChildViewById(rootView, id);
            if (inputConsultationNote == null) {
                break missingId;
            }

            id = R.id.input_custom_notes;
            TextInputEditText inputCustomNotes = ViewBindings.findChildViewById(rootView, id);
            if (inputCustomNotes == null) {
                break missingId;
            }

            id = R.id.input_lab_interpretation;
            TextInputEditText inputLabInterpretation = ViewBindings.findChildViewById(rootView, id);
            if (inputLabInterpretation == null) {
                break missingId;
            }

            id = R.id.input_patient_mail;
            TextInputEditText inputPatientMail = ViewBindings.findChildViewById(rootView, id);
            if (inputPatientMail == null) {
                break missingId;
            }

            id = R.id.input_physical_exp_desc;
            TextInputEditText inputPhysicalExpDesc = ViewBindings.findChildViewById(rootView, id);
            if (inputPhysicalExpDesc == null) {
                break missingId;
            }

            id = R.id.input_prescription_template;
            TextInputEditText inputPrescriptionTemplate = ViewBindings.findChildViewById(rootView, id);
            if (inputPrescriptionTemplate == null) {
                break missingId;
            }

            id = R.id.layout_additional_indications;
            TextInputLayout layoutAdditionalIndications = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdditionalIndications == null) {
                break missingId;
            }

            id = R.id.layout_analysis_description;
            TextInputLayout layoutAnalysisDescription = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnalysisDescription == null) {
                break missingId;
            }

            id = R.id.layout_btn_add_diagnostic;
            LinearLayout layoutBtnAddDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnAddDiagnostic == null) {
                break missingId;
            }

            id = R.id.layout_btn_add_file;
            LinearLayout layoutBtnAddFile = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnAddFile == null) {
                break missingId;
            }

            id = R.id.layout_btn_add_laboratory;
            LinearLayout layoutBtnAddLaboratory = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnAddLaboratory == null) {
                break missingId;
            }

            id = R.id.layout_btn_add_treatment;
            LinearLayout layoutBtnAddTreatment = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnAddTreatment == null) {
                break missingId;
            }

            id = R.id.layout_consultation_date;
            TextInputLayout layoutConsultationDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutConsultationDate == null) {
                break missingId;
            }

            id = R.id.layout_consultation_note;
            TextInputLayout layoutConsultationNote = ViewBindings.findChildViewById(rootView, id);
            if (layoutConsultationNote == null) {
                break missingId;
            }

            id = R.id.layout_custom_notes;
            TextInputLayout layoutCustomNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomNotes == null) {
                break missingId;
            }

            id = R.id.layout_diagnostics_holder;
            LinearLayout layoutDiagnosticsHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiagnosticsHolder == null) {
                break missingId;
            }

            id = R.id.layout_lab_interpretation;
            TextInputLayout layoutLabInterpretation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLabInterpretation == null) {
                break missingId;
            }

            id = R.id.layout_laboratories_holder;
            LinearLayout layoutLaboratoriesHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutLaboratoriesHolder == null) {
                break missingId;
            }

            id = R.id.layout_measures_holder;
            GridLayout layoutMeasuresHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutMeasuresHolder == null) {
                break missingId;
            }

            id = R.id.layout_patient_mail;
            TextInputLayout layoutPatientMail = ViewBindings.findChildViewById(rootView, id);
            if (layoutPatientMail == null) {
                break missingId;
            }

            id = R.id.layout_physical_exp_desc;
            TextInputLayout layoutPhysicalExpDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhysicalExpDesc == null) {
                break missingId;
            }

            id = R.id.layout_prescription_template;
            TextInputLayout layoutPrescriptionTemplate = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrescriptionTemplate == null) {
                break missingId;
            }

            id = R.id.layout_treatments_holder;
            LinearLayout layoutTreatmentsHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutTreatmentsHolder == null) {
                break missingId;
            }

            id = R.id.layout_wrapper;
            ConstraintLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
            if (layoutWrapper == null) {
                break missingId;
            }

            id = R.id.lbl_aditional_indications;
            TextView lblAditionalIndications = ViewBindings.findChildViewById(rootView, id);
            if (lblAditionalIndications == null) {
                break missingId;
            }

            id = R.id.lbl_consultation_info;
            TextView lblConsultationInfo = ViewBindings.findChildViewById(rootView, id);
            if (lblConsultationInfo == null) {
                break missingId;
            }

            id = R.id.lbl_lab_interpretation;
            TextView lblLabInterpretation = ViewBindings.findChildViewById(rootView, id);
            if (lblLabInterpretation == null) {
                break missingId;
            }

            id = R.id.lbl_last_consultation_diagnostic;
            TextView lblLastConsultationDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (lblLastConsultationDiagnostic == null) {
                break missingId;
            }

            id = R.id.lbl_other;
            TextView lblOther = ViewBindings.findChildViewById(rootView, id);
            if (lblOther == null) {
                break missingId;
            }

            id = R.id.lbl_photos;
            TextView lblPhotos = ViewBindings.findChildViewById(rootView, id);
            if (lblPhotos == null) {
                break missingId;
            }

            id = R.id.lbl_physical_exploration;
            TextView lblPhysicalExploration = ViewBindings.findChildViewById(rootView, id);
            if (lblPhysicalExploration == null) {
                break missingId;
            }

            id = R.id.lbl_share_link;
            TextView lblShareLink = ViewBindings.findChildViewById(rootView, id);
            if (lblShareLink == null) {
                break missingId;
            }

            id = R.id.lbl_share_link_description;
            TextView lblShareLinkDescription = ViewBindings.findChildViewById(rootView, id);
            if (lblShareLinkDescription == null) {
                break missingId;
            }

            id = R.id.lbl_treatment;
            TextView lblTreatment = ViewBindings.findChildViewById(rootView, id);
            if (lblTreatment == null) {
                break missingId;
            }

            id = R.id.roomEditText;
            EditText roomEditText = ViewBindings.findChildViewById(rootView, id);
            if (roomEditText == null) {
                break missingId;
            }

            id = R.id.roomFrame;
            LinearLayout roomFrame = ViewBindings.findChildViewById(rootView, id);
            if (roomFrame == null) {
                break missingId;
            }

            id = R.id.room_inputtext;
            TextInputLayout roomInputtext = ViewBindings.findChildViewById(rootView, id);
            if (roomInputtext == null) {
                break missingId;
            }

            id = R.id.roomText;
            TextView roomText = ViewBindings.findChildViewById(rootView, id);
            if (roomText == null) {
                break missingId;
            }

            // Cast rather than searched for, because findChildViewById looks only at descendants
            // of rootView, never at rootView itself. The cast runs only after every earlier search
            // has succeeded. A root of another type throws ClassCastException here, even if
            // switch_share_link is also absent.
            NestedScrollView rootLayout = (NestedScrollView) rootView;

            // The last search, after the cast, matching the field order, which is alphabetical.
            // Moving it changes only which error wins when the root has the wrong type and this
            // view is also missing.
            id = R.id.switch_share_link;
            SwitchCompat switchShareLink = ViewBindings.findChildViewById(rootView, id);
            if (switchShareLink == null) {
                break missingId;
            }

            // Passes the root twice: once as rootView and once through rootLayout, both the same
            // object. The arguments must keep the constructor's parameter order, which the
            // compiler checks only by type.
            return new FragmentMobileConsultationBinding((NestedScrollView) rootView,
                    btnPreviewPrescription, gridPhotos, groupShare, imageView7,
                    inputAditionalIndications, inputAnalysisDescription, inputConsultationDate,
                    inputConsultationNote, inputCustomNotes, inputLabInterpretation,
                    inputPatientMail, inputPhysicalExpDesc, inputPrescriptionTemplate,
                    layoutAdditionalIndications, layoutAnalysisDescription, layoutBtnAddDiagnostic,
                    layoutBtnAddFile, layoutBtnAddLaboratory, layoutBtnAddTreatment,
                    layoutConsultationDate, layoutConsultationNote, layoutCustomNotes,
                    layoutDiagnosticsHolder, layoutLabInterpretation, layoutLaboratoriesHolder,
                    layoutMeasuresHolder, layoutPatientMail, layoutPhysicalExpDesc,
                    layoutPrescriptionTemplate, layoutTreatmentsHolder, layoutWrapper,
                    lblAditionalIndications, lblConsultationInfo, lblLabInterpretation,
                    lblLastConsultationDiagnostic, lblOther, lblPhotos, lblPhysicalExploration,
                    lblShareLink, lblShareLinkDescription, lblTreatment, roomEditText, roomFrame,
                    roomInputtext, roomText, rootLayout, switchShareLink);
        }
        // id always holds an R.id constant here, so the name resolves. For example, a missing
        // grid_photos gives "com.norbebex.Help:id/grid_photos", in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view is reported as NullPointerException, so that is the
        // type a caller must catch to handle it. The text is the fixed prefix joined with
        // String.concat to the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
