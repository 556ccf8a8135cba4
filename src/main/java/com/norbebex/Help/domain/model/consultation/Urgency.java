/*
 * Urgency consultation with treatments, a single diagnostic id, exploration and lab text,
 * background, start date string, plan and indications.
 */
package com.norbebex.Help.domain.model.consultation;

public interface Urgency extends Consultation, TreatmentHolder {
    String getPa();

    String getDiagnosticId();

    String getLaboratories();

    String getFisicalExploration();

    String getImportantBackground();

    String getInitDateString();

    String getPlan();

    String getAdditionalIndications();
}
