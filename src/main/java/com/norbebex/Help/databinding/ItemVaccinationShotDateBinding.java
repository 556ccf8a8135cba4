/*
 * Binds a small LinearLayout row with two text labels, one for a shot date value and one for its
 * description. inflate creates the row and delegates to bind, which requires both labels and
 * throws with the name of the first one it cannot find.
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

public final class ItemVaccinationShotDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelShotDateValue;

  @NonNull
  public final TextView labelShotDescription;

  private ItemVaccinationShotDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelShotDateValue, @NonNull TextView labelShotDescription) {
    this.rootView = rootView;
    this.labelShotDateValue = labelShotDateValue;
    this.labelShotDescription = labelShotDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationShotDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationShotDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the row itself is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vaccination_shot_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationShotDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both labels are absent, only label_shot_date_value is reported, because the block
      // breaks before the second lookup runs.
      id = R.id.label_shot_date_value;
      TextView labelShotDateValue = ViewBindings.findChildViewById(rootView, id);
      if (labelShotDateValue == null) {
        break missingId;
      }

      id = R.id.label_shot_description;
      TextView labelShotDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelShotDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemVaccinationShotDateBinding((LinearLayout) rootView, labelShotDateValue,
          labelShotDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
