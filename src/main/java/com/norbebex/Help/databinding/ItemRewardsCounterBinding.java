/*
 * Binds item_rewards_counter: three labels and a ProgressBar under a LinearLayout root. Inflation
 * feeds bind, which resolves the four children by id in order and throws NullPointerException
 * naming the first missing one, so a returned binding has every field set.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemRewardsCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblRewardCounterGoalValue;

  @NonNull
  public final TextView lblRewardCounterTitle;

  @NonNull
  public final TextView lblRewardCounterValue;

  /**
   * Only held here; range and progress are set by whoever uses the binding.
   */
  @NonNull
  public final ProgressBar progressRewardCounter;

  private ItemRewardsCounterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblRewardCounterGoalValue, @NonNull TextView lblRewardCounterTitle,
      @NonNull TextView lblRewardCounterValue, @NonNull ProgressBar progressRewardCounter) {
    this.rootView = rootView;
    this.lblRewardCounterGoalValue = lblRewardCounterGoalValue;
    this.lblRewardCounterTitle = lblRewardCounterTitle;
    this.lblRewardCounterValue = lblRewardCounterValue;
    this.progressRewardCounter = progressRewardCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_rewards_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsCounterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out jumps past the return to the error tail, with id still holding the id that
    // failed.
    missingId: {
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

      id = R.id.lbl_reward_counter_value;
      TextView lblRewardCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardCounterValue == null) {
        break missingId;
      }

      id = R.id.progress_reward_counter;
      ProgressBar progressRewardCounter = ViewBindings.findChildViewById(rootView, id);
      if (progressRewardCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRewardsCounterBinding((LinearLayout) rootView, lblRewardCounterGoalValue,
          lblRewardCounterTitle, lblRewardCounterValue, progressRewardCounter);
    }
    // Example: with progress_reward_counter absent, the three label lookups succeed and the
    // message ends in id/progress_reward_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
