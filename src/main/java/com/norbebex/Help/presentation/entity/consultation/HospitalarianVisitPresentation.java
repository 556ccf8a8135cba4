/*
 * Represents a hospital visit as a consultation. It adds free-text note fields and a treatment
 * list to ConsultationPresentation. The copy constructor fills the base fields through super and
 * then copies these fields from any HospitalarianVisit.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.HospitalarianVisit;

import java.util.ArrayList;
import java.util.List;

public class HospitalarianVisitPresentation extends ConsultationPresentation implements HospitalarianVisit {

    private String explorationNote;
    private String fisicalExploration;
    private String laboratories;
    private String plan;
    private String additionalIndications;
    private List<Treatment> treatments;

    public HospitalarianVisitPresentation() {
    }

    public HospitalarianVisitPresentation(HospitalarianVisit hospitalarianVisit) {
        super(hospitalarianVisit);
        this.explorationNote = hospitalarianVisit.getExplorationNote();
        this.fisicalExploration = hospitalarianVisit.getFisicalExploration();
        this.laboratories = hospitalarianVisit.getLaboratories();
        this.plan = hospitalarianVisit.getPlan();
        this.additionalIndications = hospitalarianVisit.getAdditionalIndications();
        // Keeps the list object returned by getTreatments as is, whereas setTreatments builds a
        // new ArrayList.
        this.treatments = hospitalarianVisit.getTreatments();
    }

    @Override
    public String getExplorationNote() {
        return this.explorationNote;
    }

    public void setExplorationNote(String explorationNote) {
        this.explorationNote = explorationNote;
    }

    @Override
    public String getFisicalExploration() {
        return this.fisicalExploration;
    }

    public void setFisicalExploration(String fisicalExploration) {
        this.fisicalExploration = fisicalExploration;
    }

    @Override
    public String getLaboratories() {
        return this.laboratories;
    }

    public void setLaboratories(String laboratories) {
        this.laboratories = laboratories;
    }

    @Override
    public String getPlan() {
        return this.plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    @Override
    public String getAdditionalIndications() {
        return this.additionalIndications;
    }

    public void setAdditionalIndications(String additionalIndications) {
        this.additionalIndications = additionalIndications;
    }

    @Override
    public List<Treatment> getTreatments() {
        return this.treatments;
    }

    /**
     * The new ArrayList is needed because a List<TreatmentPresentation> is not a List<Treatment>.
     * It also means later changes to the caller's list are not seen here. A null argument throws
     * from the ArrayList constructor.
     */
    public void setTreatments(List<TreatmentPresentation> treatments) {
        this.treatments = new ArrayList<>(treatments);
    }

    @Override
    public String getType() {
        // Type code reported for this consultation subclass.
        return "H";
    }
}
