/*
 * Binds item_payment_pending_pill, whose root is a single TextView, so no child lookups are needed
 * and bind never fails for a missing id.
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

public final class ItemPaymentPendingPillBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView lblPaymentPending;

  private ItemPaymentPendingPillBinding(@NonNull TextView rootView,
      @NonNull TextView lblPaymentPending) {
    this.rootView = rootView;
    this.lblPaymentPending = lblPaymentPending;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPendingPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPendingPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_pending_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPendingPillBinding bind(@NonNull View rootView) {
    // Needed because no findChildViewById call touches rootView here; without it a null argument
    // would pass through both casts and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView lblPaymentPending = (TextView) rootView;

    return new ItemPaymentPendingPillBinding((TextView) rootView, lblPaymentPending);
  }
}
