/*
 * Binds the dialog_confirm_appointment layout, whose root is a LinearLayout, to four TextView
 * fields. Both inflate overloads end in bind, which looks up the four ids in a fixed order beneath
 * the root and returns an instance only when every one resolves; the first unresolved id is named
 * in a NullPointerException.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

/**
 * getRoot returns the LinearLayout type itself, so callers need no cast to use it as a
 * LinearLayout.
 */
public final class DialogConfirmAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCallPatient;

  @NonNull
  public final TextView lblCancelAppointment;

  @NonNull
  public final TextView lblConfirmAppointment;

  @NonNull
  public final TextView lblDoNothing;

  private DialogConfirmAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCallPatient, @NonNull TextView lblCancelAppointment,
      @NonNull TextView lblConfirmAppointment, @NonNull TextView lblDoNothing) {
    this.rootView = rootView;
    this.lblCallPatient = lblCallPatient;
    this.lblCancelAppointment = lblCancelAppointment;
    this.lblConfirmAppointment = lblConfirmAppointment;
    this.lblDoNothing = lblDoNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without layout params; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_appointment, parent, false);
    // parent must be non-null here; inflation above passed false so root is the layout root rather
    // than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: a root missing both lbl_confirm_appointment and lbl_do_nothing fails on the third
    // lookup, so only lbl_confirm_appointment appears in the message.
    missingId: {
      id = R.id.lbl_call_patient;
      TextView lblCallPatient = ViewBindings.findChildViewById(rootView, id);
      if (lblCallPatient == null) {
        break missingId;
      }

      id = R.id.lbl_cancel_appointment;
      TextView lblCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (lblCancelAppointment == null) {
        break missingId;
      }

      id = R.id.lbl_confirm_appointment;
      TextView lblConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.lbl_do_nothing;
      TextView lblDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (lblDoNothing == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four lookups pass.
      return new DialogConfirmAppointmentBinding((LinearLayout) rootView, lblCallPatient,
          lblCancelAppointment, lblConfirmAppointment, lblDoNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
