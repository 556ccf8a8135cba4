/*
 * Turns the custom_notification_holder layout into one object of typed view references. Both
 * inflate overloads inflate the layout and end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up twelve child views by id, takes the
 * FrameLayout root itself as a thirteenth field, and calls the constructor only once every lookup
 * has returned a view, so each public field is non-null on any instance. The first absent view
 * stops construction with a NullPointerException that names its id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;
import com.stfalcon.chatkit.utils.ShapeImageView;

/**
 * Instances never change after construction: every field is final and is set by the private
 * constructor, which only bind calls.
 */
public final class CustomNotificationHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogAlertBubble;

  @NonNull
  public final ImageView dialogAvatar;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final TextView dialogDate;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final FrameLayout dialogDividerContainer;

  @NonNull
  public final TextView dialogLastMessage;

  @NonNull
  public final ShapeImageView dialogLastMessageUserAvatar;

  @NonNull
  public final TextView dialogName;

  /**
   * Holds the same object as rootView, since bind fills both from the root it was given.
   */
  @NonNull
  public final FrameLayout dialogRootLayout;

  @NonNull
  public final TextView dialogUnreadBubble;

  @NonNull
  public final TextView dialogUserType;

  @NonNull
  public final ImageView onlineIndicator;

  private CustomNotificationHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogAlertBubble, @NonNull ImageView dialogAvatar,
      @NonNull RelativeLayout dialogContainer, @NonNull TextView dialogDate,
      @NonNull View dialogDivider, @NonNull FrameLayout dialogDividerContainer,
      @NonNull TextView dialogLastMessage, @NonNull ShapeImageView dialogLastMessageUserAvatar,
      @NonNull TextView dialogName, @NonNull FrameLayout dialogRootLayout,
      @NonNull TextView dialogUnreadBubble, @NonNull TextView dialogUserType,
      @NonNull ImageView onlineIndicator) {
    this.rootView = rootView;
    this.dialogAlertBubble = dialogAlertBubble;
    this.dialogAvatar = dialogAvatar;
    this.dialogContainer = dialogContainer;
    this.dialogDate = dialogDate;
    this.dialogDivider = dialogDivider;
    this.dialogDividerContainer = dialogDividerContainer;
    this.dialogLastMessage = dialogLastMessage;
    this.dialogLastMessageUserAvatar = dialogLastMessageUserAvatar;
    this.dialogName = dialogName;
    this.dialogRootLayout = dialogRootLayout;
    this.dialogUnreadBubble = dialogUnreadBubble;
    this.dialogUserType = dialogUserType;
    this.onlineIndicator = onlineIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML produce no layout params, so the
   * caller sets params when adding the view to a container.
   */
  @NonNull
  public static CustomNotificationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps the return value the layout root instead of parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.custom_notification_holder, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below, so with several views absent the error names the first
   * in that order. A view found under an id but of another class throws ClassCastException at its
   * assignment rather than the missing-view error.
   */
  @NonNull
  public static CustomNotificationHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dialogAlertBubble;
      ImageView dialogAlertBubble = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertBubble == null) {
        break missingId;
      }

      id = R.id.dialogAvatar;
      ImageView dialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatar == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialogDate;
      TextView dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialogDivider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialogDividerContainer;
      FrameLayout dialogDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogDividerContainer == null) {
        break missingId;
      }

      id = R.id.dialogLastMessage;
      TextView dialogLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLastMessage == null) {
        break missingId;
      }

      id = R.id.dialogLastMessageUserAvatar;
      ShapeImageView dialogLastMessageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogLastMessageUserAvatar == null) {
        break missingId;
      }

      id = R.id.dialogName;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath the
      // root; a root that is not a FrameLayout throws ClassCastException here, after nine lookups
      // have already passed.
      FrameLayout dialogRootLayout = (FrameLayout) rootView;

      id = R.id.dialogUnreadBubble;
      TextView dialogUnreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnreadBubble == null) {
        break missingId;
      }

      id = R.id.dialogUserType;
      TextView dialogUserType = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserType == null) {
        break missingId;
      }

      id = R.id.onlineIndicator;
      ImageView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      return new CustomNotificationHolderBinding((FrameLayout) rootView, dialogAlertBubble,
          dialogAvatar, dialogContainer, dialogDate, dialogDivider, dialogDividerContainer,
          dialogLastMessage, dialogLastMessageUserAvatar, dialogName, dialogRootLayout,
          dialogUnreadBubble, dialogUserType, onlineIndicator);
    }
    // Example: if dialogDate is the first absent view, the three lookups before it pass, id holds
    // R.id.dialogDate at the break, and getResourceName turns it into the package:id/dialogDate
    // form that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
