/*
 * Builds PatientExpedientEntityWrapperMapper for dependency injection from five mapper providers:
 * the patient expedient entity mapper, the diagnostic, treatment and lab request entity mappers,
 * and the pregnancy wrapper mapper. The providers are kept as fields and only resolved inside get,
 * so every get call asks each provider again and produces a new wrapper mapper. create returns a
 * new factory holding the given providers, while newInstance accepts already-built mappers and
 * skips the providers entirely.
 */
package com.norbebex.Help.data.local.patientExpedient.wrapper;

import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityMapper;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityMapper;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityMapper;
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapperMapper;
import com.norbebex.Help.data.local.treatment.TreatmentEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientExpedientEntityWrapperMapper_Factory implements Factory<PatientExpedientEntityWrapperMapper> {
  // Held as a Provider rather than a mapper so the dependency is resolved only when get is called.
  private final Provider<PatientExpedientEntityMapper> expedientEntityMapperProvider;

  private final Provider<DiagnosticEntityMapper> diagnosticEntityMapperProvider;

  private final Provider<TreatmentEntityMapper> treatmentEntityMapperProvider;

  private final Provider<LabRequestEntityMapper> labRequestEntityMapperProvider;

  private final Provider<PregnancyEntityWrapperMapper> pregnancyEntityWrapperMapperProvider;

  public PatientExpedientEntityWrapperMapper_Factory(
      Provider<PatientExpedientEntityMapper> expedientEntityMapperProvider,
      Provider<DiagnosticEntityMapper> diagnosticEntityMapperProvider,
      Provider<TreatmentEntityMapper> treatmentEntityMapperProvider,
      Provider<LabRequestEntityMapper> labRequestEntityMapperProvider,
      Provider<PregnancyEntityWrapperMapper> pregnancyEntityWrapperMapperProvider) {
    this.expedientEntityMapperProvider = expedientEntityMapperProvider;
    this.diagnosticEntityMapperProvider = diagnosticEntityMapperProvider;
    this.treatmentEntityMapperProvider = treatmentEntityMapperProvider;
    this.labRequestEntityMapperProvider = labRequestEntityMapperProvider;
    this.pregnancyEntityWrapperMapperProvider = pregnancyEntityWrapperMapperProvider;
  }

  // Resolves the five providers in the constructor's parameter order and passes their results
  // straight to newInstance; an exception from any provider propagates out of get.
  @Override
  public PatientExpedientEntityWrapperMapper get() {
    return newInstance(expedientEntityMapperProvider.get(), diagnosticEntityMapperProvider.get(), treatmentEntityMapperProvider.get(), labRequestEntityMapperProvider.get(), pregnancyEntityWrapperMapperProvider.get());
  }

  // Each call returns a distinct factory; no instance is cached here, unlike the argument-free
  // mapper factory.
  public static PatientExpedientEntityWrapperMapper_Factory create(
      Provider<PatientExpedientEntityMapper> expedientEntityMapperProvider,
      Provider<DiagnosticEntityMapper> diagnosticEntityMapperProvider,
      Provider<TreatmentEntityMapper> treatmentEntityMapperProvider,
      Provider<LabRequestEntityMapper> labRequestEntityMapperProvider,
      Provider<PregnancyEntityWrapperMapper> pregnancyEntityWrapperMapperProvider) {
    return new PatientExpedientEntityWrapperMapper_Factory(expedientEntityMapperProvider, diagnosticEntityMapperProvider, treatmentEntityMapperProvider, labRequestEntityMapperProvider, pregnancyEntityWrapperMapperProvider);
  }

  // Positional wiring: the argument order must match the PatientExpedientEntityWrapperMapper
  // constructor exactly, so reorder both together if that signature changes.
  public static PatientExpedientEntityWrapperMapper newInstance(
      PatientExpedientEntityMapper expedientEntityMapper,
      DiagnosticEntityMapper diagnosticEntityMapper,
      TreatmentEntityMapper treatmentEntityMapper,
      LabRequestEntityMapper labRequestEntityMapper,
      PregnancyEntityWrapperMapper pregnancyEntityWrapperMapper) {
    return new PatientExpedientEntityWrapperMapper(expedientEntityMapper, diagnosticEntityMapper, treatmentEntityMapper, labRequestEntityMapper, pregnancyEntityWrapperMapper);
  }
}
