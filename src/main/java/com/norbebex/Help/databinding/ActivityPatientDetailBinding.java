/*
 * Gives typed access to the views of the patient-detail layout, with a RelativeLayout as its root.
 * Either inflate method builds the view tree from R.layout.activity_patient_detail and hands its
 * root to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only when all of them were found; otherwise it throws, naming the first id that is
 * missing. The instance then holds final references to those views and adds no state of its own,
 * so each field points into the same hierarchy that getRoot returns.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class ActivityPatientDetailBinding implements ViewBinding {
    /**
     * Private because getRoot is the accessor that ViewBinding requires. bind casts the view it
     * receives to RelativeLayout, so this type must match the layout's top element.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once in the constructor. bind constructs only after each
     * of its lookups has returned a view, so none of these fields holds null once a binding
     * exists.
     */
    @NonNull
    public final TextView birthdate;

    @NonNull
    public final Button btnEditBackround;

    @NonNull
    public final Button btnEditObservations;

    /**
     * Typed as the Material FloatingActionButton, so the view at change_photo_floating must be
     * that class or a subclass. Otherwise bind fails with a ClassCastException at its assignment
     * rather than with the missing-view error.
     */
    @NonNull
    public final FloatingActionButton changePhotoFloating;

    @NonNull
    public final TextView divAllergy;

    @NonNull
    public final TextView divDiagnostic;

    @NonNull
    public final TextView divNotes;

    @NonNull
    public final TextView divPatientContactHeader;

    @NonNull
    public final TextView divPregnancy;

    @NonNull
    public final TextView divTreatment;

    @NonNull
    public final EditText editTextBackground;

    @NonNull
    public final EditText editTextObservations;

    @NonNull
    public final TextView labelAge;

    @NonNull
    public final TextView labelConsultation;

    @NonNull
    public final TextView labelWeight;

    @NonNull
    public final TextView lastConsulting;

    @NonNull
    public final LinearLayout layoutExpedientDetails;

    @NonNull
    public final LinearLayout layoutPayments;

    @NonNull
    public final LinearLayout layoutPhoto;

    @NonNull
    public final LinearLayout layoutPregnancyInfo;

    @NonNull
    public final TextView lblIconAntecedentes;

    @NonNull
    public final TextView lblIconObservations;

    @NonNull
    public final TextView namePatient;

    /**
     * Held as a plain View, so a widget of any class placed at observations_divider binds here;
     * relatedDivider below is typed the same way.
     */
    @NonNull
    public final View observationsDivider;

    @NonNull
    public final LinearLayout patientContactLinearLayout;

    @NonNull
    public final TextView pesoPatient;

    @NonNull
    public final ImageView photoPatient;

    @NonNull
    public final View relatedDivider;

    @NonNull
    public final ScrollView scrollPatient;

    @NonNull
    public final TextView txtAllergy;

    @NonNull
    public final TextView txtDiagnostic;

    @NonNull
    public final TextView txtTreatment;

    @NonNull
    public final TextView yearsPatient;

    /**
     * Private, so within this class bind is the only way to create an instance. bind passes every
     * view already checked for null, in the same order as the field declarations.
     */
    private ActivityPatientDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView birthdate,
            @NonNull Button btnEditBackround, @NonNull Button btnEditObservations,
            @NonNull FloatingActionButton changePhotoFloating, @NonNull TextView divAllergy,
            @NonNull TextView divDiagnostic, @NonNull TextView divNotes,
            @NonNull TextView divPatientContactHeader, @NonNull TextView divPregnancy,
            @NonNull TextView divTreatment, @NonNull EditText editTextBackground,
            @NonNull EditText editTextObservations, @NonNull TextView labelAge,
            @NonNull TextView labelConsultation, @NonNull TextView labelWeight,
            @NonNull TextView lastConsulting, @NonNull LinearLayout layoutExpedientDetails,
            @NonNull LinearLayout layoutPayments, @NonNull LinearLayout layoutPhoto,
            @NonNull LinearLayout layoutPregnancyInfo, @NonNull TextView lblIconAntecedentes,
            @NonNull TextView lblIconObservations, @NonNull TextView namePatient,
            @NonNull View observationsDivider, @NonNull LinearLayout patientContactLinearLayout,
            @NonNull TextView pesoPatient, @NonNull ImageView photoPatient,
            @NonNull View relatedDivider, @NonNull ScrollView scrollPatient,
            @NonNull TextView txtAllergy, @NonNull TextView txtDiagnostic,
            @NonNull TextView txtTreatment, @NonNull TextView yearsPatient) {
        // Stores references only; no view is copied or changed here.
        this.rootView = rootView;
        this.birthdate = birthdate;
        this.btnEditBackround = btnEditBackround;
        this.btnEditObservations = btnEditObservations;
        this.changePhotoFloating = changePhotoFloating;
        this.divAllergy = divAllergy;
        this.divDiagnostic = divDiagnostic;
        this.divNotes = divNotes;
        this.divPatientContactHeader = divPatientContactHeader;
        this.divPregnancy = divPregnancy;
        this.divTreatment = divTreatment;
        this.editTextBackground = editTextBackground;
        this.editTextObservations = editTextObservations;
        this.labelAge = labelAge;
        this.labelConsultation = labelConsultation;
        this.labelWeight = labelWeight;
        this.lastConsulting = lastConsulting;
        this.layoutExpedientDetails = layoutExpedientDetails;
        this.layoutPayments = layoutPayments;
        this.layoutPhoto = layoutPhoto;
        this.layoutPregnancyInfo = layoutPregnancyInfo;
        this.lblIconAntecedentes = lblIconAntecedentes;
        this.lblIconObservations = lblIconObservations;
        this.namePatient = namePatient;
        this.observationsDivider = observationsDivider;
        this.patientContactLinearLayout = patientContactLinearLayout;
        this.pesoPatient = pesoPatient;
        this.photoPatient = photoPatient;
        this.relatedDivider = relatedDivider;
        this.scrollPatient = scrollPatient;
        this.txtAllergy = txtAllergy;
        this.txtDiagnostic = txtDiagnostic;
        this.txtTreatment = txtTreatment;
        this.yearsPatient = yearsPatient;
    }

    /**
     * Returns the same object bind received, declared as RelativeLayout so callers can use
     * layout-specific methods without casting it again.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's layout params are
     * resolved without a parent ViewGroup.
     */
    @NonNull
    public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so the inflater uses parent only to build
     * layout params; attaching, when requested, is done by the explicit addView below. With
     * attachToParent true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind needs to cast and search.
        View root = inflater.inflate(R.layout.activity_patient_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups and the missing-view check all happen in bind, so a tree inflated here and
        // one inflated elsewhere are checked the same way.
        return bind(root);
    }

    /**
     * Searches under rootView for each required id in the order below and builds the binding only
     * if all are found. If several are missing, only the first in this order is reported, and the
     * views already found are discarded.
     */
    @NonNull
    public static ActivityPatientDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block is left either by the return at its end or by a break. Reaching the
        // code after it therefore always means a lookup failed, with id holding that lookup's
        // resource id.
        missingId: {
            // Each id is assigned before its lookup so that a break leaves it naming the view just
            // searched for. For example, if div_allergy is absent, id equals R.id.div_allergy when
            // the block exits, and the exception names that entry.
            id = R.id.birthdate;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view of another class at this id throws ClassCastException instead of
            // reaching the null check.
            TextView birthdate = ViewBindings.findChildViewById(rootView, id);
            if (birthdate == null) {
                break missingId;
            }

            id = R.id.btn_edit_backround;
            Button btnEditBackround = ViewBindings.findChildViewById(rootView, id);
            if (btnEditBackround == null) {
                break missingId;
            }

            id = R.id.btn_edit_observations;
            Button btnEditObservations = ViewBindings.findChildViewById(rootView, id);
            if (btnEditObservations == null) {
                break missingId;
            }

            id = R.id.change_photo_floating;
            FloatingActionButton changePhotoFloating = ViewBindings.findChildViewById(rootView, id);
            if (changePhotoFloating == null) {
                break missingId;
            }

            id = R.id.div_allergy;
            TextView divAllergy = ViewBindings.findChildViewById(rootView, id);
            if (divAllergy == null) {
                break missingId;
            }

            id = R.id.div_diagnostic;
            TextView divDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (divDiagnostic == null) {
                break missingId;
            }

            id = R.id.div_notes;
            TextView divNotes = ViewBindings.findChildViewById(rootView, id);
            if (divNotes == null) {
                break missingId;
            }

            id = R.id.div_patient_contact_header;
            TextView divPatientContactHeader = ViewBindings.findChildViewById(rootView, id);
            if (divPatientContactHeader == null) {
                break missingId;
            }

            id = R.id.div_pregnancy;
            TextView divPregnancy = ViewBindings.findChildViewById(rootView, id);
            if (divPregnancy == null) {
                break missingId;
            }

            id = R.id.div_treatment;
            TextView divTreatment = ViewBindings.findChildViewById(rootView, id);
            if (divTreatment == null) {
                break missingId;
            }

            id = R.id.edit_text_background;
            EditText editTextBackground = ViewBindings.findChildViewById(rootView, id);
            if (editTextBackground == null) {
                break missingId;
            }

            id = R.id.edit_text_observations;
            EditText editTextObservations = ViewBindings.findChildViewById(rootView, id);
            if (editTextObservations == null) {
                break missingId;
            }

            id = R.id.label_age;
            TextView labelAge = ViewBindings.findChildViewById(rootView, id);
            if (labelAge == null) {
                break missingId;
            }

            id = R.id.label_consultation;
            TextView labelConsultation = ViewBindings.findChildViewById(rootView, id);
            if (labelConsultation == null) {
                break missingId;
            }

            id = R.id.label_weight;
            TextView labelWeight = ViewBindings.findChildViewById(rootView, id);
            if (labelWeight == null) {
                break missingId;
            }

            id = R.id.lastConsulting;
            TextView lastConsulting = ViewBindings.findChildViewById(rootView, id);
            if (lastConsulting == null) {
                break missingId;
            }

            id = R.id.layout_expedient_details;
            LinearLayout layoutExpedientDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpedientDetails == null) {
                break missingId;
            }

            id = R.id.layout_payments;
            LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayments == null) {
                break missingId;
            }

            id = R.id.layout_photo;
            LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoto == null) {
                break missingId;
            }

            id = R.id.layout_pregnancy_info;
            LinearLayout layoutPregnancyInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutPregnancyInfo == null) {
                break missingId;
            }

            id = R.id.lbl_icon_antecedentes;
            TextView lblIconAntecedentes = ViewBindings.findChildViewById(rootView, id);
            if (lblIconAntecedentes == null) {
                break missingId;
            }

            id = R.id.lbl_icon_observations;
            TextView lblIconObservations = ViewBindings.findChildViewById(rootView, id);
            if (lblIconObservations == null) {
                break missingId;
            }

            id = R.id.name_patient;
            TextView namePatient = ViewBindings.findChildViewById(rootView, id);
            if (namePatient == null) {
                break missingId;
            }

            id = R.id.observations_divider;
            // Declared as View, so this lookup cannot fail on the widget's class, only on its
            // absence.
            View observationsDivider = ViewBindings.findChildViewById(rootView, id);
            if (observationsDivider == null) {
                break missingId;
            }

            id = R.id.patientContactLinearLayout;
            LinearLayout patientContactLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (patientContactLinearLayout == null) {
                break missingId;
            }

            id = R.id.peso_patient;
            TextView pesoPatient = ViewBindings.findChildViewById(rootView, id);
            if (pesoPatient == null) {
                break missingId;
            }

            id = R.id.photo_patient;
            ImageView photoPatient = ViewBindings.findChildViewById(rootView, id);
            if (photoPatient == null) {
                break missingId;
            }

            id = R.id.related_divider;
            View relatedDivider = ViewBindings.findChildViewById(rootView, id);
            if (relatedDivider == null) {
                break missingId;
            }

            id = R.id.scroll_patient;
            ScrollView scrollPatient = ViewBindings.findChildViewById(rootView, id);
            if (scrollPatient == null) {
                break missingId;
            }

            id = R.id.txt_allergy;
            TextView txtAllergy = ViewBindings.findChildViewById(rootView, id);
            if (txtAllergy == null) {
                break missingId;
            }

            id = R.id.txt_diagnostic;
            TextView txtDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (txtDiagnostic == null) {
                break missingId;
            }

            id = R.id.txt_treatment;
            TextView txtTreatment = ViewBindings.findChildViewById(rootView, id);
            if (txtTreatment == null) {
                break missingId;
            }

            id = R.id.years_patient;
            TextView yearsPatient = ViewBindings.findChildViewById(rootView, id);
            if (yearsPatient == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. A different root element
            // throws ClassCastException here, after all the lookups have already succeeded.
            return new ActivityPatientDetailBinding((RelativeLayout) rootView, birthdate,
                    btnEditBackround, btnEditObservations, changePhotoFloating, divAllergy,
                    divDiagnostic, divNotes, divPatientContactHeader, divPregnancy, divTreatment,
                    editTextBackground, editTextObservations, labelAge, labelConsultation,
                    labelWeight, lastConsulting, layoutExpedientDetails, layoutPayments,
                    layoutPhoto, layoutPregnancyInfo, lblIconAntecedentes, lblIconObservations,
                    namePatient, observationsDivider, patientContactLinearLayout, pesoPatient,
                    photoPatient, relatedDivider, scrollPatient, txtAllergy, txtDiagnostic,
                    txtTreatment, yearsPatient);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name, so the
        // message shows the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resolved name, so the failure surfaces at
        // bind time instead of at the first use of a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
