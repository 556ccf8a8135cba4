/*
 * Binds the invoice-link layout, rooted in a ScrollView, to twelve required children: three
 * buttons, two text inputs with their TextInputLayout fields, two container layouts, two TextViews
 * and a Spinner. Both inflate overloads end in bind, and bind is also the entry point for a view
 * inflated elsewhere. bind searches the children in declaration order, stops at the first missing
 * one and throws with that ID's resource name. Otherwise it returns an immutable object whose
 * fields all point into the one view tree under the root.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

/**
 * Fields mirror the layout's IDs in camel case, as btn_copy_link becomes btnCopyLink, and each
 * holds the view found under that ID.
 */
public final class ActivityInvoiceLinkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final Button btnNewLink;

  @NonNull
  public final Button btnSendLink;

  /**
   * inputAmount and inputLayoutAmount are looked up by separate IDs, so each is a distinct view
   * and either can be missing on its own.
   */
  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final LinearLayout layoutPaymentDetail;

  @NonNull
  public final ConstraintLayout layoutSendLink;

  @NonNull
  public final TextView lblSharedLink;

  @NonNull
  public final TextView lblTitleShareLink;

  @NonNull
  public final Spinner spinnerConcept;

  /**
   * Private and reached only from bind, after all twelve lookups returned non-null views.
   */
  private ActivityInvoiceLinkBinding(@NonNull ScrollView rootView, @NonNull Button btnCopyLink,
      @NonNull Button btnNewLink, @NonNull Button btnSendLink,
      @NonNull TextInputEditText inputAmount, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull LinearLayout layoutPaymentDetail, @NonNull ConstraintLayout layoutSendLink,
      @NonNull TextView lblSharedLink, @NonNull TextView lblTitleShareLink,
      @NonNull Spinner spinnerConcept) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnNewLink = btnNewLink;
    this.btnSendLink = btnSendLink;
    this.inputAmount = inputAmount;
    this.inputEmail = inputEmail;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutEmail = inputLayoutEmail;
    this.layoutPaymentDetail = layoutPaymentDetail;
    this.layoutSendLink = layoutSendLink;
    this.lblSharedLink = lblSharedLink;
    this.lblTitleShareLink = lblTitleShareLink;
    this.spinnerConcept = spinnerConcept;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root itself, which bind casts; attaching is done
    // afterwards by hand.
    View root = inflater.inflate(R.layout.activity_invoice_link, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, otherwise addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Every lookup sets id first, so a break from any check leaves id on the view that was not
    // found. For example, if the first four views are found but input_email is missing, id is
    // R.id.input_email and the remaining seven are never searched.
    missingId: {
      id = R.id.btn_copy_link;
      Button btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_new_link;
      Button btnNewLink = ViewBindings.findChildViewById(rootView, id);
      if (btnNewLink == null) {
        break missingId;
      }

      id = R.id.btn_send_link;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_payment_detail;
      LinearLayout layoutPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetail == null) {
        break missingId;
      }

      id = R.id.layout_send_link;
      ConstraintLayout layoutSendLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendLink == null) {
        break missingId;
      }

      id = R.id.lbl_shared_link;
      TextView lblSharedLink = ViewBindings.findChildViewById(rootView, id);
      if (lblSharedLink == null) {
        break missingId;
      }

      id = R.id.lbl_title_share_link;
      TextView lblTitleShareLink = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleShareLink == null) {
        break missingId;
      }

      id = R.id.spinner_concept;
      Spinner spinnerConcept = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConcept == null) {
        break missingId;
      }

      // Reached only when all twelve are found; the cast throws ClassCastException if the root
      // passed in is not a ScrollView.
      return new ActivityInvoiceLinkBinding((ScrollView) rootView, btnCopyLink, btnNewLink,
          btnSendLink, inputAmount, inputEmail, inputLayoutAmount, inputLayoutEmail,
          layoutPaymentDetail, layoutSendLink, lblSharedLink, lblTitleShareLink, spinnerConcept);
    }
    // The numeric ID becomes a readable package:type/entry name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
