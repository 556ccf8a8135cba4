/*
 * Binds the recurrence-rule screen's layout to typed fields: inflate turns
 * activity_recurrency_rule into a view tree, and bind finds thirty-one views under its
 * ConstraintLayout root and passes them all to the private constructor. Besides ordinary widgets,
 * the bound views include ConstraintLayout Barrier and Group helpers, which bind looks up by id
 * like any other child. The short inflate overload calls the long one with no parent and no
 * attaching, and bind can be used directly on a tree inflated elsewhere. If any one id is missing,
 * bind throws naming that id and no binding is created, so callers can rely on every field being
 * set.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ActivityRecurrencyRuleBinding implements ViewBinding {
  /**
   * rootView is reachable only through getRoot, typed as ConstraintLayout because bind casts it to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers rather than drawn widgets, yet bind
   * requires each of them, so a layout lacking any one of them fails to bind.
   */
  @NonNull
  public final Barrier barrierRecurrencyDurationRepeat;

  @NonNull
  public final Barrier barrierRecurrencyDurationUntil;

  @NonNull
  public final Barrier barrierRecurrencyPeriod;

  @NonNull
  public final Button btnRecurrencyActionFinalize;

  /**
   * The four Group fields are ConstraintLayout helpers whose visibility is applied to the views
   * they reference, so a member's own visibility setting can be overridden by its Group.
   */
  @NonNull
  public final Group groupRecurrencyActions;

  @NonNull
  public final Group groupRecurrencyByDay;

  @NonNull
  public final Group groupRecurrencyDuration;

  @NonNull
  public final Group groupRecurrencyPeriod;

  /**
   * The edit field and layoutRecurrencyFrequency are bound separately on their own ids; bind does
   * not check that one contains the other.
   */
  @NonNull
  public final TextInputEditText inputRecurrencyFrequency;

  /**
   * The four TextInputLayout fields are found on their own ids, and only the frequency one has an
   * edit field bound here, so text inside the repeat, until and period layouts must be reached
   * through the layout, e.g. getEditText().
   */
  @NonNull
  public final TextInputLayout layoutRecurrencyDurationRepeat;

  @NonNull
  public final TextInputLayout layoutRecurrencyDurationUntil;

  @NonNull
  public final TextInputLayout layoutRecurrencyFrequency;

  @NonNull
  public final TextInputLayout layoutRecurrencyPeriod;

  @NonNull
  public final TextView lblRecurrencyActionsTitle;

  @NonNull
  public final TextView lblRecurrencyByDayTitle;

  @NonNull
  public final TextView lblRecurrencyDurationRepeat;

  @NonNull
  public final TextView lblRecurrencyDurationTitle;

  @NonNull
  public final TextView lblRecurrencyFrequencyTitle;

  @NonNull
  public final TextView lblRecurrencyPeriodTitle;

  @NonNull
  public final TextView lblRecurrencyPeriodUnit;

  /**
   * Only the three duration radio buttons themselves are bound; any grouping that makes them
   * exclusive comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton radioRecurrencyDurationAlways;

  @NonNull
  public final RadioButton radioRecurrencyDurationRepeat;

  @NonNull
  public final RadioButton radioRecurrencyDurationUntil;

  /**
   * The seven day toggles are found by id anywhere under the root, so they are reachable through
   * their own fields whether or not they sit inside this scroll view.
   */
  @NonNull
  public final HorizontalScrollView scrollRecurrencyByDay;

  /**
   * The day toggles are declared in alphabetical order (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not
   * week order, so code that walks them in week order must list them explicitly.
   */
  @NonNull
  public final ToggleButton toggleRecurrencyDayFri;

  @NonNull
  public final ToggleButton toggleRecurrencyDayMon;

  @NonNull
  public final ToggleButton toggleRecurrencyDaySat;

  @NonNull
  public final ToggleButton toggleRecurrencyDaySun;

  @NonNull
  public final ToggleButton toggleRecurrencyDayThu;

  @NonNull
  public final ToggleButton toggleRecurrencyDayTue;

  @NonNull
  public final ToggleButton toggleRecurrencyDayWed;

  /**
   * Private, so bind is its only caller. bind passes the arguments in the same order as these
   * parameters, alphabetical by field name after rootView. Swapping two parameters of the same
   * type, such as two ToggleButtons, would still compile but would bind the wrong views.
   */
  private ActivityRecurrencyRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRecurrencyDurationRepeat,
      @NonNull Barrier barrierRecurrencyDurationUntil, @NonNull Barrier barrierRecurrencyPeriod,
      @NonNull Button btnRecurrencyActionFinalize, @NonNull Group groupRecurrencyActions,
      @NonNull Group groupRecurrencyByDay, @NonNull Group groupRecurrencyDuration,
      @NonNull Group groupRecurrencyPeriod, @NonNull TextInputEditText inputRecurrencyFrequency,
      @NonNull TextInputLayout layoutRecurrencyDurationRepeat,
      @NonNull TextInputLayout layoutRecurrencyDurationUntil,
      @NonNull TextInputLayout layoutRecurrencyFrequency,
      @NonNull TextInputLayout layoutRecurrencyPeriod,
      @NonNull TextView lblRecurrencyActionsTitle, @NonNull TextView lblRecurrencyByDayTitle,
      @NonNull TextView lblRecurrencyDurationRepeat,
      @NonNull TextView lblRecurrencyDurationTitle,
      @NonNull TextView lblRecurrencyFrequencyTitle,
      @NonNull TextView lblRecurrencyPeriodTitle, @NonNull TextView lblRecurrencyPeriodUnit,
      @NonNull RadioButton radioRecurrencyDurationAlways,
      @NonNull RadioButton radioRecurrencyDurationRepeat,
      @NonNull RadioButton radioRecurrencyDurationUntil,
      @NonNull HorizontalScrollView scrollRecurrencyByDay,
      @NonNull ToggleButton toggleRecurrencyDayFri, @NonNull ToggleButton toggleRecurrencyDayMon,
      @NonNull ToggleButton toggleRecurrencyDaySat, @NonNull ToggleButton toggleRecurrencyDaySun,
      @NonNull ToggleButton toggleRecurrencyDayThu, @NonNull ToggleButton toggleRecurrencyDayTue,
      @NonNull ToggleButton toggleRecurrencyDayWed) {
    // Plain stores with no checks; non-null values are guaranteed only because bind breaks out
    // before constructing when any lookup returns null.
    this.rootView = rootView;
    this.barrierRecurrencyDurationRepeat = barrierRecurrencyDurationRepeat;
    this.barrierRecurrencyDurationUntil = barrierRecurrencyDurationUntil;
    this.barrierRecurrencyPeriod = barrierRecurrencyPeriod;
    this.btnRecurrencyActionFinalize = btnRecurrencyActionFinalize;
    this.groupRecurrencyActions = groupRecurrencyActions;
    this.groupRecurrencyByDay = groupRecurrencyByDay;
    this.groupRecurrencyDuration = groupRecurrencyDuration;
    this.groupRecurrencyPeriod = groupRecurrencyPeriod;
    this.inputRecurrencyFrequency = inputRecurrencyFrequency;
    this.layoutRecurrencyDurationRepeat = layoutRecurrencyDurationRepeat;
    this.layoutRecurrencyDurationUntil = layoutRecurrencyDurationUntil;
    this.layoutRecurrencyFrequency = layoutRecurrencyFrequency;
    this.layoutRecurrencyPeriod = layoutRecurrencyPeriod;
    this.lblRecurrencyActionsTitle = lblRecurrencyActionsTitle;
    this.lblRecurrencyByDayTitle = lblRecurrencyByDayTitle;
    this.lblRecurrencyDurationRepeat = lblRecurrencyDurationRepeat;
    this.lblRecurrencyDurationTitle = lblRecurrencyDurationTitle;
    this.lblRecurrencyFrequencyTitle = lblRecurrencyFrequencyTitle;
    this.lblRecurrencyPeriodTitle = lblRecurrencyPeriodTitle;
    this.lblRecurrencyPeriodUnit = lblRecurrencyPeriodUnit;
    this.radioRecurrencyDurationAlways = radioRecurrencyDurationAlways;
    this.radioRecurrencyDurationRepeat = radioRecurrencyDurationRepeat;
    this.radioRecurrencyDurationUntil = radioRecurrencyDurationUntil;
    this.scrollRecurrencyByDay = scrollRecurrencyByDay;
    this.toggleRecurrencyDayFri = toggleRecurrencyDayFri;
    this.toggleRecurrencyDayMon = toggleRecurrencyDayMon;
    this.toggleRecurrencyDaySat = toggleRecurrencyDaySat;
    this.toggleRecurrencyDaySun = toggleRecurrencyDaySun;
    this.toggleRecurrencyDayThu = toggleRecurrencyDayThu;
    this.toggleRecurrencyDayTue = toggleRecurrencyDayTue;
    this.toggleRecurrencyDayWed = toggleRecurrencyDayWed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecurrencyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached and has no container-derived
    // layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecurrencyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not parent, which
    // keeps bind searching the inflated tree; parent is still passed so the root receives layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_recurrency_rule, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecurrencyRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so control reaches the code after the block only when a required view is
    // absent.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if
      // group_recurrency_by_day is absent, the three barriers, the button and
      // group_recurrency_actions are found first, id then holds R.id.group_recurrency_by_day, and
      // the remaining twenty-five lookups are skipped.
      id = R.id.barrier_recurrency_duration_repeat;
      Barrier barrierRecurrencyDurationRepeat = ViewBindings.findChildViewById(rootView, id);
      if (barrierRecurrencyDurationRepeat == null) {
        break missingId;
      }

      id = R.id.barrier_recurrency_duration_until;
      Barrier barrierRecurrencyDurationUntil = ViewBindings.findChildViewById(rootView, id);
      if (barrierRecurrencyDurationUntil == null) {
        break missingId;
      }

      id = R.id.barrier_recurrency_period;
      Barrier barrierRecurrencyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (barrierRecurrencyPeriod == null) {
        break missingId;
      }

      id = R.id.btn_recurrency_action_finalize;
      Button btnRecurrencyActionFinalize = ViewBindings.findChildViewById(rootView, id);
      if (btnRecurrencyActionFinalize == null) {
        break missingId;
      }

      id = R.id.group_recurrency_actions;
      Group groupRecurrencyActions = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurrencyActions == null) {
        break missingId;
      }

      id = R.id.group_recurrency_by_day;
      Group groupRecurrencyByDay = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurrencyByDay == null) {
        break missingId;
      }

      id = R.id.group_recurrency_duration;
      Group groupRecurrencyDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurrencyDuration == null) {
        break missingId;
      }

      id = R.id.group_recurrency_period;
      Group groupRecurrencyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurrencyPeriod == null) {
        break missingId;
      }

      id = R.id.input_recurrency_frequency;
      // This lookup is independent of the layout_recurrency_frequency lookup that follows, so a
      // layout with the edit field under a different parent still binds.
      TextInputEditText inputRecurrencyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (inputRecurrencyFrequency == null) {
        break missingId;
      }

      id = R.id.layout_recurrency_duration_repeat;
      TextInputLayout layoutRecurrencyDurationRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurrencyDurationRepeat == null) {
        break missingId;
      }

      id = R.id.layout_recurrency_duration_until;
      TextInputLayout layoutRecurrencyDurationUntil = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurrencyDurationUntil == null) {
        break missingId;
      }

      id = R.id.layout_recurrency_frequency;
      TextInputLayout layoutRecurrencyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurrencyFrequency == null) {
        break missingId;
      }

      id = R.id.layout_recurrency_period;
      TextInputLayout layoutRecurrencyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurrencyPeriod == null) {
        break missingId;
      }

      id = R.id.lbl_recurrency_actions_title;
      TextView lblRecurrencyActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRecurrencyActionsTitle == null) {
        break missingId;
      }

      id = R.id.lbl_recurrency_by_day_title;
      TextView lblRecurrencyByDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRecurrencyByDayTitle == null) {
        break missingId;
      }

      id = R.id.lbl_recurrency_duration_repeat;
      TextView lblRecurrencyDurationRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lblRecurrencyDurationRepeat == null) {
        break missingId;
      }

      id = R.id.lbl_recurrency_duration_title;
      TextView lblRecurrencyDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRecurrencyDurationTitle == null) {
        break missingId;
      }

      id = R.id.lbl_recurrency_frequency_title;
      TextView lblRecurrencyFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRecurrencyFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.lbl_recurrency_period_title;
      TextView lblRecurrencyPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRecurrencyPeriodTitle == null) {
        break missingId;
      }

      id = R.id.lbl_recurrency_period_unit;
      TextView lblRecurrencyPeriodUnit = ViewBindings.findChildViewById(rootView, id);
      if (lblRecurrencyPeriodUnit == null) {
        break missingId;
      }

      // The three duration radio buttons are looked up one after another; a missing one is
      // reported without the later ones being checked.
      id = R.id.radio_recurrency_duration_always;
      RadioButton radioRecurrencyDurationAlways = ViewBindings.findChildViewById(rootView, id);
      if (radioRecurrencyDurationAlways == null) {
        break missingId;
      }

      id = R.id.radio_recurrency_duration_repeat;
      RadioButton radioRecurrencyDurationRepeat = ViewBindings.findChildViewById(rootView, id);
      if (radioRecurrencyDurationRepeat == null) {
        break missingId;
      }

      id = R.id.radio_recurrency_duration_until;
      RadioButton radioRecurrencyDurationUntil = ViewBindings.findChildViewById(rootView, id);
      if (radioRecurrencyDurationUntil == null) {
        break missingId;
      }

      id = R.id.scroll_recurrency_by_day;
      HorizontalScrollView scrollRecurrencyByDay = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecurrencyByDay == null) {
        break missingId;
      }

      // The day toggles are checked in alphabetical order, so if both Fri and Mon are missing,
      // only Fri is named in the exception.
      id = R.id.toggle_recurrency_day_fri;
      ToggleButton toggleRecurrencyDayFri = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecurrencyDayFri == null) {
        break missingId;
      }

      id = R.id.toggle_recurrency_day_mon;
      ToggleButton toggleRecurrencyDayMon = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecurrencyDayMon == null) {
        break missingId;
      }

      id = R.id.toggle_recurrency_day_sat;
      ToggleButton toggleRecurrencyDaySat = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecurrencyDaySat == null) {
        break missingId;
      }

      id = R.id.toggle_recurrency_day_sun;
      ToggleButton toggleRecurrencyDaySun = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecurrencyDaySun == null) {
        break missingId;
      }

      id = R.id.toggle_recurrency_day_thu;
      ToggleButton toggleRecurrencyDayThu = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecurrencyDayThu == null) {
        break missingId;
      }

      id = R.id.toggle_recurrency_day_tue;
      ToggleButton toggleRecurrencyDayTue = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecurrencyDayTue == null) {
        break missingId;
      }

      id = R.id.toggle_recurrency_day_wed;
      ToggleButton toggleRecurrencyDayWed = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecurrencyDayWed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // thirty-one lookups succeeded.
      return new ActivityRecurrencyRuleBinding((ConstraintLayout) rootView,
          barrierRecurrencyDurationRepeat, barrierRecurrencyDurationUntil, barrierRecurrencyPeriod,
          btnRecurrencyActionFinalize, groupRecurrencyActions, groupRecurrencyByDay,
          groupRecurrencyDuration, groupRecurrencyPeriod, inputRecurrencyFrequency,
          layoutRecurrencyDurationRepeat, layoutRecurrencyDurationUntil,
          layoutRecurrencyFrequency, layoutRecurrencyPeriod, lblRecurrencyActionsTitle,
          lblRecurrencyByDayTitle, lblRecurrencyDurationRepeat, lblRecurrencyDurationTitle,
          lblRecurrencyFrequencyTitle, lblRecurrencyPeriodTitle, lblRecurrencyPeriodUnit,
          radioRecurrencyDurationAlways, radioRecurrencyDurationRepeat,
          radioRecurrencyDurationUntil, scrollRecurrencyByDay, toggleRecurrencyDayFri,
          toggleRecurrencyDayMon, toggleRecurrencyDaySat, toggleRecurrencyDaySun,
          toggleRecurrencyDayThu, toggleRecurrencyDayTue, toggleRecurrencyDayWed);
    }
    // getResourceName turns the numeric id left from the failed lookup into its full name, of the
    // form package:id/toggle_recurrency_day_fri, and the NullPointerException carries it so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
