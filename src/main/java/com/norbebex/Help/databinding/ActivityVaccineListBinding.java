/*
 * Binds the activity_vaccine_list layout to four typed references under a ConstraintLayout root: a
 * Barrier, a plain View, a FrameLayout and a Group. The inflate overloads build the tree and pass
 * its root to bind. bind looks up each child by id and throws NullPointerException naming the
 * first one absent.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ActivityVaccineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views. They are looked up like any other child,
   * and bind fails without them.
   */
  @NonNull
  public final Barrier barrierPatientDetails;

  /**
   * Typed as plain View, so any view carrying divider_details satisfies the lookup.
   */
  @NonNull
  public final View dividerDetails;

  @NonNull
  public final FrameLayout frameVaccinationContent;

  @NonNull
  public final Group groupPatientName;

  private ActivityVaccineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPatientDetails, @NonNull View dividerDetails,
      @NonNull FrameLayout frameVaccinationContent, @NonNull Group groupPatientName) {
    this.rootView = rootView;
    this.barrierPatientDetails = barrierPatientDetails;
    this.dividerDetails = dividerDetails;
    this.frameVaccinationContent = frameVaccinationContent;
    this.groupPatientName = groupPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, if asked,
    // follows on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vaccine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed check leaves the missing id here for the
    // message.
    int id;
    missingId: {
      id = R.id.barrier_patient_details;
      Barrier barrierPatientDetails = ViewBindings.findChildViewById(rootView, id);
      if (barrierPatientDetails == null) {
        break missingId;
      }

      id = R.id.divider_details;
      View dividerDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetails == null) {
        break missingId;
      }

      id = R.id.frame_vaccination_content;
      FrameLayout frameVaccinationContent = ViewBindings.findChildViewById(rootView, id);
      if (frameVaccinationContent == null) {
        break missingId;
      }

      id = R.id.group_patient_name;
      Group groupPatientName = ViewBindings.findChildViewById(rootView, id);
      if (groupPatientName == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityVaccineListBinding((ConstraintLayout) rootView, barrierPatientDetails,
          dividerDetails, frameVaccinationContent, groupPatientName);
    }
    // The exception names the view as package:type/entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
