/*
 * Binds ChatActivity's message list, input box and progress bar through Butterknife. Every lookup
 * is optional, so a layout missing a view leaves that field null instead of failing.
 * ChatActivity's null checks on progressBar and messagesList rely on this.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // No click listeners are attached here, so unbind only has to clear these three fields.
    target.messagesList = Utils.findOptionalViewAsType(source, R.id.messagesList, "field 'messagesList'", MessagesList.class);
    target.chatMessageInput = Utils.findOptionalViewAsType(source, R.id.chatMessageInput, "field 'chatMessageInput'", MessageInput.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.messagesLoadingBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagesList = null;
    target.chatMessageInput = null;
    target.progressBar = null;
  }
}
