/*
 * Surgery consultation that adds post-diagnosis, procedure and observation text, without a
 * treatment list.
 */
package com.norbebex.Help.domain.model.consultation;

public interface Surgery extends Consultation {
    String getPostDiagnostic();

    String getProcedureDescription();

    String getObservations();
}
