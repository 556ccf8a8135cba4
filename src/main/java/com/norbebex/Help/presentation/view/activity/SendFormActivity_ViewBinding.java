/*
 * Connects SendFormActivity's annotated fields and handlers to its layout. The constructor looks
 * up the label, the input layout, the email field and the button, and stores them in the activity.
 * It attaches a text watcher that forwards only afterTextChanged to handleEmailChanged, and a
 * debouncing click listener that calls handleBtnSendFormClick. unbind reverses all of this exactly
 * once.
 */
package com.norbebex.Help.presentation.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class SendFormActivity_ViewBinding implements Unbinder {
  private SendFormActivity target;

  private View inputEmailView;
  private TextWatcher inputEmailTextWatcher;
  private View btnSendFormView;

  @UiThread
  public SendFormActivity_ViewBinding(SendFormActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be set.
    // Every lookup is a required one and fails if the id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendFormActivity_ViewBinding(final SendFormActivity target, View source) {
    this.target = target;

    View view;
    target.lblPatientName = Utils.findRequiredViewAsType(source, R.id.lbl_patient_name, "field 'lblPatientName'", TextView.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    // The description string names both the field and the handler, so a lookup failure identifies
    // what needed this view.
    view = Utils.findRequiredView(source, R.id.input_email, "field 'inputEmail' and method 'handleEmailChanged'");
    target.inputEmail = Utils.castView(view, R.id.input_email, "field 'inputEmail'", TextInputEditText.class);
    // Keeps the raw view so that unbind can remove this exact watcher later.
    inputEmailView = view;
    // Only afterTextChanged does any work, which matches the AFTER_TEXT_CHANGED callback declared
    // on the handler. The other two callbacks are left empty.
    inputEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleEmailChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(inputEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send_form, "field 'btnSendForm' and method 'handleBtnSendFormClick'");
    target.btnSendForm = Utils.castView(view, R.id.btn_send_form, "field 'btnSendForm'", Button.class);
    btnSendFormView = view;
    // The debouncing listener collapses rapid repeated taps into one handleBtnSendFormClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBtnSendFormClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFormActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so a repeated call is detected. The local copy is
    // used to null out the activity's fields.
    this.target = null;

    target.lblPatientName = null;
    target.inputLayoutEmail = null;
    target.inputEmail = null;
    target.btnSendForm = null;

    ((TextView) inputEmailView).removeTextChangedListener(inputEmailTextWatcher);
    inputEmailTextWatcher = null;
    inputEmailView = null;

    // Removes the click listener, whose anonymous class holds the activity as target.
    btnSendFormView.setOnClickListener(null);
    btnSendFormView = null;
  }
}
