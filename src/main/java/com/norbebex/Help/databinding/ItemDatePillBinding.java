/*
 * Wraps a view inflated from the item_date_pill layout in typed references to its root
 * LinearLayout and two text labels, lbl_date and lbl_icon. The inflate methods build the tree and
 * delegate to bind. bind resolves the labels by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemDatePillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. findChildViewById never matches the root, so bind obtains this view
   * by a cast.
   */
  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblIcon;

  private ItemDatePillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDate,
      @NonNull TextView lblDate, @NonNull TextView lblIcon) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.lblDate = lblDate;
    this.lblIcon = lblIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_pill, parent, false);
    // The inflate call above always uses attachToRoot false and attaching is done here instead, so
    // a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than a missing-id error.
      LinearLayout layoutDate = (LinearLayout) rootView;

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_icon;
      TextView lblIcon = ViewBindings.findChildViewById(rootView, id);
      if (lblIcon == null) {
        break missingId;
      }

      return new ItemDatePillBinding((LinearLayout) rootView, layoutDate, lblDate, lblIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
