/*
 * Finds each required view in a pregnancy row by id and assigns it to the matching PregnancyHolder
 * field. Construction fails if a view is missing or has another type. unbind clears those fields
 * and drops the target reference.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class PregnanciesListApater$PregnancyHolder_ViewBinding implements Unbinder {
  private PregnanciesListApater.PregnancyHolder target;

  public PregnanciesListApater$PregnancyHolder_ViewBinding(
      PregnanciesListApater.PregnancyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error.
    target.imgPatient = Utils.findRequiredViewAsType(source, R.id.img_patient, "field 'imgPatient'", ImageView.class);
    target.lblPatientName = Utils.findRequiredViewAsType(source, R.id.lbl_patient_name, "field 'lblPatientName'", TextView.class);
    target.lblFppValue = Utils.findRequiredViewAsType(source, R.id.lbl_fpp_value, "field 'lblFppValue'", TextView.class);
    target.lblSgValue = Utils.findRequiredViewAsType(source, R.id.lbl_sg_value, "field 'lblSgValue'", TextView.class);
    target.lblFurValue = Utils.findRequiredViewAsType(source, R.id.lbl_fur_value, "field 'lblFurValue'", TextView.class);
    target.imgMail = Utils.findRequiredViewAsType(source, R.id.img_mail, "field 'imgMail'", ImageView.class);
    target.lblMailValue = Utils.findRequiredViewAsType(source, R.id.lbl_mail_value, "field 'lblMailValue'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PregnanciesListApater.PregnancyHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPatient = null;
    target.lblPatientName = null;
    target.lblFppValue = null;
    target.lblSgValue = null;
    target.lblFurValue = null;
    target.imgMail = null;
    target.lblMailValue = null;
    target.btnCall = null;
  }
}
