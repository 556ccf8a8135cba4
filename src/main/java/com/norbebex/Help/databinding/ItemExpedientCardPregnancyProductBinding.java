/*
 * Binds the baby and gender label/value views of one pregnancy product item, with a GridLayout as
 * the root. inflate builds R.layout.item_expedient_card_pregnancy_product and passes the root to
 * bind, which resolves the four TextViews by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemExpedientCardPregnancyProductBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView lblBaby;

  @NonNull
  public final TextView lblBabyValue;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblGenderValue;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ItemExpedientCardPregnancyProductBinding(@NonNull GridLayout rootView,
      @NonNull TextView lblBaby, @NonNull TextView lblBabyValue, @NonNull TextView lblGender,
      @NonNull TextView lblGenderValue) {
    this.rootView = rootView;
    this.lblBaby = lblBaby;
    this.lblBabyValue = lblBabyValue;
    this.lblGender = lblGender;
    this.lblGenderValue = lblGenderValue;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardPregnancyProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardPregnancyProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expedient_card_pregnancy_product, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardPregnancyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on break it holds the first missing view's id;
    // lbl_baby is checked first and lbl_gender_value last.
    missingId: {
      id = R.id.lbl_baby;
      TextView lblBaby = ViewBindings.findChildViewById(rootView, id);
      if (lblBaby == null) {
        break missingId;
      }

      id = R.id.lbl_baby_value;
      TextView lblBabyValue = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyValue == null) {
        break missingId;
      }

      id = R.id.lbl_gender;
      TextView lblGender = ViewBindings.findChildViewById(rootView, id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.lbl_gender_value;
      TextView lblGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (lblGenderValue == null) {
        break missingId;
      }

      // The cast requires the item's root to be a GridLayout, otherwise ClassCastException is
      // thrown.
      return new ItemExpedientCardPregnancyProductBinding((GridLayout) rootView, lblBaby,
          lblBabyValue, lblGender, lblGenderValue);
    }
    // Converts the id to its resource name so the message reads like ...:id/lbl_gender rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
