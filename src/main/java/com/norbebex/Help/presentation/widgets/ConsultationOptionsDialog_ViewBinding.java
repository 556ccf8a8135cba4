/*
 * Finds both option rows in a ConsultationOptionsDialog layout, stores them in its fields and
 * routes their clicks to the dialog's two handlers. The row views are kept in view2131297414 and
 * view2131297416 so that unbind can detach their click listeners as well as clear the fields.
 */
package com.norbebex.Help.presentation.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class ConsultationOptionsDialog_ViewBinding implements Unbinder {
  private ConsultationOptionsDialog target;

  private View view2131297414;

  private View view2131297416;

  @UiThread
  public ConsultationOptionsDialog_ViewBinding(final ConsultationOptionsDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the row is missing, and castView fails when it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.option_open_consultation, "field 'optionOpenConsultation' and method 'handleOptionOpenConsultationClick'");
    target.optionOpenConsultation = Utils.castView(view, R.id.option_open_consultation, "field 'optionOpenConsultation'", TextView.class);
    view2131297414 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOptionOpenConsultationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_resend_prescription, "field 'optionResendPrescription' and method 'handleOptionResendPrescriptionClick'");
    target.optionResendPrescription = Utils.castView(view, R.id.option_resend_prescription, "field 'optionResendPrescription'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOptionResendPrescriptionClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationOptionsDialog target = this.target;
    // Calling unbind twice fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionOpenConsultation = null;
    target.optionResendPrescription = null;

    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
  }
}
