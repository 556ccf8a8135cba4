/*
 * Binds a layout that consists only of a LinearLayout root, and exposes that root a second time as
 * the layoutRx field.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbebex.Help.R;

public final class ItemRxPillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRx;

  private ItemRxPillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRx) {
    this.rootView = rootView;
    this.layoutRx = layoutRx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRxPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRxPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rx_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has no child lookups: the root itself is the only bound view, so bind checks it for null and
   * casts it, throwing a ClassCastException if the layout's root is not a LinearLayout.
   */
  @NonNull
  public static ItemRxPillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutRx and rootView are the same object, so a change made through either one shows through
    // the other.
    LinearLayout layoutRx = (LinearLayout) rootView;

    return new ItemRxPillBinding((LinearLayout) rootView, layoutRx);
  }
}
