/*
 * Wraps a layout whose only view is a TextView, exposing that same view both as the root and as
 * lblSummary.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbebex.Help.R;

public final class ItemExpedientCardSummaryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView lblSummary;

  private ItemExpedientCardSummaryBinding(@NonNull TextView rootView,
      @NonNull TextView lblSummary) {
    this.rootView = rootView;
    this.lblSummary = lblSummary;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expedient_card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardSummaryBinding bind(@NonNull View rootView) {
    // bind has no ids to resolve, so this null check and the cast below are its only ways to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the summary label, so lblSummary and getRoot() return the same object; a
    // root that is not a TextView throws ClassCastException here.
    TextView lblSummary = (TextView) rootView;

    return new ItemExpedientCardSummaryBinding((TextView) rootView, lblSummary);
  }
}
