/*
 * Wraps the spinner_dropdown_item_white layout, whose root is a single CheckedTextView, exposed
 * both as text1 and through getRoot. Both inflate overloads build the view unattached, optionally
 * add it to a parent, and return the result of bind.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbebex.Help.R;

public final class SpinnerDropdownItemWhiteBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SpinnerDropdownItemWhiteBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly. The returned view is
    // therefore the CheckedTextView itself and never the parent.
    View root = inflater.inflate(R.layout.spinner_dropdown_item_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemWhiteBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CheckedTextView, not just any TextView. A plain TextView root throws
    // ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerDropdownItemWhiteBinding((CheckedTextView) rootView, text1);
  }
}
