/*
 * Gives typed access to the views of the activity_chat layout: a ConstraintLayout root holding a
 * ChatKit MessageInput, a MessagesList and a loading ProgressBar. The inflate methods create the
 * view tree and pass its root to bind, which finds the three children by ID in turn and returns a
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageInput chatMessageInput;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar messagesLoadingBar;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageInput chatMessageInput, @NonNull MessagesList messagesList,
      @NonNull ProgressBar messagesLoadingBar) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.messagesList = messagesList;
    this.messagesLoadingBar = messagesLoadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than the
    // parent; an attachToParent value of true then adds it manually and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.chatMessageInput;
      MessageInput chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.messagesLoadingBar;
      ProgressBar messagesLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (messagesLoadingBar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityChatBinding((ConstraintLayout) rootView, chatMessageInput, messagesList,
          messagesLoadingBar);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.norbebex.Help:id/messagesList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
