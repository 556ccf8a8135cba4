/*
 * Binds the signature-drawing layout, a ConstraintLayout root holding a DrawView, a floating clear
 * button, a LinearLayout holder and a label, and exposes each as a final field. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind. Both routes check all four children before returning an instance.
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

import com.divyanshu.draw.widget.DrawView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class ActivityDrawSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawView drawSignature;

  @NonNull
  public final FloatingActionButton fabClearDraw;

  @NonNull
  public final LinearLayout layoutDrawHolder;

  @NonNull
  public final TextView lblDrawYourSignature;

  /**
   * Only bind calls this, after all four lookups succeeded, so no field is ever null.
   */
  private ActivityDrawSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawView drawSignature, @NonNull FloatingActionButton fabClearDraw,
      @NonNull LinearLayout layoutDrawHolder, @NonNull TextView lblDrawYourSignature) {
    this.rootView = rootView;
    this.drawSignature = drawSignature;
    this.fabClearDraw = fabClearDraw;
    this.layoutDrawHolder = layoutDrawHolder;
    this.lblDrawYourSignature = lblDrawYourSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_draw_signature, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break from any failed lookup skips the return and falls through to the throw, with id left
    // on the ID that failed.
    missingId: {
      id = R.id.draw_signature;
      DrawView drawSignature = ViewBindings.findChildViewById(rootView, id);
      if (drawSignature == null) {
        break missingId;
      }

      id = R.id.fab_clear_draw;
      FloatingActionButton fabClearDraw = ViewBindings.findChildViewById(rootView, id);
      if (fabClearDraw == null) {
        break missingId;
      }

      id = R.id.layout_draw_holder;
      LinearLayout layoutDrawHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawHolder == null) {
        break missingId;
      }

      id = R.id.lbl_draw_your_signature;
      TextView lblDrawYourSignature = ViewBindings.findChildViewById(rootView, id);
      if (lblDrawYourSignature == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityDrawSignatureBinding((ConstraintLayout) rootView, drawSignature,
          fabClearDraw, layoutDrawHolder, lblDrawYourSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
