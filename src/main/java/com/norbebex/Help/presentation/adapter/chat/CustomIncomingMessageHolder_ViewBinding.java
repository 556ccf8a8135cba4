/*
 * Assigns the sender-name TextView and the thumbnail ImageView of a CustomIncomingMessageHolder
 * from its row view by id. It throws if either view is missing or of another type, and unbind
 * nulls both fields and throws if the binding was already cleared.
 */
package com.norbebex.Help.presentation.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class CustomIncomingMessageHolder_ViewBinding implements Unbinder {
  private CustomIncomingMessageHolder target;

  public CustomIncomingMessageHolder_ViewBinding(CustomIncomingMessageHolder target, View source) {
    this.target = target;

    target.messageUserName = Utils.findRequiredViewAsType(source, R.id.messageUserName, "field 'messageUserName'", TextView.class);
    target.messageThumbnail = Utils.findRequiredViewAsType(source, R.id.messageThumbnail, "field 'messageThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomIncomingMessageHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageUserName = null;
    target.messageThumbnail = null;
  }
}
