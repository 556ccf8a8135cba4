/*
 * Binds the item_vaccination layout, a ConstraintLayout row with an action icon, two barriers,
 * paired caption and value labels for last, next, date, single and single-booster shots, a vaccine
 * name label, a container for applied shots and a colour view. inflate builds the root and hands
 * it to bind, which resolves all sixteen children in a fixed order. The binding is created only if
 * every child is found; otherwise bind throws naming the first missing id. All fields are final
 * and set once, so a binding stays tied to the view tree it was built from.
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

public final class ItemVaccinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIndicator;

  /**
   * Barrier is a ConstraintLayout helper positioned from the extent of the views it references;
   * bind still requires it to be present like any other child.
   */
  @NonNull
  public final Barrier barrierNextShot;

  @NonNull
  public final Barrier barrierVaccineName;

  /**
   * Each caption label has a matching ...Value label; they are separate views, so caption and
   * value text are set independently.
   */
  @NonNull
  public final TextView labelLastShot;

  @NonNull
  public final TextView labelLastShotValue;

  @NonNull
  public final TextView labelNextShot;

  @NonNull
  public final TextView labelNextShotValue;

  @NonNull
  public final TextView labelShotDate;

  @NonNull
  public final TextView labelShotDateValue;

  @NonNull
  public final TextView labelSingleBoosterShot;

  @NonNull
  public final TextView labelSingleBoosterShotValue;

  @NonNull
  public final TextView labelSingleShot;

  @NonNull
  public final TextView labelSingleShotValue;

  @NonNull
  public final TextView labelVaccineName;

  /**
   * A LinearLayout container; bind only checks that it exists and adds nothing to it.
   */
  @NonNull
  public final LinearLayout layoutAppliedShots;

  /**
   * Typed as plain View, so only the View API is available through this field.
   */
  @NonNull
  public final View viewColor;

  /**
   * Arguments arrive in the same order as bind's lookups; swapping two TextView arguments would
   * still compile and put labels in the wrong fields.
   */
  private ItemVaccinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIndicator, @NonNull Barrier barrierNextShot,
      @NonNull Barrier barrierVaccineName, @NonNull TextView labelLastShot,
      @NonNull TextView labelLastShotValue, @NonNull TextView labelNextShot,
      @NonNull TextView labelNextShotValue, @NonNull TextView labelShotDate,
      @NonNull TextView labelShotDateValue, @NonNull TextView labelSingleBoosterShot,
      @NonNull TextView labelSingleBoosterShotValue, @NonNull TextView labelSingleShot,
      @NonNull TextView labelSingleShotValue, @NonNull TextView labelVaccineName,
      @NonNull LinearLayout layoutAppliedShots, @NonNull View viewColor) {
    this.rootView = rootView;
    this.actionIndicator = actionIndicator;
    this.barrierNextShot = barrierNextShot;
    this.barrierVaccineName = barrierVaccineName;
    this.labelLastShot = labelLastShot;
    this.labelLastShotValue = labelLastShotValue;
    this.labelNextShot = labelNextShot;
    this.labelNextShotValue = labelNextShotValue;
    this.labelShotDate = labelShotDate;
    this.labelShotDateValue = labelShotDateValue;
    this.labelSingleBoosterShot = labelSingleBoosterShot;
    this.labelSingleBoosterShotValue = labelSingleBoosterShotValue;
    this.labelSingleShot = labelSingleShot;
    this.labelSingleShotValue = labelSingleShotValue;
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
  public static ItemVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds all sixteen lookups; any null breaks out with id still set to that
    // child's id and skips the remaining lookups.
    missingId: {
      // If rootView is not a ViewGroup, this first lookup already returns null, so the error names
      // action_indicator.
      id = R.id.action_indicator;
      // findChildViewById scans rootView's direct children in order and searches each one's
      // subtree, so with duplicate ids the first match in child order wins.
      ImageView actionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionIndicator == null) {
        break missingId;
      }

      // Order decides what is reported: if barrier_next_shot and label_shot_date are both absent,
      // the break happens here and only barrier_next_shot is named.
      id = R.id.barrier_next_shot;
      Barrier barrierNextShot = ViewBindings.findChildViewById(rootView, id);
      if (barrierNextShot == null) {
        break missingId;
      }

      id = R.id.barrier_vaccine_name;
      Barrier barrierVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (barrierVaccineName == null) {
        break missingId;
      }

      id = R.id.label_last_shot;
      TextView labelLastShot = ViewBindings.findChildViewById(rootView, id);
      if (labelLastShot == null) {
        break missingId;
      }

      id = R.id.label_last_shot_value;
      TextView labelLastShotValue = ViewBindings.findChildViewById(rootView, id);
      if (labelLastShotValue == null) {
        break missingId;
      }

      id = R.id.label_next_shot;
      TextView labelNextShot = ViewBindings.findChildViewById(rootView, id);
      if (labelNextShot == null) {
        break missingId;
      }

      id = R.id.label_next_shot_value;
      TextView labelNextShotValue = ViewBindings.findChildViewById(rootView, id);
      if (labelNextShotValue == null) {
        break missingId;
      }

      id = R.id.label_shot_date;
      TextView labelShotDate = ViewBindings.findChildViewById(rootView, id);
      if (labelShotDate == null) {
        break missingId;
      }

      id = R.id.label_shot_date_value;
      TextView labelShotDateValue = ViewBindings.findChildViewById(rootView, id);
      if (labelShotDateValue == null) {
        break missingId;
      }

      id = R.id.label_single_booster_shot;
      TextView labelSingleBoosterShot = ViewBindings.findChildViewById(rootView, id);
      if (labelSingleBoosterShot == null) {
        break missingId;
      }

      id = R.id.label_single_booster_shot_value;
      TextView labelSingleBoosterShotValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSingleBoosterShotValue == null) {
        break missingId;
      }

      id = R.id.label_single_shot;
      TextView labelSingleShot = ViewBindings.findChildViewById(rootView, id);
      if (labelSingleShot == null) {
        break missingId;
      }

      id = R.id.label_single_shot_value;
      TextView labelSingleShotValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSingleShotValue == null) {
        break missingId;
      }

      id = R.id.label_vaccine_name;
      TextView labelVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (labelVaccineName == null) {
        break missingId;
      }

      id = R.id.layout_applied_shots;
      LinearLayout layoutAppliedShots = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppliedShots == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // rootView is cast only here; a root that is not a ConstraintLayout but has every child
      // fails with ClassCastException rather than the missing-view error.
      return new ItemVaccinationBinding((ConstraintLayout) rootView, actionIndicator,
          barrierNextShot, barrierVaccineName, labelLastShot, labelLastShotValue, labelNextShot,
          labelNextShotValue, labelShotDate, labelShotDateValue, labelSingleBoosterShot,
          labelSingleBoosterShotValue, labelSingleShot, labelSingleShotValue, labelVaccineName,
          layoutAppliedShots, viewColor);
    }
    // The full resource name of the id left by the break becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
