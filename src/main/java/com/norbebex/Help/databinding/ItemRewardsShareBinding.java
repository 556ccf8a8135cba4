/*
 * Binds the invite-sharing layout to eight child views: two buttons, two image views, the
 * LinearLayout with id layout_reward_url, and three labels for the title, description and URL
 * value. inflate builds the tree from R.layout.item_rewards_share and hands the root to bind. bind
 * resolves each id in order and passes the views to the private constructor. A missing child makes
 * bind throw with that child's resource name; a root that is not a ConstraintLayout fails at the
 * final cast.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemRewardsShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRewardShareInvite;

  @NonNull
  public final Button btnRewardUrlCopy;

  @NonNull
  public final ImageView imgRewardGiftBackground;

  @NonNull
  public final ImageView imgRewardGiftForeground;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it; otherwise the assignment from findChildViewById fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutRewardUrl;

  @NonNull
  public final TextView lblRewardDescription;

  @NonNull
  public final TextView lblRewardTitle;

  @NonNull
  public final TextView lblRewardUrlValue;

  private ItemRewardsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRewardShareInvite, @NonNull Button btnRewardUrlCopy,
      @NonNull ImageView imgRewardGiftBackground, @NonNull ImageView imgRewardGiftForeground,
      @NonNull LinearLayout layoutRewardUrl, @NonNull TextView lblRewardDescription,
      @NonNull TextView lblRewardTitle, @NonNull TextView lblRewardUrlValue) {
    this.rootView = rootView;
    this.btnRewardShareInvite = btnRewardShareInvite;
    this.btnRewardUrlCopy = btnRewardUrlCopy;
    this.imgRewardGiftBackground = imgRewardGiftBackground;
    this.imgRewardGiftForeground = imgRewardGiftForeground;
    this.layoutRewardUrl = layoutRewardUrl;
    this.lblRewardDescription = lblRewardDescription;
    this.lblRewardTitle = lblRewardTitle;
    this.lblRewardUrlValue = lblRewardUrlValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout's own root; an attachToParent of true
   * requires a non-null parent.
   */
  @NonNull
  public static ItemRewardsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rewards_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two buttons are looked up first, so if both a button and an image were missing, the
      // exception would name the button.
      id = R.id.btn_reward_share_invite;
      Button btnRewardShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardShareInvite == null) {
        break missingId;
      }

      id = R.id.btn_reward_url_copy;
      Button btnRewardUrlCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardUrlCopy == null) {
        break missingId;
      }

      id = R.id.img_reward_gift_background;
      ImageView imgRewardGiftBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardGiftBackground == null) {
        break missingId;
      }

      id = R.id.img_reward_gift_foreground;
      ImageView imgRewardGiftForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardGiftForeground == null) {
        break missingId;
      }

      id = R.id.layout_reward_url;
      LinearLayout layoutRewardUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardUrl == null) {
        break missingId;
      }

      id = R.id.lbl_reward_description;
      TextView lblRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardDescription == null) {
        break missingId;
      }

      id = R.id.lbl_reward_title;
      TextView lblRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardTitle == null) {
        break missingId;
      }

      id = R.id.lbl_reward_url_value;
      TextView lblRewardUrlValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardUrlValue == null) {
        break missingId;
      }

      return new ItemRewardsShareBinding((ConstraintLayout) rootView, btnRewardShareInvite,
          btnRewardUrlCopy, imgRewardGiftBackground, imgRewardGiftForeground, layoutRewardUrl,
          lblRewardDescription, lblRewardTitle, lblRewardUrlValue);
    }
    // id still holds the last id tried, which is the missing one, so getResourceName yields the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
