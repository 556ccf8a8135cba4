/*
 * Binds the sign-in form's input fields into the activity and forwards checkbox toggles and taps
 * to its methods, using ButterKnife. The constructors work as in other bindings: the decor view
 * serves as root, each id is looked up and cast, and listener-bearing views are kept so unbind can
 * detach them. unbind nulls the fields, removes every listener and throws if called twice.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View checkboxPersistenceView;

  private View signInButtonView;

  private View registerAccountView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view is the root, so the activity must already have its layout set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.edit_user = Utils.findRequiredViewAsType(source, R.id.editText_login_user, "field 'edit_user'", TextInputEditText.class);
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.textInputLayout_login_user, "field 'layoutUser'", TextInputLayout.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.editText_login_password, "field 'edit_pass'", TextInputEditText.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.textInputLayout_login_password, "field 'layoutPassword'", TextInputLayout.class);
    // The checkbox gets a checked-change listener rather than a debounced click listener, so every
    // toggle reaches changePersistance with the new state.
    view = Utils.findRequiredView(source, R.id.checkBox_login_persistence, "field 'checkbox_persistence_session' and method 'changePersistance'");
    target.checkbox_persistence_session = Utils.castView(view, R.id.checkBox_login_persistence, "field 'checkbox_persistence_session'", CheckBox.class);
    checkboxPersistenceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the checkbox's new checked state, forwarded as-is.
        target.changePersistance(p0, p1);
      }
    });
    // The sign-in button and the register text get no field, only a listener, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.button_login_sign_in, "method 'login'");
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_login_register_account, "method 'registerAccount'");
    registerAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAccount(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_user = null;
    target.layoutUser = null;
    target.edit_pass = null;
    target.layoutPassword = null;
    target.checkbox_persistence_session = null;

    ((CompoundButton) checkboxPersistenceView).setOnCheckedChangeListener(null);
    checkboxPersistenceView = null;
    // Every kept view loses its listener here, including the checkbox whose checked listener is
    // cleared through the CompoundButton cast above, so none of them still points at the activity.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    registerAccountView.setOnClickListener(null);
    registerAccountView = null;
  }
}
