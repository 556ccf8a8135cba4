/*
 * Wires the views of a WebConsultationFragment's layout into that fragment's fields, and later
 * releases them. The constructor looks up fourteen view IDs in the given source view with
 * ButterKnife's Utils.findRequiredViewAsType and stores each result on the target. That call
 * throws if a view is absent or has the wrong type. unbind then sets the same fields to null. The
 * stored target is the only state, and it also acts as the guard that lets each binding be cleared
 * once.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class WebConsultationFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment later; set to null on unbind to mark the binding as
   * cleared.
   */
  private WebConsultationFragment target;

  /**
   * Must run after the layout has been inflated into source, because every lookup is required. The
   * quoted string only names the field in the error raised when a lookup fails.
   */
  public WebConsultationFragment_ViewBinding(WebConsultationFragment target, View source) {
    this.target = target;

    // dateHolder is the one LinearLayout; every other binding below is a TextView.
    target.dateHolder = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'dateHolder'", LinearLayout.class);
    target.lblIcon = Utils.findRequiredViewAsType(source, R.id.lbl_icon, "field 'lblIcon'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lbl_date, "field 'lblDate'", TextView.class);
    target.lblConsultationReasonText = Utils.findRequiredViewAsType(source, R.id.lbl_consultation_reason_text, "field 'lblConsultationReasonText'", TextView.class);
    target.lblLastDiagnosticsText = Utils.findRequiredViewAsType(source, R.id.lbl_last_diagnostics_text, "field 'lblLastDiagnosticsText'", TextView.class);
    target.lblTreatmentsText = Utils.findRequiredViewAsType(source, R.id.lbl_treatments_text, "field 'lblTreatmentsText'", TextView.class);
    target.lblSufferingDateInitText = Utils.findRequiredViewAsType(source, R.id.lbl_suffering_date_init_text, "field 'lblSufferingDateInitText'", TextView.class);
    target.lblMeasurementsText = Utils.findRequiredViewAsType(source, R.id.lbl_measurements_text, "field 'lblMeasurementsText'", TextView.class);
    target.lblFisicalExplorationText = Utils.findRequiredViewAsType(source, R.id.lbl_fisical_exploration_text, "field 'lblFisicalExplorationText'", TextView.class);
    target.lblLabResultsText = Utils.findRequiredViewAsType(source, R.id.lbl_lab_results_text, "field 'lblLabResultsText'", TextView.class);
    target.lblAnalysisText = Utils.findRequiredViewAsType(source, R.id.lbl_analysis_text, "field 'lblAnalysisText'", TextView.class);
    target.lblRecipeIndicationsText = Utils.findRequiredViewAsType(source, R.id.lbl_recipe_indications_text, "field 'lblRecipeIndicationsText'", TextView.class);
    target.lblLabRequestsText = Utils.findRequiredViewAsType(source, R.id.lbl_lab_requests_text, "field 'lblLabRequestsText'", TextView.class);
    target.lblConsultationNotesText = Utils.findRequiredViewAsType(source, R.id.lbl_consultation_notes_text, "field 'lblConsultationNotesText'", TextView.class);
  }

  @Override
  public void unbind() {
    WebConsultationFragment target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    // Dropping the view references stops the fragment from holding on to the old view hierarchy
    // after its view is gone.
    target.dateHolder = null;
    target.lblIcon = null;
    target.lblDate = null;
    target.lblConsultationReasonText = null;
    target.lblLastDiagnosticsText = null;
    target.lblTreatmentsText = null;
    target.lblSufferingDateInitText = null;
    target.lblMeasurementsText = null;
    target.lblFisicalExplorationText = null;
    target.lblLabResultsText = null;
    target.lblAnalysisText = null;
    target.lblRecipeIndicationsText = null;
    target.lblLabRequestsText = null;
    target.lblConsultationNotesText = null;
  }
}
