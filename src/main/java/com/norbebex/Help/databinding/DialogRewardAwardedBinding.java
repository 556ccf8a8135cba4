/*
 * Binds the dialog_reward_awarded layout, rooted at a LinearLayout, and exposes its Lottie
 * animation view, a button, and the title and description labels. Every instance comes from
 * inflate or bind. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and hands it to bind. bind finds the four children by ID and constructs the binding only
 * if all are present; otherwise it throws with the missing ID's name.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norbebex.Help.R;

public final class DialogRewardAwardedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LottieAnimationView comes from the com.airbnb.lottie library; the binding only holds the
   * reference and starts no animation.
   */
  @NonNull
  public final LottieAnimationView animationRewardAwarded;

  @NonNull
  public final Button btnRewardAwardedGotoStatus;

  @NonNull
  public final TextView lblRewardAwardedDescription;

  @NonNull
  public final TextView lblRewardAwardedTitle;

  private DialogRewardAwardedBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationRewardAwarded,
      @NonNull Button btnRewardAwardedGotoStatus,
      @NonNull TextView lblRewardAwardedDescription, @NonNull TextView lblRewardAwardedTitle) {
    this.rootView = rootView;
    this.animationRewardAwarded = animationRewardAwarded;
    this.btnRewardAwardedGotoStatus = btnRewardAwardedGotoStatus;
    this.lblRewardAwardedDescription = lblRewardAwardedDescription;
    this.lblRewardAwardedTitle = lblRewardAwardedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAwardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAwardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward_awarded, parent, false);
    // Attaching is done after inflation, so the method returns a binding for the inflated root
    // even when that root is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAwardedBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a name below.
    missingId: {
      id = R.id.animation_reward_awarded;
      LottieAnimationView animationRewardAwarded = ViewBindings.findChildViewById(rootView, id);
      if (animationRewardAwarded == null) {
        break missingId;
      }

      id = R.id.btn_reward_awarded_goto_status;
      Button btnRewardAwardedGotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardAwardedGotoStatus == null) {
        break missingId;
      }

      id = R.id.lbl_reward_awarded_description;
      TextView lblRewardAwardedDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardAwardedDescription == null) {
        break missingId;
      }

      id = R.id.lbl_reward_awarded_title;
      TextView lblRewardAwardedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardAwardedTitle == null) {
        break missingId;
      }

      return new DialogRewardAwardedBinding((LinearLayout) rootView, animationRewardAwarded,
          btnRewardAwardedGotoStatus, lblRewardAwardedDescription, lblRewardAwardedTitle);
    }
    // getResourceName runs only on the failure path, so a successful bind does no resource name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
