/*
 * Exposes the views of the visit form layout as typed final fields, so screen code can fill and
 * read them without id lookups. The root is a NestedScrollView, and the same object is stored
 * twice: as rootView for getRoot and as the public rootLayout. inflate builds the tree from
 * R.layout.fragment_visit, and bind resolves each child by id in a fixed order. bind throws
 * NullPointerException with the resource name of the first missing child, so a returned binding
 * never holds a null field. Besides plain labels and containers, it holds Material text-input
 * fields, a RecyclerView for photos, a ConstraintLayout Group and a SwitchCompat.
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

public final class FragmentVisitBinding implements ViewBinding {
  /**
   * Same instance as rootLayout; it is private, so getRoot is the ViewBinding way to reach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPreviewPrescription;

  /**
   * bind attaches no adapter, so the list shows only what code sets on it later.
   */
  @NonNull
  public final RecyclerView gridPhotos;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility or elevation set on it is applied to
   * every view it references in the layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupShare;

  /**
   * Material text fields come in two parts: a TextInputEditText that holds the text, and a
   * TextInputLayout container that shows hints and errors. Both kinds are exposed, so setError
   * goes on the layout field and getText on the edit field.
   */
  @NonNull
  public final TextInputEditText inputAditionalIndications;

  @NonNull
  public final TextInputEditText inputEvolutionNote;

  @NonNull
  public final TextInputEditText inputExporation;

  @NonNull
  public final TextInputEditText inputLabs;

  @NonNull
  public final TextInputEditText inputPatientMail;

  @NonNull
  public final TextInputEditText inputPlan;

  @NonNull
  public final TextInputEditText inputVisitDate;

  @NonNull
  public final TextInputLayout layoutAdditionalIndications;

  /**
   * Typed as LinearLayout, not Button, so click listeners for this action are set on the container
   * itself.
   */
  @NonNull
  public final LinearLayout layoutBtnAddFile;

  @NonNull
  public final LinearLayout layoutBtnAddTreatment;

  @NonNull
  public final TextInputLayout layoutEvolutionNote;

  @NonNull
  public final TextInputLayout layoutExporation;

  @NonNull
  public final TextInputLayout layoutLabs;

  @NonNull
  public final TextInputLayout layoutPatientMail;

  @NonNull
  public final TextInputLayout layoutPlan;

  /**
   * A plain container; bind adds no children, so it holds only the rows declared in the layout
   * until code adds more.
   */
  @NonNull
  public final LinearLayout layoutTreatmentsHolder;

  @NonNull
  public final TextInputLayout layoutVisitDate;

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
  public final TextView lblVisitInfo;

  /**
   * Refers to the root itself, not a child, because bind fills it by casting rootView; rootLayout
   * and getRoot() are the same object.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final SwitchCompat switchShareLink;

  /**
   * Private, so instances come only from bind, which has null-checked every view argument before
   * calling it.
   */
  private FragmentVisitBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPreviewPrescription, @NonNull RecyclerView gridPhotos,
      @NonNull Group groupShare, @NonNull TextInputEditText inputAditionalIndications,
      @NonNull TextInputEditText inputEvolutionNote, @NonNull TextInputEditText inputExporation,
      @NonNull TextInputEditText inputLabs, @NonNull TextInputEditText inputPatientMail,
      @NonNull TextInputEditText inputPlan, @NonNull TextInputEditText inputVisitDate,
      @NonNull TextInputLayout layoutAdditionalIndications,
      @NonNull LinearLayout layoutBtnAddFile, @NonNull LinearLayout layoutBtnAddTreatment,
      @NonNull TextInputLayout layoutEvolutionNote, @NonNull TextInputLayout layoutExporation,
      @NonNull TextInputLayout layoutLabs, @NonNull TextInputLayout layoutPatientMail,
      @NonNull TextInputLayout layoutPlan, @NonNull LinearLayout layoutTreatmentsHolder,
      @NonNull TextInputLayout layoutVisitDate, @NonNull ConstraintLayout layoutWrapper,
      @NonNull TextView lblAditionalIndications, @NonNull TextView lblPhotos,
      @NonNull TextView lblShareLink, @NonNull TextView lblShareLinkDescription,
      @NonNull TextView lblTreatment, @NonNull TextView lblVisitInfo,
      @NonNull NestedScrollView rootLayout, @NonNull SwitchCompat switchShareLink) {
    this.rootView = rootView;
    this.btnPreviewPrescription = btnPreviewPrescription;
    this.gridPhotos = gridPhotos;
    this.groupShare = groupShare;
    this.inputAditionalIndications = inputAditionalIndications;
    this.inputEvolutionNote = inputEvolutionNote;
    this.inputExporation = inputExporation;
    this.inputLabs = inputLabs;
    this.inputPatientMail = inputPatientMail;
    this.inputPlan = inputPlan;
    this.inputVisitDate = inputVisitDate;
    this.layoutAdditionalIndications = layoutAdditionalIndications;
    this.layoutBtnAddFile = layoutBtnAddFile;
    this.layoutBtnAddTreatment = layoutBtnAddTreatment;
    this.layoutEvolutionNote = layoutEvolutionNote;
    this.layoutExporation = layoutExporation;
    this.layoutLabs = layoutLabs;
    this.layoutPatientMail = layoutPatientMail;
    this.layoutPlan = layoutPlan;
    this.layoutTreatmentsHolder = layoutTreatmentsHolder;
    this.layoutVisitDate = layoutVisitDate;
    this.layoutWrapper = layoutWrapper;
    this.lblAditionalIndications = lblAditionalIndications;
    this.lblPhotos = lblPhotos;
    this.lblShareLink = lblShareLink;
    this.lblShareLinkDescription = lblShareLinkDescription;
    this.lblTreatment = lblTreatment;
    this.lblVisitInfo = lblVisitInfo;
    this.rootLayout = rootLayout;
    this.switchShareLink = switchShareLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the returned View is the
    // NestedScrollView root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_visit, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed check jump past the constructor call. id always holds the last id
    // tried, so the code after the block can name the view that was missing.
    missingId: {
      id = R.id.btn_preview_prescription;
      // findChildViewById searches below rootView only and returns null on no match; that null
      // sends control to the error path.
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
      // The generic result is cast by the assignment, so a view of a different class under this id
      // throws ClassCastException here rather than reporting a missing view.
      TextInputEditText inputAditionalIndications = ViewBindings.findChildViewById(rootView, id);
      if (inputAditionalIndications == null) {
        break missingId;
      }

      id = R.id.input_evolution_note;
      TextInputEditText inputEvolutionNote = ViewBindings.findChildViewById(rootView, id);
      if (inputEvolutionNote == null) {
        break missingId;
      }

      id = R.id.input_exporation;
      TextInputEditText inputExporation = ViewBindings.findChildViewById(rootView, id);
      if (inputExporation == null) {
        break missingId;
      }

      id = R.id.input_labs;
      TextInputEditText inputLabs = ViewBindings.findChildViewById(rootView, id);
      if (inputLabs == null) {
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

      id = R.id.input_visit_date;
      TextInputEditText inputVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (inputVisitDate == null) {
        break missingId;
      }

      // Looked up separately from its edit text even though the edit text sits inside it; both ids
      // must be present.
      id = R.id.layout_additional_indications;
      TextInputLayout layoutAdditionalIndications = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalIndications == null) {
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

      id = R.id.layout_evolution_note;
      TextInputLayout layoutEvolutionNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvolutionNote == null) {
        break missingId;
      }

      id = R.id.layout_exporation;
      TextInputLayout layoutExporation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExporation == null) {
        break missingId;
      }

      id = R.id.layout_labs;
      TextInputLayout layoutLabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabs == null) {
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

      id = R.id.layout_treatments_holder;
      LinearLayout layoutTreatmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatmentsHolder == null) {
        break missingId;
      }

      id = R.id.layout_visit_date;
      TextInputLayout layoutVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitDate == null) {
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

      id = R.id.lbl_visit_info;
      TextView lblVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblVisitInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById never matches rootView
      // itself. This cast comes before the switch lookup, so a root of the wrong type throws
      // ClassCastException before switch_share_link is searched.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      id = R.id.switch_share_link;
      SwitchCompat switchShareLink = ViewBindings.findChildViewById(rootView, id);
      if (switchShareLink == null) {
        break missingId;
      }

      // rootView is cast a second time; this cast and the one for rootLayout give the same object.
      return new FragmentVisitBinding((NestedScrollView) rootView, btnPreviewPrescription,
          gridPhotos, groupShare, inputAditionalIndications, inputEvolutionNote, inputExporation,
          inputLabs, inputPatientMail, inputPlan, inputVisitDate, layoutAdditionalIndications,
          layoutBtnAddFile, layoutBtnAddTreatment, layoutEvolutionNote, layoutExporation,
          layoutLabs, layoutPatientMail, layoutPlan, layoutTreatmentsHolder, layoutVisitDate,
          layoutWrapper, lblAditionalIndications, lblPhotos, lblShareLink, lblShareLinkDescription,
          lblTreatment, lblVisitInfo, rootLayout, switchShareLink);
    }
    // Runs only after a break. For example, a layout without lbl_photos stops at that check, and
    // the message ends in id/lbl_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
