/*
 * Binds a PatientDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's field. It also attaches debounced click listeners to
 * three buttons that forward to activity methods. Those three clickable views are also kept here
 * so unbind can detach their listeners. unbind clears every field and listener and may run once; a
 * second call throws.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

/**
 * The target stays set only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class PatientDetailActivity_ViewBinding implements Unbinder {
  private PatientDetailActivity target;

  /**
   * Kept only so unbind can remove this button's click listener; the next two fields serve the
   * same purpose for the other clickable views.
   */
  private View view7f0900b4;

  private View view7f0900b5;

  private View view7f0900ec;

  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PatientDetailActivity_ViewBinding(final PatientDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout missing any of these views fails binding here.
    target.name_patient = Utils.findRequiredViewAsType(source, R.id.name_patient, "field 'name_patient'", TextView.class);
    target.years_patient = Utils.findRequiredViewAsType(source, R.id.years_patient, "field 'years_patient'", TextView.class);
    target.birthDatePatient = Utils.findRequiredViewAsType(source, R.id.birthdate, "field 'birthDatePatient'", TextView.class);
    target.labelWeight = Utils.findRequiredViewAsType(source, R.id.label_weight, "field 'labelWeight'", TextView.class);
    target.peso_patient = Utils.findRequiredViewAsType(source, R.id.peso_patient, "field 'peso_patient'", TextView.class);
    target.lastConsulting = Utils.findRequiredViewAsType(source, R.id.lastConsulting, "field 'lastConsulting'", TextView.class);
    target.photo_patient = Utils.findRequiredViewAsType(source, R.id.photo_patient, "field 'photo_patient'", ImageView.class);
    target.txt_treatment = Utils.findRequiredViewAsType(source, R.id.txt_treatment, "field 'txt_treatment'", TextView.class);
    target.txt_diagnostic = Utils.findRequiredViewAsType(source, R.id.txt_diagnostic, "field 'txt_diagnostic'", TextView.class);
    target.txt_allergy = Utils.findRequiredViewAsType(source, R.id.txt_allergy, "field 'txt_allergy'", TextView.class);
    target.scroll_patient = Utils.findRequiredViewAsType(source, R.id.scroll_patient, "field 'scroll_patient'", ScrollView.class);
    target.edit_text_observations = Utils.findRequiredViewAsType(source, R.id.edit_text_observations, "field 'edit_text_observations'", EditText.class);
    target.edit_text_background = Utils.findRequiredViewAsType(source, R.id.edit_text_background, "field 'edit_text_background'", EditText.class);
    // Lookup and cast are split because the same view must also get a listener and be remembered;
    // the message names both field and method for a clearer failure.
    view = Utils.findRequiredView(source, R.id.btn_edit_backround, "field 'btn_edit_backround' and method 'btn_edit_backround'");
    target.btn_edit_backround = Utils.castView(view, R.id.btn_edit_backround, "field 'btn_edit_backround'", Button.class);
    view7f0900b4 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_edit_backround();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_observations, "field 'btn_edit_observations' and method 'btn_edit_observations'");
    target.btn_edit_observations = Utils.castView(view, R.id.btn_edit_observations, "field 'btn_edit_observations'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_edit_observations();
      }
    });
    // The floating button's click calls the activity method photo_patient(), not the ImageView
    // field of the same name bound above.
    view = Utils.findRequiredView(source, R.id.change_photo_floating, "field 'change_photo_floating' and method 'photo_patient'");
    target.change_photo_floating = Utils.castView(view, R.id.change_photo_floating, "field 'change_photo_floating'", FloatingActionButton.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_patient();
      }
    });
    target.contactsDivTitle = Utils.findRequiredViewAsType(source, R.id.div_patient_contact_header, "field 'contactsDivTitle'", TextView.class);
    target.patientContactLinearLayout = Utils.findRequiredViewAsType(source, R.id.patientContactLinearLayout, "field 'patientContactLinearLayout'", LinearLayout.class);
    target.pregnancyDivTitle = Utils.findRequiredViewAsType(source, R.id.div_pregnancy, "field 'pregnancyDivTitle'", TextView.class);
    target.layoutPregnancyInfo = Utils.findRequiredViewAsType(source, R.id.layout_pregnancy_info, "field 'layoutPregnancyInfo'", LinearLayout.class);
    target.layoutPayments = Utils.findRequiredViewAsType(source, R.id.layout_payments, "field 'layoutPayments'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so a repeated unbind sees null
    // and throws instead of clearing twice.
    PatientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_patient = null;
    target.years_patient = null;
    target.birthDatePatient = null;
    target.labelWeight = null;
    target.peso_patient = null;
    target.lastConsulting = null;
    target.photo_patient = null;
    target.txt_treatment = null;
    target.txt_diagnostic = null;
    target.txt_allergy = null;
    target.scroll_patient = null;
    target.edit_text_observations = null;
    target.edit_text_background = null;
    target.btn_edit_backround = null;
    target.btn_edit_observations = null;
    target.change_photo_floating = null;
    target.contactsDivTitle = null;
    target.patientContactLinearLayout = null;
    target.pregnancyDivTitle = null;
    target.layoutPregnancyInfo = null;
    target.layoutPayments = null;

    // Listeners are detached because the anonymous classes reference the target activity; the
    // stored views are then released.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
