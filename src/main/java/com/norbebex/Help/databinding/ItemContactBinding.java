/*
 * Wraps a view inflated from the item_contact layout in typed references to its image, its name
 * label and its root ConstraintLayout. Either inflate method builds the view tree and hands it to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it passes the views to the private constructor, and callers then read the
 * public fields or getRoot.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContact;

  /**
   * Holds the same object as rootView. findChildViewById searches only below the root and never
   * matches the root itself, so bind gets this view by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final TextView lblContactName;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgContact,
      @NonNull ConstraintLayout layoutContact, @NonNull TextView lblContactName) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.layoutContact = layoutContact;
    this.lblContactName = lblContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_contact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      ConstraintLayout layoutContact = (ConstraintLayout) rootView;

      id = R.id.lbl_contact_name;
      TextView lblContactName = ViewBindings.findChildViewById(rootView, id);
      if (lblContactName == null) {
        break missingId;
      }

      return new ItemContactBinding((ConstraintLayout) rootView, imgContact, layoutContact,
          lblContactName);
    }
    // Reached only through a break, so id names the first view not found. If only lbl_contact_name
    // is absent, the message ends with a resource name of the form package:id/lbl_contact_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
