/*
 * Wraps a view inflated from the item_expedient_card_actions layout in typed references to five
 * LinearLayout children under a ConstraintLayout root: charts, clinic history, files, payments and
 * vaccination. inflate builds the tree and delegates to bind. bind looks the five children up by
 * id one after another, stops at the first absent one and reports it through a
 * NullPointerException, otherwise constructing the binding. Instances hold nothing beyond these
 * final references.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemExpedientCardActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every action field is non-null once construction succeeds, because bind calls the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final LinearLayout layoutActionCharts;

  @NonNull
  public final LinearLayout layoutActionClinicHistory;

  @NonNull
  public final LinearLayout layoutActionFiles;

  @NonNull
  public final LinearLayout layoutActionPayments;

  @NonNull
  public final LinearLayout layoutActionVaccination;

  private ItemExpedientCardActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutActionCharts, @NonNull LinearLayout layoutActionClinicHistory,
      @NonNull LinearLayout layoutActionFiles, @NonNull LinearLayout layoutActionPayments,
      @NonNull LinearLayout layoutActionVaccination) {
    this.rootView = rootView;
    this.layoutActionCharts = layoutActionCharts;
    this.layoutActionClinicHistory = layoutActionClinicHistory;
    this.layoutActionFiles = layoutActionFiles;
    this.layoutActionPayments = layoutActionPayments;
    this.layoutActionVaccination = layoutActionVaccination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_ attributes are not applied. Use the three-argument form when the view is
    // going into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expedient_card_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id of the view not
      // found. For example, if only layout_action_files is absent, the first two lookups succeed
      // and the error names layout_action_files.
      id = R.id.layout_action_charts;
      LinearLayout layoutActionCharts = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionCharts == null) {
        break missingId;
      }

      id = R.id.layout_action_clinic_history;
      LinearLayout layoutActionClinicHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionClinicHistory == null) {
        break missingId;
      }

      id = R.id.layout_action_files;
      LinearLayout layoutActionFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionFiles == null) {
        break missingId;
      }

      id = R.id.layout_action_payments;
      LinearLayout layoutActionPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionPayments == null) {
        break missingId;
      }

      id = R.id.layout_action_vaccination;
      LinearLayout layoutActionVaccination = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionVaccination == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found. A root that is not a
      // ConstraintLayout fails with a ClassCastException at this point.
      return new ItemExpedientCardActionsBinding((ConstraintLayout) rootView, layoutActionCharts,
          layoutActionClinicHistory, layoutActionFiles, layoutActionPayments,
          layoutActionVaccination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
