/*
 * Binds a MobileConsultationFragment to its inflated layout. The constructor looks up each
 * required view under source, casts it to the field's type and stores it on the fragment, then
 * attaches click or checked-change listeners that forward to the fragment's handler methods. Views
 * that get a listener are also kept in this object's own fields so that unbind can detach them.
 * unbind clears every fragment field and listener and throws if it is called again.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

/**
 * Holds the fragment only until unbind; a null target marks the binding as already cleared.
 */
public class MobileConsultationFragment_ViewBinding implements Unbinder {
  private MobileConsultationFragment target;

  /**
   * Each of the eight View fields keeps one view that got a listener in the constructor. unbind
   * needs the view itself to remove the listener after the fragment's field is cleared, and four
   * of these views have no fragment field at all.
   */
  private View view7f09028e;

  private View view7f090290;

  private View view7f090582;

  private View view7f0900bd;

  private View view7f09022e;

  private View view7f090291;

  private View view7f09028f;

  private View view7f09024b;

  public MobileConsultationFragment_ViewBinding(final MobileConsultationFragment target,
      View source) {
    this.target = target;

    // view is reused for every lookup that also needs a listener, so each view field must be
    // assigned right after its own findRequiredView and before the next lookup.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    target.layoutWrapper = Utils.findRequiredViewAsType(source, R.id.layout_wrapper, "field 'layoutWrapper'", ConstraintLayout.class);
    target.layoutConsultationDate = Utils.findRequiredViewAsType(source, R.id.layout_consultation_date, "field 'layoutConsultationDate'", TextInputLayout.class);
    target.layoutConsultationNote = Utils.findRequiredViewAsType(source, R.id.layout_consultation_note, "field 'layoutConsultationNote'", TextInputLayout.class);
    target.layoutDiagnosticsHolder = Utils.findRequiredViewAsType(source, R.id.layout_diagnostics_holder, "field 'layoutDiagnosticsHolder'", LinearLayout.class);
    // This is the two-step form: findRequiredView fetches the view once, so the same object both
    // fills the field through castView and receives the listener, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.layout_btn_add_diagnostic, "field 'layoutBtnAddDiagnostic' and method 'handleAddDiagnosticClick'");
    target.layoutBtnAddDiagnostic = Utils.castView(view, R.id.layout_btn_add_diagnostic, "field 'layoutBtnAddDiagnostic'", LinearLayout.class);
    view7f09028e = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches handleAddDiagnosticClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddDiagnosticClick();
      }
    });
    target.lblTreatment = Utils.findRequiredViewAsType(source, R.id.lbl_treatment, "field 'lblTreatment'", TextView.class);
    target.layoutTreatmentsHolder = Utils.findRequiredViewAsType(source, R.id.layout_treatments_holder, "field 'layoutTreatmentsHolder'", LinearLayout.class);
    target.layoutLaboratoriesHolder = Utils.findRequiredViewAsType(source, R.id.layout_laboratories_holder, "field 'layoutLaboratoriesHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_btn_add_laboratory, "field 'layoutBtnAddLaboratory' and method 'handleAddLaboratory'");
    target.layoutBtnAddLaboratory = Utils.castView(view, R.id.layout_btn_add_laboratory, "field 'layoutBtnAddLaboratory'", LinearLayout.class);
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddLaboratory();
      }
    });
    target.roomFrame = Utils.findRequiredViewAsType(source, R.id.roomFrame, "field 'roomFrame'", LinearLayout.class);
    target.room_inputtext = Utils.findRequiredViewAsType(source, R.id.room_inputtext, "field 'room_inputtext'", TextInputLayout.class);
    target.roomEditText = Utils.findRequiredViewAsType(source, R.id.roomEditText, "field 'roomEditText'", EditText.class);
    // The switch uses an OnCheckedChangeListener instead of a click listener, so it fires for
    // programmatic setChecked changes as well as taps, and it has no debouncing.
    view = Utils.findRequiredView(source, R.id.switch_share_link, "field 'switchShareLink' and method 'handleCheckedChange'");
    target.switchShareLink = Utils.castView(view, R.id.switch_share_link, "field 'switchShareLink'", SwitchCompat.class);
    view7f090582 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleCheckedChange(p1);
      }
    });
    target.lblShareLinkDescription = Utils.findRequiredViewAsType(source, R.id.lbl_share_link_description, "field 'lblShareLinkDescription'", TextView.class);
    target.layoutPatientMail = Utils.findRequiredViewAsType(source, R.id.layout_patient_mail, "field 'layoutPatientMail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_preview_prescription, "field 'btnPreviewPrescription' and method 'handlePreviewPrescriptionClick'");
    target.btnPreviewPrescription = Utils.castView(view, R.id.btn_preview_prescription, "field 'btnPreviewPrescription'", Button.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePreviewPrescriptionClick();
      }
    });
    target.gridPhotos = Utils.findRequiredViewAsType(source, R.id.grid_photos, "field 'gridPhotos'", RecyclerView.class);
    target.groupShare = Utils.findRequiredViewAsType(source, R.id.group_share, "field 'groupShare'", Group.class);
    target.layoutAdditionalIndications = Utils.findRequiredViewAsType(source, R.id.layout_additional_indications, "field 'layoutAdditionalIndications'", TextInputLayout.class);
    target.lblPhysicalExploration = Utils.findRequiredViewAsType(source, R.id.lbl_physical_exploration, "field 'lblPhysicalExploration'", TextView.class);
    target.layoutMeasuresHolder = Utils.findRequiredViewAsType(source, R.id.layout_measures_holder, "field 'layoutMeasuresHolder'", GridLayout.class);
    target.layoutPhysicalExpDesc = Utils.findRequiredViewAsType(source, R.id.layout_physical_exp_desc, "field 'layoutPhysicalExpDesc'", TextInputLayout.class);
    target.layoutAnalysisDescription = Utils.findRequiredViewAsType(source, R.id.layout_analysis_description, "field 'layoutAnalysisDescription'", TextInputLayout.class);
    target.layoutCustomNotes = Utils.findRequiredViewAsType(source, R.id.layout_custom_notes, "field 'layoutCustomNotes'", TextInputLayout.class);
    target.layoutPrescriptionTemplate = Utils.findRequiredViewAsType(source, R.id.layout_prescription_template, "field 'layoutPrescriptionTemplate'", TextInputLayout.class);
    target.lblLabInterpretation = Utils.findRequiredViewAsType(source, R.id.lbl_lab_interpretation, "field 'lblLabInterpretation'", TextView.class);
    target.layoutLabInterpretation = Utils.findRequiredViewAsType(source, R.id.layout_lab_interpretation, "field 'layoutLabInterpretation'", TextInputLayout.class);
    // This view has no fragment field and is looked up only to attach the date handler, so the
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.input_consultation_date, "method 'handleDateClick'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked view to TextInputEditText for handleDateClick, and throws
        // with the method name and parameter position if the view is of another type.
        target.handleDateClick(Utils.<TextInputEditText>castParam(p0, "doClick", 0, "handleDateClick", 0, TextInputEditText.class));
      }
    });
    // Like the date input, the add-treatment, add-file and template-selector views are found only
    // for their listeners, and they are kept only in this binding's fields.
    view = Utils.findRequiredView(source, R.id.layout_btn_add_treatment, "method 'handleAddTreatmentClick'");
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddTreatmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_add_file, "method 'handleAddAttatchmentClick'");
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddAttatchmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_prescription_template, "method 'handlePrescriptionTemplateSelectorClick'");
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePrescriptionTemplateSelectorClick();
      }
    });
  }

  @Override
  public void unbind() {
    MobileConsultationFragment target = this.target;
    // target is read into a local first so the check and the clearing use the same value; the
    // field is then nulled, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled so the fragment holds no view references after unbinding; the
    // list covers all 28 fields assigned in the constructor.
    target.rootLayout = null;
    target.layoutWrapper = null;
    target.layoutConsultationDate = null;
    target.layoutConsultationNote = null;
    target.layoutDiagnosticsHolder = null;
    target.layoutBtnAddDiagnostic = null;
    target.lblTreatment = null;
    target.layoutTreatmentsHolder = null;
    target.layoutLaboratoriesHolder = null;
    target.layoutBtnAddLaboratory = null;
    target.roomFrame = null;
    target.room_inputtext = null;
    target.roomEditText = null;
    target.switchShareLink = null;
    target.lblShareLinkDescription = null;
    target.layoutPatientMail = null;
    target.btnPreviewPrescription = null;
    target.gridPhotos = null;
    target.groupShare = null;
    target.layoutAdditionalIndications = null;
    target.lblPhysicalExploration = null;
    target.layoutMeasuresHolder = null;
    target.layoutPhysicalExpDesc = null;
    target.layoutAnalysisDescription = null;
    target.layoutCustomNotes = null;
    target.layoutPrescriptionTemplate = null;
    target.lblLabInterpretation = null;
    target.layoutLabInterpretation = null;

    // Listeners are removed through the kept views because each anonymous listener captures the
    // fragment as target, and an attached listener would keep the fragment reachable from its
    // view.
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    ((CompoundButton) view7f090582).setOnCheckedChangeListener(null);
    view7f090582 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}
