/*
 * Wraps one inflated item_medicine_search_result view tree and keeps direct references to its four
 * text views. The code only looks up and holds these views and never sets their text. Callers get
 * an instance from either inflate overload, which inflates and then calls bind, or from bind
 * directly with a view that is already inflated. Every reference is final and non-null once
 * construction succeeds.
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

public final class ItemMedicineSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAutocompleteResult;

  @NonNull
  public final TextView lblMedicineName;

  @NonNull
  public final TextView lblMedicinePresentation;

  @NonNull
  public final TextView lblMedicineSubstance;

  private ItemMedicineSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAutocompleteResult, @NonNull TextView lblMedicineName,
      @NonNull TextView lblMedicinePresentation, @NonNull TextView lblMedicineSubstance) {
    this.rootView = rootView;
    this.lblAutocompleteResult = lblAutocompleteResult;
    this.lblMedicineName = lblMedicineName;
    this.lblMedicinePresentation = lblMedicinePresentation;
    this.lblMedicineSubstance = lblMedicineSubstance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, even when a parent is given. The parent only
    // supplies layout parameters here. Attaching is done explicitly below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_medicine_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order written, and the first one that fails ends the block. For
    // example, if both lbl_medicine_name and lbl_medicine_substance are absent, the error names
    // only lbl_medicine_name, because the substance lookup is never reached.
    missingId: {
      id = R.id.lbl_autocomplete_result;
      TextView lblAutocompleteResult = ViewBindings.findChildViewById(rootView, id);
      if (lblAutocompleteResult == null) {
        break missingId;
      }

      id = R.id.lbl_medicine_name;
      TextView lblMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicineName == null) {
        break missingId;
      }

      id = R.id.lbl_medicine_presentation;
      TextView lblMedicinePresentation = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicinePresentation == null) {
        break missingId;
      }

      id = R.id.lbl_medicine_substance;
      TextView lblMedicineSubstance = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicineSubstance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a missing child
      // is reported before any ClassCastException from a root of the wrong type.
      return new ItemMedicineSearchResultBinding((LinearLayout) rootView, lblAutocompleteResult,
          lblMedicineName, lblMedicinePresentation, lblMedicineSubstance);
    }
    // Resources.getResourceName turns the numeric id into its full "package:type/entry" name,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
