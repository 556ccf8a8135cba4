/*
 * Binds the rewarded-summary layout, rooted at a ConstraintLayout, to eight child views: a
 * barrier, two divider views and five labels for the title, the months and savings captions and
 * their values. inflate creates the tree from R.layout.item_rewards_rewarded and passes it to
 * bind. bind looks each child up by id in a fixed order and builds the object through the private
 * constructor. If a lookup fails, bind stops at once and throws a NullPointerException that names
 * the missing id, so a half-bound instance is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemRewardsRewardedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDescriptions;

  /**
   * The dividers are bound as plain View, so the layout may use any View subclass for them without
   * the lookup failing on type.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextView lblRewardRewardedMonths;

  @NonNull
  public final TextView lblRewardRewardedMonthsValue;

  @NonNull
  public final TextView lblRewardRewardedSavings;

  @NonNull
  public final TextView lblRewardRewardedSavingsValue;

  @NonNull
  public final TextView lblRewardRewardedTitle;

  /**
   * Called only from bind with every argument already checked, so the fields need no further null
   * handling.
   */
  private ItemRewardsRewardedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDescriptions, @NonNull View dividerHorizontal,
      @NonNull View dividerVertical, @NonNull TextView lblRewardRewardedMonths,
      @NonNull TextView lblRewardRewardedMonthsValue, @NonNull TextView lblRewardRewardedSavings,
      @NonNull TextView lblRewardRewardedSavingsValue, @NonNull TextView lblRewardRewardedTitle) {
    this.rootView = rootView;
    this.barrierDescriptions = barrierDescriptions;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.lblRewardRewardedMonths = lblRewardRewardedMonths;
    this.lblRewardRewardedMonthsValue = lblRewardRewardedMonthsValue;
    this.lblRewardRewardedSavings = lblRewardRewardedSavings;
    this.lblRewardRewardedSavingsValue = lblRewardRewardedSavingsValue;
    this.lblRewardRewardedTitle = lblRewardRewardedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller gets an unattached root. With true, parent must be
   * non-null because addView is called on it, and bind still receives the root that was attached.
   */
  @NonNull
  public static ItemRewardsRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rewards_rewarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsRewardedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order: if both divider_vertical and lbl_reward_rewarded_title were
      // missing, the message would name divider_vertical, because it is checked third.
      id = R.id.barrier_descriptions;
      Barrier barrierDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescriptions == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.lbl_reward_rewarded_months;
      TextView lblRewardRewardedMonths = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardRewardedMonths == null) {
        break missingId;
      }

      id = R.id.lbl_reward_rewarded_months_value;
      TextView lblRewardRewardedMonthsValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardRewardedMonthsValue == null) {
        break missingId;
      }

      id = R.id.lbl_reward_rewarded_savings;
      TextView lblRewardRewardedSavings = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardRewardedSavings == null) {
        break missingId;
      }

      id = R.id.lbl_reward_rewarded_savings_value;
      TextView lblRewardRewardedSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardRewardedSavingsValue == null) {
        break missingId;
      }

      id = R.id.lbl_reward_rewarded_title;
      TextView lblRewardRewardedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardRewardedTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups have passed, so a
      // missing child is reported before a wrong root type.
      return new ItemRewardsRewardedBinding((ConstraintLayout) rootView, barrierDescriptions,
          dividerHorizontal, dividerVertical, lblRewardRewardedMonths, lblRewardRewardedMonthsValue,
          lblRewardRewardedSavings, lblRewardRewardedSavingsValue, lblRewardRewardedTitle);
    }
    // Converts the numeric id left over from the failed check into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
