/*
 * Dagger factory that builds a PatientExpedientModelMapper from four mapper providers: diagnostic,
 * treatment, lab request and pregnancy. The providers are stored at construction. Each get asks
 * every provider for an instance and passes the four results, in that fixed order, to newInstance,
 * which calls the mapper's constructor. create is the static way for wiring code to obtain the
 * factory. newInstance can be called directly when the four mappers are already in hand.
 */
package com.norbebex.Help.data.remote.patientExpedient;

import com.norbebex.Help.data.remote.diagnostic.DiagnosticModelMapper;
import com.norbebex.Help.data.remote.labRequest.LabRequestModelMapper;
import com.norbebex.Help.data.remote.pregnancy.PregnancyModelMapper;
import com.norbebex.Help.data.remote.treatment.TreatmentModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientExpedientModelMapper_Factory implements Factory<PatientExpedientModelMapper> {
  private final Provider<DiagnosticModelMapper> diagnosticModelMapperProvider;

  private final Provider<TreatmentModelMapper> treatmentModelMapperProvider;

  private final Provider<LabRequestModelMapper> labRequestModelMapperProvider;

  private final Provider<PregnancyModelMapper> pregnancyModelMapperProvider;

  public PatientExpedientModelMapper_Factory(
      Provider<DiagnosticModelMapper> diagnosticModelMapperProvider,
      Provider<TreatmentModelMapper> treatmentModelMapperProvider,
      Provider<LabRequestModelMapper> labRequestModelMapperProvider,
      Provider<PregnancyModelMapper> pregnancyModelMapperProvider) {
    this.diagnosticModelMapperProvider = diagnosticModelMapperProvider;
    this.treatmentModelMapperProvider = treatmentModelMapperProvider;
    this.labRequestModelMapperProvider = labRequestModelMapperProvider;
    this.pregnancyModelMapperProvider = pregnancyModelMapperProvider;
  }

  @Override
  public PatientExpedientModelMapper get() {
    // Providers are resolved here rather than in the constructor, so the dependencies are obtained
    // only when a mapper is requested; nothing is cached, so each call builds a new mapper.
    return newInstance(diagnosticModelMapperProvider.get(), treatmentModelMapperProvider.get(), labRequestModelMapperProvider.get(), pregnancyModelMapperProvider.get());
  }

  /**
   * Only wraps the constructor; two calls with the same providers give two independent factories.
   */
  public static PatientExpedientModelMapper_Factory create(
      Provider<DiagnosticModelMapper> diagnosticModelMapperProvider,
      Provider<TreatmentModelMapper> treatmentModelMapperProvider,
      Provider<LabRequestModelMapper> labRequestModelMapperProvider,
      Provider<PregnancyModelMapper> pregnancyModelMapperProvider) {
    return new PatientExpedientModelMapper_Factory(diagnosticModelMapperProvider, treatmentModelMapperProvider, labRequestModelMapperProvider, pregnancyModelMapperProvider);
  }

  public static PatientExpedientModelMapper newInstance(
      DiagnosticModelMapper diagnosticModelMapper, TreatmentModelMapper treatmentModelMapper,
      LabRequestModelMapper labRequestModelMapper, PregnancyModelMapper pregnancyModelMapper) {
    return new PatientExpedientModelMapper(diagnosticModelMapper, treatmentModelMapper, labRequestModelMapper, pregnancyModelMapper);
  }
}
