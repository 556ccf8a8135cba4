/*
 * Connects a CustomNotificationHolder to its alert bubble and user-type label and later releases
 * them. Both ids must be present in source with the matching types, or construction throws. unbind
 * nulls both fields once.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class CustomNotificationHolder_ViewBinding implements Unbinder {
  private CustomNotificationHolder target;

  @UiThread
  public CustomNotificationHolder_ViewBinding(CustomNotificationHolder target, View source) {
    this.target = target;

    target.dialogAlertBubble = Utils.findRequiredViewAsType(source, R.id.dialogAlertBubble, "field 'dialogAlertBubble'", ImageView.class);
    target.dialogUserType = Utils.findRequiredViewAsType(source, R.id.dialogUserType, "field 'dialogUserType'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomNotificationHolder target = this.target;
    // A second call finds target null and throws, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAlertBubble = null;
    target.dialogUserType = null;
  }
}
