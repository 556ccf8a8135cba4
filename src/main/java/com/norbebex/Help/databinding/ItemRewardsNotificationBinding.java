/*
 * Connects the views of the reward notification row layout to typed fields, so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from
 * R.layout.item_rewards_notification, optionally add it to a parent, and hand the root to bind.
 * bind looks up fifteen child views by id in a fixed order. If all are found, the private
 * constructor stores them in final fields; if any is absent, bind throws instead of returning a
 * partly filled object. The layout and this class must agree on every id and view type listed
 * here.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemRewardsNotificationBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier, the Group and the two Guideline fields are ConstraintLayout helpers rather than
   * drawn content. Setting visibility on the Group applies it to every view the Group references
   * in the layout.
   */
  @NonNull
  public final Barrier barrierRow0;

  @NonNull
  public final Group groupAwarded;

  @NonNull
  public final Guideline guidelineCol0;

  @NonNull
  public final Guideline guidelineCol1;

  @NonNull
  public final TextView lblRewardNotificationAwardedDate;

  @NonNull
  public final TextView lblRewardNotificationAwardedDateValue;

  @NonNull
  public final TextView lblRewardNotificationDescription;

  @NonNull
  public final TextView lblRewardNotificationMessage;

  @NonNull
  public final TextView lblRewardNotificationName;

  @NonNull
  public final TextView lblRewardNotificationRegistrationDate;

  @NonNull
  public final TextView lblRewardNotificationRegistrationDateValue;

  @NonNull
  public final TextView lblRewardNotificationSendMessage;

  @NonNull
  public final TextView lblRewardNotificationSubscriptionDate;

  @NonNull
  public final TextView lblRewardNotificationSubscriptionDateValue;

  @NonNull
  public final View viewRewardNotificationColor;

  /**
   * Only reached from bind after every lookup has succeeded, so each field is non-null for the
   * object's whole life and is never reassigned.
   */
  private ItemRewardsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRow0, @NonNull Group groupAwarded, @NonNull Guideline guidelineCol0,
      @NonNull Guideline guidelineCol1, @NonNull TextView lblRewardNotificationAwardedDate,
      @NonNull TextView lblRewardNotificationAwardedDateValue,
      @NonNull TextView lblRewardNotificationDescription,
      @NonNull TextView lblRewardNotificationMessage, @NonNull TextView lblRewardNotificationName,
      @NonNull TextView lblRewardNotificationRegistrationDate,
      @NonNull TextView lblRewardNotificationRegistrationDateValue,
      @NonNull TextView lblRewardNotificationSendMessage,
      @NonNull TextView lblRewardNotificationSubscriptionDate,
      @NonNull TextView lblRewardNotificationSubscriptionDateValue,
      @NonNull View viewRewardNotificationColor) {
    this.rootView = rootView;
    this.barrierRow0 = barrierRow0;
    this.groupAwarded = groupAwarded;
    this.guidelineCol0 = guidelineCol0;
    this.guidelineCol1 = guidelineCol1;
    this.lblRewardNotificationAwardedDate = lblRewardNotificationAwardedDate;
    this.lblRewardNotificationAwardedDateValue = lblRewardNotificationAwardedDateValue;
    this.lblRewardNotificationDescription = lblRewardNotificationDescription;
    this.lblRewardNotificationMessage = lblRewardNotificationMessage;
    this.lblRewardNotificationName = lblRewardNotificationName;
    this.lblRewardNotificationRegistrationDate = lblRewardNotificationRegistrationDate;
    this.lblRewardNotificationRegistrationDateValue = lblRewardNotificationRegistrationDateValue;
    this.lblRewardNotificationSendMessage = lblRewardNotificationSendMessage;
    this.lblRewardNotificationSubscriptionDate = lblRewardNotificationSubscriptionDate;
    this.lblRewardNotificationSubscriptionDateValue = lblRewardNotificationSubscriptionDateValue;
    this.viewRewardNotificationColor = viewRewardNotificationColor;
  }

  /**
   * Returns the root view that was given to bind; it is the view to place on screen, and every
   * field above was found within it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a parent itself.
   */
  @NonNull
  public static ItemRewardsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it; passing true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ItemRewardsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. Here parent only supplies layout parameters, and attaching is done
    // separately below so that bind receives the right view.
    View root = inflater.inflate(R.layout.item_rewards_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the given tree and builds the binding, or throws a
   * NullPointerException naming the first id that could not be found. It works on any view already
   * inflated from this layout.
   */
  @NonNull
  public static ItemRewardsNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which name is reported: if both
      // group_awarded and guideline_col_0 were missing, the message would name group_awarded,
      // because the second check breaks out first.
      id = R.id.barrier_row_0;
      Barrier barrierRow0 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRow0 == null) {
        break missingId;
      }

      id = R.id.group_awarded;
      Group groupAwarded = ViewBindings.findChildViewById(rootView, id);
      if (groupAwarded == null) {
        break missingId;
      }

      id = R.id.guideline_col_0;
      Guideline guidelineCol0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol0 == null) {
        break missingId;
      }

      id = R.id.guideline_col_1;
      Guideline guidelineCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol1 == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_awarded_date;
      TextView lblRewardNotificationAwardedDate = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationAwardedDate == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_awarded_date_value;
      TextView lblRewardNotificationAwardedDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationAwardedDateValue == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_description;
      TextView lblRewardNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationDescription == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_message;
      TextView lblRewardNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationMessage == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_name;
      TextView lblRewardNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationName == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_registration_date;
      TextView lblRewardNotificationRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationRegistrationDate == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_registration_date_value;
      TextView lblRewardNotificationRegistrationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationRegistrationDateValue == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_send_message;
      TextView lblRewardNotificationSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationSendMessage == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_subscription_date;
      TextView lblRewardNotificationSubscriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationSubscriptionDate == null) {
        break missingId;
      }

      id = R.id.lbl_reward_notification_subscription_date_value;
      TextView lblRewardNotificationSubscriptionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationSubscriptionDateValue == null) {
        break missingId;
      }

      id = R.id.view_reward_notification_color;
      View viewRewardNotificationColor = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardNotificationColor == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups have passed, so a missing child is
      // reported before a wrong root type would be.
      return new ItemRewardsNotificationBinding((ConstraintLayout) rootView, barrierRow0,
          groupAwarded, guidelineCol0, guidelineCol1, lblRewardNotificationAwardedDate,
          lblRewardNotificationAwardedDateValue, lblRewardNotificationDescription,
          lblRewardNotificationMessage, lblRewardNotificationName,
          lblRewardNotificationRegistrationDate, lblRewardNotificationRegistrationDateValue,
          lblRewardNotificationSendMessage, lblRewardNotificationSubscriptionDate,
          lblRewardNotificationSubscriptionDateValue, viewRewardNotificationColor);
    }
    // id still holds the value set just before the failed check, and getResourceName turns it into
    // the package-qualified name, so the message reads like "Missing required view with ID:
    // <package>:id/view_reward_notification_color".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
