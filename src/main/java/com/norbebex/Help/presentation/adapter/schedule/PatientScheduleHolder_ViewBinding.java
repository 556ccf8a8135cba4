/*
 * Attaches the four views of a patient row to the holder's fields by id, and each lookup requires
 * the view to exist with the stated type. unbind nulls all four fields and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.norbebex.Help.presentation.adapter.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class PatientScheduleHolder_ViewBinding implements Unbinder {
  private PatientScheduleHolder target;

  public PatientScheduleHolder_ViewBinding(PatientScheduleHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error that findRequiredViewAsType raises when the id is
    // absent or the view has another type.
    target.patientPhotoImageView = Utils.findRequiredViewAsType(source, R.id.patientPhotoImageView, "field 'patientPhotoImageView'", ImageView.class);
    target.patientNameTextView = Utils.findRequiredViewAsType(source, R.id.patientNameTextView, "field 'patientNameTextView'", TextView.class);
    target.phonePatientTextView = Utils.findRequiredViewAsType(source, R.id.phonePatientTextView, "field 'phonePatientTextView'", TextView.class);
    target.watchExpedient = Utils.findRequiredViewAsType(source, R.id.watchExpedient, "field 'watchExpedient'", Button.class);
  }

  @Override
  public void unbind() {
    PatientScheduleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientPhotoImageView = null;
    target.patientNameTextView = null;
    target.phonePatientTextView = null;
    target.watchExpedient = null;
  }
}
