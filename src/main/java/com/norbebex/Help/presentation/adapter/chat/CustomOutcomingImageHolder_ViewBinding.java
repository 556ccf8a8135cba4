/*
 * Finds the sender-name TextView and the warning ImageView of a CustomOutcomingImageHolder by id
 * and stores them in its fields. It throws if either view is missing or of another type, and
 * unbind clears both and rejects a second call.
 */
package com.norbebex.Help.presentation.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class CustomOutcomingImageHolder_ViewBinding implements Unbinder {
  private CustomOutcomingImageHolder target;

  public CustomOutcomingImageHolder_ViewBinding(CustomOutcomingImageHolder target, View source) {
    this.target = target;

    target.messageUserName = Utils.findRequiredViewAsType(source, R.id.messageUserName, "field 'messageUserName'", TextView.class);
    target.messageWarning = Utils.findRequiredViewAsType(source, R.id.messageWarning, "field 'messageWarning'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomOutcomingImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageUserName = null;
    target.messageWarning = null;
  }
}
