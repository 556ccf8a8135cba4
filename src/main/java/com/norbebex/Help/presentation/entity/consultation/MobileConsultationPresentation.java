/*
 * Holds a mobile consultation as a mutable bean that can be built empty and filled through
 * setters, or copied from any MobileConsultation. The copy constructor passes the shared fields to
 * ConsultationPresentation, reads each mobile-specific value from the source's getters, and wraps
 * the measurements in a MeasurementsPresentation. The setters for diagnostics and treatments take
 * lists of presentation objects and copy them into new lists typed by the domain interfaces, which
 * the getters then return. getType reports the fixed tag for this kind of consultation.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.Diagnostic;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.MobileConsultation;

import java.util.ArrayList;
import java.util.List;

public class MobileConsultationPresentation extends ConsultationPresentation implements MobileConsultation {
    /**
     * The copy constructor reads neither this field nor sharedWithPatient, so a copied object
     * starts with null and false until the setters run.
     */
    private String emailRecipient;
    private boolean sharedWithPatient;
    private String note;
    private List<String> requirements;
    private List<Diagnostic> diagnostics;
    private List<Treatment> treatments;
    private String additionalIndications;
    private String roomName;
    private String customNotes;
    private String physicalExpDesc;
    private String visualAnalysis;
    private String labInterpretation;
    private MeasurementsPresentation measurements;

    public MobileConsultationPresentation() {
    }

    /**
     * The lists are kept exactly as the source getters return them, and no new list is made here,
     * unlike in setDiagnostics and setTreatments.
     */
    public MobileConsultationPresentation(MobileConsultation mc) {
        super(mc);
        note = mc.getNote();
        requirements = mc.getRequirements();
        diagnostics = mc.getDiagnostics();
        treatments = mc.getTreatments();
        additionalIndications = mc.getAdditionalIndications();
        roomName = mc.getRoomName();
        customNotes = mc.getCustomNotes();
        physicalExpDesc = mc.getPhysicalExplorationDescription();
        visualAnalysis = mc.getVisualAnalysis();
        labInterpretation = mc.getLabInterpretation();
        // A missing source measurement becomes an empty MeasurementsPresentation, so
        // getMeasurements does not return null after this constructor; the no-argument constructor
        // leaves it null.
        if (mc.getMeasurements() == null) {
            measurements = new MeasurementsPresentation();
        } else {
            measurements = new MeasurementsPresentation(mc.getMeasurements());
        }
    }


    @Override
    public List<String> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<String> requirements) {
        this.requirements = requirements;
    }

    @Override
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public List<Diagnostic> getDiagnostics() {
        return diagnostics;
    }

    /**
     * Copying into a new ArrayList lets a List<DiagnosticPresentation> be stored as
     * List<Diagnostic>. Later changes to the caller's list do not reach this one, and a null
     * argument throws NullPointerException.
     */
    public void setDiagnostics(List<DiagnosticPresentation> diagnostics) {
        this.diagnostics = new ArrayList<>(diagnostics);
    }

    @Override
    public List<Treatment> getTreatments() {
        return treatments;
    }

    /**
     * Works like setDiagnostics: the treatments become a fresh List<Treatment>, and a null
     * argument throws NullPointerException.
     */
    public void setTreatments(List<TreatmentPresentation> treatments) {
        this.treatments = new ArrayList<>(treatments);
    }

    public boolean isSharedWithPatient() {
        return sharedWithPatient;
    }

    public void setSharedWithPatient(boolean sharedWithPatient) {
        this.sharedWithPatient = sharedWithPatient;
    }

    public String getEmailRecipient() {
        return emailRecipient;
    }

    public void setEmailRecipient(String emailRecipient) {
        this.emailRecipient = emailRecipient;
    }

    @Override
    public String getAdditionalIndications() {
        return additionalIndications;
    }

    public void setAdditionalIndications(String additionalIndications) {
        this.additionalIndications = additionalIndications;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public MeasurementsPresentation getMeasurements() {
        return measurements;
    }

    public void setMeasurements(MeasurementsPresentation measurements) {
        this.measurements = measurements;
    }

    @Override
    public String getCustomNotes() {
        return customNotes;
    }

    public void setCustomNotes(String customNotes) {
        this.customNotes = customNotes;
    }

    @Override
    public String getPhysicalExplorationDescription() {
        return physicalExpDesc;
    }

    /**
     * Pairs with getPhysicalExplorationDescription even though the names differ.
     */
    public void setPhysicalExpDesc(String physicalExpDesc) {
        this.physicalExpDesc = physicalExpDesc;
    }

    @Override
    public String getVisualAnalysis() {
        return visualAnalysis;
    }

    public void setVisualAnalysis(String visualAnalysis) {
        this.visualAnalysis = visualAnalysis;
    }

    @Override
    public String getLabInterpretation() {
        return labInterpretation;
    }

    public void setLabInterpretation(String labInterpretation) {
        this.labInterpretation = labInterpretation;
    }

    /**
     * Fixed tag for this subtype; the sibling surgery and urgency classes return "Cir" and "U".
     */
    @Override
    public String getType() {
        return "M";
    }
}
