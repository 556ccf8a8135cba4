/*
 * Builds a payment link for one patient, then lets the user share it through the system share
 * sheet or by email. The launching intent supplies the patient, an optional preselected concept
 * and a start-consultation flag. The screen fills a concept spinner and hands the work to an
 * injected presenter. The presenter calls back through the View methods to show loading, errors,
 * the short URL and the link-created state. After creation the payment inputs lock, the share
 * section appears and the result becomes RESULT_OK. Backing out can offer to open a consultation
 * editor.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.PaymentConceptUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.InvoiceLinkPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InvoiceLinkActivity extends BaseActivity implements InvoiceLinkPresenter.View {

  @BindView(R.id.lbl_patient_name)
  TextView lblPatientName;
  @BindView(R.id.spinner_concept)
  Spinner spinnerConcept;
  @BindView(R.id.input_amount)
  TextInputEditText inputAmount;
  @BindView(R.id.btn_new_link)
  Button btnNewLink;

  @BindView(R.id.layout_payment_detail)
  LinearLayout layoutPaymentDetail;

  @BindView(R.id.lbl_title_share_link)
  TextView lblTitleShare;
  @BindView(R.id.lbl_shared_link)
  TextView lblSharedLink;
  @BindView(R.id.btn_copy_link)
  Button btnCopyLink;

  @BindView(R.id.input_layout_email)
  TextInputLayout inputLayoutEmail;
  @BindView(R.id.input_email)
  TextInputEditText inputEmail;
  @BindView(R.id.btn_send_link)
  Button btnSendLink;
  @BindView(R.id.layout_send_link)
  ConstraintLayout layoutSendLink;

  @Inject
  InvoiceLinkPresenter mPresenter;
  @Inject
  PaymentConceptUtil mPaymentConceptUtils;

  /**
   * Held weakly and starting empty, so get() returns null until showLoading builds the dialog, and
   * again if it has been collected.
   */
  private WeakReference<Dialog> dialogLoadingRef = new WeakReference<>(null);

  /**
   * Concept values in spinner order: the spinner labels are built from this list, so position i in
   * the spinner maps to element i here.
   */
  private List<String> mPaymentConcepts;
  private Patient mPatient;
  private String extraConcept;
  private boolean startConsultation;

  /**
   * Intent extra keys; the patient itself travels under the literal key "patient".
   */
  public static final String EXTRA_CONCEPT = "concept";
  public static final String EXTRA_START_CONSULTATION = "open_consultation";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invoice_link;
  }

  @Override
  protected void initDagger() {
    ((HomeApplication) getApplicationContext())
        .getAppComponent()
        .inject(this);
  }

  @Override
  protected void initView() {
    // Extras must be read first because mPatient is dereferenced right below; without a patient
    // extra the next lines throw NullPointerException.
    getExtras(getIntent());
    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setTitle(R.string.share_paymet_link_with_patient);
    }
    lblPatientName.setText(mPatient.getFullName());
    inputEmail.setText(mPresenter.getPatientEmail(mPatient));
    mPaymentConcepts = mPaymentConceptUtils.getPaymentConceptValues();
    // These two values are dropped from the offered concepts; the returned list must be mutable,
    // otherwise List.remove throws UnsupportedOperationException.
    mPaymentConcepts.remove("medicines");
    mPaymentConcepts.remove("selling");
    setupSpinner();
    // The view is registered last, after every field the presenter might read through getPk or
    // getConceptValues is set.
    mPresenter.setView(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A dialog still showing at destroy would leak its window, so it is dismissed here.
    Dialog dialog = dialogLoadingRef.get();
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public String getPk() {
    return mPatient.getKey();
  }

  @Override
  public List<String> getConceptValues() {
    return mPaymentConcepts;
  }

  @Override
  public void setConnectionState(boolean isConnected) {

  }

  @Override
  public void onRemainingLinksChanged(int remaining) {

  }

  @Override
  public void onShortUrlFound(String shortUrl) {
    lblSharedLink.setText(shortUrl);
  }

  @Override
  public void onNewLinkCreated() {
    // A single Fade serves both containers; each beginDelayedTransition animates the changes made
    // after it inside that layout's subtree.
    Transition transition = new Fade(Fade.IN);
    TransitionManager.beginDelayedTransition(layoutPaymentDetail, transition);
    spinnerConcept.setEnabled(false);
    inputAmount.setEnabled(false);
    btnNewLink.setVisibility(android.view.View.GONE);
    TransitionManager.beginDelayedTransition(layoutSendLink, transition);
    lblTitleShare.setVisibility(android.view.View.VISIBLE);
    layoutSendLink.setVisibility(android.view.View.VISIBLE);
    // Tells the caller a link was created, even if the user later backs out without sharing it.
    setResult(RESULT_OK);
  }

  @Override
  public void onLinkShared() {
    // showError only shows a snackbar, so it is reused here for a success message.
    showError(getResources().getString(R.string.link_sent));
  }

  @Override
  public void showLoading() {
    // The cached dialog is reused when still referenced; it is not cancelable, so the user cannot
    // dismiss it while the presenter is working.
    Dialog dialog = dialogLoadingRef.get();
    if (dialog == null) {
      dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
      dialog.setContentView(R.layout.loading);
      dialog.setCancelable(false);
      dialogLoadingRef = new WeakReference<>(dialog);
    }
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  @Override
  public void hideLoading() {
    Dialog dialog = dialogLoadingRef.get();
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void showError(String error) {
    // A snackbar failure is logged rather than allowed to crash the screen.
    try {
      Utils.makeSnackbar(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
    } catch (Exception e) {
      Timber.e(e, "showError: ");
    }
  }

  @Override
  public void showError(int errorId) {
    // Presenter error codes: 0 concept, 1 amount, 2 email, 3 no links left. Any other value shows
    // nothing.
    switch (errorId) {
      case 0:
        showError(getResources().getString(R.string.please_review_payment_concept));
        break;
      case 1:
        showError(getResources().getString(R.string.please_review_payment_amount));
        inputAmount.requestFocus();
        break;
      case 2:
        showError(getResources().getString(R.string.share_on_email_error));
        inputEmail.requestFocus();
        break;
      case 3:
        showNoRemainingLinksDialog();
    }
  }

  @OnClick(R.id.btn_new_link)
  void handleBtnNewLinkClick() {
    // The presenter receives the displayed label, its spinner position and the raw amount text.
    if (inputAmount.getText() != null) {
      mPresenter.requestNewInvoiceLink(spinnerConcept.getSelectedItem().toString(), spinnerConcept.getSelectedItemPosition(), inputAmount.getText().toString());
    }
  }

  @OnClick(R.id.btn_copy_link)
  void handleBtnCopyLinkClick() {
    String title = getResources().getString(R.string.share_paymet_link_with_patient);
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_TITLE, title);
    // Shares whatever the label currently shows, which is the short URL set by onShortUrlFound.
    sendIntent.putExtra(Intent.EXTRA_TEXT, lblSharedLink.getText().toString());
    startActivity(Intent.createChooser(sendIntent, title));

    analytics.logEvent("CopiarLinkDeCobro");
  }

  @OnClick(R.id.btn_send_link)
  void handleBtnSendLinkClick() {
    if (inputEmail.getText() != null) {
      mPresenter.shareLinkWithEmail(inputEmail.getText().toString(), lblSharedLink.getText().toString());
    }
  }

  @OnTextChanged(value = R.id.input_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void handleEmailChanged(Editable s) {
    // An empty field clears the error; only non-empty text that the presenter rejects shows the
    // example hint.
    String email = (s != null) ? s.toString() : "";
    if (!email.isEmpty() && !mPresenter.isValidEmailAddress(email)) {
      inputLayoutEmail.setError(getResources().getString(R.string.email_example));
    } else {
      inputLayoutEmail.setErrorEnabled(false);
    }
  }

  @Override
  public void onBackPressed() {
    // When a consultation was requested, back opens a dialog instead of closing; both of its
    // buttons finish the activity.
    if (startConsultation) {
      showStartMobileConsultationDialog();
    } else {
      super.onBackPressed();
    }
  }

  private void getExtras(Intent intent) {
    mPatient = intent.getParcelableExtra("patient");
    extraConcept = intent.getStringExtra(EXTRA_CONCEPT);
    startConsultation = intent.getBooleanExtra(EXTRA_START_CONSULTATION, false);
  }

  private void setupSpinner() {
    List<String> labels = mPaymentConceptUtils.getPaymentConceptLabelsForValues(mPaymentConcepts);
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, android.R.id.text1, labels);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
    spinnerConcept.setAdapter(adapter);
    // Preselects the concept only if it survived filtering. For example, "selling" gives indexOf
    // -1, so the default stays and no keyboard is shown.
    if (extraConcept != null) {
      int index = mPaymentConcepts.indexOf(extraConcept);
      if (index >= 0) {
        spinnerConcept.setSelection(index);
        Utils.showSoftKeyboard(inputAmount);
      }
    }
  }

  private void showNoRemainingLinksDialog() {
    // Not cancelable, so the only exit is OK; its dismissal also finishes the activity.
    new AlertDialog
        .Builder(this, R.style.DefaultAlertDialog)
        .setMessage(R.string.no_remaining_invoice_links)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
        .setOnDismissListener((d) -> finish())
        .show();

  }

  private void showStartMobileConsultationDialog() {
    new AlertDialog
        .Builder(this, R.style.DefaultAlertDialog)
        .setTitle(R.string.add_videocall_medical_note)
        .setPositiveButton(R.string.yes, (dialog, id) -> {
          startConsultationEditActivity();
          finish();
        })
        .setNegativeButton(R.string.no, (dialog, id) -> finish())
        .setCancelable(false).show();
  }

  /**
   * Opens the consultation editor for the same patient with consultation type "M".
   */
  private void startConsultationEditActivity() {
    Intent intent = new Intent(getApplicationContext(), ConsultationEditActivity.class)
        .putExtra("patient", mPatient)
        .putExtra("consultation_type", "M");
    startActivity(intent);
  }

}
