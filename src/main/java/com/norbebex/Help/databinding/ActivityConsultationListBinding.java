/*
 * Gives typed access to the views of the activity_consultation_list layout: a CoordinatorLayout
 * root holding a divider, a SpeedDialView, its overlay, a LinearLayout container, a RecyclerView,
 * a filter Spinner and a patient name TextView. inflate builds the tree and hands its root to
 * bind, which looks up the seven children by ID in field order and returns a binding only when all
 * are present. If one is absent, a NullPointerException naming that first absent ID is thrown
 * instead, and later views are never searched.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.norbebex.Help.R;

public final class ActivityConsultationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SpeedDialView fabAddConsultation;

  @NonNull
  public final SpeedDialOverlayLayout fabAddOverlay;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerConsultations;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final TextView textViewPatientName;

  private ActivityConsultationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull SpeedDialView fabAddConsultation,
      @NonNull SpeedDialOverlayLayout fabAddOverlay, @NonNull LinearLayout layoutContainer,
      @NonNull RecyclerView recyclerConsultations, @NonNull Spinner spinnerFilter,
      @NonNull TextView textViewPatientName) {
    this.rootView = rootView;
    this.divider = divider;
    this.fabAddConsultation = fabAddConsultation;
    this.fabAddOverlay = fabAddOverlay;
    this.layoutContainer = layoutContainer;
    this.recyclerConsultations = recyclerConsultations;
    this.spinnerFilter = spinnerFilter;
    this.textViewPatientName = textViewPatientName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root's own layout parameters are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root needed by bind; a true attachToParent
    // adds it to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_consultation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup leaves this labelled block with id still set to the ID that failed, which
    // feeds the error message after the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_add_consultation;
      SpeedDialView fabAddConsultation = ViewBindings.findChildViewById(rootView, id);
      if (fabAddConsultation == null) {
        break missingId;
      }

      id = R.id.fab_add_overlay;
      SpeedDialOverlayLayout fabAddOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabAddOverlay == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_consultations;
      RecyclerView recyclerConsultations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConsultations == null) {
        break missingId;
      }

      id = R.id.spinner_filter;
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.textView_patient_name;
      TextView textViewPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientName == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, and it runs only after all seven lookups
      // returned a view.
      return new ActivityConsultationListBinding((CoordinatorLayout) rootView, divider,
          fabAddConsultation, fabAddOverlay, layoutContainer, recyclerConsultations, spinnerFilter,
          textViewPatientName);
    }
    // The message shows the full resource name, for example "com.norbebex.Help:id/spinner_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
