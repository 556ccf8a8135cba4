/*
 * Wraps a layout made of a single TextView, which is both the root and the only view the binding
 * exposes.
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

public final class MenuItemCounterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuItemCounterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The TextView is attached after inflation so inflate returns it rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemCounterBinding bind(@NonNull View rootView) {
    // No ids are looked up, so a null root is the only failure checked, and its message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new MenuItemCounterBinding((TextView) rootView);
  }
}
