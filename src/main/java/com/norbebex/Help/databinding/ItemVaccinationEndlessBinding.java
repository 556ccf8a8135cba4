/*
 * Binds one vaccination list entry whose root is a ConstraintLayout, exposing an action indicator,
 * a barrier, two text labels, a LinearLayout for applied shots and a plain color view. inflate
 * builds the entry from its layout resource and passes it to bind. bind looks up the six children
 * in a fixed order and either returns a filled instance or throws, naming the first view it could
 * not find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemVaccinationEndlessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIndicator;

  @NonNull
  public final Barrier barrierVaccineName;

  @NonNull
  public final TextView labelShotDateNone;

  @NonNull
  public final TextView labelVaccineName;

  @NonNull
  public final LinearLayout layoutAppliedShots;

  @NonNull
  public final View viewColor;

  private ItemVaccinationEndlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIndicator, @NonNull Barrier barrierVaccineName,
      @NonNull TextView labelShotDateNone, @NonNull TextView labelVaccineName,
      @NonNull LinearLayout layoutAppliedShots, @NonNull View viewColor) {
    this.rootView = rootView;
    this.actionIndicator = actionIndicator;
    this.barrierVaccineName = barrierVaccineName;
    this.labelShotDateNone = labelShotDateNone;
    this.labelVaccineName = labelVaccineName;
    this.layoutAppliedShots = layoutAppliedShots;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationEndlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationEndlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the entry itself; parent still supplies layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vaccination_endless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationEndlessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching, so on a break the message names the first absent
      // view; a missing barrier, for example, stops at the second of six lookups.
      id = R.id.action_indicator;
      ImageView actionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionIndicator == null) {
        break missingId;
      }

      id = R.id.barrier_vaccine_name;
      // The Barrier is a ConstraintLayout helper rather than a drawn view, yet it is required here
      // like any other child.
      Barrier barrierVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (barrierVaccineName == null) {
        break missingId;
      }

      id = R.id.label_shot_date_none;
      TextView labelShotDateNone = ViewBindings.findChildViewById(rootView, id);
      if (labelShotDateNone == null) {
        break missingId;
      }

      id = R.id.label_vaccine_name;
      TextView labelVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (labelVaccineName == null) {
        break missingId;
      }

      id = R.id.layout_applied_shots;
      // The search result is cast to the declared type on assignment, so a view with this id but
      // of another type fails with ClassCastException instead of the missing-view error.
      LinearLayout layoutAppliedShots = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppliedShots == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVaccinationEndlessBinding((ConstraintLayout) rootView, actionIndicator,
          barrierVaccineName, labelShotDateNone, labelVaccineName, layoutAppliedShots, viewColor);
    }
    // The resource name from the failed lookup goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
