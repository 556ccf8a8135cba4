/*
 * Binds the call layout, rooted in a RelativeLayout, to fifteen typed view fields. inflate builds
 * the view tree and always finishes in bind, and bind can also be called alone on a root inflated
 * elsewhere. bind checks the fifteen ids one at a time and builds the binding only after the last
 * one is found. Otherwise it throws with the name of the first id it could not find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

/**
 * Fields are final and non-null once constructed, so code using a CallBinding can touch any of
 * them without null checks.
 */
public final class CallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenExpedient;

  @NonNull
  public final Button closeDialog;

  @NonNull
  public final RelativeLayout dataParient;

  @NonNull
  public final TextView lblLastConsulting;

  @NonNull
  public final TextView lblRelatinNameParent;

  @NonNull
  public final RelativeLayout multiplePatientLy;

  @NonNull
  public final TextView nameContact;

  @NonNull
  public final ImageView picContact;

  @NonNull
  public final ImageView picParent;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final RelativeLayout singlePatientLy;

  @NonNull
  public final TextView txtLastConsulting;

  @NonNull
  public final TextView txtNameParent;

  @NonNull
  public final TextView txtRelatinNameParent;

  @NonNull
  public final View viewDivider;

  /**
   * Private; the arguments arrive only from bind, in the same order as the lookups there.
   */
  private CallBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpenExpedient,
      @NonNull Button closeDialog, @NonNull RelativeLayout dataParient,
      @NonNull TextView lblLastConsulting, @NonNull TextView lblRelatinNameParent,
      @NonNull RelativeLayout multiplePatientLy, @NonNull TextView nameContact,
      @NonNull ImageView picContact, @NonNull ImageView picParent, @NonNull RecyclerView rvPatient,
      @NonNull RelativeLayout singlePatientLy, @NonNull TextView txtLastConsulting,
      @NonNull TextView txtNameParent, @NonNull TextView txtRelatinNameParent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnOpenExpedient = btnOpenExpedient;
    this.closeDialog = closeDialog;
    this.dataParient = dataParient;
    this.lblLastConsulting = lblLastConsulting;
    this.lblRelatinNameParent = lblRelatinNameParent;
    this.multiplePatientLy = multiplePatientLy;
    this.nameContact = nameContact;
    this.picContact = picContact;
    this.picParent = picParent;
    this.rvPatient = rvPatient;
    this.singlePatientLy = singlePatientLy;
    this.txtLastConsulting = txtLastConsulting;
    this.txtNameParent = txtNameParent;
    this.txtRelatinNameParent = txtRelatinNameParent;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, not its parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params derived
   * from a container.
   */
  @NonNull
  public static CallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; bind needs that root, not the
    // parent, to find the children and to perform its RelativeLayout cast.
    View root = inflater.inflate(R.layout.call, parent, false);
    // With attachToParent true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects the root unless every one of the fifteen ids is present somewhere beneath it.
   */
  @NonNull
  public static CallBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it at the failing id; with
      // btnOpenExpedient missing, id is R.id.btnOpenExpedient and none of the other fourteen
      // lookups run.
      id = R.id.btnOpenExpedient;
      Button btnOpenExpedient = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenExpedient == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.data_parient;
      RelativeLayout dataParient = ViewBindings.findChildViewById(rootView, id);
      if (dataParient == null) {
        break missingId;
      }

      id = R.id.lbl_last_consulting;
      TextView lblLastConsulting = ViewBindings.findChildViewById(rootView, id);
      if (lblLastConsulting == null) {
        break missingId;
      }

      id = R.id.lbl_relatin_name_parent;
      TextView lblRelatinNameParent = ViewBindings.findChildViewById(rootView, id);
      if (lblRelatinNameParent == null) {
        break missingId;
      }

      id = R.id.multiple_patient_ly;
      RelativeLayout multiplePatientLy = ViewBindings.findChildViewById(rootView, id);
      if (multiplePatientLy == null) {
        break missingId;
      }

      id = R.id.nameContact;
      TextView nameContact = ViewBindings.findChildViewById(rootView, id);
      if (nameContact == null) {
        break missingId;
      }

      id = R.id.picContact;
      ImageView picContact = ViewBindings.findChildViewById(rootView, id);
      if (picContact == null) {
        break missingId;
      }

      id = R.id.picParent;
      ImageView picParent = ViewBindings.findChildViewById(rootView, id);
      if (picParent == null) {
        break missingId;
      }

      // bind only stores the RecyclerView reference; it attaches no adapter or layout manager.
      id = R.id.rv_patient;
      RecyclerView rvPatient = ViewBindings.findChildViewById(rootView, id);
      if (rvPatient == null) {
        break missingId;
      }

      id = R.id.single_patient_ly;
      RelativeLayout singlePatientLy = ViewBindings.findChildViewById(rootView, id);
      if (singlePatientLy == null) {
        break missingId;
      }

      id = R.id.txt_last_consulting;
      TextView txtLastConsulting = ViewBindings.findChildViewById(rootView, id);
      if (txtLastConsulting == null) {
        break missingId;
      }

      id = R.id.txt_name_parent;
      TextView txtNameParent = ViewBindings.findChildViewById(rootView, id);
      if (txtNameParent == null) {
        break missingId;
      }

      id = R.id.txt_relatin_name_parent;
      TextView txtRelatinNameParent = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatinNameParent == null) {
        break missingId;
      }

      // Typed as plain View, so the lookup accepts any widget class carrying this id.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All fifteen lookups passed; the cast fails with ClassCastException if rootView is not a
      // RelativeLayout.
      return new CallBinding((RelativeLayout) rootView, btnOpenExpedient, closeDialog, dataParient,
          lblLastConsulting, lblRelatinNameParent, multiplePatientLy, nameContact, picContact,
          picParent, rvPatient, singlePatientLy, txtLastConsulting, txtNameParent,
          txtRelatinNameParent, viewDivider);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a layout lacking one of these ids fails at binding time rather than on
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
