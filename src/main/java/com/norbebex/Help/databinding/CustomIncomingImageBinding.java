/*
 * Binds the custom_incoming_image layout, rooted in a ConstraintLayout, to five typed views.
 * inflate creates the tree and then delegates to bind. bind resolves the five ids in order and
 * builds the binding only when all of them exist. If one is missing, bind stops there and throws a
 * NullPointerException carrying that id's resource name.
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

/**
 * Holds references only; reading a field returns the live view inside the inflated tree.
 */
public final class CustomIncomingImageBinding implements ViewBinding {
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

  /**
   * Private; bind supplies the arguments after confirming that each one exists.
   */
  private CustomIncomingImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout imageBubble, @NonNull LinearLayout messageInfoGroup,
      @NonNull TextView messageTime, @NonNull TextView messageUserName) {
    this.rootView = rootView;
    this.image = image;
    this.imageBubble = imageBubble;
    this.messageInfoGroup = messageInfoGroup;
    this.messageTime = messageTime;
    this.messageUserName = messageUserName;
  }

  /**
   * Typed as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static CustomIncomingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIncomingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.custom_incoming_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIncomingImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order; e.g. if image is found but imageBubble is not, id is left
      // at R.id.imageBubble and the remaining three ids are never searched.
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

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CustomIncomingImageBinding((ConstraintLayout) rootView, image, imageBubble,
          messageInfoGroup, messageTime, messageUserName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
