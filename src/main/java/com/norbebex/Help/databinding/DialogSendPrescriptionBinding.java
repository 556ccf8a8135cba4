/*
 * Wraps the dialog_send_prescription layout so callers reach its close button, email field and the
 * layout around it, the date, name and validity labels, and three option buttons through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind, which finds every child by id and only then calls the private constructor. bind can also
 * be called directly on a view inflated elsewhere. An instance either has every view or is never
 * made: any absent view makes bind throw before construction.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class DialogSendPrescriptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * interface's return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public and final and is set once by the constructor from bind's lookups,
   * so a binding never holds a null view or changes which view a field points at.
   */
  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextView lblPrescriptionDate;

  @NonNull
  public final TextView lblPrescriptionDateValue;

  @NonNull
  public final TextView lblRecipeName;

  @NonNull
  public final TextView lblRecipeNameValue;

  @NonNull
  public final TextView lblSharePrescription;

  @NonNull
  public final TextView lblSharedLink;

  @NonNull
  public final TextView lblValidUntil;

  @NonNull
  public final TextView lblValidUntilValue;

  @NonNull
  public final Button optionPreviewPrescription;

  @NonNull
  public final Button optionSendPrescription;

  @NonNull
  public final Button optionSharePrescriptionLink;

  /**
   * Private, so bind is the only way to create an instance; it does no checks of its own and
   * relies on bind having found every view.
   */
  private DialogSendPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseDialog, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextView lblPrescriptionDate,
      @NonNull TextView lblPrescriptionDateValue, @NonNull TextView lblRecipeName,
      @NonNull TextView lblRecipeNameValue, @NonNull TextView lblSharePrescription,
      @NonNull TextView lblSharedLink, @NonNull TextView lblValidUntil,
      @NonNull TextView lblValidUntilValue, @NonNull Button optionPreviewPrescription,
      @NonNull Button optionSendPrescription, @NonNull Button optionSharePrescriptionLink) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.lblPrescriptionDate = lblPrescriptionDate;
    this.lblPrescriptionDateValue = lblPrescriptionDateValue;
    this.lblRecipeName = lblRecipeName;
    this.lblRecipeNameValue = lblRecipeNameValue;
    this.lblSharePrescription = lblSharePrescription;
    this.lblSharedLink = lblSharedLink;
    this.lblValidUntil = lblValidUntil;
    this.lblValidUntilValue = lblValidUntilValue;
    this.optionPreviewPrescription = optionPreviewPrescription;
    this.optionSendPrescription = optionSendPrescription;
    this.optionSharePrescriptionLink = optionSharePrescriptionLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; placing it is left to the caller.
   */
  @NonNull
  public static DialogSendPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater but always with attachToRoot false, so the parent only supplies
   * layout parameters. Attaching, if asked for, is done by hand afterwards. attachToParent true
   * with a null parent fails at parent.addView.
   */
  @NonNull
  public static DialogSendPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen child views in field order. Only when all are present does it cast the
   * root to ConstraintLayout and build the binding, so a root of another class fails that cast
   * only after every lookup has succeeded.
   */
  @NonNull
  public static DialogSendPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Only the first absent view is reported: if input_email
    // and lbl_recipe_name are both absent, the message names input_email because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_close_dialog;
      // findChildViewById returns null when no view under rootView has the id, and the null checks
      // depend on that. A view of a different widget class at the id fails with ClassCastException
      // at the assignment, not with the missing-view exception.
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.lbl_prescription_date;
      TextView lblPrescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPrescriptionDate == null) {
        break missingId;
      }

      id = R.id.lbl_prescription_date_value;
      TextView lblPrescriptionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lblPrescriptionDateValue == null) {
        break missingId;
      }

      id = R.id.lbl_recipe_name;
      TextView lblRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipeName == null) {
        break missingId;
      }

      id = R.id.lbl_recipe_name_value;
      TextView lblRecipeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipeNameValue == null) {
        break missingId;
      }

      id = R.id.lbl_share_prescription;
      TextView lblSharePrescription = ViewBindings.findChildViewById(rootView, id);
      if (lblSharePrescription == null) {
        break missingId;
      }

      id = R.id.lbl_shared_link;
      TextView lblSharedLink = ViewBindings.findChildViewById(rootView, id);
      if (lblSharedLink == null) {
        break missingId;
      }

      id = R.id.lbl_valid_until;
      TextView lblValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (lblValidUntil == null) {
        break missingId;
      }

      id = R.id.lbl_valid_until_value;
      TextView lblValidUntilValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValidUntilValue == null) {
        break missingId;
      }

      id = R.id.option_preview_prescription;
      Button optionPreviewPrescription = ViewBindings.findChildViewById(rootView, id);
      if (optionPreviewPrescription == null) {
        break missingId;
      }

      id = R.id.option_send_prescription;
      Button optionSendPrescription = ViewBindings.findChildViewById(rootView, id);
      if (optionSendPrescription == null) {
        break missingId;
      }

      id = R.id.option_share_prescription_link;
      Button optionSharePrescriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (optionSharePrescriptionLink == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block, so every argument here is non-null.
      return new DialogSendPrescriptionBinding((ConstraintLayout) rootView, btnCloseDialog,
          inputEmail, inputLayoutEmail, lblPrescriptionDate, lblPrescriptionDateValue,
          lblRecipeName, lblRecipeNameValue, lblSharePrescription, lblSharedLink, lblValidUntil,
          lblValidUntilValue, optionPreviewPrescription, optionSendPrescription,
          optionSharePrescriptionLink);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.norbebex.Help:id/input_email", so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
