/*
 * Inflates the patient list layout and keeps typed handles to its add-patient floating action
 * button and its content frame. Both inflate overloads end in bind, which requires both children
 * and casts the root to CoordinatorLayout.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class FragmentPatientListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddPatient;

  @NonNull
  public final FrameLayout viewContent;

  private FragmentPatientListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddPatient, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.fabAddPatient = fabAddPatient;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching. That call
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // fab_add_patient is checked before view_content, so if both are absent the error names
    // fab_add_patient.
    missingId: {
      id = R.id.fab_add_patient;
      FloatingActionButton fabAddPatient = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPatient == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed; a root of any other type throws
      // ClassCastException here.
      return new FragmentPatientListBinding((CoordinatorLayout) rootView, fabAddPatient,
          viewContent);
    }
    // For example, a layout lacking view_content gives a message ending in ":id/view_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
