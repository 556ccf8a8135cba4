/*
 * Binds the dialog_signature_details layout: a ConstraintLayout root holding a signature preview
 * image, a label for when no signature is added, and a progress bar. bind looks up those three
 * children by id and takes the root itself as rootLayout, so that field and getRoot() give the
 * same object. The inflate overloads create the tree and delegate to bind, which throws with the
 * first absent id instead of building a partial binding.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogSignatureDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSignaturePreview;

  @NonNull
  public final TextView lblNoSignatureAdded;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a separate child: bind sets it from the same root as rootView, so rootLayout and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogSignatureDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSignaturePreview, @NonNull TextView lblNoSignatureAdded,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imgSignaturePreview = imgSignaturePreview;
    this.lblNoSignatureAdded = lblNoSignatureAdded;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignatureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the view is added to it by hand
   * after inflating.
   */
  @NonNull
  public static DialogSignatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signature_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Only the three child lookups can fail; rootLayout needs no lookup.
    missingId: {
      id = R.id.img_signature_preview;
      ImageView imgSignaturePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaturePreview == null) {
        break missingId;
      }

      id = R.id.lbl_no_signature_added;
      TextView lblNoSignatureAdded = ViewBindings.findChildViewById(rootView, id);
      if (lblNoSignatureAdded == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast rather than searched for, since this field stands for the root itself. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the three lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogSignatureDetailsBinding((ConstraintLayout) rootView, imgSignaturePreview,
          lblNoSignatureAdded, progressBar, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
