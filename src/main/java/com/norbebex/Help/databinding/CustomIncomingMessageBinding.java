/*
 * Binds the custom_incoming_message layout, rooted in a ConstraintLayout, to six typed views.
 * Callers get an instance from inflate, which creates the tree and passes its root on, or from
 * bind directly. bind checks the six ids in a fixed order. It either returns a binding with every
 * field non-null or throws, naming the first id it did not find.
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
 * Shares the messageInfoGroup, messageTime and messageUserName ids with
 * CustomIncomingImageBinding; each binding resolves them only under its own root, so the two never
 * mix.
 */
public final class CustomIncomingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final LinearLayout messageInfoGroup;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView messageThumbnail;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUserName;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private CustomIncomingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull LinearLayout messageInfoGroup,
      @NonNull TextView messageText, @NonNull ImageView messageThumbnail,
      @NonNull TextView messageTime, @NonNull TextView messageUserName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageInfoGroup = messageInfoGroup;
    this.messageText = messageText;
    this.messageThumbnail = messageThumbnail;
    this.messageTime = messageTime;
    this.messageUserName = messageUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the message root, which bind needs for searching and
    // casting.
    View root = inflater.inflate(R.layout.custom_incoming_message, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a ConstraintLayout with all six ids beneath it.
   */
  @NonNull
  public static CustomIncomingMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      // With bubble missing, id stays R.id.bubble after the break and the other five lookups are
      // skipped.
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.messageInfoGroup;
      LinearLayout messageInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoGroup == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // messageThumbnail is required like the rest: if it is absent, the whole bind fails even
      // when the text views are present.
      id = R.id.messageThumbnail;
      ImageView messageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (messageThumbnail == null) {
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

      // Reached only after all six views were found; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new CustomIncomingMessageBinding((ConstraintLayout) rootView, bubble, messageInfoGroup,
          messageText, messageThumbnail, messageTime, messageUserName);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatched layout at bind time rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
