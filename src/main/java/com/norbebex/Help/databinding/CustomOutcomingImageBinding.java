/*
 * Binds the custom_outcoming_image layout, whose root is a ConstraintLayout, to six typed
 * child-view fields. Each inflate overload inflates the layout without attaching it during
 * inflation and passes its root to bind. bind looks up the six children by id and builds an
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class CustomOutcomingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageBubble;

  @NonNull
  public final LinearLayout messageInfoGroup;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUserName;

  @NonNull
  public final ImageView messageWarning;

  /**
   * Only bind reaches this private constructor, so every argument has already been checked against
   * null.
   */
  private CustomOutcomingImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout imageBubble, @NonNull LinearLayout messageInfoGroup,
      @NonNull TextView messageTime, @NonNull TextView messageUserName,
      @NonNull ImageView messageWarning) {
    this.rootView = rootView;
    this.image = image;
    this.imageBubble = imageBubble;
    this.messageInfoGroup = messageInfoGroup;
    this.messageTime = messageTime;
    this.messageUserName = messageUserName;
    this.messageWarning = messageWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes yield no layout params; the caller supplies
   * them when placing the view.
   */
  @NonNull
  public static CustomOutcomingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOutcomingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_outcoming_image, parent, false);
    // Adding the view here instead of through the inflater keeps root pointing at the layout root,
    // not at parent; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView need not come from inflate, but it must contain views under all six ids with matching
   * classes, or a ClassCastException or the NullPointerException below results.
   */
  @NonNull
  public static CustomOutcomingImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBubble;
      ConstraintLayout imageBubble = ViewBindings.findChildViewById(rootView, id);
      if (imageBubble == null) {
        break missingId;
      }

      id = R.id.messageInfoGroup;
      LinearLayout messageInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoGroup == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserName;
      TextView messageUserName = ViewBindings.findChildViewById(rootView, id);
      if (messageUserName == null) {
        break missingId;
      }

      id = R.id.messageWarning;
      ImageView messageWarning = ViewBindings.findChildViewById(rootView, id);
      if (messageWarning == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new CustomOutcomingImageBinding((ConstraintLayout) rootView, image, imageBubble,
          messageInfoGroup, messageTime, messageUserName, messageWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
