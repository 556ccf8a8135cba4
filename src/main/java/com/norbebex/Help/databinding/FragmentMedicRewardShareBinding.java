/*
 * Holds typed references to the views of the fragment_medic_reward_share layout: a ScrollView
 * root, six nested bindings for included item layouts and one LinearLayout. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and binds the included
 * ones through their own bind methods. Only after every lookup succeeds does it call the private
 * constructor, so an instance never holds a missing view.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class FragmentMedicRewardShareBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind casts the passed view to ScrollView, so the layout's top-level
   * element must be a ScrollView or bind throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Included layouts are exposed as their own bindings, so callers reach inner views through the
   * nested binding's members rather than through findViewById.
   */
  @NonNull
  public final ItemRewardsCounterBinding itemRewardsCounter;

  @NonNull
  public final ItemRewardsCounterAmbassadorBinding itemRewardsCounterAmbassador;

  @NonNull
  public final ItemRewardsFaqBinding itemRewardsFaq;

  @NonNull
  public final ItemRewardsPromoteSharingBinding itemRewardsPromoteSharing;

  @NonNull
  public final ItemRewardsRewardedBinding itemRewardsRewarded;

  @NonNull
  public final ItemRewardsShareBinding itemRewardsShare;

  /**
   * Unlike the item fields this is a plain view found directly by id, with no nested binding.
   */
  @NonNull
  public final LinearLayout layoutRewardCards;

  private FragmentMedicRewardShareBinding(@NonNull ScrollView rootView,
      @NonNull ItemRewardsCounterBinding itemRewardsCounter,
      @NonNull ItemRewardsCounterAmbassadorBinding itemRewardsCounterAmbassador,
      @NonNull ItemRewardsFaqBinding itemRewardsFaq,
      @NonNull ItemRewardsPromoteSharingBinding itemRewardsPromoteSharing,
      @NonNull ItemRewardsRewardedBinding itemRewardsRewarded,
      @NonNull ItemRewardsShareBinding itemRewardsShare, @NonNull LinearLayout layoutRewardCards) {
    this.rootView = rootView;
    this.itemRewardsCounter = itemRewardsCounter;
    this.itemRewardsCounterAmbassador = itemRewardsCounterAmbassador;
    this.itemRewardsFaq = itemRewardsFaq;
    this.itemRewardsPromoteSharing = itemRewardsPromoteSharing;
    this.itemRewardsRewarded = itemRewardsRewarded;
    this.itemRewardsShare = itemRewardsShare;
    this.layoutRewardCards = layoutRewardCards;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicRewardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, because inflating with attach set to
    // true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_medic_reward_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicRewardShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.item_rewards_counter;
      View itemRewardsCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsCounter == null) {
        break missingId;
      }
      // The nested bind may throw for a missing inner view of its own before the later ids here
      // are checked.
      ItemRewardsCounterBinding binding_itemRewardsCounter = ItemRewardsCounterBinding.bind(itemRewardsCounter);

      id = R.id.item_rewards_counter_ambassador;
      View itemRewardsCounterAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsCounterAmbassador == null) {
        break missingId;
      }
      ItemRewardsCounterAmbassadorBinding binding_itemRewardsCounterAmbassador = ItemRewardsCounterAmbassadorBinding.bind(itemRewardsCounterAmbassador);

      id = R.id.item_rewards_faq;
      View itemRewardsFaq = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsFaq == null) {
        break missingId;
      }
      ItemRewardsFaqBinding binding_itemRewardsFaq = ItemRewardsFaqBinding.bind(itemRewardsFaq);

      id = R.id.item_rewards_promote_sharing;
      View itemRewardsPromoteSharing = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsPromoteSharing == null) {
        break missingId;
      }
      ItemRewardsPromoteSharingBinding binding_itemRewardsPromoteSharing = ItemRewardsPromoteSharingBinding.bind(itemRewardsPromoteSharing);

      id = R.id.item_rewards_rewarded;
      View itemRewardsRewarded = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsRewarded == null) {
        break missingId;
      }
      ItemRewardsRewardedBinding binding_itemRewardsRewarded = ItemRewardsRewardedBinding.bind(itemRewardsRewarded);

      id = R.id.item_rewards_share;
      View itemRewardsShare = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsShare == null) {
        break missingId;
      }
      ItemRewardsShareBinding binding_itemRewardsShare = ItemRewardsShareBinding.bind(itemRewardsShare);

      id = R.id.layout_reward_cards;
      LinearLayout layoutRewardCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardCards == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new FragmentMedicRewardShareBinding((ScrollView) rootView, binding_itemRewardsCounter,
          binding_itemRewardsCounterAmbassador, binding_itemRewardsFaq,
          binding_itemRewardsPromoteSharing, binding_itemRewardsRewarded, binding_itemRewardsShare,
          layoutRewardCards);
    }
    // id still holds the value that failed. getResourceName turns it into a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view in lookup order, e.g.
    // "Missing required view with ID: com.norbebex.Help:id/item_rewards_faq".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
