/*
 * Fills the two view fields of a ConsultationMeasureBinding from the source view by id and type;
 * unbind sets them back to null.
 */
package com.norbebex.Help.presentation.view.binding;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class ConsultationMeasureBinding_ViewBinding implements Unbinder {
  private ConsultationMeasureBinding target;

  public ConsultationMeasureBinding_ViewBinding(ConsultationMeasureBinding target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type makes the binding fail.
    target.imgMeasureIcon = Utils.findRequiredViewAsType(source, R.id.img_measure_icon, "field 'imgMeasureIcon'", ImageView.class);
    target.layoutMeasurement = Utils.findRequiredViewAsType(source, R.id.layout_measure, "field 'layoutMeasurement'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationMeasureBinding target = this.target;
    // A second unbind throws an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMeasureIcon = null;
    target.layoutMeasurement = null;
  }
}
