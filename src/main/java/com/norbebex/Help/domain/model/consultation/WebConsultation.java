/*
 * Web consultation with measurements and many text fields. It declares getDiagnostics and
 * getTreatments itself instead of extending DiagnosticHolder or TreatmentHolder, so it is not
 * accepted where those holder types are expected.
 */
package com.norbebex.Help.domain.model.consultation;

import com.norbebex.Help.domain.model.Diagnostic;
import com.norbebex.Help.domain.model.Treatment;

import java.util.List;

public interface WebConsultation extends Consultation, MeasurementsHolder {

    String getFisicalExploration();

    String getSufferingInitDateString();

    String getAnalysis();

    List<Diagnostic> getDiagnostics();

    List<String> getLabRequests();

    String getLaboratories();

    List<String> getRecipeIndications();

    List<Treatment> getTreatments();

    String getConsultrationReason();

    String getConsultationNotes();

}
