/*
 * Wraps one dose-entry row and exposes its remove button, three text inputs and their three input
 * layouts as final fields, so callers never search the view tree themselves. Both inflate methods
 * create the row from its layout resource and hand it to bind. bind looks up all seven children in
 * a fixed order and fills the instance through the private constructor. It either returns an
 * object with every field set or throws, so a returned instance never holds a null view.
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

public final class ItemVaccinationDoseEditOtherBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; for a binding built by bind it is the very view passed in, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRemoveItem;

  @NonNull
  public final TextInputEditText inputDoseApplicationDate;

  @NonNull
  public final TextInputEditText inputDoseApplicationName;

  @NonNull
  public final TextInputEditText inputDoseApplicationNote;

  @NonNull
  public final TextInputLayout layoutDoseApplicationDate;

  @NonNull
  public final TextInputLayout layoutDoseApplicationName;

  @NonNull
  public final TextInputLayout layoutDoseApplicationNote;

  private ItemVaccinationDoseEditOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRemoveItem, @NonNull TextInputEditText inputDoseApplicationDate,
      @NonNull TextInputEditText inputDoseApplicationName,
      @NonNull TextInputEditText inputDoseApplicationNote,
      @NonNull TextInputLayout layoutDoseApplicationDate,
      @NonNull TextInputLayout layoutDoseApplicationName,
      @NonNull TextInputLayout layoutDoseApplicationNote) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.inputDoseApplicationDate = inputDoseApplicationDate;
    this.inputDoseApplicationName = inputDoseApplicationName;
    this.inputDoseApplicationNote = inputDoseApplicationNote;
    this.layoutDoseApplicationDate = layoutDoseApplicationDate;
    this.layoutDoseApplicationName = layoutDoseApplicationName;
    this.layoutDoseApplicationNote = layoutDoseApplicationNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationDoseEditOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationDoseEditOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the row, but attaching
    // is always left to the next step, so the returned root is the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_vaccination_dose_edit_other, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationDoseEditOtherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view; if the date input is missing,
      // the break comes on the second of seven lookups, id holds R.id.input_dose_application_date,
      // and the other five lookups never run.
      id = R.id.btn_remove_item;
      ImageButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.input_dose_application_date;
      TextInputEditText inputDoseApplicationDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDoseApplicationDate == null) {
        break missingId;
      }

      id = R.id.input_dose_application_name;
      TextInputEditText inputDoseApplicationName = ViewBindings.findChildViewById(rootView, id);
      if (inputDoseApplicationName == null) {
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

      id = R.id.layout_dose_application_name;
      TextInputLayout layoutDoseApplicationName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoseApplicationName == null) {
        break missingId;
      }

      id = R.id.layout_dose_application_note;
      TextInputLayout layoutDoseApplicationNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoseApplicationNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemVaccinationDoseEditOtherBinding((LinearLayout) rootView, btnRemoveItem,
          inputDoseApplicationDate, inputDoseApplicationName, inputDoseApplicationNote,
          layoutDoseApplicationDate, layoutDoseApplicationName, layoutDoseApplicationNote);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
