/*
 * Binds AnalyticsFragment's view fields to views found under a root view, and clears them again.
 * The constructor looks up each id and stores the view, cast to the field's type. unbind sets
 * every field back to null.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class AnalyticsFragment_ViewBinding implements Unbinder {
  private AnalyticsFragment target;

  public AnalyticsFragment_ViewBinding(AnalyticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type. So every bound view must exist in the inflated layout.
    target.lblCurrentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'lblCurrentDate'", TextView.class);
    target.txt_number_patients = Utils.findRequiredViewAsType(source, R.id.txt_number_patients, "field 'txt_number_patients'", TextView.class);
    // The layout ids differ from the field names here and on the other income lines. The id is
    // what decides which view is bound.
    target.txt_incomes_today = Utils.findRequiredViewAsType(source, R.id.txt_number_new_patient, "field 'txt_incomes_today'", TextView.class);
    target.txt_number_consulting_today = Utils.findRequiredViewAsType(source, R.id.txt_number_consulting_today, "field 'txt_number_consulting_today'", TextView.class);
    target.txt_incomes_current_week = Utils.findRequiredViewAsType(source, R.id.txt_number_new_patient_current_week, "field 'txt_incomes_current_week'", TextView.class);
    target.txt_number_consulting_current_week = Utils.findRequiredViewAsType(source, R.id.txt_number_consulting_current_week, "field 'txt_number_consulting_current_week'", TextView.class);
    target.txt_incomes_before_week = Utils.findRequiredViewAsType(source, R.id.txt_number_new_patient_before_week, "field 'txt_incomes_before_week'", TextView.class);
    target.txt_number_consultnig_before_week = Utils.findRequiredViewAsType(source, R.id.txt_number_consultnig_before_week, "field 'txt_number_consultnig_before_week'", TextView.class);
    target.txt_incomes_current_month = Utils.findRequiredViewAsType(source, R.id.txt_number_new_patient_current_mont, "field 'txt_incomes_current_month'", TextView.class);
    target.txt_number_consulting_current_mont = Utils.findRequiredViewAsType(source, R.id.txt_number_consulting_current_mont, "field 'txt_number_consulting_current_mont'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AnalyticsFragment target = this.target;
    // unbind works only once. The target is cleared before the fields, so a second call finds null
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblCurrentDate = null;
    target.txt_number_patients = null;
    target.txt_incomes_today = null;
    target.txt_number_consulting_today = null;
    target.txt_incomes_current_week = null;
    target.txt_number_consulting_current_week = null;
    target.txt_incomes_before_week = null;
    target.txt_number_consultnig_before_week = null;
    target.txt_incomes_current_month = null;
    target.txt_number_consulting_current_mont = null;
    target.scrollView = null;
  }
}
