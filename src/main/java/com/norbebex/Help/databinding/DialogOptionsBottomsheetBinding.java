/*
 * Binds the dialog_options_bottomsheet layout, exposing its layoutOptions container and
 * lblSheetTitle label. Creation goes through inflate or bind, and both end in bind, which checks
 * that both children exist before any object is built.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogOptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView lblSheetTitle;

  private DialogOptionsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutOptions, @NonNull TextView lblSheetTitle) {
    this.rootView = rootView;
    this.layoutOptions = layoutOptions;
    this.lblSheetTitle = lblSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_options_bottomsheet, parent, false);
    // Attaching with addView instead of the inflater's attach flag means root stays the inflated
    // view, not the parent, so bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.lbl_sheet_title;
      TextView lblSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSheetTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogOptionsBottomsheetBinding((ConstraintLayout) rootView, layoutOptions,
          lblSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of the first
    // ID not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
