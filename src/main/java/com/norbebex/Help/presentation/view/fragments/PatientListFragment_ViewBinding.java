/*
 * Looks up the fragment's content container and add-patient button in the given root view. It
 * stores the container in the fragment and sends button clicks to openRegisterActivity through a
 * debouncing listener. unbind clears the field and the listener; a second call throws, because
 * target is already null.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norbebex.Help.R;

/**
 * Butter Knife binding for PatientListFragment: it looks up the annotated views and wires the annotated
 * methods; unbind undoes both.
 */
public class PatientListFragment_ViewBinding implements Unbinder {
  private PatientListFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view_btn_add_patient;

  @UiThread
  public PatientListFragment_ViewBinding(final PatientListFragment target, View source) {
    this.target = target;

    View view;
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", FrameLayout.class);
    // findRequiredView throws if the layout lacks btn_add_patient; the quoted description names
    // the method in that message.
    view = Utils.findRequiredView(source, R.id.btn_add_patient, "method 'openRegisterActivity'");
    view_btn_add_patient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRegisterActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContent = null;

    view_btn_add_patient.setOnClickListener(null);
    view_btn_add_patient = null;
  }
}
