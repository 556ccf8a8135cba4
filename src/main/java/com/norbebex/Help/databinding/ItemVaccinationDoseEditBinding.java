/*
 * Binds the item_vaccination_dose_edit layout, a LinearLayout with a divider, date and note input
 * containers and a dose id label. inflate creates the root and bind resolves the four children in
 * order, returning a binding only when all are present. Only the TextInputLayout containers are
 * bound, not the edit fields inside them, so callers reach the entered text through those
 * containers.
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

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ItemVaccinationDoseEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View; any widget carrying divider_dose satisfies the lookup.
   */
  @NonNull
  public final View dividerDose;

  @NonNull
  public final TextInputLayout layoutDoseApplicationDate;

  @NonNull
  public final TextInputLayout layoutDoseApplicationNote;

  @NonNull
  public final TextView lblDoseId;

  private ItemVaccinationDoseEditBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerDose, @NonNull TextInputLayout layoutDoseApplicationDate,
      @NonNull TextInputLayout layoutDoseApplicationNote, @NonNull TextView lblDoseId) {
    this.rootView = rootView;
    this.dividerDose = dividerDose;
    this.layoutDoseApplicationDate = layoutDoseApplicationDate;
    this.layoutDoseApplicationNote = layoutDoseApplicationNote;
    this.lblDoseId = lblDoseId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationDoseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationDoseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves layout params; when attachToParent is true, addView attaches the root
    // and parent must not be null.
    View root = inflater.inflate(R.layout.item_vaccination_dose_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationDoseEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider_dose, date, note, then lbl_dose_id; after a break id still holds the one
    // that failed, and that is the id reported.
    missingId: {
      id = R.id.divider_dose;
      View dividerDose = ViewBindings.findChildViewById(rootView, id);
      if (dividerDose == null) {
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

      id = R.id.lbl_dose_id;
      TextView lblDoseId = ViewBindings.findChildViewById(rootView, id);
      if (lblDoseId == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemVaccinationDoseEditBinding((LinearLayout) rootView, dividerDose,
          layoutDoseApplicationDate, layoutDoseApplicationNote, lblDoseId);
    }
    // Reports the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
