/*
 * Connects a SendPrescriptionDialog to its layout. The constructor fills nine view fields of the
 * dialog from the source view and sets click listeners that call four handler methods. unbind
 * clears those fields and listeners. The constructor needs a source view that contains every
 * looked-up id, and unbind may run only once.
 */
package com.norbebex.Help.presentation.widgets;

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
import com.norbebex.Help.domain.model.consultation.Prescription;

/**
 * Butter Knife binding for SendPrescriptionDialog: it looks up the annotated views and wires the annotated
 * methods; unbind undoes both.
 */
public class SendPrescriptionDialog_ViewBinding<T extends Prescription> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private SendPrescriptionDialog<T> target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view_option_preview_prescription;
  private View view_option_send_prescription;
  private View view_option_share_prescription_link;
  private View view_btn_close_dialog;

  @UiThread
  public SendPrescriptionDialog_ViewBinding(final SendPrescriptionDialog<T> target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted field in its message, when the id is missing
    // or the view has another type.
    target.lblRecipeNameValue = Utils.findRequiredViewAsType(source, R.id.lbl_recipe_name_value, "field 'lblRecipeNameValue'", TextView.class);
    target.lblPrescriptionDateValue = Utils.findRequiredViewAsType(source, R.id.lbl_prescription_date_value, "field 'lblPrescriptionDateValue'", TextView.class);
    target.lblValidUntilValue = Utils.findRequiredViewAsType(source, R.id.lbl_valid_until_value, "field 'lblValidUntilValue'", TextView.class);
    target.lblSharedLink = Utils.findRequiredViewAsType(source, R.id.lbl_shared_link, "field 'lblSharedLink'", TextView.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextInputEditText.class);
    // The view is found once, then cast for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.option_preview_prescription, "field 'btnPreviewPrescription' and method 'handleOptionPreviewPrescriptionClick'");
    target.btnPreviewPrescription = Utils.castView(view, R.id.option_preview_prescription, "field 'btnPreviewPrescription'", Button.class);
    view_option_preview_prescription = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a fast
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOptionPreviewPrescriptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_send_prescription, "field 'btnSendPrescription' and method 'handleOptionSendPrescriptionClick'");
    target.btnSendPrescription = Utils.castView(view, R.id.option_send_prescription, "field 'btnSendPrescription'", Button.class);
    view_option_send_prescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOptionSendPrescriptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_share_prescription_link, "field 'btnCopyLink' and method 'handleOptionSharePrescriptionLinkClick'");
    target.btnCopyLink = Utils.castView(view, R.id.option_share_prescription_link, "field 'btnCopyLink'", Button.class);
    view_option_share_prescription_link = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOptionSharePrescriptionLinkClick();
      }
    });
    // The close button has a handler but no field in the dialog, so only the view is kept.
    view = Utils.findRequiredView(source, R.id.btn_close_dialog, "method 'handleBtnCloseDialogClick'");
    view_btn_close_dialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBtnCloseDialogClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPrescriptionDialog<T> target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding onto views after unbind.
    target.lblRecipeNameValue = null;
    target.lblPrescriptionDateValue = null;
    target.lblValidUntilValue = null;
    target.lblSharedLink = null;
    target.inputLayoutEmail = null;
    target.inputEmail = null;
    target.btnPreviewPrescription = null;
    target.btnSendPrescription = null;
    target.btnCopyLink = null;

    // Removing the listeners stops the views from calling into the dialog after unbind.
    view_option_preview_prescription.setOnClickListener(null);
    view_option_preview_prescription = null;
    view_option_send_prescription.setOnClickListener(null);
    view_option_send_prescription = null;
    view_option_share_prescription_link.setOnClickListener(null);
    view_option_share_prescription_link = null;
    view_btn_close_dialog.setOnClickListener(null);
    view_btn_close_dialog = null;
  }
}
