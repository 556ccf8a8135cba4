/*
 * Finds the required text view by id and stores it in the holder's field. unbind clears that field
 * and nulls target, so calling unbind a second time throws IllegalStateException.
 */
package com.norbebex.Help.presentation.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class FreeSpaceHolder_ViewBinding implements Unbinder {
  private FreeSpaceHolder target;

  public FreeSpaceHolder_ViewBinding(FreeSpaceHolder target, View source) {
    this.target = target;

    target.availableTimeTextView = Utils.findRequiredViewAsType(source, R.id.availableTimeTextView, "field 'availableTimeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeSpaceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availableTimeTextView = null;
  }
}
