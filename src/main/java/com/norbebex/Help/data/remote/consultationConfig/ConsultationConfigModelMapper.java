/*
 * Converts between the wire-level ConsultationConfigModel and the domain ConsultationConfig in
 * both directions, copying each flag one to one. The domain object needs the mk value at
 * construction, and the model does not carry it, so callers set it with setMk before calling map.
 * reverseMap never uses mk. Both directions always attach a fresh, non-null metrics object, and
 * fill it only when the source has one.
 */
package com.norbebex.Help.data.remote.consultationConfig;

import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.ConsultationConfig;

import javax.inject.Inject;

public class ConsultationConfigModelMapper extends Mapper<ConsultationConfigModel, ConsultationConfig> {

    /**
     * mk persists between calls: every map call stamps the most recently set value, and it is null
     * until setMk runs. Because this is mutable state, two callers sharing one instance with
     * different mk values must not interleave setMk and map.
     */
    private String mk;

    @Inject
    public ConsultationConfigModelMapper() {
    }

    /**
     * Must come before map. Changing it later does not affect configs that map has already
     * returned.
     */
    public void setMk(String mk) {
        this.mk = mk;
    }

    /**
     * value must be non-null. value.isAnalysis() is the first dereference and would throw a
     * NullPointerException.
     */
    @Override
    public ConsultationConfig map(ConsultationConfigModel value) {
        // mk goes to the constructor as it stands, null included when setMk was never called.
        ConsultationConfig consultationConfig = new ConsultationConfig(mk);
        // Flags are copied field by field. A field added to the model needs a line here and one in
        // reverseMap, or it is silently dropped in that direction.
        consultationConfig.setAnalysisEnabled(value.isAnalysis());
        consultationConfig.setBasicLabRequestsEnabled(value.isBasicLabRequests());
        consultationConfig.setBasicsEnabled(value.isBasics());
        consultationConfig.setComplexLabRequestsEnabled(value.isComplexLabRequests());
        consultationConfig.setCustomEnabled(value.isCustom());
        consultationConfig.setDiagnosticsEnabled(value.isDiagnostics());
        consultationConfig.setDrawPanelEnabled(value.isDrawPanel());
        // The only pair whose names differ from the "...Enabled" pattern on the domain side.
        consultationConfig.setEnabledSurgery(value.isEnabledSurgery());
        consultationConfig.setEvolutionEnabled(value.isEvolution());
        consultationConfig.setFisicsExpEnabled(value.isFisicsExp());
        consultationConfig.setGinecoExplorationEnabled(value.isGinecoExploration());
        consultationConfig.setGinecoInstrumentsEnabled(value.isGinecoInstruments());
        consultationConfig.setGinecoQuestionsEnabled(value.isGinecoQuestions());
        consultationConfig.setLabStudiesEnabled(value.isLabStudies());
        consultationConfig.setLaboratoriesEnabled(value.isLaboratories());
        consultationConfig.setMigrated(value.isMigrated());
        consultationConfig.setNextConsultationEnabled(value.isNextConsultation());
        consultationConfig.setNotesEnabled(value.isNotes());
        // A null title from the response is passed through as null, not replaced with a default.
        consultationConfig.setNotesTitle(value.getNotesTitle());
        consultationConfig.setOncologicEnabled(value.isOncologic());
        consultationConfig.setPatientAgeEnabled(value.isPatientAge());
        consultationConfig.setPhotosEnabled(value.isPhotos());
        consultationConfig.setPregnantMonitorEnabled(value.isPregnantMonitor());
        consultationConfig.setRecipeEnabled(value.isRecipe());
        consultationConfig.setSaltEnabled(value.isSalt());
        consultationConfig.setTablesEnabled(value.isTables());
        // Created even when the model has no metrics, so the domain side always gets a non-null
        // Metrics. When the response had no metrics key, weight and stature are never set on it.
        ConsultationConfig.Metrics metrics = new ConsultationConfig.Metrics();
        if(value.getMetrics() != null){
            ConsultationConfigModel.MetricsModel metricsValue = value.getMetrics();
            // The same strings are carried over with no parsing or unit conversion.
            metrics.setWeight(metricsValue.getWeight());
            metrics.setStature(metricsValue.getStature());
        }
        consultationConfig.setMetrics(metrics);
        return consultationConfig;
    }

    @Override
    public ConsultationConfigModel reverseMap(ConsultationConfig value) {
        ConsultationConfigModel consultationConfig = new ConsultationConfigModel();
        consultationConfig.setAnalysis(value.isAnalysisEnabled());
        consultationConfig.setBasicLabRequests(value.isBasicLabRequestsEnabled());
        consultationConfig.setBasics(value.isBasicsEnabled());
        consultationConfig.setComplexLabRequests(value.isComplexLabRequestsEnabled());
        consultationConfig.setCustom(value.isCustomEnabled());
        consultationConfig.setDiagnostics(value.isDiagnosticsEnabled());
        consultationConfig.setDrawPanel(value.isDrawPanelEnabled());
        consultationConfig.setEnabledSurgery(value.isEnabledSurgery());
        consultationConfig.setEvolution(value.isEvolutionEnabled());
        consultationConfig.setFisicsExp(value.isFisicsExpEnabled());
        consultationConfig.setGinecoExploration(value.isGinecoExplorationEnabled());
        consultationConfig.setGinecoInstruments(value.isGinecoInstrumentsEnabled());
        consultationConfig.setGinecoQuestions(value.isGinecoQuestionsEnabled());
        consultationConfig.setLabStudies(value.isLabStudiesEnabled());
        consultationConfig.setLaboratories(value.isLaboratoriesEnabled());
        consultationConfig.setMigrated(value.isMigrated());
        consultationConfig.setNextConsultation(value.isNextConsultationEnabled());
        consultationConfig.setNotes(value.isNotesEnabled());
        consultationConfig.setNotesTitle(value.getNotesTitle());
        consultationConfig.setOncologic(value.isOncologicEnabled());
        consultationConfig.setPatientAge(value.isPatientAgeEnabled());
        consultationConfig.setPhotos(value.isPhotosEnabled());
        consultationConfig.setPregnantMonitor(value.isPregnantMonitorEnabled());
        consultationConfig.setRecipe(value.isRecipeEnabled());
        consultationConfig.setSalt(value.isSaltEnabled());
        consultationConfig.setTables(value.isTablesEnabled());
        // Also always non-null, so a round trip does not preserve a missing metrics object. For
        // example, a response without a metrics key maps to a Metrics with nothing set. reverseMap
        // then yields a MetricsModel holding whatever those unset getters return, instead of a
        // null metrics field.
        ConsultationConfigModel.MetricsModel metrics = new ConsultationConfigModel.MetricsModel();
        if(value.getMetrics() != null){
            ConsultationConfig.Metrics metricsValue = value.getMetrics();
            metrics.setWeight(metricsValue.getWeight());
            metrics.setStature(metricsValue.getStature());
        }
        consultationConfig.setMetrics(metrics);
        return consultationConfig;
    }
}
