/*
 * Connects an InvoiceLinkActivity to its inflated views, and undoes that connection on unbind. The
 * constructor finds each required view by id and assigns it to the activity's fields. It attaches
 * debounced click listeners for the new-link, copy and send buttons, plus an after-change watcher
 * on the email field. Every view given a listener is also stored here, so unbind can detach it.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.norbebex.Help.presentation.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class InvoiceLinkActivity_ViewBinding implements Unbinder {
  private InvoiceLinkActivity target;

  /**
   * Stored views for listener removal: new-link button, copy button, email field and send button.
   */
  private View view7f0a0183;

  private View view7f0a018d;

  private View view7f0a0165;

  /**
   * Kept so unbind can remove this exact watcher instance from the email field.
   */
  private TextWatcher view7f0a0165TextWatcher;

  private View view7f0a018e;

  public InvoiceLinkActivity_ViewBinding(InvoiceLinkActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceLinkActivity_ViewBinding(final InvoiceLinkActivity target, View source) {
    this.target = target;

    View view;
    target.lblPatientName = Utils.findRequiredViewAsType(source, R.id.lbl_patient_name, "field 'lblPatientName'", TextView.class);
    target.spinnerConcept = Utils.findRequiredViewAsType(source, R.id.spinner_concept, "field 'spinnerConcept'", Spinner.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", TextInputEditText.class);
    // The same view is both assigned to an activity field and given a click listener, so it is
    // fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_new_link, "field 'btnNewLink' and method 'handleBtnNewLinkClick'");
    target.btnNewLink = Utils.castView(view, R.id.btn_new_link, "field 'btnNewLink'", Button.class);
    view7f0a0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBtnNewLinkClick();
      }
    });
    target.layoutPaymentDetail = Utils.findRequiredViewAsType(source, R.id.layout_payment_detail, "field 'layoutPaymentDetail'", LinearLayout.class);
    target.lblTitleShare = Utils.findRequiredViewAsType(source, R.id.lbl_title_share_link, "field 'lblTitleShare'", TextView.class);
    target.lblSharedLink = Utils.findRequiredViewAsType(source, R.id.lbl_shared_link, "field 'lblSharedLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy_link, "field 'btnCopyLink' and method 'handleBtnCopyLinkClick'");
    target.btnCopyLink = Utils.castView(view, R.id.btn_copy_link, "field 'btnCopyLink'", Button.class);
    view7f0a018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBtnCopyLinkClick();
      }
    });
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.input_email, "field 'inputEmail' and method 'handleEmailChanged'");
    target.inputEmail = Utils.castView(view, R.id.input_email, "field 'inputEmail'", TextInputEditText.class);
    view7f0a0165 = view;
    // Only afterTextChanged does work; it passes the Editable to handleEmailChanged, which
    // validates it.
    view7f0a0165TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleEmailChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0165TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send_link, "field 'btnSendLink' and method 'handleBtnSendLinkClick'");
    target.btnSendLink = Utils.castView(view, R.id.btn_send_link, "field 'btnSendLink'", Button.class);
    view7f0a018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBtnSendLinkClick();
      }
    });
    // The send section is bound last; onNewLinkCreated later makes it visible.
    target.layoutSendLink = Utils.findRequiredViewAsType(source, R.id.layout_send_link, "field 'layoutSendLink'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceLinkActivity target = this.target;
    // The target is taken into a local and the field nulled first, so any later unbind call throws
    // at the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblPatientName = null;
    target.spinnerConcept = null;
    target.inputAmount = null;
    target.btnNewLink = null;
    target.layoutPaymentDetail = null;
    target.lblTitleShare = null;
    target.lblSharedLink = null;
    target.btnCopyLink = null;
    target.inputLayoutEmail = null;
    target.inputEmail = null;
    target.btnSendLink = null;
    target.layoutSendLink = null;

    // Listeners are cleared from every stored view so the views no longer reference the activity
    // through them.
    view7f0a0183.setOnClickListener(null);
    view7f0a0183 = null;
    view7f0a018d.setOnClickListener(null);
    view7f0a018d = null;
    ((TextView) view7f0a0165).removeTextChangedListener(view7f0a0165TextWatcher);
    view7f0a0165TextWatcher = null;
    view7f0a0165 = null;
    view7f0a018e.setOnClickListener(null);
    view7f0a018e = null;
  }
}
