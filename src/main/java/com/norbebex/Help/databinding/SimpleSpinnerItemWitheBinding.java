/*
 * Wraps the simple_spinner_item_withe layout, whose root is the single TextView, exposed both as
 * text1 and through getRoot. The two inflate overloads create the view unattached, add it to
 * parent only on request, and then pass it to bind.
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

public final class SimpleSpinnerItemWitheBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleSpinnerItemWitheBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemWitheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemWitheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflater's return value as the item
    // root. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.simple_spinner_item_withe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemWitheBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same view, so setting text on text1 changes the root that is
    // shown.
    TextView text1 = (TextView) rootView;

    return new SimpleSpinnerItemWitheBinding((TextView) rootView, text1);
  }
}
