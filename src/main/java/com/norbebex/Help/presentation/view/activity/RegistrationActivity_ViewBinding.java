/*
 * Links the registration layout's views to the fields of RegistrationActivity and sends sign-in
 * button clicks to registerUser. The constructor assigns seventeen fields on the activity, one
 * lookup each. It keeps the button in its own field, because the button has no field on the
 * activity and unbind still needs to detach its listener. unbind runs once, clearing the fields
 * and the listener; a second call throws.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
    /**
     * Not null between construction and unbind.
     */
    private RegistrationActivity target;

    /**
     * The sign-in button, kept only so that unbind can remove its click listener.
     */
    private View view7f0b014f;

    public RegistrationActivity_ViewBinding(RegistrationActivity target) {
        // Uses the window's decor view as the root, so the ids must be present in the activity's
        // content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception that names the field when the id is missing or
        // the view is not of the expected type.
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.editText_register_name, "field 'edit_name'", TextInputEditText.class);
        target.edit_last_name = Utils.findRequiredViewAsType(source, R.id.editText_register_last_name, "field 'edit_last_name'", TextInputEditText.class);
        target.edit_last_name_mother = Utils.findRequiredViewAsType(source, R.id.editText_register_last_name_mother, "field 'edit_last_name_mother'", TextInputEditText.class);
        target.edit_email = Utils.findRequiredViewAsType(source, R.id.editText_register_email, "field 'edit_email'", TextInputEditText.class);
        target.edit_password = Utils.findRequiredViewAsType(source, R.id.editText_register_password, "field 'edit_password'", TextInputEditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.editText_register_phone, "field 'edit_phone'", TextInputEditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.editText_register_code, "field 'edit_code'", TextInputEditText.class);
        target.conditions = Utils.findRequiredViewAsType(source, R.id.conditions, "field 'conditions'", CheckBox.class);
        target.list_specialities = Utils.findRequiredViewAsType(source, R.id.spinner_register_specialties, "field 'list_specialities'", Spinner.class);
        target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.textView_register_acepto, "field 'acceptTerms'", TextView.class);
        target.textInputLayoutRegisterName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_register_name, "field 'textInputLayoutRegisterName'", TextInputLayout.class);
        target.textInputLayoutRegisterLastName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_register_last_name, "field 'textInputLayoutRegisterLastName'", TextInputLayout.class);
        target.textInputLayoutRegisterLastNameMother = Utils.findRequiredViewAsType(source, R.id.textInputLayout_register_last_name_mother, "field 'textInputLayoutRegisterLastNameMother'", TextInputLayout.class);
        target.textInputLayoutRegisterPhone = Utils.findRequiredViewAsType(source, R.id.textInputLayout_register_phone, "field 'textInputLayoutRegisterPhone'", TextInputLayout.class);
        target.textInputLayoutRegisterEmail = Utils.findRequiredViewAsType(source, R.id.textInputLayout_register_email, "field 'textInputLayoutRegisterEmail'", TextInputLayout.class);
        target.textInputLayoutRegisterPassword = Utils.findRequiredViewAsType(source, R.id.textInputLayout_register_password, "field 'textInputLayoutRegisterPassword'", TextInputLayout.class);
        target.textInputLayoutRegisterCode = Utils.findRequiredViewAsType(source, R.id.textInputLayout_register_code, "field 'textInputLayoutRegisterCode'", TextInputLayout.class);
        // Looked up only for its listener; the description names just the method, because no
        // activity field receives this view.
        view = Utils.findRequiredView(source, R.id.button_login_sign_in, "method 'registerUser'");
        view7f0b014f = view;
        // Debouncing drops a click that arrives while the previous one is still being handled, so
        // a double tap starts at most one registerUser call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerUser();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationActivity target = this.target;
        // Reading target before nulling it makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that touches these fields sees null; validateFields, for
        // example, would fail on the first layout it reads.
        target.edit_name = null;
        target.edit_last_name = null;
        target.edit_last_name_mother = null;
        target.edit_email = null;
        target.edit_password = null;
        target.edit_phone = null;
        target.edit_code = null;
        target.conditions = null;
        target.list_specialities = null;
        target.acceptTerms = null;
        target.textInputLayoutRegisterName = null;
        target.textInputLayoutRegisterLastName = null;
        target.textInputLayoutRegisterLastNameMother = null;
        target.textInputLayoutRegisterPhone = null;
        target.textInputLayoutRegisterEmail = null;
        target.textInputLayoutRegisterPassword = null;
        target.textInputLayoutRegisterCode = null;

        // Removes the listener so the button no longer refers to the activity through the
        // anonymous handler.
        view7f0b014f.setOnClickListener(null);
        view7f0b014f = null;
    }
}
