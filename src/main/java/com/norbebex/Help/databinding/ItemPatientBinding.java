/*
 * Wraps one inflated item_patient view tree and holds references to its patient icon, its name and
 * date labels, and its payment label. The inflate overloads produce the tree and hand it to bind,
 * which finds each child by id. If any child is absent, bind throws an exception naming it.
 * layoutPatient is not looked up, because it is the root itself, so it always refers to the same
 * object as rootView.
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

import com.norbebex.Help.R;

public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPatient;

  @NonNull
  public final ConstraintLayout layoutPatient;

  @NonNull
  public final TextView lblLastDate;

  @NonNull
  public final TextView lblNextAppointmentDate;

  @NonNull
  public final TextView lblNextAppointmentDateValue;

  @NonNull
  public final TextView lblPaymentPending;

  @NonNull
  public final TextView namePatient;

  @NonNull
  public final TextView txtLastDate;

  private ItemPatientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPatient,
      @NonNull ConstraintLayout layoutPatient, @NonNull TextView lblLastDate,
      @NonNull TextView lblNextAppointmentDate, @NonNull TextView lblNextAppointmentDateValue,
      @NonNull TextView lblPaymentPending, @NonNull TextView namePatient,
      @NonNull TextView txtLastDate) {
    this.rootView = rootView;
    this.iconPatient = iconPatient;
    this.layoutPatient = layoutPatient;
    this.lblLastDate = lblLastDate;
    this.lblNextAppointmentDate = lblNextAppointmentDate;
    this.lblNextAppointmentDateValue = lblNextAppointmentDateValue;
    this.lblPaymentPending = lblPaymentPending;
    this.namePatient = namePatient;
    this.txtLastDate = txtLastDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. A supplied parent contributes only layout
    // parameters, and the explicit addView below runs only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each child id is assigned to id just before its lookup. On a break, the code after this
    // block can therefore name exactly the view that was missing, in the order the lookups appear.
    missingId: {
      id = R.id.icon_patient;
      ImageView iconPatient = ViewBindings.findChildViewById(rootView, id);
      if (iconPatient == null) {
        break missingId;
      }

      // This field is the root itself rather than a child, so no lookup or null check is needed.
      // id is left unchanged, so this step can never be the one named in the error message.
      ConstraintLayout layoutPatient = (ConstraintLayout) rootView;

      id = R.id.lbl_last_date;
      TextView lblLastDate = ViewBindings.findChildViewById(rootView, id);
      if (lblLastDate == null) {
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

      id = R.id.lbl_payment_pending;
      TextView lblPaymentPending = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentPending == null) {
        break missingId;
      }

      id = R.id.name_patient;
      TextView namePatient = ViewBindings.findChildViewById(rootView, id);
      if (namePatient == null) {
        break missingId;
      }

      id = R.id.txt_last_date;
      TextView txtLastDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastDate == null) {
        break missingId;
      }

      // rootView and layoutPatient are passed as the same object, cast to ConstraintLayout twice.
      // A root of another type throws ClassCastException, and only after all child lookups have
      // succeeded.
      return new ItemPatientBinding((ConstraintLayout) rootView, iconPatient, layoutPatient,
          lblLastDate, lblNextAppointmentDate, lblNextAppointmentDateValue, lblPaymentPending,
          namePatient, txtLastDate);
    }
    // The numeric id of the first missing view is converted to its full resource name, in
    // "package:type/entry" form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
