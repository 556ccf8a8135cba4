/*
 * Binds the activity_sign_in layout. The inflate overloads create the view tree from that resource
 * and pass its root to bind, which fetches eight required child views by id. bind wraps them with
 * the CoordinatorLayout root in one object with final fields. A layout missing any of those ids
 * makes bind throw instead of returning a partly filled binding, so every public field is non-null
 * once construction succeeds.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonLoginSignIn;

  @NonNull
  public final CheckBox checkBoxLoginPersistence;

  /**
   * The TextInputEditText and TextInputLayout fields are each bound by their own id, so every
   * input and every layout is a separate reference.
   */
  @NonNull
  public final TextInputEditText editTextLoginPassword;

  @NonNull
  public final TextInputEditText editTextLoginUser;

  @NonNull
  public final ImageView imageViewLoginEleonorLogo;

  @NonNull
  public final TextInputLayout textInputLayoutLoginPassword;

  @NonNull
  public final TextInputLayout textInputLayoutLoginUser;

  /**
   * Its type is Button, not TextView; bind's assignment casts the view with this id to Button, so
   * a view of an unrelated class there throws ClassCastException.
   */
  @NonNull
  public final Button textViewLoginRegisterAccount;

  private ActivitySignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonLoginSignIn, @NonNull CheckBox checkBoxLoginPersistence,
      @NonNull TextInputEditText editTextLoginPassword, @NonNull TextInputEditText editTextLoginUser,
      @NonNull ImageView imageViewLoginEleonorLogo,
      @NonNull TextInputLayout textInputLayoutLoginPassword,
      @NonNull TextInputLayout textInputLayoutLoginUser,
      @NonNull Button textViewLoginRegisterAccount) {
    this.rootView = rootView;
    this.buttonLoginSignIn = buttonLoginSignIn;
    this.checkBoxLoginPersistence = checkBoxLoginPersistence;
    this.editTextLoginPassword = editTextLoginPassword;
    this.editTextLoginUser = editTextLoginUser;
    this.imageViewLoginEleonorLogo = imageViewLoginEleonorLogo;
    this.textInputLayoutLoginPassword = textInputLayoutLoginPassword;
    this.textInputLayoutLoginUser = textInputLayoutLoginUser;
    this.textViewLoginRegisterAccount = textViewLoginRegisterAccount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the listed order, so when several ids are absent the error names the
      // earliest one, for example button_login_sign_in ahead of textView_login_register_account.
      id = R.id.button_login_sign_in;
      Button buttonLoginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginSignIn == null) {
        break missingId;
      }

      id = R.id.checkBox_login_persistence;
      CheckBox checkBoxLoginPersistence = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLoginPersistence == null) {
        break missingId;
      }

      id = R.id.editText_login_password;
      TextInputEditText editTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginPassword == null) {
        break missingId;
      }

      id = R.id.editText_login_user;
      TextInputEditText editTextLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginUser == null) {
        break missingId;
      }

      id = R.id.imageView_login_eleonor_logo;
      ImageView imageViewLoginEleonorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoginEleonorLogo == null) {
        break missingId;
      }

      id = R.id.textInputLayout_login_password;
      TextInputLayout textInputLayoutLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLoginPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_login_user;
      TextInputLayout textInputLayoutLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLoginUser == null) {
        break missingId;
      }

      id = R.id.textView_login_register_account;
      Button textViewLoginRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginRegisterAccount == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the cast throws ClassCastException when bind
      // is handed a root that is not a CoordinatorLayout.
      return new ActivitySignInBinding((CoordinatorLayout) rootView, buttonLoginSignIn,
          checkBoxLoginPersistence, editTextLoginPassword, editTextLoginUser,
          imageViewLoginEleonorLogo, textInputLayoutLoginPassword, textInputLayoutLoginUser,
          textViewLoginRegisterAccount);
    }
    // id holds the last id assigned before the break, so a missing editText_login_user yields a
    // message ending in id/editText_login_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
