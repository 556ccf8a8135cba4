/*
 * Wraps one inflated item_patient_call_incoming card and keeps references to its button, its text
 * labels and a separator view. bind looks up each child by id in a fixed order and stops at the
 * first one missing. cardviewPatient is the root card itself, so it and rootView always refer to
 * the same object. The inflate overloads only build the tree and delegate to bind.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemPatientCallIncomingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnExpedient;

  @NonNull
  public final CardView cardviewPatient;

  @NonNull
  public final TextView lblLastDate;

  @NonNull
  public final View lblSeparator;

  @NonNull
  public final TextView namePatient;

  @NonNull
  public final TextView txtFullAge;

  @NonNull
  public final TextView txtLastDate;

  @NonNull
  public final TextView txtWeight;

  private ItemPatientCallIncomingBinding(@NonNull CardView rootView, @NonNull Button btnExpedient,
      @NonNull CardView cardviewPatient, @NonNull TextView lblLastDate,
      @NonNull View lblSeparator, @NonNull TextView namePatient, @NonNull TextView txtFullAge,
      @NonNull TextView txtLastDate, @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.btnExpedient = btnExpedient;
    this.cardviewPatient = cardviewPatient;
    this.lblLastDate = lblLastDate;
    this.lblSeparator = lblSeparator;
    this.namePatient = namePatient;
    this.txtFullAge = txtFullAge;
    this.txtLastDate = txtLastDate;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientCallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientCallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When a parent is given, it supplies layout parameters only.
    // The addView below performs the attachment, and it throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_patient_call_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientCallIncomingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. Any break leaves it holding the id of the child that was
    // not found, and the code after the block uses it to build the error.
    missingId: {
      id = R.id.btn_expedient;
      Button btnExpedient = ViewBindings.findChildViewById(rootView, id);
      if (btnExpedient == null) {
        break missingId;
      }

      // The card is the root view, so it is cast directly instead of being searched for, and it
      // cannot cause a missing-view error.
      CardView cardviewPatient = (CardView) rootView;

      id = R.id.lbl_last_date;
      TextView lblLastDate = ViewBindings.findChildViewById(rootView, id);
      if (lblLastDate == null) {
        break missingId;
      }

      id = R.id.lbl_separator;
      // The separator is typed as a plain View, so any widget type under lbl_separator is
      // accepted. Only its absence fails.
      View lblSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lblSeparator == null) {
        break missingId;
      }

      id = R.id.name_patient;
      TextView namePatient = ViewBindings.findChildViewById(rootView, id);
      if (namePatient == null) {
        break missingId;
      }

      id = R.id.txt_full_age;
      TextView txtFullAge = ViewBindings.findChildViewById(rootView, id);
      if (txtFullAge == null) {
        break missingId;
      }

      id = R.id.txt_last_date;
      TextView txtLastDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastDate == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      // The root is cast to CardView again for rootView. This is the same instance as
      // cardviewPatient, so changes made through either field affect one view.
      return new ItemPatientCallIncomingBinding((CardView) rootView, btnExpedient, cardviewPatient,
          lblLastDate, lblSeparator, namePatient, txtFullAge, txtLastDate, txtWeight);
    }
    // The failing id is resolved to its resource name so the message identifies the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
