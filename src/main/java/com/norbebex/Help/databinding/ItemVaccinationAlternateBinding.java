/*
 * Binds the item_vaccination_alternate layout: a ConstraintLayout with name and type labels plus a
 * plain view called viewColor. Control runs from inflate into bind, which resolves the three
 * children in declaration order and throws on the first that is absent.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemVaccinationAlternateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblVaccineName;

  @NonNull
  public final TextView lblVaccineType;

  /**
   * Typed only as View, so any widget with this id binds, and callers get only the View API
   * through it.
   */
  @NonNull
  public final View viewColor;

  private ItemVaccinationAlternateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblVaccineName, @NonNull TextView lblVaccineType,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.lblVaccineName = lblVaccineName;
    this.lblVaccineType = lblVaccineType;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params resolve; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vaccination_alternate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationAlternateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null test, so after a break id names exactly the child
    // not found; views found earlier are discarded.
    missingId: {
      id = R.id.lbl_vaccine_name;
      TextView lblVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccineName == null) {
        break missingId;
      }

      id = R.id.lbl_vaccine_type;
      TextView lblVaccineType = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccineType == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new ItemVaccinationAlternateBinding((ConstraintLayout) rootView, lblVaccineName,
          lblVaccineType, viewColor);
    }
    // Builds the exception text from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
