/*
 * Collects an email and password, hands them to the sign-in presenter and reacts to the
 * presenter's view callbacks. On a successful login it builds an account intent through
 * AccountUtils.addAccount. When the intent asked for addAccountToSystem, it keeps that intent's
 * extras so that finish can return them to the AccountAuthenticatorResponse that onCreate read
 * from the intent. The presenter then refreshes patients while a non-cancelable progress dialog
 * shows. onPatientUpdateFinish opens MainActivity and finishes. onDestroy clears the presenter's
 * view before unbinding views.
 */
package com.norbebex.Help.presentation.view.activity;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.DialogIndeterminateProgressBinding;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.AccountUtils;
import com.norbebex.Help.presentation.view.presenter.SignInPresenter;

import javax.inject.Inject;

/**
 * Login screen for medics and secretaries. It is also the screen the account authenticator opens
 * to add an account, so the account it stores is handed back to the caller's response.
 */
public class SignInActivity extends AppCompatActivity implements SignInPresenter.View {

    /**
     * Request code that pairs the registration launch in registerAccount with its answer in
     * onActivityResult.
     */
    private static final int REQUEST_REGISTER = 100;

    @Inject
    SignInPresenter presenter;
    @Inject
    AppAnalytics analytics;

    TextInputEditText edit_user;
    TextInputLayout layoutUser;
    TextInputEditText edit_pass;
    TextInputLayout layoutPassword;
    CheckBox checkbox_persistence_session;

    private Unbinder unbinder;
    private AlertDialog progressDialog;
    private DialogIndeterminateProgressBinding progressBinding;
    /**
     * Set only when the account manager opened this screen; finish answers it once and then clears
     * it.
     */
    private AccountAuthenticatorResponse authenticatorResponse;
    /**
     * Extras of the account intent from a successful login, kept only when addAccountToSystem is
     * set; while this stays null, finish reports cancellation.
     */
    private Bundle authenticatorResult;
    /**
     * Read from the intent extra of the same name and false by default, so a plain launch never
     * fills authenticatorResult.
     */
    private boolean addAccountToSystem;
    /**
     * Starts from the checkbox state at creation and afterwards follows changePersistance.
     */
    private boolean persistSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Binding must follow setContentView because views are looked up in the inflated layout;
        // the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        ((HomeApplication) getApplication()).getAppComponent().inject(this);

        if (getSupportActionBar() != null) getSupportActionBar().hide();

        authenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        // onRequestContinued tells the account manager that this activity is handling the request
        // and will answer it later, which finish does.
        if (authenticatorResponse != null) authenticatorResponse.onRequestContinued();
        addAccountToSystem = getIntent().getBooleanExtra("addAccountToSystem", false);
        persistSession = checkbox_persistence_session.isChecked();

        // The view is attached before any user action can reach submitLogin.
        presenter.setView(this);
        String userName = getIntent().getStringExtra("userName");
        // A null or empty userName extra leaves the field as the layout inflated it.
        if (userName != null && !userName.isEmpty()) {
            setUserName(userName);
        }
        analytics.logContent("IniciarSesion");
    }

    @Override
    protected void onDestroy() {
        // Pending presenter work is stopped and the view reference cleared before the views are
        // unbound.
        presenter.unsubscribe();
        presenter.setView(null);
        // A dialog still showing at destruction is dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Answers the account manager's request, as AccountAuthenticatorActivity does.
        if (authenticatorResponse != null) {
            // Only a login that stored an account result sends extras; any other way out, such as
            // a back press or the return from registration, reports ERROR_CODE_CANCELED.
            if (authenticatorResult != null) {
                authenticatorResponse.onResult(authenticatorResult);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so that a second finish call cannot answer the response twice.
            authenticatorResponse = null;
        }
        super.finish();
    }

    // --- Bound handlers ---

    public void changePersistance(CompoundButton button, boolean checked) {
        persistSession = checked;
    }

    public void login(View view) {
        // Errors from the previous attempt are cleared before the presenter checks the new input,
        // which may set them again through setUserNameError or setUserPassError.
        layoutUser.setErrorEnabled(false);
        layoutPassword.setErrorEnabled(false);
        // The email is trimmed but the password is passed exactly as typed, so spaces in a
        // password are kept.
        presenter.submitLogin(String.valueOf(edit_user.getText()).trim(),
                String.valueOf(edit_pass.getText()));
    }

    public void registerAccount(View view) {
        startActivityForResult(new Intent(this, RegistrationActivity.class), REQUEST_REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished registration has already opened the main screen.
        if (requestCode == REQUEST_REGISTER && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    // --- SignInPresenter.View ---

    @Override
    public void successfulLogin(String medicId) {
        // The email is read again from the field and trimmed the same way as in login, so it
        // matches what was submitted unless the field changed meanwhile.
        String email = String.valueOf(edit_user.getText()).trim();
        Intent result = AccountUtils.addAccount(getApplicationContext(), email, medicId);
        // Only an authenticator request receives the account extras, as both the authenticator
        // result and the activity result; a normal login just builds the account intent.
        if (addAccountToSystem) {
            authenticatorResult = result.getExtras();
            setResult(RESULT_OK, result);
        }
        // The main screen opens from onPatientUpdateFinish, not here.
        presenter.updatePatientList();
    }

    @Override
    public void onPatientUpdateFinish() {
        startActivity(new Intent(this, MainActivity.class));
        // finish also delivers any stored authenticator result.
        finish();
    }

    @Override
    public void setUserNameError() {
        layoutUser.setError(getString(R.string.invalid_format));
    }

    @Override
    public void setUserPassError() {
        layoutPassword.setError(getString(R.string.field_neccesary));
    }

    @Override
    public void hideButton() {
        View register = findViewById(R.id.textView_login_register_account);
        // The view may be absent from the layout, so a failed lookup is ignored.
        if (register != null) register.setVisibility(View.GONE);
    }

    @Override
    public void setUserName(String name) {
        edit_user.setText(name);
    }

    @Override
    public void showError(int errorCode) {
        // Each known code maps to its own message string, and any other code shows the generic
        // unknown-error text; all of them go through the String overload as a long toast.
        switch (errorCode) {
            case ERROR_INVALID_CREDENTIALS:
                showError(getString(R.string.error_invalid_credentials));
                break;
            case ERROR_NO_ACTIVE_MEDICS:
                showError(getString(R.string.error_no_active_medics));
                break;
            case ERROR_NO_MEDICS_ASSIGNED:
                showError(getString(R.string.error_no_medics_assigned));
                break;
            default:
                showError(getString(R.string.unknown_error));
                break;
        }
    }

    @Override
    public String recoverDeviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onProgressUpdate(int state) {
        // showLoading builds the dialog and progressBinding on first use, so it must run before
        // the title is set. STATE_DOING_PATIENT_UPDATE shows the patient-update text, and every
        // other state shows the login-in-progress text.
        showLoading();
        progressBinding.lblDialogTitle.setText(state == STATE_DOING_PATIENT_UPDATE
                ? R.string.login_updating_patients : R.string.login_in_progress);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setConnectionState(boolean connected) {
    }

    @Override
    public void showLoading() {
        // The dialog and its binding are built once and reused; setCancelable(false) stops back
        // presses from dismissing it while work runs.
        if (progressDialog == null) {
            progressBinding = DialogIndeterminateProgressBinding.inflate(getLayoutInflater());
            progressDialog = new AlertDialog.Builder(this).setView(progressBinding.getRoot())
                    .setCancelable(false).create();
        }
        // A dialog that is already visible is not shown again, so repeated progress updates only
        // change its title.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
