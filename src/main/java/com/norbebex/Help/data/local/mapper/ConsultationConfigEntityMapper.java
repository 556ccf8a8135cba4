/*
 * Converts consultation settings between the stored entity and the domain model, in both
 * directions. map passes mk to the constructor, then copies each feature flag from the entity's
 * isX getter to the model's setXEnabled setter, along with the notes title, metrics, enabled
 * graphs and enabled measurements. reverseMap does the same in reverse. Both methods always create
 * a new metrics object and fill in empty stature and weight when the source has none.
 */
package com.norbebex.Help.data.local.mapper;

import com.norbebex.Help.data.model.ConsultationConfigEntity;
import com.norbebex.Help.data.model.ConsultationMetricsEntity;
import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.ConsultationConfig;

import javax.inject.Inject;

public class ConsultationConfigEntityMapper extends Mapper<ConsultationConfigEntity, ConsultationConfig> {

    @Inject
    public ConsultationConfigEntityMapper() {
    }

    @Override
    public ConsultationConfig map(ConsultationConfigEntity value) {
        // mk is the only value passed to the constructor; a null value throws NullPointerException
        // here.
        ConsultationConfig config = new ConsultationConfig(value.getMk());
        config.setAnalysisEnabled(value.isAnalysis());
        config.setBasicLabRequestsEnabled(value.isBasicLabRequests());
        config.setBasicsEnabled(value.isBasics());
        config.setComplexLabRequestsEnabled(value.isComplexLabRequests());
        config.setCustomEnabled(value.isCustom());
        config.setDiagnosticsEnabled(value.isDiagnostics());
        config.setDrawPanelEnabled(value.isDrawPanel());
        // Surgery and migrated do not follow the Enabled naming pattern; both methods use the same
        // getter and setter names on each side.
        config.setEnabledSurgery(value.isEnabledSurgery());
        config.setEvolutionEnabled(value.isEvolution());
        config.setFisicsExpEnabled(value.isFisicsExp());
        config.setGinecoExplorationEnabled(value.isGinecoExploration());
        config.setGinecoInstrumentsEnabled(value.isGinecoInstruments());
        config.setGinecoQuestionsEnabled(value.isGinecoQuestions());
        config.setLabStudiesEnabled(value.isLabStudies());
        config.setLaboratoriesEnabled(value.isLaboratories());
        config.setMigrated(value.isMigrated());
        config.setNextConsultationEnabled(value.isNextConsultation());
        config.setNotesEnabled(value.isNotes());
        config.setNotesTitle(value.getNotesTitle());
        config.setOncologicEnabled(value.isOncologic());
        config.setPatientAgeEnabled(value.isPatientAge());
        config.setPhotosEnabled(value.isPhotos());
        config.setPregnantMonitorEnabled(value.isPregnantMonitor());
        config.setRecipeEnabled(value.isRecipe());
        config.setSaltEnabled(value.isSalt());
        config.setTablesEnabled(value.isTables());
        // Created even when the entity has no metrics, so the model never gets null metrics; for
        // example, null entity metrics map to stature "" and weight "".
        ConsultationConfig.Metrics metrics = new ConsultationConfig.Metrics();
        if (value.getMetrics() != null) {
            ConsultationMetricsEntity configMetrics = value.getMetrics();
            // Stature and weight are the only metric values carried over.
            metrics.setStature(configMetrics.getStature());
            metrics.setWeight(configMetrics.getWeight());
        } else {
            metrics.setStature("");
            metrics.setWeight("");
        }
        config.setMetrics(metrics);
        // Graphs and measurements are handed over as they are, with no null fallback, so a null
        // here stays null, unlike metrics.
        config.setEnabledGraphs(value.getEnabledGraphs());
        config.setEnabledMeasurements(value.getEnabledMeasurements());
        return config;
    }

    @Override
    public ConsultationConfigEntity reverseMap(ConsultationConfig value) {
        // Mirrors map: mk goes into the constructor, and each setter drops the Enabled suffix.
        ConsultationConfigEntity config = new ConsultationConfigEntity(value.getMk());
        config.setAnalysis(value.isAnalysisEnabled());
        config.setBasicLabRequests(value.isBasicLabRequestsEnabled());
        config.setBasics(value.isBasicsEnabled());
        config.setComplexLabRequests(value.isComplexLabRequestsEnabled());
        config.setCustom(value.isCustomEnabled());
        config.setDiagnostics(value.isDiagnosticsEnabled());
        config.setDrawPanel(value.isDrawPanelEnabled());
        config.setEnabledSurgery(value.isEnabledSurgery());
        config.setEvolution(value.isEvolutionEnabled());
        config.setFisicsExp(value.isFisicsExpEnabled());
        config.setGinecoExploration(value.isGinecoExplorationEnabled());
        config.setGinecoInstruments(value.isGinecoInstrumentsEnabled());
        config.setGinecoQuestions(value.isGinecoQuestionsEnabled());
        config.setLabStudies(value.isLabStudiesEnabled());
        config.setLaboratories(value.isLaboratoriesEnabled());
        config.setMigrated(value.isMigrated());
        config.setNextConsultation(value.isNextConsultationEnabled());
        config.setNotes(value.isNotesEnabled());
        config.setNotesTitle(value.getNotesTitle());
        config.setOncologic(value.isOncologicEnabled());
        config.setPatientAge(value.isPatientAgeEnabled());
        config.setPhotos(value.isPhotosEnabled());
        config.setPregnantMonitor(value.isPregnantMonitorEnabled());
        config.setRecipe(value.isRecipeEnabled());
        config.setSalt(value.isSaltEnabled());
        config.setTables(value.isTablesEnabled());
        // Same fallback as map, so a round trip from an entity with null metrics ends with
        // empty-string metrics, not null.
        ConsultationMetricsEntity metrics = new ConsultationMetricsEntity();
        if (value.getMetrics() != null) {
            ConsultationConfig.Metrics configMetrics = value.getMetrics();
            metrics.setStature(configMetrics.getStature());
            metrics.setWeight(configMetrics.getWeight());
        } else {
            metrics.setStature("");
            metrics.setWeight("");
        }
        config.setMetrics(metrics);
        config.setEnabledGraphs(value.getEnabledGraphs());
        config.setEnabledMeasurements(value.getEnabledMeasurements());
        return config;
    }

}
