/*
 * Binds the item_treatment layout, a RelativeLayout holding a remove button and two text input
 * containers, into typed fields. inflate produces the root and passes it to bind, which looks each
 * child up in a fixed order and either builds the binding or throws naming the first absent view.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ItemTreatmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnRemoveItem;

  @NonNull
  public final TextInputLayout layoutMedicine;

  @NonNull
  public final TextInputLayout layoutPrescription;

  /**
   * Private so that a binding only exists once bind has found every view.
   */
  private ItemTreatmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnRemoveItem, @NonNull TextInputLayout layoutMedicine,
      @NonNull TextInputLayout layoutPrescription) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.layoutMedicine = layoutMedicine;
    this.layoutPrescription = layoutPrescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params resolve against it; attaching happens
    // below and, when attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup, otherwise searches each
    // child's subtree in turn; the labelled block turns any null into a jump past the constructor,
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.btn_remove_item;
      ImageButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.layout_medicine;
      TextInputLayout layoutMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicine == null) {
        break missingId;
      }

      id = R.id.layout_prescription;
      TextInputLayout layoutPrescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescription == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ItemTreatmentBinding((RelativeLayout) rootView, btnRemoveItem, layoutMedicine,
          layoutPrescription);
    }
    // E.g. a layout lacking layout_prescription arrives here with id equal to
    // R.id.layout_prescription, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
