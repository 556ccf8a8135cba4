/*
 * Binds the three view fields of ClinicHistoryActivity to the views with matching ids and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * throws an exception naming the field if its view is missing or has another type.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class ClinicHistoryActivity_ViewBinding implements Unbinder {
  private ClinicHistoryActivity target;

  public ClinicHistoryActivity_ViewBinding(ClinicHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClinicHistoryActivity_ViewBinding(ClinicHistoryActivity target, View source) {
    this.target = target;

    target.coordinatorLayoutClinicHistory = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutClinicHistory, "field 'coordinatorLayoutClinicHistory'", CoordinatorLayout.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.textView_ch_patient_name, "field 'patientName'", TextView.class);
    target.clinicHistoryView = Utils.findRequiredViewAsType(source, R.id.textview_clinic_history, "field 'clinicHistoryView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClinicHistoryActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.coordinatorLayoutClinicHistory = null;
    target.patientName = null;
    target.clinicHistoryView = null;
  }
}
