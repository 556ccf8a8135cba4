/*
 * Binds item_rewards_counter_ambassador, a LinearLayout root with four labels. bind looks each
 * label up beneath the root, stops at the first one missing and throws with its resource name.
 * Otherwise it returns a binding whose getRoot gives the LinearLayout.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemRewardsCounterAmbassadorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblRewardCounterDescription;

  @NonNull
  public final TextView lblRewardCounterGoal;

  /**
   * ItemRewardsCounterBinding uses the same id, lbl_reward_counter_goal_value, but lookups are
   * scoped to each binding's own root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView lblRewardCounterGoalValue;

  @NonNull
  public final TextView lblRewardCounterTitle;

  private ItemRewardsCounterAmbassadorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblRewardCounterDescription, @NonNull TextView lblRewardCounterGoal,
      @NonNull TextView lblRewardCounterGoalValue, @NonNull TextView lblRewardCounterTitle) {
    this.rootView = rootView;
    this.lblRewardCounterDescription = lblRewardCounterDescription;
    this.lblRewardCounterGoal = lblRewardCounterGoal;
    this.lblRewardCounterGoalValue = lblRewardCounterGoalValue;
    this.lblRewardCounterTitle = lblRewardCounterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsCounterAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsCounterAmbassadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_rewards_counter_ambassador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsCounterAmbassadorBinding bind(@NonNull View rootView) {
    int id;
    // Checks run description, goal, goal value, title; the first null decides the error message.
    missingId: {
      id = R.id.lbl_reward_counter_description;
      TextView lblRewardCounterDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardCounterDescription == null) {
        break missingId;
      }

      id = R.id.lbl_reward_counter_goal;
      TextView lblRewardCounterGoal = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardCounterGoal == null) {
        break missingId;
      }

      id = R.id.lbl_reward_counter_goal_value;
      TextView lblRewardCounterGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardCounterGoalValue == null) {
        break missingId;
      }

      id = R.id.lbl_reward_counter_title;
      TextView lblRewardCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardCounterTitle == null) {
        break missingId;
      }

      return new ItemRewardsCounterAmbassadorBinding((LinearLayout) rootView,
          lblRewardCounterDescription, lblRewardCounterGoal, lblRewardCounterGoalValue,
          lblRewardCounterTitle);
    }
    // If, say, only lbl_reward_counter_title is missing, the three earlier checks pass and the
    // message names lbl_reward_counter_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
