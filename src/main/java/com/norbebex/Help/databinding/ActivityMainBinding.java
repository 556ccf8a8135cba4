/*
 * Binds the main layout, a ConstraintLayout with two required Buttons, button_start_sign_in and
 * button_start_sign_up. inflate builds the views and passes the root to bind. bind returns an
 * instance only when both buttons are present and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStartSignIn;

  @NonNull
  public final Button buttonStartSignUp;

  /**
   * Private; bind is its sole caller and passes views already checked for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStartSignIn, @NonNull Button buttonStartSignUp) {
    this.rootView = rootView;
    this.buttonStartSignIn = buttonStartSignIn;
    this.buttonStartSignUp = buttonStartSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is this layout's root and not the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // If button_start_sign_in is missing, the break skips the second lookup and id still holds
    // R.id.button_start_sign_in for the message.
    missingId: {
      id = R.id.button_start_sign_in;
      Button buttonStartSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartSignIn == null) {
        break missingId;
      }

      id = R.id.button_start_sign_up;
      Button buttonStartSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartSignUp == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, buttonStartSignIn,
          buttonStartSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
