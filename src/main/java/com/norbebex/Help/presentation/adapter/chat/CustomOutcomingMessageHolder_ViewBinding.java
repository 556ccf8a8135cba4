/*
 * Assigns the sender-name TextView and the warning and thumbnail ImageViews of a
 * CustomOutcomingMessageHolder from its row view by id. Each lookup throws if the id is absent
 * from the layout or the view has the wrong type, and the field is named in the message. unbind
 * nulls all three and throws if the binding was already cleared.
 */
package com.norbebex.Help.presentation.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class CustomOutcomingMessageHolder_ViewBinding implements Unbinder {
  private CustomOutcomingMessageHolder target;

  public CustomOutcomingMessageHolder_ViewBinding(CustomOutcomingMessageHolder target,
      View source) {
    this.target = target;

    target.messageUserName = Utils.findRequiredViewAsType(source, R.id.messageUserName, "field 'messageUserName'", TextView.class);
    target.messageWarning = Utils.findRequiredViewAsType(source, R.id.messageWarning, "field 'messageWarning'", ImageView.class);
    target.messageThumbnail = Utils.findRequiredViewAsType(source, R.id.messageThumbnail, "field 'messageThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomOutcomingMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageUserName = null;
    target.messageWarning = null;
    target.messageThumbnail = null;
  }
}
