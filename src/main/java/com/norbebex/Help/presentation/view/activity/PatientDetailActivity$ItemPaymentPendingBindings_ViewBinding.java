/*
 * Binds and clears the three text labels of one pending-payment row. The constructor looks up each
 * label by its id in the row view and stores it in the holder, and unbind sets those fields back
 * to null. Each instance unbinds once, because the first call drops its holder reference.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class PatientDetailActivity$ItemPaymentPendingBindings_ViewBinding implements Unbinder {
  private PatientDetailActivity.ItemPaymentPendingBindings target;

  public PatientDetailActivity$ItemPaymentPendingBindings_ViewBinding(PatientDetailActivity.ItemPaymentPendingBindings target,
      View source) {
    this.target = target;

    target.lblPaymentAmount = Utils.findRequiredViewAsType(source, R.id.lbl_payment_amount, "field 'lblPaymentAmount'", TextView.class);
    target.lblPaymentConcept = Utils.findRequiredViewAsType(source, R.id.lbl_payment_concept, "field 'lblPaymentConcept'", TextView.class);
    target.lblServiceDateValue = Utils.findRequiredViewAsType(source, R.id.lbl_service_date_value, "field 'lblServiceDateValue'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientDetailActivity.ItemPaymentPendingBindings target = this.target;
    // A second unbind on the same instance throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblPaymentAmount = null;
    target.lblPaymentConcept = null;
    target.lblServiceDateValue = null;
  }
}
