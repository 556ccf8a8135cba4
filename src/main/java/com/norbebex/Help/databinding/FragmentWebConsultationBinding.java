/*
 * Binds the views of the fragment_web_consultation layout, a NestedScrollView holding 23
 * TextViews, into typed final fields so callers reach each view without their own lookups. Callers
 * either use one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up every id in a fixed order and builds the object
 * only when all of them are found. Otherwise it throws, naming the first absent id, so a partly
 * wired binding never exists. The fields are set once in the private constructor and never change
 * afterwards.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class FragmentWebConsultationBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind gets it by casting the view
   * it was given, so it is the same instance the caller passed in or the inflater produced.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public TextView is resolved by bind from the id with the same name in snake case, e.g.
   * lblAnalysis from R.id.lbl_analysis. Eleven of them pair with a Text-suffixed partner, and
   * lblConsultation stands alone.
   */
  @NonNull
  public final TextView lblAnalysis;

  @NonNull
  public final TextView lblAnalysisText;

  @NonNull
  public final TextView lblConsultation;

  @NonNull
  public final TextView lblConsultationNotes;

  @NonNull
  public final TextView lblConsultationNotesText;

  @NonNull
  public final TextView lblConsultationReason;

  @NonNull
  public final TextView lblConsultationReasonText;

  @NonNull
  public final TextView lblFisicalExploration;

  @NonNull
  public final TextView lblFisicalExplorationText;

  @NonNull
  public final TextView lblLabRequests;

  @NonNull
  public final TextView lblLabRequestsText;

  @NonNull
  public final TextView lblLabResults;

  @NonNull
  public final TextView lblLabResultsText;

  @NonNull
  public final TextView lblLastDiagnostics;

  @NonNull
  public final TextView lblLastDiagnosticsText;

  @NonNull
  public final TextView lblMeasurements;

  @NonNull
  public final TextView lblMeasurementsText;

  @NonNull
  public final TextView lblRecipeIndications;

  @NonNull
  public final TextView lblRecipeIndicationsText;

  @NonNull
  public final TextView lblSufferingDateInit;

  @NonNull
  public final TextView lblSufferingDateInitText;

  @NonNull
  public final TextView lblTreatments;

  @NonNull
  public final TextView lblTreatmentsText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind: all 23 share the TextView type, so a swapped
   * pair would compile but wire the wrong view to a field.
   */
  private FragmentWebConsultationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView lblAnalysis, @NonNull TextView lblAnalysisText,
      @NonNull TextView lblConsultation, @NonNull TextView lblConsultationNotes,
      @NonNull TextView lblConsultationNotesText, @NonNull TextView lblConsultationReason,
      @NonNull TextView lblConsultationReasonText, @NonNull TextView lblFisicalExploration,
      @NonNull TextView lblFisicalExplorationText, @NonNull TextView lblLabRequests,
      @NonNull TextView lblLabRequestsText, @NonNull TextView lblLabResults,
      @NonNull TextView lblLabResultsText, @NonNull TextView lblLastDiagnostics,
      @NonNull TextView lblLastDiagnosticsText, @NonNull TextView lblMeasurements,
      @NonNull TextView lblMeasurementsText, @NonNull TextView lblRecipeIndications,
      @NonNull TextView lblRecipeIndicationsText, @NonNull TextView lblSufferingDateInit,
      @NonNull TextView lblSufferingDateInitText, @NonNull TextView lblTreatments,
      @NonNull TextView lblTreatmentsText) {
    this.rootView = rootView;
    this.lblAnalysis = lblAnalysis;
    this.lblAnalysisText = lblAnalysisText;
    this.lblConsultation = lblConsultation;
    this.lblConsultationNotes = lblConsultationNotes;
    this.lblConsultationNotesText = lblConsultationNotesText;
    this.lblConsultationReason = lblConsultationReason;
    this.lblConsultationReasonText = lblConsultationReasonText;
    this.lblFisicalExploration = lblFisicalExploration;
    this.lblFisicalExplorationText = lblFisicalExplorationText;
    this.lblLabRequests = lblLabRequests;
    this.lblLabRequestsText = lblLabRequestsText;
    this.lblLabResults = lblLabResults;
    this.lblLabResultsText = lblLabResultsText;
    this.lblLastDiagnostics = lblLastDiagnostics;
    this.lblLastDiagnosticsText = lblLastDiagnosticsText;
    this.lblMeasurements = lblMeasurements;
    this.lblMeasurementsText = lblMeasurementsText;
    this.lblRecipeIndications = lblRecipeIndications;
    this.lblRecipeIndicationsText = lblRecipeIndicationsText;
    this.lblSufferingDateInit = lblSufferingDateInit;
    this.lblSufferingDateInitText = lblSufferingDateInitText;
    this.lblTreatments = lblTreatments;
    this.lblTreatmentsText = lblTreatmentsText;
  }

  /**
   * Returns the NestedScrollView type rather than the plain View of the ViewBinding interface, so
   * callers can use its scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentWebConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to build layout params for the root, because the inflater is always
   * called with attachToRoot false. When attachToParent is true, parent must be non-null, since
   * the root is then added with addView.
   */
  @NonNull
  public static FragmentWebConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_consultation, parent, false);
    // Adding the view here instead of passing true to the inflater keeps the result equal to the
    // layout root. With attachToRoot true, LayoutInflater would return the parent, and bind would
    // search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as a fragment's view. The root must be a
   * NestedScrollView, or the cast throws ClassCastException, and that cast runs only after all 23
   * lookups succeed.
   */
  @NonNull
  public static FragmentWebConsultationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The lookups run in field order, and id is overwritten before each one so it still holds
      // the failing id after a break. Example: if lbl_analysis exists but lbl_analysis_text does
      // not, the second check breaks with id equal to R.id.lbl_analysis_text, and the remaining 21
      // lookups never run.
      id = R.id.lbl_analysis;
      TextView lblAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (lblAnalysis == null) {
        break missingId;
      }

      id = R.id.lbl_analysis_text;
      TextView lblAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (lblAnalysisText == null) {
        break missingId;
      }

      id = R.id.lbl_consultation;
      TextView lblConsultation = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultation == null) {
        break missingId;
      }

      id = R.id.lbl_consultation_notes;
      TextView lblConsultationNotes = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationNotes == null) {
        break missingId;
      }

      id = R.id.lbl_consultation_notes_text;
      TextView lblConsultationNotesText = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationNotesText == null) {
        break missingId;
      }

      id = R.id.lbl_consultation_reason;
      TextView lblConsultationReason = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationReason == null) {
        break missingId;
      }

      id = R.id.lbl_consultation_reason_text;
      TextView lblConsultationReasonText = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationReasonText == null) {
        break missingId;
      }

      id = R.id.lbl_fisical_exploration;
      TextView lblFisicalExploration = ViewBindings.findChildViewById(rootView, id);
      if (lblFisicalExploration == null) {
        break missingId;
      }

      id = R.id.lbl_fisical_exploration_text;
      TextView lblFisicalExplorationText = ViewBindings.findChildViewById(rootView, id);
      if (lblFisicalExplorationText == null) {
        break missingId;
      }

      id = R.id.lbl_lab_requests;
      TextView lblLabRequests = ViewBindings.findChildViewById(rootView, id);
      if (lblLabRequests == null) {
        break missingId;
      }

      id = R.id.lbl_lab_requests_text;
      TextView lblLabRequestsText = ViewBindings.findChildViewById(rootView, id);
      if (lblLabRequestsText == null) {
        break missingId;
      }

      id = R.id.lbl_lab_results;
      TextView lblLabResults = ViewBindings.findChildViewById(rootView, id);
      if (lblLabResults == null) {
        break missingId;
      }

      id = R.id.lbl_lab_results_text;
      TextView lblLabResultsText = ViewBindings.findChildViewById(rootView, id);
      if (lblLabResultsText == null) {
        break missingId;
      }

      id = R.id.lbl_last_diagnostics;
      TextView lblLastDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (lblLastDiagnostics == null) {
        break missingId;
      }

      id = R.id.lbl_last_diagnostics_text;
      TextView lblLastDiagnosticsText = ViewBindings.findChildViewById(rootView, id);
      if (lblLastDiagnosticsText == null) {
        break missingId;
      }

      id = R.id.lbl_measurements;
      TextView lblMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (lblMeasurements == null) {
        break missingId;
      }

      id = R.id.lbl_measurements_text;
      TextView lblMeasurementsText = ViewBindings.findChildViewById(rootView, id);
      if (lblMeasurementsText == null) {
        break missingId;
      }

      id = R.id.lbl_recipe_indications;
      TextView lblRecipeIndications = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipeIndications == null) {
        break missingId;
      }

      id = R.id.lbl_recipe_indications_text;
      TextView lblRecipeIndicationsText = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipeIndicationsText == null) {
        break missingId;
      }

      id = R.id.lbl_suffering_date_init;
      TextView lblSufferingDateInit = ViewBindings.findChildViewById(rootView, id);
      if (lblSufferingDateInit == null) {
        break missingId;
      }

      id = R.id.lbl_suffering_date_init_text;
      TextView lblSufferingDateInitText = ViewBindings.findChildViewById(rootView, id);
      if (lblSufferingDateInitText == null) {
        break missingId;
      }

      id = R.id.lbl_treatments;
      TextView lblTreatments = ViewBindings.findChildViewById(rootView, id);
      if (lblTreatments == null) {
        break missingId;
      }

      id = R.id.lbl_treatments_text;
      TextView lblTreatmentsText = ViewBindings.findChildViewById(rootView, id);
      if (lblTreatmentsText == null) {
        break missingId;
      }

      // Reached only when none of the 23 lookups returned null.
      return new FragmentWebConsultationBinding((NestedScrollView) rootView, lblAnalysis,
          lblAnalysisText, lblConsultation, lblConsultationNotes, lblConsultationNotesText,
          lblConsultationReason, lblConsultationReasonText, lblFisicalExploration,
          lblFisicalExplorationText, lblLabRequests, lblLabRequestsText, lblLabResults,
          lblLabResultsText, lblLastDiagnostics, lblLastDiagnosticsText, lblMeasurements,
          lblMeasurementsText, lblRecipeIndications, lblRecipeIndicationsText, lblSufferingDateInit,
          lblSufferingDateInitText, lblTreatments, lblTreatmentsText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the layout id rather than a raw number. It throws Resources.NotFoundException if the
    // root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout's ids disagree with this class, for example after an
    // id was renamed or removed in fragment_web_consultation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
