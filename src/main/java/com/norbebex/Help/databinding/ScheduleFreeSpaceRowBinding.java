/*
 * Keeps typed references to the views of the schedule_free_space_row layout, so callers do not
 * have to look them up by ID again. Both inflate methods create the view and finish in bind. A
 * view the caller already has can also go straight to bind. bind finds each child by ID and reuses
 * the root itself as eventView. If a child is absent, bind fails at once with that child's
 * resource name.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

/**
 * Each field is final and set once by the private constructor, so after bind returns, none of the
 * views can be null or replaced.
 */
public final class ScheduleFreeSpaceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableTimeTextView;

  @NonNull
  public final ConstraintLayout eventView;

  @NonNull
  public final ImageView imageView;

  private ScheduleFreeSpaceRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTimeTextView, @NonNull ConstraintLayout eventView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.availableTimeTextView = availableTimeTextView;
    this.eventView = eventView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFreeSpaceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFreeSpaceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only then added by hand. This way the returned
    // view is the row root and not the parent. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.schedule_free_space_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFreeSpaceRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path. The variable
    // id always holds the ID of the last lookup tried, so the error message names the view that
    // was missing.
    missingId: {
      id = R.id.availableTimeTextView;
      TextView availableTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeTextView == null) {
        break missingId;
      }

      // eventView is not searched for: the root is cast and used for it. A root of any other type
      // throws ClassCastException here, before imageView is checked.
      ConstraintLayout eventView = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ScheduleFreeSpaceRowBinding((ConstraintLayout) rootView, availableTimeTextView,
          eventView, imageView);
    }
    // Only a break reaches this line. For example, if imageView is absent, id still holds its ID,
    // and getResourceName turns that int into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
