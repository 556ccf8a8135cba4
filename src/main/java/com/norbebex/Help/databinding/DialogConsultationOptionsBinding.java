/*
 * Binds the dialog_consultation_options layout, rooted at a ConstraintLayout, to two TextView
 * fields. inflate hands the inflated root to bind, which resolves option_open_consultation and
 * then option_resend_prescription beneath it and builds the instance only if both exist; otherwise
 * a NullPointerException names the id that failed.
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

public final class DialogConsultationOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionOpenConsultation;

  @NonNull
  public final TextView optionResendPrescription;

  /**
   * Called only from bind, after both views have been found non-null.
   */
  private DialogConsultationOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionOpenConsultation, @NonNull TextView optionResendPrescription) {
    this.rootView = rootView;
    this.optionOpenConsultation = optionOpenConsultation;
    this.optionResendPrescription = optionResendPrescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the manual addView below needs parent
    // non-null.
    View root = inflater.inflate(R.layout.dialog_consultation_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultationOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.option_open_consultation;
      TextView optionOpenConsultation = ViewBindings.findChildViewById(rootView, id);
      if (optionOpenConsultation == null) {
        break missingId;
      }

      id = R.id.option_resend_prescription;
      TextView optionResendPrescription = ViewBindings.findChildViewById(rootView, id);
      if (optionResendPrescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogConsultationOptionsBinding((ConstraintLayout) rootView,
          optionOpenConsultation, optionResendPrescription);
    }
    // Resolving the id to its resource name makes the message show the view's id name rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
