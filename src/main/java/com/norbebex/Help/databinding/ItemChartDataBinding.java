/*
 * Binds the item_chart_data layout, a LinearLayout root with a divider View and thirteen
 * TextViews, into final fields. The TextViews form six pairs of a name and its Value-suffixed
 * partner, plus lblItemTitle. Either inflate overload ends in bind, which resolves the fourteen
 * ids in alphabetical order and throws on the first one missing. Nothing is built until every id
 * has been found.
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

public final class ItemChartDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast. It is the first id
   * bind checks, so a layout without it fails before any label is looked up.
   */
  @NonNull
  public final View divider;

  /**
   * Each label here has a Value-suffixed partner read from the same id plus _value, e.g. lblAge
   * from R.id.lbl_age and lblAgeValue from R.id.lbl_age_value.
   */
  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblAgeValue;

  @NonNull
  public final TextView lblBmi;

  @NonNull
  public final TextView lblBmiValue;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDateValue;

  @NonNull
  public final TextView lblHeadCircumference;

  @NonNull
  public final TextView lblHeadCircumferenceValue;

  @NonNull
  public final TextView lblHeight;

  @NonNull
  public final TextView lblHeightValue;

  @NonNull
  public final TextView lblItemTitle;

  @NonNull
  public final TextView lblWeight;

  @NonNull
  public final TextView lblWeightValue;

  /**
   * Private, so only bind creates instances. The argument order must match bind's call, because
   * thirteen parameters share the TextView type and a swap would compile silently.
   */
  private ItemChartDataBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView lblAge, @NonNull TextView lblAgeValue, @NonNull TextView lblBmi,
      @NonNull TextView lblBmiValue, @NonNull TextView lblDate, @NonNull TextView lblDateValue,
      @NonNull TextView lblHeadCircumference, @NonNull TextView lblHeadCircumferenceValue,
      @NonNull TextView lblHeight, @NonNull TextView lblHeightValue,
      @NonNull TextView lblItemTitle, @NonNull TextView lblWeight,
      @NonNull TextView lblWeightValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.lblAge = lblAge;
    this.lblAgeValue = lblAgeValue;
    this.lblBmi = lblBmi;
    this.lblBmiValue = lblBmiValue;
    this.lblDate = lblDate;
    this.lblDateValue = lblDateValue;
    this.lblHeadCircumference = lblHeadCircumference;
    this.lblHeadCircumferenceValue = lblHeadCircumferenceValue;
    this.lblHeight = lblHeight;
    this.lblHeightValue = lblHeightValue;
    this.lblItemTitle = lblItemTitle;
    this.lblWeight = lblWeight;
    this.lblWeightValue = lblWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, since attachment is done afterwards by addView. This
   * keeps the result on the item root, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The fixed order decides which id is reported. With both lbl_bmi and lbl_weight absent, the
      // message names lbl_bmi, because the check for lbl_weight comes later and is never reached.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lbl_age;
      TextView lblAge = ViewBindings.findChildViewById(rootView, id);
      if (lblAge == null) {
        break missingId;
      }

      id = R.id.lbl_age_value;
      TextView lblAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (lblAgeValue == null) {
        break missingId;
      }

      id = R.id.lbl_bmi;
      TextView lblBmi = ViewBindings.findChildViewById(rootView, id);
      if (lblBmi == null) {
        break missingId;
      }

      id = R.id.lbl_bmi_value;
      TextView lblBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (lblBmiValue == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_date_value;
      TextView lblDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lblDateValue == null) {
        break missingId;
      }

      id = R.id.lbl_head_circumference;
      TextView lblHeadCircumference = ViewBindings.findChildViewById(rootView, id);
      if (lblHeadCircumference == null) {
        break missingId;
      }

      id = R.id.lbl_head_circumference_value;
      TextView lblHeadCircumferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (lblHeadCircumferenceValue == null) {
        break missingId;
      }

      id = R.id.lbl_height;
      TextView lblHeight = ViewBindings.findChildViewById(rootView, id);
      if (lblHeight == null) {
        break missingId;
      }

      id = R.id.lbl_height_value;
      TextView lblHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (lblHeightValue == null) {
        break missingId;
      }

      id = R.id.lbl_item_title;
      TextView lblItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblItemTitle == null) {
        break missingId;
      }

      id = R.id.lbl_weight;
      TextView lblWeight = ViewBindings.findChildViewById(rootView, id);
      if (lblWeight == null) {
        break missingId;
      }

      id = R.id.lbl_weight_value;
      TextView lblWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (lblWeightValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemChartDataBinding((LinearLayout) rootView, divider, lblAge, lblAgeValue, lblBmi,
          lblBmiValue, lblDate, lblDateValue, lblHeadCircumference, lblHeadCircumferenceValue,
          lblHeight, lblHeightValue, lblItemTitle, lblWeight, lblWeightValue);
    }
    // The full resource name of the failing id is put into the message, so a mismatch between
    // item_chart_data and this class can be located without decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
