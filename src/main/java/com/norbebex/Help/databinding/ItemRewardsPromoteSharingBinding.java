/*
 * Binds the promote-sharing row layout, whose root is a LinearLayout, to its title and description
 * TextViews. inflate builds the tree from R.layout.item_rewards_promote_sharing and passes the
 * root to bind. bind finds both labels by id before calling the private constructor, or throws
 * naming the first label it could not find.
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

public final class ItemRewardsPromoteSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblRewardPromoteDescription;

  @NonNull
  public final TextView lblRewardPromoteTitle;

  private ItemRewardsPromoteSharingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblRewardPromoteDescription, @NonNull TextView lblRewardPromoteTitle) {
    this.rootView = rootView;
    this.lblRewardPromoteDescription = lblRewardPromoteDescription;
    this.lblRewardPromoteTitle = lblRewardPromoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsPromoteSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsPromoteSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_rewards_promote_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsPromoteSharingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The description is checked before the title, so when both are absent the exception names
      // lbl_reward_promote_description.
      id = R.id.lbl_reward_promote_description;
      TextView lblRewardPromoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardPromoteDescription == null) {
        break missingId;
      }

      id = R.id.lbl_reward_promote_title;
      TextView lblRewardPromoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardPromoteTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after both lookups succeed.
      return new ItemRewardsPromoteSharingBinding((LinearLayout) rootView,
          lblRewardPromoteDescription, lblRewardPromoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
