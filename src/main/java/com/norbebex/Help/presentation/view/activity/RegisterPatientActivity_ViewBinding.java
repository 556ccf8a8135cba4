/*
 * Looks up the root and scroll views of a RegisterPatientActivity and stores them in its fields;
 * unbind clears them again. The one-argument constructor searches from the window's decor view, so
 * the layout must already be set.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norbebex.Help.R;

/**
 * Butter Knife binding for RegisterPatientActivity: it looks up the annotated views and wires the annotated
 * methods; unbind undoes both.
 */
public class RegisterPatientActivity_ViewBinding implements Unbinder {
  private RegisterPatientActivity target;


  @UiThread
  public RegisterPatientActivity_ViewBinding(RegisterPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPatientActivity_ViewBinding(final RegisterPatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so both
    // views must exist in the layout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPatientActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.scrollLayout = null;

  }
}
