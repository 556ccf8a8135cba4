/*
 * Hospital visit record: a Consultation with a treatment list plus free-text exploration,
 * laboratory, plan and indication fields.
 */
package com.norbebex.Help.domain.model.consultation;

public interface HospitalarianVisit extends Consultation, TreatmentHolder {

    String getFisicalExploration();

    String getLaboratories();

    String getPlan();

    String getAdditionalIndications();

    String getExplorationNote();


}
