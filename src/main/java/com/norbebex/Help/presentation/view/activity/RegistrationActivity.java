/*
 * Shows the sign-up form, checks its fields in a fixed order, and passes the trimmed values to
 * RegistrationPresenter, which reports back through the RegistrationPresenter.View methods
 * implemented here. initView hides the action bar, builds the blocking progress dialog, fills the
 * specialties spinner, makes the terms text clickable and then attaches this activity to the
 * presenter. A tap on the sign-in button runs validateFields and calls presenter.registerUser only
 * when that returns true. On success, the account is stored with the returned token, the main
 * screen is started, and a sync with a "register" action is requested before the activity
 * finishes.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.services.AppStartService;
import com.norbebex.Help.presentation.util.AccountUtils;
import com.norbebex.Help.presentation.util.SpannableTextUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.RegistrationPresenter;

import javax.inject.Inject;

public class RegistrationActivity extends BaseActivity implements RegistrationPresenter.View {

    /**
     * Filled through initDagger and must be set before initializePresenter hands it this view.
     */
    @Inject
    RegistrationPresenter presenter;

    @BindView(R.id.editText_register_name)
    TextInputEditText edit_name;
    @BindView(R.id.editText_register_last_name)
    TextInputEditText edit_last_name;
    @BindView(R.id.editText_register_last_name_mother)
    TextInputEditText edit_last_name_mother;
    @BindView(R.id.editText_register_email)
    TextInputEditText edit_email;
    @BindView(R.id.editText_register_password)
    TextInputEditText edit_password;
    @BindView(R.id.editText_register_phone)
    TextInputEditText edit_phone;
    @BindView(R.id.editText_register_code)
    TextInputEditText edit_code;
    @BindView(R.id.conditions)
    CheckBox conditions;
    @BindView(R.id.spinner_register_specialties)
    Spinner list_specialities;
    @BindView(R.id.textView_register_acepto)
    TextView acceptTerms;
    @BindView(R.id.textInputLayout_register_name)
    TextInputLayout textInputLayoutRegisterName;
    @BindView(R.id.textInputLayout_register_last_name)
    TextInputLayout textInputLayoutRegisterLastName;
    @BindView(R.id.textInputLayout_register_last_name_mother)
    TextInputLayout textInputLayoutRegisterLastNameMother;
    @BindView(R.id.textInputLayout_register_phone)
    TextInputLayout textInputLayoutRegisterPhone;
    @BindView(R.id.textInputLayout_register_email)
    TextInputLayout textInputLayoutRegisterEmail;
    @BindView(R.id.textInputLayout_register_password)
    TextInputLayout textInputLayoutRegisterPassword;
    @BindView(R.id.textInputLayout_register_code)
    TextInputLayout textInputLayoutRegisterCode;
    /**
     * Created in initDialog; showLoading and hideLoading assume it already exists.
     */
    private Dialog dialogProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration;
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    @Override
    public void setConnectionState(boolean isOnline) {

    }

    @Override
    public void initView() {
        hideToolbar();
        initDialog();

        // The entries come from Utils.listSpecialities, and validateFields treats position 0 as no
        // specialty chosen.
        ArrayAdapter<String> specialitiesAdapter = new ArrayAdapter<>(
                this, R.layout.simple_spinner_item_withe, Utils.listSpecialities());

            specialitiesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_white);
            list_specialities.setAdapter(specialitiesAdapter);
            list_specialities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 keeps its default text colour, so only a real choice is shown in
                    // black.
                    if (position == 0)
                        return;
                    // The row view is cast to TextView to recolour it; any failure, such as a null
                    // view or a row of another type, is swallowed and the selection still stands.
                    try {
                        ((TextView) view).setTextColor(Color.BLACK);
                    }catch (Exception ignore){}
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            customTextView(acceptTerms);
        // Runs after initDialog, so a presenter call to showLoading finds the dialog in place.
        initializePresenter();
        // Logs a content view named "Registro" through the analytics object that the base-activity
        // injector sets.
        analytics.logContent("Registro");
    }

    /**
     * The translucent, untitled theme lays the loading layout over the whole screen, and
     * setCancelable(false) keeps the back key from dismissing it while a request runs.
     */
    private void initDialog() {
        dialogProgress = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialogProgress.setContentView(R.layout.loading);
        dialogProgress.setCancelable(false);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void customTextView(TextView view) {
        // The spaces added after the accept text and around the and-text keep the four pieces
        // apart when they are joined. Only the privacy and terms pieces are clickable; each is
        // drawn in the primary colour and opens its own URL string through ClickableLinkSpan.
        String acepto = getResources().getString(R.string.acepto_terminos).concat(" ");
        String privacidad = getResources().getString(R.string.privacidad);
        String and = " ".concat(getResources().getString(R.string.and)).concat(" ");
        String terms = getResources().getString(R.string.terminos);
        int primaryColor = getResources().getColor(R.color.colorPrimary);
        SpannableStringBuilder spannableStringBuilder = new SpannableTextUtil()
                .addText(acepto)
                .addClickableText(privacidad, primaryColor,
                        new ClickableLinkSpan(this,getResources().getString(R.string.privacidad_url)))
                .addText(and)
                .addClickableText(terms, primaryColor,
                        new ClickableLinkSpan(this,getResources().getString(R.string.acepto_terminos_url)))
                .getSpannableStringBuilder();
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Fills presenter and analytics from the application's component; both are used by initView.
     */
    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    private void hideToolbar() {
        // The action bar can be absent under some themes, so hide is called only when it exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    @Override
    public void showLoading() {
        dialogProgress.show();
    }

    @Override
    public void hideLoading() {
        dialogProgress.dismiss();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.button_login_sign_in)
    public void registerUser() {
        // All eight values are trimmed before sending; the specialty is the text of the spinner's
        // selected item.
        if (validateFields()) {
            presenter.registerUser(edit_email.getText().toString().trim(), edit_password.getText().toString().trim(),

                    edit_name.getText().toString().trim(), edit_last_name.getText().toString().trim(),

                    edit_last_name_mother.getText().toString().trim(),

                    list_specialities.getSelectedItem().toString().trim(), edit_phone.getText().toString().trim(),
                    edit_code.getText().toString().trim());
        }
    }

    @Override
    public void successfulRegister(String token) {
        // The email comes from the form, not from the presenter, and becomes the account name
        // paired with the token.
        String email = this.edit_email.getText().toString().trim();

        AccountUtils.addAccount(getApplicationContext(), email, token);

        startActivity(new Intent(this, MainActivity.class));

        // Set before finish, so that an activity that started this one for a result receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK, null);

        // The sync intent carries an "actions" extra holding the single value "register".
        AppStartService.sync(getApplicationContext(), new Intent().putExtra("actions", new String[]{"register"}));

        finish();

    }

    /**
     * Checks run from top to bottom and stop at the first failure, after focusing the field that
     * failed; the method returns true only when every check passes. For example, with all three
     * name fields filled and the spinner at position 0, the spinner background is tinted red and
     * false is returned before the email is looked at.
     */
    @Override
    public boolean validateFields() {
        if (Utils.isEditTextEmpty(textInputLayoutRegisterName)) {
            focusOnView(edit_name);
            return false;
        }

        if (Utils.isEditTextEmpty(textInputLayoutRegisterLastName)) {
            focusOnView(edit_last_name);
            return false;
        }

        if (Utils.isEditTextEmpty(textInputLayoutRegisterLastNameMother)) {
            focusOnView(edit_last_name_mother);
            return false;
        }

        if (list_specialities.getSelectedItemPosition() == 0) {
            list_specialities.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            focusOnView(list_specialities);
            return false;
        }else {
            // Re-tints with the primary colour once a specialty is chosen, which undoes a red tint
            // left by an earlier failed attempt.
            list_specialities.getBackground().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            focusOnView(list_specialities);
        }

        if (Utils.isEditTextEmpty(textInputLayoutRegisterEmail)) {
            focusOnView(edit_email);
            return false;
        }

        // Runs after the empty check, so emailValidator only ever sees non-empty text; a bad
        // format sets an error on the layout, and a valid one clears it.
        if (!Utils.emailValidator(edit_email.getText().toString().trim())) {
            textInputLayoutRegisterEmail.setError(getResources().getString(R.string.invalid_format));
            focusOnView(edit_email);
            return false;
        } else textInputLayoutRegisterEmail.setErrorEnabled(false);

        if (Utils.isEditTextEmpty(textInputLayoutRegisterPassword)) {
            focusOnView(edit_password);
            return false;
        }
        if (Utils.isEditTextEmpty(textInputLayoutRegisterPhone)) {
            focusOnView(edit_phone);
            return false;
        }
        // The terms checkbox is checked last, so its Toast appears only when every field above is
        // valid.
        if (!conditions.isChecked()) {
            Toast.makeText(this, getResources().getString(R.string.condition_check), Toast.LENGTH_SHORT).show();
            focusOnView(edit_password);
            return false;
        }
        return true;
    }

    private void focusOnView(View view) {
        view.requestFocus();
    }
}
