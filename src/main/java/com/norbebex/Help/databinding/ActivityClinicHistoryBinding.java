/*
 * Gives typed access to the views of the activity_clinic_history layout, whose root is a
 * CoordinatorLayout holding a ConstraintLayout, a ScrollView and four TextViews. inflate creates
 * the tree and passes its root to bind; bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The coordinatorLayoutClinicHistory
 * field is not looked up: it is the root view itself, so it and getRoot return the same object.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ActivityClinicHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView; set by casting the root, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutClinicHistory;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewChPatientName;

  @NonNull
  public final TextView textViewChPatientName2;

  @NonNull
  public final TextView textviewClinicHistory;

  private ActivityClinicHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayoutClinicHistory, @NonNull ScrollView scrollView2,
      @NonNull TextView textView7, @NonNull TextView textViewChPatientName,
      @NonNull TextView textViewChPatientName2, @NonNull TextView textviewClinicHistory) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayoutClinicHistory = coordinatorLayoutClinicHistory;
    this.scrollView2 = scrollView2;
    this.textView7 = textView7;
    this.textViewChPatientName = textViewChPatientName;
    this.textViewChPatientName2 = textViewChPatientName2;
    this.textviewClinicHistory = textviewClinicHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the layout's own root comes back for bind; if
    // attachToParent is true, the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_clinic_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a lookup, so it needs no null check and
      // leaves id unchanged; the root must be a CoordinatorLayout or the cast throws
      // ClassCastException.
      CoordinatorLayout coordinatorLayoutClinicHistory = (CoordinatorLayout) rootView;

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView_ch_patient_name;
      TextView textViewChPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChPatientName == null) {
        break missingId;
      }

      id = R.id.textView_ch_patient_name2;
      TextView textViewChPatientName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewChPatientName2 == null) {
        break missingId;
      }

      id = R.id.textview_clinic_history;
      TextView textviewClinicHistory = ViewBindings.findChildViewById(rootView, id);
      if (textviewClinicHistory == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayoutClinicHistory,
      // after all six child lookups have succeeded.
      return new ActivityClinicHistoryBinding((CoordinatorLayout) rootView, constraintLayout,
          coordinatorLayoutClinicHistory, scrollView2, textView7, textViewChPatientName,
          textViewChPatientName2, textviewClinicHistory);
    }
    // The message names the view by its full resource name, for example
    // "com.norbebex.Help:id/textView7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
