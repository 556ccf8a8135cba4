/*
 * Binds the patient profile screen's layout to typed fields. inflate turns the
 * activity_patient_profile layout into a view tree and hands its root to bind. bind looks up
 * eleven child views by id and passes them, with the root, to the private constructor. bind also
 * works on a tree inflated elsewhere, but only if its root is a ConstraintLayout and every
 * required id is present under it; otherwise no instance is made.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class ActivityPatientProfileBinding implements ViewBinding {
  /**
   * rootView is private and reachable only through getRoot, which returns it typed as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is one child view found by bind, set once in the constructor and never null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final FloatingActionButton fabAddPatientPhoto;

  @NonNull
  public final ImageView imgPatientPhoto;

  @NonNull
  public final TextView lblLastConsultation;

  @NonNull
  public final TextView lblLastConsultationValue;

  @NonNull
  public final TextView lblPatientAge;

  @NonNull
  public final TextView lblPatientBirthDateValue;

  @NonNull
  public final TextView lblPatientGestationWeeks;

  @NonNull
  public final TextView lblPatientGestationWeeksValue;

  @NonNull
  public final TextView lblPatientName;

  @NonNull
  public final TextView lblPatientWeight;

  @NonNull
  public final TextView lblPatientWeightValue;

  private ActivityPatientProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddPatientPhoto, @NonNull ImageView imgPatientPhoto,
      @NonNull TextView lblLastConsultation, @NonNull TextView lblLastConsultationValue,
      @NonNull TextView lblPatientAge, @NonNull TextView lblPatientBirthDateValue,
      @NonNull TextView lblPatientGestationWeeks,
      @NonNull TextView lblPatientGestationWeeksValue, @NonNull TextView lblPatientName,
      @NonNull TextView lblPatientWeight, @NonNull TextView lblPatientWeightValue) {
    this.rootView = rootView;
    this.fabAddPatientPhoto = fabAddPatientPhoto;
    this.imgPatientPhoto = imgPatientPhoto;
    this.lblLastConsultation = lblLastConsultation;
    this.lblLastConsultationValue = lblLastConsultationValue;
    this.lblPatientAge = lblPatientAge;
    this.lblPatientBirthDateValue = lblPatientBirthDateValue;
    this.lblPatientGestationWeeks = lblPatientGestationWeeks;
    this.lblPatientGestationWeeksValue = lblPatientGestationWeeksValue;
    this.lblPatientName = lblPatientName;
    this.lblPatientWeight = lblPatientWeight;
    this.lblPatientWeightValue = lblPatientWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root whose layout params come from no container,
    // so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout root rather than parent, and bind searches the right tree; parent is still passed
    // so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_patient_profile, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.fab_add_patient_photo;
      // Lookups run in a fixed order and stop at the first miss; e.g. if the fab is found but
      // img_patient_photo isn't, id still holds R.id.img_patient_photo when the block is left, and
      // that name is reported.
      FloatingActionButton fabAddPatientPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPatientPhoto == null) {
        break missingId;
      }

      id = R.id.img_patient_photo;
      ImageView imgPatientPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPatientPhoto == null) {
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

      id = R.id.lbl_patient_age;
      TextView lblPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientAge == null) {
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

      id = R.id.lbl_patient_name;
      TextView lblPatientName = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientName == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityPatientProfileBinding((ConstraintLayout) rootView, fabAddPatientPhoto,
          imgPatientPhoto, lblLastConsultation, lblLastConsultationValue, lblPatientAge,
          lblPatientBirthDateValue, lblPatientGestationWeeks, lblPatientGestationWeeksValue,
          lblPatientName, lblPatientWeight, lblPatientWeightValue);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/img_patient_photo, so the exception names the missing view instead of leaving a
    // null field in a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
