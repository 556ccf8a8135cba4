/*
 * Holds an urgency consultation as a bean that adds eight text fields and a treatment list to
 * ConsultationPresentation. It can be built empty for setters or copied from any Urgency. The copy
 * constructor passes the shared fields to the base class and then reads each urgency value from
 * the source getters. Treatments go in as TreatmentPresentation lists through setTreatments and
 * come out as List<Treatment>. getType returns the tag for this subtype.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.Urgency;

import java.util.ArrayList;
import java.util.List;

public class UrgencyPresentation extends ConsultationPresentation implements Urgency {

    private String diagnosticId;
    private String fisicalExploration;
    private String importantBackground;
    private String initDateString;
    private String laboratories;
    private String pa;
    private String plan;
    private String additionalIndications;
    private List<Treatment> treatments;

    public UrgencyPresentation() {
    }

    /**
     * The treatment list is kept exactly as the source getter returns it, and no new list is made
     * here, unlike in setTreatments.
     */
    public UrgencyPresentation(Urgency u) {
        super(u);
        diagnosticId = u.getDiagnosticId();
        fisicalExploration = u.getFisicalExploration();
        importantBackground = u.getImportantBackground();
        initDateString = u.getInitDateString();
        laboratories = u.getLaboratories();
        pa = u.getPa();
        plan = u.getPlan();
        additionalIndications = u.getAdditionalIndications();
        treatments = u.getTreatments();
    }

    @Override
    public String getDiagnosticId() {
        return diagnosticId;
    }

    public void setDiagnosticId(String diagnosticId) {
        this.diagnosticId = diagnosticId;
    }

    @Override
    public String getFisicalExploration() {
        return fisicalExploration;
    }

    public void setFisicalExploration(String fisicalExploration) {
        this.fisicalExploration = fisicalExploration;
    }

    @Override
    public String getImportantBackground() {
        return importantBackground;
    }

    public void setImportantBackground(String importantBackground) {
        this.importantBackground = importantBackground;
    }

    @Override
    public String getInitDateString() {
        return initDateString;
    }

    /**
     * The date stays as text, and nothing here parses or checks its format.
     */
    public void setInitDateString(String initDateString) {
        this.initDateString = initDateString;
    }

    @Override
    public String getLaboratories() {
        return laboratories;
    }

    public void setLaboratories(String laboratories) {
        this.laboratories = laboratories;
    }

    @Override
    public String getPa() {
        return pa;
    }

    public void setPa(String pa) {
        this.pa = pa;
    }

    @Override
    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    @Override
    public String getAdditionalIndications() {
        return additionalIndications;
    }

    public void setAdditionalIndications(String additionalIndications) {
        this.additionalIndications = additionalIndications;
    }

    @Override
    public List<Treatment> getTreatments() {
        return treatments;
    }

    /**
     * Copying into a new ArrayList lets a List<TreatmentPresentation> be stored as
     * List<Treatment>. Later changes to the caller's list do not reach this one, and a null
     * argument throws NullPointerException.
     */
    public void setTreatments(List<TreatmentPresentation> treatments) {
        this.treatments = new ArrayList<>(treatments);
    }

    /**
     * Fixed tag for this subtype, set beside "M" and "Cir" in the sibling classes.
     */
    @Override
    public String getType() {
        return "U";
    }
}
