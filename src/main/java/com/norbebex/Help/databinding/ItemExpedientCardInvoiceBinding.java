/*
 * Wraps a view inflated from the item_expedient_card_invoice layout in typed references to four
 * text labels under a ConstraintLayout root: payment amount, payment concept, and a service-date
 * caption with its value. inflate builds the tree and delegates to bind. bind resolves the labels
 * by id in a fixed order. It returns a binding with all four set, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemExpedientCardInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblPaymentAmount;

  @NonNull
  public final TextView lblPaymentConcept;

  /**
   * The date caption and the date value are separate labels, so either can be changed without
   * touching the other.
   */
  @NonNull
  public final TextView lblServiceDate;

  @NonNull
  public final TextView lblServiceDateValue;

  private ItemExpedientCardInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblPaymentAmount, @NonNull TextView lblPaymentConcept,
      @NonNull TextView lblServiceDate, @NonNull TextView lblServiceDateValue) {
    this.rootView = rootView;
    this.lblPaymentAmount = lblPaymentAmount;
    this.lblPaymentConcept = lblPaymentConcept;
    this.lblServiceDate = lblServiceDate;
    this.lblServiceDateValue = lblServiceDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params, so the root's layout_
    // attributes are not applied. Pass the container through the three-argument form when one
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is the separate addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expedient_card_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is amount, concept, date caption, date value. If both date labels are
      // missing, only lbl_service_date is reported.
      id = R.id.lbl_payment_amount;
      TextView lblPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentAmount == null) {
        break missingId;
      }

      id = R.id.lbl_payment_concept;
      TextView lblPaymentConcept = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentConcept == null) {
        break missingId;
      }

      id = R.id.lbl_service_date;
      TextView lblServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceDate == null) {
        break missingId;
      }

      id = R.id.lbl_service_date_value;
      TextView lblServiceDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceDateValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four labels are found.
      return new ItemExpedientCardInvoiceBinding((ConstraintLayout) rootView, lblPaymentAmount,
          lblPaymentConcept, lblServiceDate, lblServiceDateValue);
    }
    // id is the resource id of the missing view. getResourceName turns it into a package:type/name
    // string that the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
