/*
 * Connects a SurgeryFragment to its inflated layout: the constructor looks up eight views into the
 * fragment's fields and attaches debounced click handlers to the date input and the add-file
 * button, and unbind undoes both. The two clickable views are kept in fields so unbind can detach
 * their handlers.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class SurgeryFragment_ViewBinding implements Unbinder {
  private SurgeryFragment target;

  private View view2131296848;

  private View view2131296911;

  public SurgeryFragment_ViewBinding(final SurgeryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing from the layout or has another type,
    // naming the field or method in the message.
    target.layoutSurgeryDate = Utils.findRequiredViewAsType(source, R.id.layout_surgery_date, "field 'layoutSurgeryDate'", TextInputLayout.class);
    target.layoutProcedureType = Utils.findRequiredViewAsType(source, R.id.layout_procedure_type, "field 'layoutProcedureType'", TextInputLayout.class);
    target.layoutPostdiagnostic = Utils.findRequiredViewAsType(source, R.id.layout_postdiagnostic, "field 'layoutPostdiagnostic'", TextInputLayout.class);
    target.layoutObservations = Utils.findRequiredViewAsType(source, R.id.layout_observations, "field 'layoutObservations'", TextInputLayout.class);
    target.lblPhotos = Utils.findRequiredViewAsType(source, R.id.lbl_photos, "field 'lblPhotos'", TextView.class);
    target.gridPhotos = Utils.findRequiredViewAsType(source, R.id.grid_photos, "field 'gridPhotos'", RecyclerView.class);
    target.layoutWrapper = Utils.findRequiredViewAsType(source, R.id.layout_wrapper, "field 'layoutWrapper'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.input_surgery_date, "method 'handleDateClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextInputEditText before handleDateClick receives it, so the
        // date input must be of that type.
        target.handleDateClick(Utils.castParam(p0, "doClick", 0, "handleDateClick", 0, TextInputEditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_add_file, "method 'handleAddAttatchmentClick'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddAttatchmentClick();
      }
    });
  }

  @Override
  public void unbind() {
    SurgeryFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding cannot be reused.
    this.target = null;

    target.layoutSurgeryDate = null;
    target.layoutProcedureType = null;
    target.layoutPostdiagnostic = null;
    target.layoutObservations = null;
    target.lblPhotos = null;
    target.gridPhotos = null;
    target.layoutWrapper = null;
    target.rootLayout = null;

    // Removing the handlers drops the anonymous listeners, each of which holds the target
    // fragment.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
  }
}
