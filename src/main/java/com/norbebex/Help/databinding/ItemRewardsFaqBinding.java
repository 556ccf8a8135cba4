/*
 * Binds item_rewards_faq, a LinearLayout root with a Button and five labels: a title plus two
 * question and value pairs numbered 0 and 1. inflate produces the root and delegates to bind,
 * which requires all six children and fails with NullPointerException naming the first missing id.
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

import com.norbebex.Help.R;

public final class ItemRewardsFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view under btn_faq_details must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnFaqDetails;

  @NonNull
  public final TextView lblQuestion0;

  @NonNull
  public final TextView lblQuestion0Value;

  @NonNull
  public final TextView lblQuestion1;

  @NonNull
  public final TextView lblQuestion1Value;

  @NonNull
  public final TextView lblRewardFaqTitle;

  private ItemRewardsFaqBinding(@NonNull LinearLayout rootView, @NonNull Button btnFaqDetails,
      @NonNull TextView lblQuestion0, @NonNull TextView lblQuestion0Value,
      @NonNull TextView lblQuestion1, @NonNull TextView lblQuestion1Value,
      @NonNull TextView lblRewardFaqTitle) {
    this.rootView = rootView;
    this.btnFaqDetails = btnFaqDetails;
    this.lblQuestion0 = lblQuestion0;
    this.lblQuestion0Value = lblQuestion0Value;
    this.lblQuestion1 = lblQuestion1;
    this.lblQuestion1Value = lblQuestion1Value;
    this.lblRewardFaqTitle = lblRewardFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rewards_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, question 0, its value, question 1, its value, then title; a null at any
    // step breaks here with id set to that step.
    missingId: {
      id = R.id.btn_faq_details;
      Button btnFaqDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqDetails == null) {
        break missingId;
      }

      id = R.id.lbl_question_0;
      TextView lblQuestion0 = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion0 == null) {
        break missingId;
      }

      id = R.id.lbl_question_0_value;
      TextView lblQuestion0Value = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion0Value == null) {
        break missingId;
      }

      id = R.id.lbl_question_1;
      TextView lblQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion1 == null) {
        break missingId;
      }

      id = R.id.lbl_question_1_value;
      TextView lblQuestion1Value = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion1Value == null) {
        break missingId;
      }

      id = R.id.lbl_reward_faq_title;
      TextView lblRewardFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardFaqTitle == null) {
        break missingId;
      }

      // Only reached when all six views exist.
      return new ItemRewardsFaqBinding((LinearLayout) rootView, btnFaqDetails, lblQuestion0,
          lblQuestion0Value, lblQuestion1, lblQuestion1Value, lblRewardFaqTitle);
    }
    // For example, a layout lacking lbl_question_1_value passes the first four checks and reports
    // lbl_question_1_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
