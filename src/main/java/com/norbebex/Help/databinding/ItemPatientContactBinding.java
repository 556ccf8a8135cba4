/*
 * Wraps one inflated item_patient_contact view tree and holds references to nine text views: a
 * mail label, five patientContact fields, and three views named textView11 to textView13. All nine
 * are required. bind looks them up in the order written and throws on the first one missing. The
 * inflate overloads create the tree and then delegate to bind, so every instance, however it is
 * obtained, has passed the same checks. The root is a ConstraintLayout and is not one of the nine
 * text views.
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

public final class ItemPatientContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblMail;

  @NonNull
  public final TextView patientContactHome;

  @NonNull
  public final TextView patientContactMail;

  @NonNull
  public final TextView patientContactMobile;

  @NonNull
  public final TextView patientContactOffice;

  @NonNull
  public final TextView patientContactTitle;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private ItemPatientContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblMail,
      @NonNull TextView patientContactHome, @NonNull TextView patientContactMail,
      @NonNull TextView patientContactMobile, @NonNull TextView patientContactOffice,
      @NonNull TextView patientContactTitle, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.lblMail = lblMail;
    this.patientContactHome = patientContactHome;
    this.patientContactMail = patientContactMail;
    this.patientContactMobile = patientContactMobile;
    this.patientContactOffice = patientContactOffice;
    this.patientContactTitle = patientContactTitle;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent provide layout parameters without
    // adding the view. The explicit addView that follows is the only attachment, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_patient_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the child that was
    // absent. With nine required views, this means the error names the earliest missing one in
    // lookup order. For example, if patientContactMail and textView12 are both absent, only
    // patientContactMail is reported.
    missingId: {
      id = R.id.lbl_mail;
      TextView lblMail = ViewBindings.findChildViewById(rootView, id);
      if (lblMail == null) {
        break missingId;
      }

      id = R.id.patientContactHome;
      TextView patientContactHome = ViewBindings.findChildViewById(rootView, id);
      if (patientContactHome == null) {
        break missingId;
      }

      id = R.id.patientContactMail;
      TextView patientContactMail = ViewBindings.findChildViewById(rootView, id);
      if (patientContactMail == null) {
        break missingId;
      }

      id = R.id.patientContactMobile;
      TextView patientContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (patientContactMobile == null) {
        break missingId;
      }

      id = R.id.patientContactOffice;
      TextView patientContactOffice = ViewBindings.findChildViewById(rootView, id);
      if (patientContactOffice == null) {
        break missingId;
      }

      id = R.id.patientContactTitle;
      TextView patientContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientContactTitle == null) {
        break missingId;
      }

      // The three numbered text views are required just like the named ones, so a layout that
      // drops any of them fails bind here rather than leaving a field null.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all nine lookups succeed. A root
      // of another type therefore throws ClassCastException, never a missing-view error.
      return new ItemPatientContactBinding((ConstraintLayout) rootView, lblMail, patientContactHome,
          patientContactMail, patientContactMobile, patientContactOffice, patientContactTitle,
          textView11, textView12, textView13);
    }
    // The first missing view's id is converted to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
