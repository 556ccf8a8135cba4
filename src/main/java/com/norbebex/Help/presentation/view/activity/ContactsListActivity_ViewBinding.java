/*
 * Finds the list and the empty-state label of a ContactsListActivity by id and nulls them on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class ContactsListActivity_ViewBinding implements Unbinder {
    private ContactsListActivity target;

    public ContactsListActivity_ViewBinding(ContactsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsListActivity_ViewBinding(ContactsListActivity target, View source) {
        this.target = target;

        // Lookup fails with an exception if the id is missing or of the wrong class; the quoted
        // name appears in that message.
        target.recyclerContactList = Utils.findRequiredViewAsType(source, R.id.recycler_contact_list, "field 'recyclerContactList'", RecyclerView.class);
        target.lblNoContacts = Utils.findRequiredViewAsType(source, R.id.lbl_no_contacts, "field 'lblNoContacts'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactsListActivity target = this.target;

        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerContactList = null;
        target.lblNoContacts = null;
    }
}
