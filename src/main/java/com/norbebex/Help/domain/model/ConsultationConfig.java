/*
 * Mutable holder of consultation settings keyed by an immutable mk string: a long row of on/off
 * switches, a notes title, two string lists and a nested Metrics object. Every flag starts false
 * and every reference starts null, so a freshly built instance reports everything disabled until
 * its setters are called. Nothing here validates or links the values; each setter overwrites one
 * field independently, and getters hand back exactly what was stored, including list references.
 * NO_CONSULTATION_CONFIG gives callers a shared non-null default instead of null. Metrics only
 * answers whether its stored strings equal "m" and "kg", ignoring case.
 */
package com.norbebex.Help.domain.model;

import java.util.List;

public class ConsultationConfig {

    /**
     * Shared default built with mk "no-mk", all flags false and notesTitle, metrics and both lists
     * null; because the class has public setters, calling one on this instance changes it for
     * every holder of the constant.
     */
    public static final ConsultationConfig NO_CONSULTATION_CONFIG = new ConsultationConfig("no-mk");

    /**
     * Final and assigned only by the constructor, so the key cannot change after creation; a null
     * argument is stored as is.
     */
    private final String mk;
    /**
     * Each flag below defaults to false and changes only through its own setter; no flag is
     * derived from another.
     */
    private boolean analysisEnabled;
    private boolean basicLabRequestsEnabled;
    private boolean basicsEnabled;
    private boolean complexLabRequestsEnabled;
    private boolean customEnabled;
    private boolean diagnosticsEnabled;
    private boolean drawPanelEnabled;
    private boolean enabledSurgery;
    private boolean evolutionEnabled;
    private boolean fisicsExpEnabled;
    private boolean ginecoExplorationEnabled;
    private boolean ginecoInstrumentsEnabled;
    private boolean ginecoQuestionsEnabled;
    private boolean labStudiesEnabled;
    private boolean laboratoriesEnabled;
    private boolean migrated;
    private boolean nextConsultationEnabled;
    private boolean notesEnabled;
    private boolean oncologicEnabled;
    private boolean patientAgeEnabled;
    private boolean photosEnabled;
    private boolean pregnantMonitorEnabled;
    private boolean recipeEnabled;
    private boolean saltEnabled;
    private boolean tablesEnabled;
    /**
     * Stays null until setNotesTitle is called; nothing here ties it to notesEnabled.
     */
    private String notesTitle;
    private Metrics metrics;
    /**
     * Both lists are stored by reference, not copied, so later changes to the list passed in show
     * through the getters.
     */
    private List<String> enabledMeasurements;
    private List<String> enabledGraphs;

    public ConsultationConfig(String mk) {
        this.mk = mk;
    }

    public String getMk() {
        return mk;
    }

    public boolean isAnalysisEnabled() {
        return analysisEnabled;
    }

    public void setAnalysisEnabled(boolean analysisEnabled) {
        this.analysisEnabled = analysisEnabled;
    }

    public boolean isBasicLabRequestsEnabled() {
        return basicLabRequestsEnabled;
    }

    public void setBasicLabRequestsEnabled(boolean basicLabRequestsEnabled) {
        this.basicLabRequestsEnabled = basicLabRequestsEnabled;
    }

    public boolean isBasicsEnabled() {
        return basicsEnabled;
    }

    public void setBasicsEnabled(boolean basicsEnabled) {
        this.basicsEnabled = basicsEnabled;
    }

    public boolean isComplexLabRequestsEnabled() {
        return complexLabRequestsEnabled;
    }

    public void setComplexLabRequestsEnabled(boolean complexLabRequestsEnabled) {
        this.complexLabRequestsEnabled = complexLabRequestsEnabled;
    }

    public boolean isCustomEnabled() {
        return customEnabled;
    }

    public void setCustomEnabled(boolean customEnabled) {
        this.customEnabled = customEnabled;
    }

    public boolean isDiagnosticsEnabled() {
        return diagnosticsEnabled;
    }

    public void setDiagnosticsEnabled(boolean diagnosticsEnabled) {
        this.diagnosticsEnabled = diagnosticsEnabled;
    }

    public boolean isDrawPanelEnabled() {
        return drawPanelEnabled;
    }

    public void setDrawPanelEnabled(boolean drawPanelEnabled) {
        this.drawPanelEnabled = drawPanelEnabled;
    }

    /**
     * This getter is worded isEnabledSurgery, unlike the other flags, and reads the enabledSurgery
     * field.
     */
    public boolean isEnabledSurgery() {
        return enabledSurgery;
    }

    public void setEnabledSurgery(boolean enabledSurgery) {
        this.enabledSurgery = enabledSurgery;
    }

    public boolean isEvolutionEnabled() {
        return evolutionEnabled;
    }

    public void setEvolutionEnabled(boolean evolutionEnabled) {
        this.evolutionEnabled = evolutionEnabled;
    }

    public boolean isFisicsExpEnabled() {
        return fisicsExpEnabled;
    }

    public void setFisicsExpEnabled(boolean fisicsExpEnabled) {
        this.fisicsExpEnabled = fisicsExpEnabled;
    }

    public boolean isGinecoExplorationEnabled() {
        return ginecoExplorationEnabled;
    }

    public void setGinecoExplorationEnabled(boolean ginecoExplorationEnabled) {
        this.ginecoExplorationEnabled = ginecoExplorationEnabled;
    }

    public boolean isGinecoInstrumentsEnabled() {
        return ginecoInstrumentsEnabled;
    }

    public void setGinecoInstrumentsEnabled(boolean ginecoInstrumentsEnabled) {
        this.ginecoInstrumentsEnabled = ginecoInstrumentsEnabled;
    }

    public boolean isGinecoQuestionsEnabled() {
        return ginecoQuestionsEnabled;
    }

    public void setGinecoQuestionsEnabled(boolean ginecoQuestionsEnabled) {
        this.ginecoQuestionsEnabled = ginecoQuestionsEnabled;
    }

    public boolean isLabStudiesEnabled() {
        return labStudiesEnabled;
    }

    public void setLabStudiesEnabled(boolean labStudiesEnabled) {
        this.labStudiesEnabled = labStudiesEnabled;
    }

    public boolean isLaboratoriesEnabled() {
        return laboratoriesEnabled;
    }

    public void setLaboratoriesEnabled(boolean laboratoriesEnabled) {
        this.laboratoriesEnabled = laboratoriesEnabled;
    }

    public boolean isMigrated() {
        return migrated;
    }

    public void setMigrated(boolean migrated) {
        this.migrated = migrated;
    }

    public boolean isNextConsultationEnabled() {
        return nextConsultationEnabled;
    }

    public void setNextConsultationEnabled(boolean nextConsultationEnabled) {
        this.nextConsultationEnabled = nextConsultationEnabled;
    }

    public boolean isNotesEnabled() {
        return notesEnabled;
    }

    public void setNotesEnabled(boolean notesEnabled) {
        this.notesEnabled = notesEnabled;
    }

    public String getNotesTitle() {
        return notesTitle;
    }

    public void setNotesTitle(String notesTitle) {
        this.notesTitle = notesTitle;
    }

    public boolean isOncologicEnabled() {
        return oncologicEnabled;
    }

    public void setOncologicEnabled(boolean oncologicEnabled) {
        this.oncologicEnabled = oncologicEnabled;
    }

    public boolean isPatientAgeEnabled() {
        return patientAgeEnabled;
    }

    public void setPatientAgeEnabled(boolean patientAgeEnabled) {
        this.patientAgeEnabled = patientAgeEnabled;
    }

    public boolean isPhotosEnabled() {
        return photosEnabled;
    }

    public void setPhotosEnabled(boolean photosEnabled) {
        this.photosEnabled = photosEnabled;
    }

    public boolean isPregnantMonitorEnabled() {
        return pregnantMonitorEnabled;
    }

    public void setPregnantMonitorEnabled(boolean pregnantMonitorEnabled) {
        this.pregnantMonitorEnabled = pregnantMonitorEnabled;
    }

    public boolean isRecipeEnabled() {
        return recipeEnabled;
    }

    public void setRecipeEnabled(boolean recipeEnabled) {
        this.recipeEnabled = recipeEnabled;
    }

    public boolean isSaltEnabled() {
        return saltEnabled;
    }

    public void setSaltEnabled(boolean saltEnabled) {
        this.saltEnabled = saltEnabled;
    }

    public boolean isTablesEnabled() {
        return tablesEnabled;
    }

    public void setTablesEnabled(boolean tablesEnabled) {
        this.tablesEnabled = tablesEnabled;
    }

    /**
     * Returns the stored list itself, so modifying the result also changes this config; null when
     * never set.
     */
    public List<String> getEnabledGraphs() {
        return enabledGraphs;
    }

    public void setEnabledGraphs(List<String> enabledGraphs) {
        this.enabledGraphs = enabledGraphs;
    }

    /**
     * Same sharing rule as getEnabledGraphs: the caller receives the stored list, or null if
     * unset.
     */
    public List<String> getEnabledMeasurements() {
        return enabledMeasurements;
    }

    public void setEnabledMeasurements(List<String> enabledMeasurements) {
        this.enabledMeasurements = enabledMeasurements;
    }

    /**
     * Returns null unless setMetrics has run, which also holds for the shared
     * NO_CONSULTATION_CONFIG instance.
     */
    public Metrics getMetrics() {
        return metrics;
    }

    public void setMetrics(Metrics metrics) {
        this.metrics = metrics;
    }

    /**
     * Stature and weight are compared with unit codes, so they carry units such as "m" or "kg"
     * rather than numbers; the two boolean helpers turn them into yes/no answers for meters and
     * kilograms.
     */
    public static class Metrics {

        /**
         * Private unit codes used only by the two checks below, which match the whole string and
         * ignore only case.
         */
        private static final String UNIT_METER = "m";
        private static final String UNIT_KILOGRAM = "kg";

        private String stature;
        private String weight;

        public String getStature() {
            return stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        /**
         * Calls equalsIgnoreCase on the constant, so a null stature simply gives false; e.g. "M"
         * gives true, while "cm" or "meters" give false because the whole string must match.
         */
        public boolean isHeightInM() {
            return UNIT_METER.equalsIgnoreCase(stature);
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Same rule for weight: "KG" or "kg" gives true, while "lb", "kgs" or null give false.
         */
        public boolean isWeightInKg() {
            return UNIT_KILOGRAM.equalsIgnoreCase(weight);
        }
    }

}
