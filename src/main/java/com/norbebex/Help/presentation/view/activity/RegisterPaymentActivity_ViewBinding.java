/*
 * Connects the payment-registration screen's views to fields of RegisterPaymentActivity, and sends
 * its clicks and spinner selections to the activity's handler methods. The constructor finds each
 * view in the source tree and assigns it to the target. It also keeps the four views that carry
 * listeners in its own fields, so that unbind can detach them later. unbind may run only once;
 * after it, the activity's view fields are null.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class RegisterPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is
     * detected.
     */
    private RegisterPaymentActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the date input.
     */
    private View view7f0b0090;

    private View view7f0b00e6;

    private View view7f0b0006;

    private View view7f0b0141;

    /**
     * Uses the window's decor view as the root, so every id looked up below must exist somewhere
     * in the activity's content.
     */
    public RegisterPaymentActivity_ViewBinding(RegisterPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterPaymentActivity_ViewBinding(final RegisterPaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception that names the field when the id is missing
        // or the view has another type, so a layout mismatch fails at bind time rather than later
        // as a null.
        target.lblPatientName = Utils.findRequiredViewAsType(source, R.id.lbl_patient_name, "field 'lblPatientName'", TextView.class);
        target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.input_layout_date, "field 'inputLayoutDate'", TextInputLayout.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.input_date, "field 'inputDate' and method 'handleInputDateClick'");
        target.inputDate = Utils.castView(view, R.id.input_date, "field 'inputDate'", TextInputEditText.class);
        view7f0b0090 = view;
        // The debouncing listener drops a click that arrives while the previous one is still being
        // handled, so a quick double tap calls handleInputDateClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleInputDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_payment_method, "field 'spinnerPaymentMethod' and method 'handlePaymentMethodSelected'");
        target.spinnerPaymentMethod = Utils.castView(view, R.id.spinner_payment_method, "field 'spinnerPaymentMethod'", Spinner.class);
        view7f0b00e6 = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the selected position is passed on; the row view and row id are dropped.
                // Android also reports the spinner's initial selection here once it is laid out.
                target.handlePaymentMethodSelected(p2);
            }

            // Clearing the selection has no effect.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.switchBilled = Utils.findRequiredViewAsType(source, R.id.switch_billed, "field 'switchBilled'", Switch.class);
        view = Utils.findRequiredView(source, R.id.layout_btn_add_concept, "field 'layoutBtnAddConcept' and method 'handleBtnAddConceptClic'");
        target.layoutBtnAddConcept = Utils.castView(view, R.id.layout_btn_add_concept, "field 'layoutBtnAddConcept'", LinearLayout.class);
        view7f0b0006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleBtnAddConceptClic();
            }
        });
        target.layoutConceptsWrapper = Utils.findRequiredViewAsType(source, R.id.layout_concepts_wrapper, "field 'layoutConceptsWrapper'", LinearLayout.class);
        // This view is not stored on the activity; it is looked up only to attach the click
        // handler, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.layout_btn_billed, "method 'handleBtnBilledClick'");
        view7f0b0141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleBtnBilledClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterPaymentActivity target = this.target;
        // Reading target before nulling it makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblPatientName = null;
        target.inputLayoutDate = null;
        target.inputDate = null;
        target.spinnerPaymentMethod = null;
        target.switchBilled = null;
        target.layoutBtnAddConcept = null;
        target.layoutConceptsWrapper = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // reach the activity through the anonymous handlers.
        view7f0b0090.setOnClickListener(null);
        view7f0b0090 = null;
        ((AdapterView<?>) view7f0b00e6).setOnItemSelectedListener(null);
        view7f0b00e6 = null;
        view7f0b0006.setOnClickListener(null);
        view7f0b0006 = null;
        view7f0b0141.setOnClickListener(null);
        view7f0b0141 = null;
    }
}
