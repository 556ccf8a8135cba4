/*
 * Binds the custom_outcoming_message layout, rooted at a ConstraintLayout, to seven typed
 * child-view fields. The inflate overloads inflate the layout and hand its root to bind, which
 * searches the root's descendants for each id in turn and constructs the binding only when all
 * seven are present. An absent view ends the search with a NullPointerException naming that id, so
 * no partly filled instance is returned.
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
 * Fields are public and final, so callers read the views directly and cannot swap them after bind.
 */
public final class CustomOutcomingMessageBinding implements ViewBinding {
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

  @NonNull
  public final ImageView messageWarning;

  private CustomOutcomingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull LinearLayout messageInfoGroup,
      @NonNull TextView messageText, @NonNull ImageView messageThumbnail,
      @NonNull TextView messageTime, @NonNull TextView messageUserName,
      @NonNull ImageView messageWarning) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageInfoGroup = messageInfoGroup;
    this.messageText = messageText;
    this.messageThumbnail = messageThumbnail;
    this.messageTime = messageTime;
    this.messageUserName = messageUserName;
    this.messageWarning = messageWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form suits views whose container is decided later; no layout params are
    // built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; a true flag below adds the root to it afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.custom_outcoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root holding every view except messageThumbnail passes bubble, messageInfoGroup and
   * messageText, breaks on the fourth lookup with id set to R.id.messageThumbnail, and never runs
   * the lookups for messageTime, messageUserName or messageWarning.
   */
  @NonNull
  public static CustomOutcomingMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      id = R.id.messageWarning;
      ImageView messageWarning = ViewBindings.findChildViewById(rootView, id);
      if (messageWarning == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other class throws
      // ClassCastException at this point.
      return new CustomOutcomingMessageBinding((ConstraintLayout) rootView, bubble,
          messageInfoGroup, messageText, messageThumbnail, messageTime, messageUserName,
          messageWarning);
    }
    // getResourceName gives the full package:id/entry name, so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
