/*
 * Wraps the contacts-list layout so callers get its root and its two children as typed fields
 * instead of looking them up by ID. Both inflate overloads end in bind, which finds each child
 * under the root and either builds the object or throws, naming the first ID it could not find.
 * Instances hold only these final view references and no other state.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ActivityContactsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblNoContacts;

  @NonNull
  public final RecyclerView recyclerContactList;

  /**
   * Private, so bind is the only caller, and by then every argument has been found and is
   * non-null.
   */
  private ActivityContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblNoContacts, @NonNull RecyclerView recyclerContactList) {
    this.rootView = rootView;
    this.lblNoContacts = lblNoContacts;
    this.recyclerContactList = recyclerContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own top view, which bind needs; the
    // parent, if any, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lbl_no_contacts;
      TextView lblNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (lblNoContacts == null) {
        break missingId;
      }

      id = R.id.recycler_contact_list;
      RecyclerView recyclerContactList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContactList == null) {
        break missingId;
      }

      return new ActivityContactsListBinding((ConstraintLayout) rootView, lblNoContacts,
          recyclerContactList);
    }
    // For example, if lbl_no_contacts is found but recycler_contact_list is not, id still holds
    // R.id.recycler_contact_list here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
