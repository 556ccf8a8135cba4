/*
 * Holds one inflated item_measure_input view tree together with direct references to its icon and
 * its text input wrapper, so callers don't look these views up again. Both inflate overloads build
 * the tree and pass it to bind. bind is the one place that checks the required children are
 * present and creates the object.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ItemMeasureInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMeasureIcon;

  @NonNull
  public final TextInputLayout layoutMeasure;

  private ItemMeasureInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMeasureIcon, @NonNull TextInputLayout layoutMeasure) {
    this.rootView = rootView;
    this.imgMeasureIcon = imgMeasureIcon;
    this.layoutMeasure = layoutMeasure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters; attaching happens only in the next step. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_measure_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup breaks out of this block, id still holds the
    // view that was not found, and the code after the block reports it by name.
    missingId: {
      id = R.id.img_measure_icon;
      ImageView imgMeasureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasureIcon == null) {
        break missingId;
      }

      id = R.id.layout_measure;
      TextInputLayout layoutMeasure = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMeasureInputBinding((LinearLayout) rootView, imgMeasureIcon, layoutMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
