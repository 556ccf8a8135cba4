/*
 * Holds a surgery record as a bean that adds three text fields to ConsultationPresentation. It can
 * be built empty and filled through setters, or copied from any Surgery.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.consultation.Surgery;

public class SurgeryPresentation extends ConsultationPresentation implements Surgery {
    private String procedureDescription;
    private String postDiagnostic;
    private String observations;

    public SurgeryPresentation() {
    }

    /**
     * The base constructor copies the shared consultation fields first, and the three surgery
     * texts are then read straight from the source getters.
     */
    public SurgeryPresentation(Surgery cir) {
        super(cir);
        procedureDescription = cir.getProcedureDescription();
        postDiagnostic = cir.getPostDiagnostic();
        observations = cir.getObservations();
    }

    @Override
    public String getProcedureDescription() {
        return procedureDescription;
    }

    public void setProcedureDescription(String procedureDescription) {
        this.procedureDescription = procedureDescription;
    }

    @Override
    public String getPostDiagnostic() {
        return postDiagnostic;
    }

    public void setPostDiagnostic(String postDiagnostic) {
        this.postDiagnostic = postDiagnostic;
    }

    @Override
    public String getObservations() {
        return observations;
    }

    public void setObservations(String observations) {
        this.observations = observations;
    }

    /**
     * Fixed tag for this subtype, set beside "M" and "U" in the sibling classes.
     */
    @Override
    public String getType() {
        return "Cir";
    }
}
