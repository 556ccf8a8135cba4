/*
 * Connects ChartDataHolder's eight view fields to views in its item layout by id, and clears them
 * again. The constructor looks each one up in the source view. unbind nulls all eight fields and
 * drops the holder, so it can run only once.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class ChartDataHolder_ViewBinding implements Unbinder {
  private ChartDataHolder target;

  public ChartDataHolder_ViewBinding(ChartDataHolder target, View source) {
    this.target = target;

    // A view missing from the layout, or not a TextView where one is required, makes the lookup
    // throw with the field name in its message.
    target.lblItemTitle = Utils.findRequiredViewAsType(source, R.id.lbl_item_title, "field 'lblItemTitle'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.lblDateValue = Utils.findRequiredViewAsType(source, R.id.lbl_date_value, "field 'lblDateValue'", TextView.class);
    target.lblAgeValue = Utils.findRequiredViewAsType(source, R.id.lbl_age_value, "field 'lblAgeValue'", TextView.class);
    target.lblHeightValue = Utils.findRequiredViewAsType(source, R.id.lbl_height_value, "field 'lblHeightValue'", TextView.class);
    target.lblWeightValue = Utils.findRequiredViewAsType(source, R.id.lbl_weight_value, "field 'lblWeightValue'", TextView.class);
    target.lblBmiValue = Utils.findRequiredViewAsType(source, R.id.lbl_bmi_value, "field 'lblBmiValue'", TextView.class);
    target.lblHeadCircumferenceValue = Utils.findRequiredViewAsType(source, R.id.lbl_head_circumference_value, "field 'lblHeadCircumferenceValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartDataHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblItemTitle = null;
    target.divider = null;
    target.lblDateValue = null;
    target.lblAgeValue = null;
    target.lblHeightValue = null;
    target.lblWeightValue = null;
    target.lblBmiValue = null;
    target.lblHeadCircumferenceValue = null;
  }
}
