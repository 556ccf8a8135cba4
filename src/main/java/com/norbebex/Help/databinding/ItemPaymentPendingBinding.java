/*
 * Binds the item_payment_pending layout: inflate creates the view and passes it to bind, which
 * checks four required labels under the root and wraps them, with the root, in a binding. Unlike
 * the other fields, layoutPaymentItem is the root view itself rather than a child found by id.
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

public final class ItemPaymentPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, so it needs no lookup and can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentItem;

  @NonNull
  public final TextView lblPaymentAmount;

  @NonNull
  public final TextView lblPaymentConcept;

  @NonNull
  public final TextView lblServiceDate;

  @NonNull
  public final TextView lblServiceDateValue;

  private ItemPaymentPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPaymentItem, @NonNull TextView lblPaymentAmount,
      @NonNull TextView lblPaymentConcept, @NonNull TextView lblServiceDate,
      @NonNull TextView lblServiceDateValue) {
    this.rootView = rootView;
    this.layoutPaymentItem = layoutPaymentItem;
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
  public static ItemPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated root is returned; when attachToParent is true it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_payment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPendingBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-id check.
    ConstraintLayout layoutPaymentItem = (ConstraintLayout) rootView;

    int id;
    // The first absent label, in the order below, ends the block and leaves its id in id for the
    // message.
    missingId: {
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

      return new ItemPaymentPendingBinding((ConstraintLayout) rootView, layoutPaymentItem,
          lblPaymentAmount, lblPaymentConcept, lblServiceDate, lblServiceDateValue);
    }
    // For instance, if only lbl_service_date_value is missing, the three earlier lookups succeed
    // and the message names lbl_service_date_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
