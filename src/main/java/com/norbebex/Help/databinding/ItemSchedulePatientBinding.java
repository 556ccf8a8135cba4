/*
 * Binds the patient row layout, whose root is a CardView, to its content: a ConstraintLayout, two
 * TextViews, an ImageView and a Button. inflate creates the tree from
 * R.layout.item_schedule_patient and passes it to bind. bind reuses the root as cardviewPatient
 * and looks the other five views up by id in order. Any missing child makes bind throw a
 * NullPointerException with that child's resource name; otherwise the private constructor stores
 * all of them.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemSchedulePatientBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView rather than to a separate child, so getRoot and this
   * field return one object.
   */
  @NonNull
  public final CardView cardviewPatient;

  @NonNull
  public final ConstraintLayout eventView;

  @NonNull
  public final TextView patientNameTextView;

  @NonNull
  public final ImageView patientPhotoImageView;

  @NonNull
  public final TextView phonePatientTextView;

  @NonNull
  public final Button watchExpedient;

  private ItemSchedulePatientBinding(@NonNull CardView rootView, @NonNull CardView cardviewPatient,
      @NonNull ConstraintLayout eventView, @NonNull TextView patientNameTextView,
      @NonNull ImageView patientPhotoImageView, @NonNull TextView phonePatientTextView,
      @NonNull Button watchExpedient) {
    this.rootView = rootView;
    this.cardviewPatient = cardviewPatient;
    this.eventView = eventView;
    this.patientNameTextView = patientNameTextView;
    this.patientPhotoImageView = patientPhotoImageView;
    this.phonePatientTextView = phonePatientTextView;
    this.watchExpedient = watchExpedient;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemSchedulePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulePatientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws a
      // ClassCastException here, ahead of any missing-id error.
      CardView cardviewPatient = (CardView) rootView;

      // Lookups run from eventView to watchExpedient: if eventView and watchExpedient were both
      // missing, the message would name eventView.
      id = R.id.eventView;
      ConstraintLayout eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.patientNameTextView;
      TextView patientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTextView == null) {
        break missingId;
      }

      id = R.id.patientPhotoImageView;
      ImageView patientPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (patientPhotoImageView == null) {
        break missingId;
      }

      id = R.id.phonePatientTextView;
      TextView phonePatientTextView = ViewBindings.findChildViewById(rootView, id);
      if (phonePatientTextView == null) {
        break missingId;
      }

      id = R.id.watchExpedient;
      Button watchExpedient = ViewBindings.findChildViewById(rootView, id);
      if (watchExpedient == null) {
        break missingId;
      }

      return new ItemSchedulePatientBinding((CardView) rootView, cardviewPatient, eventView,
          patientNameTextView, patientPhotoImageView, phonePatientTextView, watchExpedient);
    }
    // id holds the id of the failed lookup, which getResourceName turns into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
