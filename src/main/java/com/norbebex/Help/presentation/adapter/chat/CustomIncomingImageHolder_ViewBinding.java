/*
 * Finds the sender-name TextView by id for a CustomIncomingImageHolder and assigns it to the
 * holder. It throws if the layout lacks that view or the view is of another type, and unbind nulls
 * the field and fails if called twice.
 */
package com.norbebex.Help.presentation.adapter.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class CustomIncomingImageHolder_ViewBinding implements Unbinder {
  private CustomIncomingImageHolder target;

  public CustomIncomingImageHolder_ViewBinding(CustomIncomingImageHolder target, View source) {
    this.target = target;

    target.messageUserName = Utils.findRequiredViewAsType(source, R.id.messageUserName, "field 'messageUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomIncomingImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageUserName = null;
  }
}
