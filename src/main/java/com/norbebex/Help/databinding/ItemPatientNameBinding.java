/*
 * Inflates the item_patient_name layout directly into a caller-supplied parent, then binds that
 * parent, so the binding's root is the parent rather than a separate view. Only one child, the
 * patient name label, is looked up and required.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemPatientNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lblPatientName;

  private ItemPatientNameBinding(@NonNull View rootView, @NonNull TextView lblPatientName) {
    this.rootView = rootView;
    this.lblPatientName = lblPatientName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is added straight into it, so a null parent is
    // rejected with a NullPointerException that names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's views into parent
    // immediately.
    inflater.inflate(R.layout.item_patient_name, parent);
    // The parent is bound, so getRoot returns the caller's ViewGroup, and the lookup searches the
    // views just added to it.
    return bind(parent);
  }

  @NonNull
  public static ItemPatientNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lbl_patient_name;
      TextView lblPatientName = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientName == null) {
        break missingId;
      }

      return new ItemPatientNameBinding(rootView, lblPatientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
