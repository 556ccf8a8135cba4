/*
 * Looks up the visit form's views in the given root, assigns them to VisitFragment's fields and
 * sends clicks and the share switch's changes to the fragment's handlers. Each view that carries a
 * listener is also kept in a private field, so that unbind can detach that listener later. The
 * constructor runs on the UI thread against an inflated layout. unbind nulls every fragment field
 * that was set, removes all five listeners and may be called only once.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
 * Butter Knife binding for VisitFragment: it looks up the annotated views and wires the annotated
 * methods; unbind undoes both.
 */
public class VisitFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check at the start of unbind relies on this.
   */
  private VisitFragment target;

  /**
   * Views that hold listeners, kept only so their listeners can be detached in unbind;
   * et_visit_date and btn_add_attatchment have no matching fragment field.
   */
  private View view_et_visit_date;
  private View view_btn_add_attatchment;
  private View view_switch_share_link;
  private View view_btn_add_treatment;
  private View view_btn_preview_prescription;

  @UiThread
  public VisitFragment_ViewBinding(final VisitFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each listener view is found once, cast into its fragment field
    // where one exists, and then wired.
    View view;
    // findRequiredViewAsType throws, using the quoted description, if the id is missing or the
    // view has another type, so the layout must hold every id used here.
    target.gridPhotos = Utils.findRequiredViewAsType(source, R.id.grid_photos, "field 'gridPhotos'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    target.layoutWrapper = Utils.findRequiredViewAsType(source, R.id.layout_wrapper, "field 'layoutWrapper'", ConstraintLayout.class);
    target.layoutVisitDate = Utils.findRequiredViewAsType(source, R.id.layout_visit_date, "field 'layoutVisitDate'", TextInputLayout.class);
    target.layoutEvolutionNote = Utils.findRequiredViewAsType(source, R.id.layout_evolution_note, "field 'layoutEvolutionNote'", TextInputLayout.class);
    target.layoutExporation = Utils.findRequiredViewAsType(source, R.id.layout_exporation, "field 'layoutExporation'", TextInputLayout.class);
    target.layoutLabs = Utils.findRequiredViewAsType(source, R.id.layout_labs, "field 'layoutLabs'", TextInputLayout.class);
    target.layoutPlan = Utils.findRequiredViewAsType(source, R.id.layout_plan, "field 'layoutPlan'", TextInputLayout.class);
    target.layoutAdditionalIndications = Utils.findRequiredViewAsType(source, R.id.layout_additional_indications, "field 'layoutAdditionalIndications'", TextInputLayout.class);
    target.layoutPatientMail = Utils.findRequiredViewAsType(source, R.id.layout_patient_mail, "field 'layoutPatientMail'", TextInputLayout.class);
    target.groupShare = Utils.findRequiredViewAsType(source, R.id.group_share, "field 'groupShare'", Group.class);
    // The switch is first found as a plain View, so the same reference can be cast into
    // switchShareLink and also given the checked-change listener.
    view = Utils.findRequiredView(source, R.id.switch_share_link, "field 'switchShareLink' and method 'handleCheckedChange'");
    target.switchShareLink = Utils.castView(view, R.id.switch_share_link, "field 'switchShareLink'", SwitchCompat.class);
    view_switch_share_link = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on; the CompoundButton argument is dropped.
        target.handleCheckedChange(p1);
      }
    });
    target.lblShareLinkDescription = Utils.findRequiredViewAsType(source, R.id.lbl_share_link_description, "field 'lblShareLinkDescription'", TextView.class);
    target.layoutTreatmentsHolder = Utils.findRequiredViewAsType(source, R.id.layout_treatments_holder, "field 'layoutTreatmentsHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_preview_prescription, "field 'btnPreviewPrescription' and method 'handlePreviewPrescriptionClick'");
    target.btnPreviewPrescription = Utils.castView(view, R.id.btn_preview_prescription, "field 'btnPreviewPrescription'", Button.class);
    view_btn_preview_prescription = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePreviewPrescriptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_visit_date, "method 'handleDateClick'");
    view_et_visit_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextInputEditText for handleDateClick; castParam throws if
        // et_visit_date has another type.
        target.handleDateClick(Utils.castParam(p0, "doClick", 0, "handleDateClick", 0, TextInputEditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_attatchment, "method 'handleAddAttatchmentClick'");
    view_btn_add_attatchment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddAttatchmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_treatment, "method 'handleAddTreatmentClick'");
    view_btn_add_treatment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddTreatmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fragment's fields can
    // still be cleared after the cleared-state marker is set.
    VisitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridPhotos = null;
    target.rootLayout = null;
    target.layoutWrapper = null;
    target.layoutVisitDate = null;
    target.layoutEvolutionNote = null;
    target.layoutExporation = null;
    target.layoutLabs = null;
    target.layoutPlan = null;
    target.layoutAdditionalIndications = null;
    target.layoutPatientMail = null;
    target.groupShare = null;
    target.switchShareLink = null;
    target.lblShareLinkDescription = null;
    target.layoutTreatmentsHolder = null;
    target.btnPreviewPrescription = null;

    // Listeners are removed so that the views stop holding the fragment through the anonymous
    // listener classes.
    view_et_visit_date.setOnClickListener(null);
    view_et_visit_date = null;
    view_btn_add_attatchment.setOnClickListener(null);
    view_btn_add_attatchment = null;
    ((CompoundButton) view_switch_share_link).setOnCheckedChangeListener(null);
    view_switch_share_link = null;
    view_btn_add_treatment.setOnClickListener(null);
    view_btn_add_treatment = null;
    view_btn_preview_prescription.setOnClickListener(null);
    view_btn_preview_prescription = null;
  }
}
