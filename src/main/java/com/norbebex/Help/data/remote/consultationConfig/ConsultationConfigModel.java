/*
 * Holds the consultation configuration as it comes from, or goes to, the remote service, in a form
 * Gson fills and reads. Each field takes the JSON key named in its @SerializedName. Every field
 * except metrics and notesTitle is a primitive boolean, so a key absent from the response leaves
 * that field false rather than marking it as absent. The nested MetricsModel carries stature and
 * weight as strings. ConsultationConfigModelMapper reads every getter to build the domain
 * ConsultationConfig, and calls every setter to build this model back from it.
 */
package com.norbebex.Help.data.remote.consultationConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields by reflection, not through the setters, so logic added to a setter will
 * not run when a response is parsed. The accessors exist for the mapper.
 */
public class ConsultationConfigModel {

    @SerializedName("analysis")
    @Expose
    private boolean analysis;

    @SerializedName("basicLabRequests")
    @Expose
    private boolean basicLabRequests;

    @SerializedName("basics")
    @Expose
    private boolean basics;

    @SerializedName("complexLabRequests")
    @Expose
    private boolean complexLabRequests;

    @SerializedName("custom")
    @Expose
    private boolean custom;

    @SerializedName("diagnostics")
    @Expose
    private boolean diagnostics;

    @SerializedName("drawPanel")
    @Expose
    private boolean drawPanel;

    /**
     * enabledSurgery is the one flag whose key already says "enabled". The mapper uses
     * setEnabledSurgery and isEnabledSurgery on both sides instead of an ...Enabled name.
     */
    @SerializedName("enabledSurgery")
    @Expose
    private boolean enabledSurgery;

    @SerializedName("evolution")
    @Expose
    private boolean evolution;

    @SerializedName("fisicsExp")
    @Expose
    private boolean fisicsExp;

    @SerializedName("ginecoExploration")
    @Expose
    private boolean ginecoExploration;

    @SerializedName("ginecoInstruments")
    @Expose
    private boolean ginecoInstruments;

    @SerializedName("ginecoQuestions")
    @Expose
    private boolean ginecoQuestions;

    @SerializedName("labStudies")
    @Expose
    private boolean labStudies;

    @SerializedName("laboratories")
    @Expose
    private boolean laboratories;

    /**
     * metrics is an object, not a boolean. When the response omits the key it stays null, and the
     * mapper checks for that before reading stature and weight.
     */
    @SerializedName("metrics")
    @Expose
    private MetricsModel metrics;

    /**
     * migrated is copied in both directions like the other flags, and nothing in this class reads
     * it.
     */
    @SerializedName("migrated")
    @Expose
    private boolean migrated;

    @SerializedName("nextConsultation")
    @Expose
    private boolean nextConsultation;

    @SerializedName("notes")
    @Expose
    private boolean notes;

    /**
     * notesTitle is the only top-level string. If its key is absent it stays null, and the mapper
     * passes that null on unchanged.
     */
    @SerializedName("notesTitle")
    @Expose
    private String notesTitle;

    @SerializedName("oncologic")
    @Expose
    private boolean oncologic;

    @SerializedName("patientAge")
    @Expose
    private boolean patientAge;

    @SerializedName("photos")
    @Expose
    private boolean photos;

    @SerializedName("pregnantMonitor")
    @Expose
    private boolean pregnantMonitor;

    @SerializedName("recipe")
    @Expose
    private boolean recipe;

    /**
     * Like every boolean here, a response without this key leaves it false, which the mapper
     * cannot tell apart from an explicit false.
     */
    @SerializedName("salt")
    @Expose
    private boolean salt;

    @SerializedName("tables")
    @Expose
    private boolean tables;

    /**
     * Boolean getters use the "is" prefix. The mapper calls each one by that name.
     */
    public boolean isAnalysis() {
        return analysis;
    }

    public void setAnalysis(boolean analysis) {
        this.analysis = analysis;
    }

    public boolean isBasicLabRequests() {
        return basicLabRequests;
    }

    public void setBasicLabRequests(boolean basicLabRequests) {
        this.basicLabRequests = basicLabRequests;
    }

    public boolean isBasics() {
        return basics;
    }

    public void setBasics(boolean basics) {
        this.basics = basics;
    }

    public boolean isComplexLabRequests() {
        return complexLabRequests;
    }

    public void setComplexLabRequests(boolean complexLabRequests) {
        this.complexLabRequests = complexLabRequests;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public boolean isDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(boolean diagnostics) {
        this.diagnostics = diagnostics;
    }

    public boolean isDrawPanel() {
        return drawPanel;
    }

    public void setDrawPanel(boolean drawPanel) {
        this.drawPanel = drawPanel;
    }

    public boolean isEnabledSurgery() {
        return enabledSurgery;
    }

    public void setEnabledSurgery(boolean enabledSurgery) {
        this.enabledSurgery = enabledSurgery;
    }

    public boolean isEvolution() {
        return evolution;
    }

    public void setEvolution(boolean evolution) {
        this.evolution = evolution;
    }

    public boolean isFisicsExp() {
        return fisicsExp;
    }

    public void setFisicsExp(boolean fisicsExp) {
        this.fisicsExp = fisicsExp;
    }

    public boolean isGinecoExploration() {
        return ginecoExploration;
    }

    public void setGinecoExploration(boolean ginecoExploration) {
        this.ginecoExploration = ginecoExploration;
    }

    public boolean isGinecoInstruments() {
        return ginecoInstruments;
    }

    public void setGinecoInstruments(boolean ginecoInstruments) {
        this.ginecoInstruments = ginecoInstruments;
    }

    public boolean isGinecoQuestions() {
        return ginecoQuestions;
    }

    public void setGinecoQuestions(boolean ginecoQuestions) {
        this.ginecoQuestions = ginecoQuestions;
    }

    public boolean isLabStudies() {
        return labStudies;
    }

    public void setLabStudies(boolean labStudies) {
        this.labStudies = labStudies;
    }

    public boolean isLaboratories() {
        return laboratories;
    }

    public void setLaboratories(boolean laboratories) {
        this.laboratories = laboratories;
    }

    /**
     * May return null when the response had no metrics key. Callers other than the mapper must
     * check for that themselves.
     */
    public MetricsModel getMetrics() {
        return metrics;
    }

    public void setMetrics(MetricsModel metrics) {
        this.metrics = metrics;
    }

    public boolean isMigrated() {
        return migrated;
    }

    public void setMigrated(boolean migrated) {
        this.migrated = migrated;
    }

    public boolean isNextConsultation() {
        return nextConsultation;
    }

    public void setNextConsultation(boolean nextConsultation) {
        this.nextConsultation = nextConsultation;
    }

    public boolean isNotes() {
        return notes;
    }

    public void setNotes(boolean notes) {
        this.notes = notes;
    }

    /**
     * May return null when the response had no notesTitle key.
     */
    public String getNotesTitle() {
        return notesTitle;
    }

    public void setNotesTitle(String notesTitle) {
        this.notesTitle = notesTitle;
    }

    public boolean isOncologic() {
        return oncologic;
    }

    public void setOncologic(boolean oncologic) {
        this.oncologic = oncologic;
    }

    public boolean isPatientAge() {
        return patientAge;
    }

    public void setPatientAge(boolean patientAge) {
        this.patientAge = patientAge;
    }

    public boolean isPhotos() {
        return photos;
    }

    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public boolean isPregnantMonitor() {
        return pregnantMonitor;
    }

    public void setPregnantMonitor(boolean pregnantMonitor) {
        this.pregnantMonitor = pregnantMonitor;
    }

    public boolean isRecipe() {
        return recipe;
    }

    public void setRecipe(boolean recipe) {
        this.recipe = recipe;
    }

    public boolean isSalt() {
        return salt;
    }

    public void setSalt(boolean salt) {
        this.salt = salt;
    }

    public boolean isTables() {
        return tables;
    }

    public void setTables(boolean tables) {
        this.tables = tables;
    }

    /**
     * Static, so it can be created without an enclosing ConsultationConfigModel, as reverseMap
     * does. Stature and weight stay exactly as the service sends them, since nothing here parses
     * them into numbers.
     */
    public static class MetricsModel {

        /**
         * A missing stature or weight key leaves the string null, and the mapper copies that null
         * into the domain Metrics.
         */
        @SerializedName("stature")
        @Expose
        private String stature;
        @SerializedName("weight")
        @Expose
        private String weight;

        /**
         * Returns the raw string, in whatever unit and number format the service uses.
         */
        public String getStature() {
            return stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        /**
         * Returns the raw weight string unparsed, or null if the key was absent.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
