/*
 * Connects a ContactListAdapter.ContactHolder to its three item views and later releases them. The
 * constructor runs on the UI thread and requires each id to be present in source with the matching
 * type. unbind nulls the fields again.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public final class ContactListAdapter$ContactHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ContactHolder target;

  @UiThread
  public ContactListAdapter$ContactHolder_ViewBinding(ContactListAdapter.ContactHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view class throws with the quoted field name in the message.
    target.layoutContact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layoutContact'", ConstraintLayout.class);
    target.imgContact = Utils.findRequiredViewAsType(source, R.id.img_contact, "field 'imgContact'", ImageView.class);
    target.lblContactName = Utils.findRequiredViewAsType(source, R.id.lbl_contact_name, "field 'lblContactName'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactListAdapter.ContactHolder target = this.target;
    // A second call finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContact = null;
    target.imgContact = null;
    target.lblContactName = null;
  }
}
