/*
 * Gives typed access to the views of the patient-expedient layout, with a ConstraintLayout as its
 * root. Both inflate methods build the tree from R.layout.activity_patient_expedient and pass its
 * root to bind. bind checks each required id in order and throws on the first one missing; only
 * when every lookup succeeds does it call the private constructor. The resulting fields include
 * the ViewPager2 and TabLayout of the screen, and nothing in this class connects the two to each
 * other.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbebex.Help.R;

public final class ActivityPatientExpedientBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one; getRoot
     * returns it typed that way.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that is still a View in the hierarchy, so it is found
     * and null-checked like any other child.
     */
    @NonNull
    public final Barrier barrierPatientDetails;

    @NonNull
    public final Barrier barrierPatientName;

    @NonNull
    public final TextView lblLastConsultation;

    @NonNull
    public final TextView lblLastConsultationValue;

    @NonNull
    public final TextView lblNextAppointmentDate;

    @NonNull
    public final TextView lblNextAppointmentDateValue;

    @NonNull
    public final TextView lblPatientBirthDateValue;

    @NonNull
    public final TextView lblPatientGestationWeeks;

    @NonNull
    public final TextView lblPatientGestationWeeksValue;

    @NonNull
    public final TextView lblPatientWeight;

    @NonNull
    public final TextView lblPatientWeightValue;

    /**
     * The pager and the tabs are looked up independently; whatever links them, such as an adapter
     * or a mediator, must be set up by the caller.
     */
    @NonNull
    public final ViewPager2 pagerExpedientSections;

    @NonNull
    public final TabLayout tabsExpedientSections;

    /**
     * Declared as plain View, so any widget class at view_overlay_edit_patient binds without a
     * cast failure.
     */
    @NonNull
    public final View viewOverlayEditPatient;

    /**
     * Private, so bind is the only code here that creates instances, and it supplies only views
     * already checked for null.
     */
    private ActivityPatientExpedientBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierPatientDetails, @NonNull Barrier barrierPatientName,
            @NonNull TextView lblLastConsultation, @NonNull TextView lblLastConsultationValue,
            @NonNull TextView lblNextAppointmentDate,
            @NonNull TextView lblNextAppointmentDateValue,
            @NonNull TextView lblPatientBirthDateValue,
            @NonNull TextView lblPatientGestationWeeks,
            @NonNull TextView lblPatientGestationWeeksValue,
            @NonNull TextView lblPatientWeight, @NonNull TextView lblPatientWeightValue,
            @NonNull ViewPager2 pagerExpedientSections, @NonNull TabLayout tabsExpedientSections,
            @NonNull View viewOverlayEditPatient) {
        this.rootView = rootView;
        this.barrierPatientDetails = barrierPatientDetails;
        this.barrierPatientName = barrierPatientName;
        this.lblLastConsultation = lblLastConsultation;
        this.lblLastConsultationValue = lblLastConsultationValue;
        this.lblNextAppointmentDate = lblNextAppointmentDate;
        this.lblNextAppointmentDateValue = lblNextAppointmentDateValue;
        this.lblPatientBirthDateValue = lblPatientBirthDateValue;
        this.lblPatientGestationWeeks = lblPatientGestationWeeks;
        this.lblPatientGestationWeeksValue = lblPatientGestationWeeksValue;
        this.lblPatientWeight = lblPatientWeight;
        this.lblPatientWeightValue = lblPatientWeightValue;
        this.pagerExpedientSections = pagerExpedientSections;
        this.tabsExpedientSections = tabsExpedientSections;
        this.viewOverlayEditPatient = viewOverlayEditPatient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientExpedientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so that the returned view is the layout root rather than
     * parent. It then adds the root itself if asked; in that case parent must be non-null, or
     * addView throws.
     */
    @NonNull
    public static ActivityPatientExpedientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_patient_expedient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in the order below. If more than one view is missing, the exception names
     * only the first of them in that order.
     */
    @NonNull
    public static ActivityPatientExpedientBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The only ways out of this block are the return at its end and a break from a failed
        // lookup, so the code after it runs only on failure.
        missingId: {
            // id is set before each lookup so a break leaves it naming the missing view; if
            // barrier_patient_name is absent, for example, the exception names that entry even
            // though barrier_patient_details was found.
            id = R.id.barrier_patient_details;
            Barrier barrierPatientDetails = ViewBindings.findChildViewById(rootView, id);
            if (barrierPatientDetails == null) {
                break missingId;
            }

            id = R.id.barrier_patient_name;
            Barrier barrierPatientName = ViewBindings.findChildViewById(rootView, id);
            if (barrierPatientName == null) {
                break missingId;
            }

            id = R.id.lbl_last_consultation;
            TextView lblLastConsultation = ViewBindings.findChildViewById(rootView, id);
            if (lblLastConsultation == null) {
                break missingId;
            }

            id = R.id.lbl_last_consultation_value;
            TextView lblLastConsultationValue = ViewBindings.findChildViewById(rootView, id);
            if (lblLastConsultationValue == null) {
                break missingId;
            }

            id = R.id.lbl_next_appointment_date;
            TextView lblNextAppointmentDate = ViewBindings.findChildViewById(rootView, id);
            if (lblNextAppointmentDate == null) {
                break missingId;
            }

            id = R.id.lbl_next_appointment_date_value;
            TextView lblNextAppointmentDateValue = ViewBindings.findChildViewById(rootView, id);
            if (lblNextAppointmentDateValue == null) {
                break missingId;
            }

            id = R.id.lbl_patient_birth_date_value;
            TextView lblPatientBirthDateValue = ViewBindings.findChildViewById(rootView, id);
            if (lblPatientBirthDateValue == null) {
                break missingId;
            }

            id = R.id.lbl_patient_gestation_weeks;
            TextView lblPatientGestationWeeks = ViewBindings.findChildViewById(rootView, id);
            if (lblPatientGestationWeeks == null) {
                break missingId;
            }

            id = R.id.lbl_patient_gestation_weeks_value;
            TextView lblPatientGestationWeeksValue = ViewBindings.findChildViewById(rootView, id);
            if (lblPatientGestationWeeksValue == null) {
                break missingId;
            }

            id = R.id.lbl_patient_weight;
            TextView lblPatientWeight = ViewBindings.findChildViewById(rootView, id);
            if (lblPatientWeight == null) {
                break missingId;
            }

            id = R.id.lbl_patient_weight_value;
            TextView lblPatientWeightValue = ViewBindings.findChildViewById(rootView, id);
            if (lblPatientWeightValue == null) {
                break missingId;
            }

            id = R.id.pager_expedient_sections;
            // The generic lookup casts to ViewPager2 here, so a different widget class at this id
            // throws ClassCastException rather than the missing-view error.
            ViewPager2 pagerExpedientSections = ViewBindings.findChildViewById(rootView, id);
            if (pagerExpedientSections == null) {
                break missingId;
            }

            id = R.id.tabs_expedient_sections;
            TabLayout tabsExpedientSections = ViewBindings.findChildViewById(rootView, id);
            if (tabsExpedientSections == null) {
                break missingId;
            }

            id = R.id.view_overlay_edit_patient;
            View viewOverlayEditPatient = ViewBindings.findChildViewById(rootView, id);
            if (viewOverlayEditPatient == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all the lookups succeed; a root of another
            // type fails here with a ClassCastException.
            return new ActivityPatientExpedientBinding((ConstraintLayout) rootView,
                    barrierPatientDetails, barrierPatientName, lblLastConsultation,
                    lblLastConsultationValue, lblNextAppointmentDate,
                    lblNextAppointmentDateValue, lblPatientBirthDateValue,
                    lblPatientGestationWeeks, lblPatientGestationWeeksValue, lblPatientWeight,
                    lblPatientWeightValue, pagerExpedientSections, tabsExpedientSections,
                    viewOverlayEditPatient);
        }
        // Converts the failing id to its package:type/entry name for the message thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
