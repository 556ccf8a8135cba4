/*
 * Room entity for a medic's consultation settings, built in two ways. The (mk, json) constructor
 * builds it from the JSON of the login answer, and Room builds it through the constructor that
 * takes every field. Most settings are boolean flags read under JSON keys of the same name.
 * notesTitle is text, enabledGraphs and enabledMeasurements are string lists, and metrics is an
 * embedded pair of units stored as columns of the same table. Getters and setters read and write
 * the fields directly without copying, so callers can change the lists they are handed.
 */
package com.norbebex.Help.data.model;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The medic's consultation configuration (which consultation sections are enabled), kept in the
 * Room table consultationConfig and keyed by mk.
 */
@Entity(tableName = "consultationConfig")
public class ConsultationConfigEntity {

    /**
     * Primary key; inserting a configuration under an existing mk replaces the old row through the
     * DAO's REPLACE strategy.
     */
    @PrimaryKey
    @NonNull
    private String mk;
    /**
     * Primitive booleans, so never null; optBoolean also accepts the text "true" or "false" in any
     * case, and any other value, such as 1, gives false.
     */
    private boolean analysis;
    private boolean basicLabRequests;
    private boolean basics;
    private boolean complexLabRequests;
    private boolean custom;
    private boolean diagnostics;
    private boolean drawPanel;
    private boolean enabledSurgery;
    private boolean evolution;
    private boolean fisicsExp;
    private boolean ginecoExploration;
    private boolean ginecoInstruments;
    private boolean ginecoQuestions;
    private boolean labStudies;
    private boolean laboratories;
    private boolean migrated;
    private boolean nextConsultation;
    private boolean notes;
    /**
     * The only text setting; null when the JSON lacks notesTitle, unlike the metrics units, which
     * become empty strings.
     */
    private String notesTitle;
    private boolean oncologic;
    private boolean patientAge;
    private boolean photos;
    private boolean pregnantMonitor;
    private boolean recipe;
    private boolean salt;
    private boolean tables;
    /**
     * Names as text; the JSON constructor always stores a list here, empty or filled, while the
     * full constructor or a setter may store null.
     */
    private List<String> enabledGraphs;
    private List<String> enabledMeasurements;
    @Embedded
    private ConsultationMetricsEntity metrics;

    @Ignore
    public ConsultationConfigEntity(@NonNull String mk) {
        this.mk = mk;
    }

    /**
     * Reads the consultationConfig object of the login answer; absent flags are false.
     */
    public ConsultationConfigEntity(@NonNull String mk, JSONObject json) {
        this.mk = mk;
        analysis = json.optBoolean("analysis");
        basicLabRequests = json.optBoolean("basicLabRequests");
        basics = json.optBoolean("basics");
        complexLabRequests = json.optBoolean("complexLabRequests");
        custom = json.optBoolean("custom");
        diagnostics = json.optBoolean("diagnostics");
        drawPanel = json.optBoolean("drawPanel");
        enabledSurgery = json.optBoolean("enabledSurgery");
        evolution = json.optBoolean("evolution");
        fisicsExp = json.optBoolean("fisicsExp");
        ginecoExploration = json.optBoolean("ginecoExploration");
        ginecoInstruments = json.optBoolean("ginecoInstruments");
        ginecoQuestions = json.optBoolean("ginecoQuestions");
        labStudies = json.optBoolean("labStudies");
        laboratories = json.optBoolean("laboratories");
        migrated = json.optBoolean("migrated");
        nextConsultation = json.optBoolean("nextConsultation");
        notes = json.optBoolean("notes");
        notesTitle = json.optString("notesTitle", null);
        oncologic = json.optBoolean("oncologic");
        patientAge = json.optBoolean("patientAge");
        photos = json.optBoolean("photos");
        pregnantMonitor = json.optBoolean("pregnantMonitor");
        recipe = json.optBoolean("recipe");
        salt = json.optBoolean("salt");
        tables = json.optBoolean("tables");
        // toList never returns null, so a missing or non-array enabledGraphs gives an empty list,
        // and ["a","b"] gives a two-element list.
        enabledGraphs = toList(json.optJSONArray("enabledGraphs"));
        enabledMeasurements = toList(json.optJSONArray("enabledMeasurements"));
        // metrics stays null when the JSON has no metrics object. When it has one, each unit is
        // read with optString without a fallback, so {"metrics":{"stature":"cm"}} gives stature
        // "cm" and weight "" rather than null.
        JSONObject metricsJson = json.optJSONObject("metrics");
        if (metricsJson != null) {
            metrics = new ConsultationMetricsEntity();
            metrics.setStature(metricsJson.optString("stature"));
            metrics.setWeight(metricsJson.optString("weight"));
        }
    }

    /**
     * Takes every field in declaration order, and its parameter names match the field names. Room
     * can build rows through it, and mk has no setter, so it can only come in through a
     * constructor.
     */
    public ConsultationConfigEntity(@NonNull String mk, boolean analysis, boolean basicLabRequests, boolean basics, boolean complexLabRequests, boolean custom, boolean diagnostics, boolean drawPanel, boolean enabledSurgery, boolean evolution, boolean fisicsExp, boolean ginecoExploration, boolean ginecoInstruments, boolean ginecoQuestions, boolean labStudies, boolean laboratories, boolean migrated, boolean nextConsultation, boolean notes, String notesTitle, boolean oncologic, boolean patientAge, boolean photos, boolean pregnantMonitor, boolean recipe, boolean salt, boolean tables, List<String> enabledGraphs, List<String> enabledMeasurements, ConsultationMetricsEntity metrics) {
        this.mk = mk;
        this.analysis = analysis;
        this.basicLabRequests = basicLabRequests;
        this.basics = basics;
        this.complexLabRequests = complexLabRequests;
        this.custom = custom;
        this.diagnostics = diagnostics;
        this.drawPanel = drawPanel;
        this.enabledSurgery = enabledSurgery;
        this.evolution = evolution;
        this.fisicsExp = fisicsExp;
        this.ginecoExploration = ginecoExploration;
        this.ginecoInstruments = ginecoInstruments;
        this.ginecoQuestions = ginecoQuestions;
        this.labStudies = labStudies;
        this.laboratories = laboratories;
        this.migrated = migrated;
        this.nextConsultation = nextConsultation;
        this.notes = notes;
        this.notesTitle = notesTitle;
        this.oncologic = oncologic;
        this.patientAge = patientAge;
        this.photos = photos;
        this.pregnantMonitor = pregnantMonitor;
        this.recipe = recipe;
        this.salt = salt;
        this.tables = tables;
        this.enabledGraphs = enabledGraphs;
        this.enabledMeasurements = enabledMeasurements;
        this.metrics = metrics;
    }

    /**
     * Converts each element with optString(i), so numbers become text: [1, "a"] gives ["1", "a"];
     * a null array gives an empty list.
     */
    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) list.add(array.optString(i));
        }
        return list;
    }

    /**
     * There is no setter for mk, so the key cannot change after construction.
     */
    @NonNull
    public String getMk() {
        return mk;
    }

    /**
     * Setters change only this object; nothing reaches the database until the entity is inserted
     * again through the DAO.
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

    public String getNotesTitle() {
        return notesTitle;
    }

    public void setNotesTitle(String notesTitle) {
        this.notesTitle = notesTitle;
    }

    /**
     * Returns the stored list itself, so adding to it changes this entity; it is null only when
     * the full constructor or a setter stored null.
     */
    public List<String> getEnabledGraphs() {
        return enabledGraphs;
    }

    /**
     * Stores the given reference without copying; null is accepted.
     */
    public void setEnabledGraphs(List<String> enabledGraphs) {
        this.enabledGraphs = enabledGraphs;
    }

    public List<String> getEnabledMeasurements() {
        return enabledMeasurements;
    }

    public void setEnabledMeasurements(List<String> enabledMeasurements) {
        this.enabledMeasurements = enabledMeasurements;
    }

    /**
     * Null when the JSON had no metrics object, when the mk-only constructor built the entity, or
     * when Room read both unit columns as null.
     */
    public ConsultationMetricsEntity getMetrics() {
        return metrics;
    }

    public void setMetrics(ConsultationMetricsEntity metrics) {
        this.metrics = metrics;
    }
}
