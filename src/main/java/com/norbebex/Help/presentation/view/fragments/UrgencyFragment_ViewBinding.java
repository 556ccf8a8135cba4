/*
 * Binds an UrgencyFragment's widget fields to views found under a source view, and wires click and
 * checked-change listeners that call handler methods on that fragment. The constructor does every
 * lookup in one pass. It keeps each view that got a listener in its own field so that unbind can
 * detach that listener later. unbind then nulls every bound fragment field and clears those
 * listeners. The constructor must run before unbind, and unbind may run only once, because a null
 * target is what marks the bindings as already cleared.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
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

public class UrgencyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private UrgencyFragment target;

  /**
   * View fields like this one hold each view that received a listener, so unbind can remove that
   * exact listener without looking the view up again.
   */
  private View view7f090582;

  private View view7f0900bd;

  private View view7f090251;

  private View view7f09024f;

  private View view7f09028f;

  private View view7f090291;

  public UrgencyFragment_ViewBinding(final UrgencyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the quoted field when the id is missing
    // from the layout or the view has a different type, so the layout must contain all of these
    // ids with matching view classes.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    target.layoutUrgencyDate = Utils.findRequiredViewAsType(source, R.id.layout_urgency_date, "field 'layoutUrgencyDate'", TextInputLayout.class);
    target.layoutPaUrgency = Utils.findRequiredViewAsType(source, R.id.layout_pa_urgency, "field 'layoutPaUrgency'", TextInputLayout.class);
    target.layoutStartDate = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layoutStartDate'", TextInputLayout.class);
    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'layoutBackground'", TextInputLayout.class);
    target.layoutExploration = Utils.findRequiredViewAsType(source, R.id.layout_exploration, "field 'layoutExploration'", TextInputLayout.class);
    target.layoutLabs = Utils.findRequiredViewAsType(source, R.id.layout_labs, "field 'layoutLabs'", TextInputLayout.class);
    target.layoutDiagnostic = Utils.findRequiredViewAsType(source, R.id.layout_diagnostic, "field 'layoutDiagnostic'", TextInputLayout.class);
    target.layoutPlan = Utils.findRequiredViewAsType(source, R.id.layout_plan, "field 'layoutPlan'", TextInputLayout.class);
    target.gridPhotos = Utils.findRequiredViewAsType(source, R.id.grid_photos, "field 'gridPhotos'", RecyclerView.class);
    target.layoutWrapper = Utils.findRequiredViewAsType(source, R.id.layout_wrapper, "field 'layoutWrapper'", ConstraintLayout.class);
    target.layoutTreatmentsHolder = Utils.findRequiredViewAsType(source, R.id.layout_treatments_holder, "field 'layoutTreatmentsHolder'", LinearLayout.class);
    // The switch is both a bound field and a listener source, so it is fetched once as a plain
    // View, then cast for the field and cast again for the listener, and the description names
    // both uses for error messages.
    view = Utils.findRequiredView(source, R.id.switch_share_link, "field 'switchShareLink' and method 'handleCheckedChange'");
    target.switchShareLink = Utils.castView(view, R.id.switch_share_link, "field 'switchShareLink'", SwitchCompat.class);
    view7f090582 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the CompoundButton argument is ignored.
        target.handleCheckedChange(p1);
      }
    });
    target.groupShare = Utils.findRequiredViewAsType(source, R.id.group_share, "field 'groupShare'", Group.class);
    target.lblShareLinkDescription = Utils.findRequiredViewAsType(source, R.id.lbl_share_link_description, "field 'lblShareLinkDescription'", TextView.class);
    target.layoutPatientMail = Utils.findRequiredViewAsType(source, R.id.layout_patient_mail, "field 'layoutPatientMail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_preview_prescription, "field 'btnPreviewPrescription' and method 'handlePreviewPrescriptionClick'");
    target.btnPreviewPrescription = Utils.castView(view, R.id.btn_preview_prescription, "field 'btnPreviewPrescription'", Button.class);
    view7f0900bd = view;
    // A DebouncingOnClickListener suppresses a click that arrives right after another, so a quick
    // double tap calls handlePreviewPrescriptionClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePreviewPrescriptionClick();
      }
    });
    target.layoutAdditionalIndications = Utils.findRequiredViewAsType(source, R.id.layout_additional_indications, "field 'layoutAdditionalIndications'", TextInputLayout.class);
    // The date input is bound only for its click handler and gets no fragment field; both date
    // inputs route to the same handleDateClick, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.input_urgency_date, "method 'handleDateClick'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a TextInputEditText and throws, naming doClick and
        // handleDateClick, if the view is some other type.
        target.handleDateClick(Utils.castParam(p0, "doClick", 0, "handleDateClick", 0, TextInputEditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.input_start_date, "method 'handleDateClick'");
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDateClick(Utils.castParam(p0, "doClick", 0, "handleDateClick", 0, TextInputEditText.class));
      }
    });
    // The add-file and add-treatment layouts are plain tap targets; their handlers take no
    // arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.layout_btn_add_file, "method 'handleAddAttatchmentClick'");
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddAttatchmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_add_treatment, "method 'handleAddTreatmentClick'");
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddTreatmentClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the lines below can still
    // null the fragment's view fields.
    UrgencyFragment target = this.target;
    // A repeated unbind finds target already null and fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field leaves the fragment with no references to views from the layout it
    // was bound against.
    target.rootLayout = null;
    target.layoutUrgencyDate = null;
    target.layoutPaUrgency = null;
    target.layoutStartDate = null;
    target.layoutBackground = null;
    target.layoutExploration = null;
    target.layoutLabs = null;
    target.layoutDiagnostic = null;
    target.layoutPlan = null;
    target.gridPhotos = null;
    target.layoutWrapper = null;
    target.layoutTreatmentsHolder = null;
    target.switchShareLink = null;
    target.groupShare = null;
    target.lblShareLinkDescription = null;
    target.layoutPatientMail = null;
    target.btnPreviewPrescription = null;
    target.layoutAdditionalIndications = null;

    ((CompoundButton) view7f090582).setOnCheckedChangeListener(null);
    view7f090582 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
  }
}
