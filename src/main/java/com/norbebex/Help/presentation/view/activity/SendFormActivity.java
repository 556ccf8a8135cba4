/*
 * Resends a patient's form to an email address typed on screen. initView reads the Patient from
 * the "patient" extra, shows the patient's name, pre-fills the email from the presenter and then
 * registers the activity as the presenter's view. The presenter reports back through the View
 * callbacks: a non-cancelable loading dialog, Snackbar messages for error codes or text, and
 * onFormSent. The email field is re-checked after every edit, and the send button hands the raw
 * text and the patient to the presenter.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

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
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.SendFormPresenter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

public class SendFormActivity extends BaseActivity implements SendFormPresenter.View {

    @BindView(R.id.lbl_patient_name)
    TextView lblPatientName;
    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.input_email)
    TextInputEditText inputEmail;
    @BindView(R.id.btn_send_form)
    Button btnSendForm;

    @Inject
    SendFormPresenter mPresenter;
    /**
     * Starts out empty and holds the dialog only weakly. showLoading rebuilds the dialog whenever
     * the reference is empty, and hideLoading treats an empty reference as nothing to dismiss.
     */
    private WeakReference<Dialog> dialogLoadingRef = new WeakReference<>(null);
    private Patient mPatient;

    /**
     * Init
     */
    @Override
    protected void initView() {
        // Must run before the patient is used below. If the extra is absent, mPatient is null and
        // the getFullName call throws a NullPointerException.
        getExtras(getIntent());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.resend_form);
        }
        lblPatientName.setText(mPatient.getFullName());
        inputEmail.setText(mPresenter.getPatientEmail(mPatient));
        inputEmail.requestFocus();
        // The presenter gets the view only after the name and email fields have been filled in.
        mPresenter.setView(this);
    }

    /**
     * Handle home button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dependency injection
     */
    @Override
    protected void initDagger() {
        ((HomeApplication) getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * Hide the keyboard when leaving the screen
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Runs every time the activity leaves the foreground, not only when it finishes.
        Utils.hideSoftKeyboard(inputEmail);
    }

    /**
     * Dismiss the loading dialog before the window goes away
     */
    @Override
    protected void onDestroy() {
        // Calling this is harmless when no dialog was ever created or it is already hidden,
        // because hideLoading checks both cases.
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_form;
    }

    /**
     * Presenter interface
     */
    @Override
    public void setConnectionState(boolean value) {
        // Ignored
    }

    @Override
    public void onFormSent() {
        // The success text goes through the same long Snackbar path as error messages.
        showError(getString(R.string.form_sent_successfully));
    }

    @Override
    public void showError(int errorCode) {
        // Only ERROR_INVALID_EMAIL and ERROR_NO_INTERNET have a message. Any other code shows
        // nothing.
        switch (errorCode) {
            case ERROR_INVALID_EMAIL:
                showError(getResources().getString(R.string.share_on_email_error));
                break;
            case ERROR_NO_INTERNET:
                showError(getString(R.string.unable_to_connect_to_elenor));
                break;
        }
    }

    @Override
    public void showLoading() {
        // The same dialog is reused while the weak reference still holds it. A new one is built
        // only when the reference is empty, so repeated calls do not stack dialogs.
        Dialog dialog = dialogLoadingRef.get();
        if (dialog == null) {
            dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.loading);
            dialog.setCancelable(false);
            dialogLoadingRef = new WeakReference<>(dialog);
        }
        // Skips show() when the dialog is already visible, so calling showLoading twice shows it
        // once.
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
    public void showError(String errorMessage) {
        // An IllegalArgumentException raised while building the Snackbar is logged and the message
        // is dropped, so the activity does not crash.
        try {
            Utils.makeSnackbar(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG).show();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    /**
     * Events
     */
    @OnClick(R.id.btn_send_form)
    void handleBtnSendFormClick() {
        // There is no format check here. Even an empty string is passed to the presenter, and a
        // null Editable makes the click do nothing.
        if (inputEmail.getText() != null) {
            mPresenter.sendFormToEmail(inputEmail.getText().toString(), mPatient);
        }
    }

    @OnTextChanged(value = R.id.input_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void handleEmailChanged(@Nullable Editable editable) {
        // A null Editable counts as empty, and an empty field clears the error. For example, "a@"
        // shows the example hint, while "" or a valid address hides it.
        String email = editable != null ? editable.toString() : "";
        if (!email.isEmpty() && !mPresenter.isValidEmailAddress(email)) {
            inputLayoutEmail.setError(getResources().getString(R.string.email_example));
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }
    }

    /**
     * Helper functions
     */
    private void getExtras(Intent intent) {
        // Uses the same key string as ShareWithPatientActivity.EXTRA_PATIENT.
        mPatient = intent.getParcelableExtra("patient");
    }
}
