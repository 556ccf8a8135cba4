/*
 * Attaches debounced click listeners from two buttons to LandingActivity's sign-up and sign-in
 * handlers, and detaches them on unbind. No views are assigned to activity fields. Only the
 * buttons are kept here, for later cleanup.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View view7f0a00a9;

  private View view7f0a00aa;

  public LandingActivity_ViewBinding(LandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_start_sign_up, "method 'signUpEvent'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to the handler.
        target.signUpEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_start_sign_in, "method 'signInEvent'");
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. No activity fields are cleared, since this binding never assigns
    // any.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}
