/*
 * Wraps an item_options_bottomsheet layout whose root is itself the single option label. There are
 * no child lookups. bind checks only for null and casts the root, so rootView and lblOption always
 * refer to the same TextView.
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

public final class ItemOptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView lblOption;

  private ItemOptionsBottomsheetBinding(@NonNull TextView rootView, @NonNull TextView lblOption) {
    this.rootView = rootView;
    this.lblOption = lblOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_options_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsBottomsheetBinding bind(@NonNull View rootView) {
    // This check gives a null argument a NullPointerException that names the parameter, instead of
    // one from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the label is the root. A root that is not a TextView fails here
    // with ClassCastException rather than with a missing-view error.
    TextView lblOption = (TextView) rootView;

    return new ItemOptionsBottomsheetBinding((TextView) rootView, lblOption);
  }
}
