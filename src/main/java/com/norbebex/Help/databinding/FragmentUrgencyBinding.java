/*
 * Binds the views of the fragment_urgency layout to typed fields, so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * every required child by id in a fixed order. Only when all of them are present does it build the
 * binding through the private constructor; otherwise it throws, naming the first absent id. The
 * root must be a NestedScrollView, because both rootView and rootLayout are cast from it.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * All view references are final and set once in the constructor, so a binding instance keeps
 * pointing at the view tree it was built from; reaching a different tree needs a new inflate or
 * bind.
 */
public final class FragmentUrgencyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rootLayout, exposed here
   * through the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPreviewPrescription;

  @NonNull
  public final RecyclerView gridPhotos;

  /**
   * A ConstraintLayout Group helper, looked up and stored like the other views; ConstraintLayout
   * applies any visibility set on it to the views it references.
   */
  @NonNull
  public final Group groupShare;

  @NonNull
  public final TextInputEditText inputAditionalIndications;

  @NonNull
  public final TextInputEditText inputBackground;

  @NonNull
  public final TextInputEditText inputDiagnostic;

  @NonNull
  public final TextInputEditText inputExploration;

  @NonNull
  public final TextInputEditText inputLabs;

  @NonNull
  public final TextInputEditText inputPaUrgency;

  @NonNull
  public final TextInputEditText inputPatientMail;

  @NonNull
  public final TextInputEditText inputPlan;

  @NonNull
  public final TextInputEditText inputStartDate;

  @NonNull
  public final TextInputEditText inputUrgencyDate;

  @NonNull
  public final TextInputLayout layoutAdditionalIndications;

  @NonNull
  public final TextInputLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutBtnAddFile;

  @NonNull
  public final LinearLayout layoutBtnAddTreatment;

  @NonNull
  public final TextInputLayout layoutDiagnostic;

  @NonNull
  public final TextInputLayout layoutExploration;

  @NonNull
  public final TextInputLayout layoutLabs;

  @NonNull
  public final TextInputLayout layoutPaUrgency;

  @NonNull
  public final TextInputLayout layoutPatientMail;

  @NonNull
  public final TextInputLayout layoutPlan;

  @NonNull
  public final TextInputLayout layoutStartDate;

  @NonNull
  public final LinearLayout layoutTreatmentsHolder;

  @NonNull
  public final TextInputLayout layoutUrgencyDate;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final TextView lblAditionalIndications;

  @NonNull
  public final TextView lblPhotos;

  @NonNull
  public final TextView lblShareLink;

  @NonNull
  public final TextView lblShareLinkDescription;

  @NonNull
  public final TextView lblTreatment;

  @NonNull
  public final TextView lblUrgencyInfo;

  /**
   * Same instance as rootView, because bind gets it by casting the root rather than by searching
   * the children, so code may use either field.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final SwitchCompat switchShareLink;

  /**
   * Only bind calls this, and it passes each argument after a successful lookup, so no field is
   * null once a binding exists.
   */
  private FragmentUrgencyBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPreviewPrescription, @NonNull RecyclerView gridPhotos,
      @NonNull Group groupShare, @NonNull TextInputEditText inputAditionalIndications,
      @NonNull TextInputEditText inputBackground, @NonNull TextInputEditText inputDiagnostic,
      @NonNull TextInputEditText inputExploration, @NonNull TextInputEditText inputLabs,
      @NonNull TextInputEditText inputPaUrgency, @NonNull TextInputEditText inputPatientMail,
      @NonNull TextInputEditText inputPlan, @NonNull TextInputEditText inputStartDate,
      @NonNull TextInputEditText inputUrgencyDate,
      @NonNull TextInputLayout layoutAdditionalIndications, @NonNull TextInputLayout layoutBackground,
      @NonNull LinearLayout layoutBtnAddFile, @NonNull LinearLayout layoutBtnAddTreatment,
      @NonNull TextInputLayout layoutDiagnostic, @NonNull TextInputLayout layoutExploration,
      @NonNull TextInputLayout layoutLabs, @NonNull TextInputLayout layoutPaUrgency,
      @NonNull TextInputLayout layoutPatientMail, @NonNull TextInputLayout layoutPlan,
      @NonNull TextInputLayout layoutStartDate, @NonNull LinearLayout layoutTreatmentsHolder,
      @NonNull TextInputLayout layoutUrgencyDate, @NonNull ConstraintLayout layoutWrapper,
      @NonNull TextView lblAditionalIndications, @NonNull TextView lblPhotos,
      @NonNull TextView lblShareLink, @NonNull TextView lblShareLinkDescription,
      @NonNull TextView lblTreatment, @NonNull TextView lblUrgencyInfo,
      @NonNull NestedScrollView rootLayout, @NonNull SwitchCompat switchShareLink) {
    this.rootView = rootView;
    this.btnPreviewPrescription = btnPreviewPrescription;
    this.gridPhotos = gridPhotos;
    this.groupShare = groupShare;
    this.inputAditionalIndications = inputAditionalIndications;
    this.inputBackground = inputBackground;
    this.inputDiagnostic = inputDiagnostic;
    this.inputExploration = inputExploration;
    this.inputLabs = inputLabs;
    this.inputPaUrgency = inputPaUrgency;
    this.inputPatientMail = inputPatientMail;
    this.inputPlan = inputPlan;
    this.inputStartDate = inputStartDate;
    this.inputUrgencyDate = inputUrgencyDate;
    this.layoutAdditionalIndications = layoutAdditionalIndications;
    this.layoutBackground = layoutBackground;
    this.layoutBtnAddFile = layoutBtnAddFile;
    this.layoutBtnAddTreatment = layoutBtnAddTreatment;
    this.layoutDiagnostic = layoutDiagnostic;
    this.layoutExploration = layoutExploration;
    this.layoutLabs = layoutLabs;
    this.layoutPaUrgency = layoutPaUrgency;
    this.layoutPatientMail = layoutPatientMail;
    this.layoutPlan = layoutPlan;
    this.layoutStartDate = layoutStartDate;
    this.layoutTreatmentsHolder = layoutTreatmentsHolder;
    this.layoutUrgencyDate = layoutUrgencyDate;
    this.layoutWrapper = layoutWrapper;
    this.lblAditionalIndications = lblAditionalIndications;
    this.lblPhotos = lblPhotos;
    this.lblShareLink = lblShareLink;
    this.lblShareLinkDescription = lblShareLinkDescription;
    this.lblTreatment = lblTreatment;
    this.lblUrgencyInfo = lblUrgencyInfo;
    this.rootLayout = rootLayout;
    this.switchShareLink = switchShareLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Parentless form: with a null parent the root gets no layout params from a container, and it is
   * never attached.
   */
  @NonNull
  public static FragmentUrgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it is used only to build the root's layout
    // params, and inflate returns the layout root itself rather than the parent; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_urgency, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment both happen before bind, so a missing id is reported only after the
    // root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUrgencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each break skips the constructor call and lands on the throw below, with id
    // still holding the id whose lookup returned null. For example, if the button is found but
    // grid_photos is absent, the second check breaks, the message names grid_photos, and later
    // views are never searched.
    missingId: {
      id = R.id.btn_preview_prescription;
      // findChildViewById is generic, so its result is assigned straight to Button; a view with
      // this id but of another type fails with ClassCastException rather than yielding null.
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
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.input_aditional_indications;
      TextInputEditText inputAditionalIndications = ViewBindings.findChildViewById(rootView, id);
      if (inputAditionalIndications == null) {
        break missingId;
      }

      id = R.id.input_background;
      TextInputEditText inputBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputBackground == null) {
        break missingId;
      }

      id = R.id.input_diagnostic;
      TextInputEditText inputDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (inputDiagnostic == null) {
        break missingId;
      }

      id = R.id.input_exploration;
      TextInputEditText inputExploration = ViewBindings.findChildViewById(rootView, id);
      if (inputExploration == null) {
        break missingId;
      }

      id = R.id.input_labs;
      TextInputEditText inputLabs = ViewBindings.findChildViewById(rootView, id);
      if (inputLabs == null) {
        break missingId;
      }

      id = R.id.input_pa_urgency;
      TextInputEditText inputPaUrgency = ViewBindings.findChildViewById(rootView, id);
      if (inputPaUrgency == null) {
        break missingId;
      }

      id = R.id.input_patient_mail;
      TextInputEditText inputPatientMail = ViewBindings.findChildViewById(rootView, id);
      if (inputPatientMail == null) {
        break missingId;
      }

      id = R.id.input_plan;
      TextInputEditText inputPlan = ViewBindings.findChildViewById(rootView, id);
      if (inputPlan == null) {
        break missingId;
      }

      id = R.id.input_start_date;
      TextInputEditText inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      id = R.id.input_urgency_date;
      TextInputEditText inputUrgencyDate = ViewBindings.findChildViewById(rootView, id);
      if (inputUrgencyDate == null) {
        break missingId;
      }

      id = R.id.layout_additional_indications;
      TextInputLayout layoutAdditionalIndications = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalIndications == null) {
        break missingId;
      }

      id = R.id.layout_background;
      TextInputLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_btn_add_file;
      LinearLayout layoutBtnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAddFile == null) {
        break missingId;
      }

      id = R.id.layout_btn_add_treatment;
      LinearLayout layoutBtnAddTreatment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAddTreatment == null) {
        break missingId;
      }

      id = R.id.layout_diagnostic;
      TextInputLayout layoutDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnostic == null) {
        break missingId;
      }

      id = R.id.layout_exploration;
      TextInputLayout layoutExploration = ViewBindings.findChildViewById(rootView, id);
      if (layoutExploration == null) {
        break missingId;
      }

      id = R.id.layout_labs;
      TextInputLayout layoutLabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabs == null) {
        break missingId;
      }

      id = R.id.layout_pa_urgency;
      TextInputLayout layoutPaUrgency = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaUrgency == null) {
        break missingId;
      }

      id = R.id.layout_patient_mail;
      TextInputLayout layoutPatientMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientMail == null) {
        break missingId;
      }

      id = R.id.layout_plan;
      TextInputLayout layoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.layout_start_date;
      TextInputLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.layout_treatments_holder;
      LinearLayout layoutTreatmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatmentsHolder == null) {
        break missingId;
      }

      id = R.id.layout_urgency_date;
      TextInputLayout layoutUrgencyDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrgencyDate == null) {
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

      id = R.id.lbl_photos;
      TextView lblPhotos = ViewBindings.findChildViewById(rootView, id);
      if (lblPhotos == null) {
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

      id = R.id.lbl_urgency_info;
      TextView lblUrgencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblUrgencyInfo == null) {
        break missingId;
      }

      // The root is not one of its own children, so rootLayout comes from a cast instead of a
      // lookup; a root of another type throws ClassCastException here, which is reached only after
      // all earlier lookups succeeded.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      // switch_share_link is looked up after the root cast, so a wrong root type is reported
      // before a missing switch.
      id = R.id.switch_share_link;
      SwitchCompat switchShareLink = ViewBindings.findChildViewById(rootView, id);
      if (switchShareLink == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; the root is cast again for the private
      // rootView field.
      return new FragmentUrgencyBinding((NestedScrollView) rootView, btnPreviewPrescription,
          gridPhotos, groupShare, inputAditionalIndications, inputBackground, inputDiagnostic,
          inputExploration, inputLabs, inputPaUrgency, inputPatientMail, inputPlan, inputStartDate,
          inputUrgencyDate, layoutAdditionalIndications, layoutBackground, layoutBtnAddFile,
          layoutBtnAddTreatment, layoutDiagnostic, layoutExploration, layoutLabs, layoutPaUrgency,
          layoutPatientMail, layoutPlan, layoutStartDate, layoutTreatmentsHolder, layoutUrgencyDate,
          layoutWrapper, lblAditionalIndications, lblPhotos, lblShareLink, lblShareLinkDescription,
          lblTreatment, lblUrgencyInfo, rootLayout, switchShareLink);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout and this binding disagree about a required
    // view; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
