/*
 * Binds the dialog_vaccine_alternate_color layout, pairing a ColorPickerView with a plain View
 * named viewColorPreview inside a ConstraintLayout root. The inflate overloads build the tree and
 * hand it to bind, which finds both views by id and builds the binding only when both exist.
 * Otherwise bind throws with the first absent id, and color_picker is checked before
 * view_color_preview.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

import top.defaults.colorpicker.ColorPickerView;

public final class DialogVaccineAlternateColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * Typed only as View, so any widget class at view_color_preview passes the lookup; bind only
   * requires that it be present.
   */
  @NonNull
  public final View viewColorPreview;

  private DialogVaccineAlternateColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerView colorPicker, @NonNull View viewColorPreview) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.viewColorPreview = viewColorPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVaccineAlternateColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the view is added to it by hand
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static DialogVaccineAlternateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vaccine_alternate_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVaccineAlternateColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.view_color_preview;
      View viewColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewColorPreview == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root is cast to ConstraintLayout
      // here and throws ClassCastException if it is of another class.
      return new DialogVaccineAlternateColorBinding((ConstraintLayout) rootView, colorPicker,
          viewColorPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
