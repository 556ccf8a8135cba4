/*
 * Finds the three labels of ActionBarBindings in a given view and assigns them, failing if any id
 * is missing. unbind clears those fields.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public final class VideoCallActivity$ActionBarBindings_ViewBinding implements Unbinder {
  private VideoCallActivity.ActionBarBindings target;

  public VideoCallActivity$ActionBarBindings_ViewBinding(VideoCallActivity.ActionBarBindings target, View source) {
    this.target = target;

    target.lblYouHave = Utils.findRequiredViewAsType(source, R.id.lbl_you_have, "field 'lblYouHave'", TextView.class);
    target.lblRemainingValue = Utils.findRequiredViewAsType(source, R.id.lbl_remaining_value, "field 'lblRemainingValue'", TextView.class);
    target.lblRemainingMinutes = Utils.findRequiredViewAsType(source, R.id.lbl_remaining_minutes, "field 'lblRemainingMinutes'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCallActivity.ActionBarBindings target = this.target;
    // A second unbind throws here, which is why the activity drops its ActionBarBindings reference
    // after unbinding once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblYouHave = null;
    target.lblRemainingValue = null;
    target.lblRemainingMinutes = null;
  }
}
