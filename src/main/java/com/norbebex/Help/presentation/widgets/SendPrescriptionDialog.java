/*
 * Shows a prescription dialog that displays the patient name, dates and a shared link, and
 * pre-fills an email input. It hands the preview, send-by-email and share-link actions back to an
 * ActionListener. Values are set on the fragment through setters, normally by Builder, before it
 * is shown. onViewCreated copies them into the bound views, so a setter called after the view
 * exists does not change the screen. The listener is released in onDestroy and the prescription in
 * onDismiss.
 */
package com.norbebex.Help.presentation.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.model.consultation.Prescription;
import com.norbebex.Help.presentation.util.FormUtil;
import com.norbebex.Help.presentation.util.Utils;

public class SendPrescriptionDialog<T extends Prescription> extends DialogFragment {

  /**
   * The tag Builder.show uses when setTag is never called.
   */
  private static final String TAG = "SendPrescriptionDialog";

  /**
   * Assigned in onViewCreated and released in onDestroyView.
   */
  private Unbinder unbinder;

  /**
   * Filled by ButterKnife.bind in onViewCreated, so the bound views are only usable between that
   * call and onDestroyView.
   */
  @BindView(R.id.lbl_recipe_name_value)
  TextView lblRecipeNameValue;
  @BindView(R.id.lbl_prescription_date_value)
  TextView lblPrescriptionDateValue;
  @BindView(R.id.lbl_valid_until_value)
  TextView lblValidUntilValue;
  @BindView(R.id.lbl_shared_link)
  TextView lblSharedLink;
  @BindView(R.id.input_layout_email)
  TextInputLayout inputLayoutEmail;
  @BindView(R.id.input_email)
  TextInputEditText inputEmail;
  @BindView(R.id.option_preview_prescription)
  Button btnPreviewPrescription;
  @BindView(R.id.option_send_prescription)
  Button btnSendPrescription;
  @BindView(R.id.option_share_prescription_link)
  Button btnCopyLink;

  /**
   * Optional: every handler checks it for null. Without a listener, send and share still close the
   * dialog.
   */
  private ActionListener<T> listener;
  /**
   * Passed to the listener unchanged; this class never reads it.
   */
  private T prescription;
  private String patientName;
  private String prescriptionDate;
  private String validUntilDate;
  private String sharedLink;
  private String patientEmail;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_send_prescription, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // bind has to run first, because the setText calls below write into the fields it fills. A
    // value that was never set is null, and TextView shows null as empty text.
    unbinder = ButterKnife.bind(this, view);

    this.lblRecipeNameValue.setText(patientName);
    this.lblPrescriptionDateValue.setText(prescriptionDate);
    this.lblValidUntilValue.setText(validUntilDate);
    this.lblSharedLink.setText(sharedLink);
    this.inputEmail.setText(patientEmail);
  }

  @Override
  public void onDestroyView() {
    // The view references are released before super tears the view down.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Dropping the listener here keeps a destroyed fragment from holding the object that receives
    // its actions.
    this.listener = null;
    super.onDestroy();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Cleared on every dismiss, including the dismiss that follows send and share.
    this.prescription = null;
    super.onDismiss(dialog);
  }

  // region Setters

  public void setActionListener(ActionListener<T> listener) {
    this.listener = listener;
  }

  public void setPrescription(T prescription) {
    this.prescription = prescription;
  }

  public void setPatientName(String patientName) {
    this.patientName = patientName;
  }

  public void setPrescriptionDate(String prescriptionDate) {
    this.prescriptionDate = prescriptionDate;
  }

  public void setValidUntilDate(String validUntilDate) {
    this.validUntilDate = validUntilDate;
  }

  public void setSharedLink(String sharedLink) {
    this.sharedLink = sharedLink;
  }

  public void setPatientEmail(String email) {
    this.patientEmail = email;
  }

  // endregion

  // region Action handlers

  @OnClick(R.id.option_preview_prescription)
  void handleOptionPreviewPrescriptionClick() {
    if (this.listener != null) {
      this.listener.onPreviewPrescription(this.prescription, this);
    }
  }

  @OnClick(R.id.option_send_prescription)
  void handleOptionSendPrescriptionClick() {

    // Reads the typed address; "" is the default passed to getTextAsStringSafe.
    String email = FormUtil.getTextAsStringSafe(inputEmail, "");

    // On an invalid address the error shows on the layout and focus moves to the input. The
    // listener is not called and the dialog stays open.
    if (!Utils.emailValidator(email)) {
      inputLayoutEmail.setError(getString(R.string.share_on_email_error));
      this.inputEmail.requestFocus();
      return;
    }

    // Disables the email layout before the listener call and the dismiss.
    this.inputLayoutEmail.setEnabled(false);

    if (this.listener != null) {
      this.listener.onSendPrescription(email, this.prescription, this);
    }

    // Dismisses whether or not a listener is set.
    this.dismiss();
  }

  @OnClick(R.id.option_share_prescription_link)
  void handleOptionSharePrescriptionLinkClick() {
    if (this.listener != null) {
      // The link is read back from the label, so the listener gets the text shown there, which
      // onViewCreated set from sharedLink.
      this.listener.onSharePrescriptionLink(lblSharedLink.getText().toString(), this.prescription, this);
    }

    this.dismiss();
  }

  @OnClick(R.id.btn_close_dialog)
  void handleBtnCloseDialogClick() {
    this.dismiss();
  }

  // endregion

  // region Listener & builder

  public interface ActionListener<T extends Prescription> {
    void onPreviewPrescription(T prescription, SendPrescriptionDialog<T> dialog);

    void onSendPrescription(String email, T prescription, SendPrescriptionDialog<T> dialog);

    void onSharePrescriptionLink(String link, T prescription, SendPrescriptionDialog<T> dialog);
  }

  /**
   * Collects values and copies them into a new dialog on build. Every build makes a fresh dialog,
   * so one Builder can show several with the same data.
   */
  public static class Builder<T extends Prescription> {
    private ActionListener<T> listener;
    private T prescrption;
    private String patientName;
    private String prescriptionDate;
    private String validUntilDate;
    private String sharedLink;
    private String patientEmail;
    private String tag = SendPrescriptionDialog.TAG;

    public Builder<T> setTag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder<T> setListener(ActionListener<T> listener) {
      this.listener = listener;
      return this;
    }


    public Builder<T> setPrescription(T prescrption) {
      this.prescrption = prescrption;
      return this;
    }

    public Builder<T> setPatientName(String name) {
      this.patientName = name;
      return this;
    }

    public Builder<T> setPrescriptionDate(String date) {
      this.prescriptionDate = date;
      return this;
    }

    public Builder<T> setValidUntilDate(String date) {
      this.validUntilDate = date;
      return this;
    }

    public Builder<T> setSharedLink(String link) {
      this.sharedLink = link;
      return this;
    }

    public Builder<T> setPatientEmail(String email) {
      this.patientEmail = email;
      return this;
    }

    public SendPrescriptionDialog<T> build() {
      SendPrescriptionDialog<T> prescriptionDialog = new SendPrescriptionDialog<>();
      // No title bar and the DefaultAlertDialog theme. This is set here, before show, while the
      // dialog does not exist yet.
      prescriptionDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DefaultAlertDialog);
      prescriptionDialog.setActionListener(this.listener);
      prescriptionDialog.setPrescription(this.prescrption);
      prescriptionDialog.setPatientName(this.patientName);
      prescriptionDialog.setPrescriptionDate(this.prescriptionDate);
      prescriptionDialog.setValidUntilDate(this.validUntilDate);
      prescriptionDialog.setSharedLink(this.sharedLink);
      prescriptionDialog.setPatientEmail(this.patientEmail);
      return prescriptionDialog;
    }

    /**
     * Builds a new dialog and shows it under the current tag.
     */
    public void show(FragmentManager manager) {
      SendPrescriptionDialog<T> prescriptionDialog = this.build();
      prescriptionDialog.show(manager, this.tag);
    }
  }

  // endregion
}
