/*
 * Binds the item_vaccination_dose_edit_booster layout, a LinearLayout with a remove button, date
 * and note input containers and the edit fields inside them. inflate builds the root and bind
 * resolves five children in a fixed order, throwing on the first absent one. Unlike the plain dose
 * edit layout, both each edit field and its container are exposed, so text can be read straight
 * from the input fields.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ItemVaccinationDoseEditBoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRemoveItem;

  /**
   * findChildViewById searches whole child subtrees, so these edit fields are found even when
   * nested inside the TextInputLayouts bound below.
   */
  @NonNull
  public final TextInputEditText inputDoseApplicationDate;

  @NonNull
  public final TextInputEditText inputDoseApplicationNote;

  @NonNull
  public final TextInputLayout layoutDoseApplicationDate;

  @NonNull
  public final TextInputLayout layoutDoseApplicationNote;

  /**
   * Private, so a binding exists only after bind has found all five views; arguments follow bind's
   * lookup order.
   */
  private ItemVaccinationDoseEditBoosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRemoveItem, @NonNull TextInputEditText inputDoseApplicationDate,
      @NonNull TextInputEditText inputDoseApplicationNote,
      @NonNull TextInputLayout layoutDoseApplicationDate,
      @NonNull TextInputLayout layoutDoseApplicationNote) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.inputDoseApplicationDate = inputDoseApplicationDate;
    this.inputDoseApplicationNote = inputDoseApplicationNote;
    this.layoutDoseApplicationDate = layoutDoseApplicationDate;
    this.layoutDoseApplicationNote = layoutDoseApplicationNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationDoseEditBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationDoseEditBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves layout params; attaching happens via addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vaccination_dose_edit_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationDoseEditBoosterBinding bind(@NonNull View rootView) {
    int id;
    // btn_remove_item is checked first, so a layout missing it fails before any input view is
    // looked up.
    missingId: {
      id = R.id.btn_remove_item;
      ImageButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      // Edit fields are looked up before their containers; if a container and its field are both
      // absent, the field's id is the one reported.
      id = R.id.input_dose_application_date;
      TextInputEditText inputDoseApplicationDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDoseApplicationDate == null) {
        break missingId;
      }

      id = R.id.input_dose_application_note;
      TextInputEditText inputDoseApplicationNote = ViewBindings.findChildViewById(rootView, id);
      if (inputDoseApplicationNote == null) {
        break missingId;
      }

      id = R.id.layout_dose_application_date;
      TextInputLayout layoutDoseApplicationDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoseApplicationDate == null) {
        break missingId;
      }

      id = R.id.layout_dose_application_note;
      TextInputLayout layoutDoseApplicationNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoseApplicationNote == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded.
      return new ItemVaccinationDoseEditBoosterBinding((LinearLayout) rootView, btnRemoveItem,
          inputDoseApplicationDate, inputDoseApplicationNote, layoutDoseApplicationDate,
          layoutDoseApplicationNote);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
