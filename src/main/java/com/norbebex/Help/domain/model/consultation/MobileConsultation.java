/*
 * Mobile consultation that joins Consultation with the diagnostic, treatment and measurement
 * holders, so code written against any one holder accepts it. It adds free-text notes, a room name
 * and a requirement list.
 */
package com.norbebex.Help.domain.model.consultation;

import java.util.List;

public interface MobileConsultation extends Consultation, DiagnosticHolder, TreatmentHolder, MeasurementsHolder {

    String getPhysicalExplorationDescription();

    String getAdditionalIndications();

    String getLabInterpretation();

    String getVisualAnalysis();

    String getNote();

    String getRoomName();

    String getCustomNotes();

    List<String> getRequirements();
}
