/*
 * Builds RoomPatientExpedientRepository for dependency injection from five providers: the patient
 * expedient DAO and the diagnostic, treatment, lab request and pregnancy repositories. The
 * providers are stored at construction and are not resolved until get is called, so the
 * dependencies are looked up anew on each request. newInstance wires already-resolved dependencies
 * directly, without any providers.
 */
package com.norbebex.Help.data.local.patientExpedient;

import com.norbebex.Help.data.local.diagnostic.RoomDiagnosticRepository;
import com.norbebex.Help.data.local.labRequest.RoomLabRequestRepository;
import com.norbebex.Help.data.local.pregnancy.RoomPregnancyRepository;
import com.norbebex.Help.data.local.treatment.RoomTreatmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPatientExpedientRepository_Factory implements Factory<RoomPatientExpedientRepository> {
  private final Provider<PatientExpedientEntityDao> daoProvider;

  private final Provider<RoomDiagnosticRepository> diagnosticRepositoryProvider;

  private final Provider<RoomTreatmentRepository> treatmentRepositoryProvider;

  private final Provider<RoomLabRequestRepository> labRequestRepositoryProvider;

  private final Provider<RoomPregnancyRepository> pregnancyRepositoryProvider;

  public RoomPatientExpedientRepository_Factory(Provider<PatientExpedientEntityDao> daoProvider,
      Provider<RoomDiagnosticRepository> diagnosticRepositoryProvider,
      Provider<RoomTreatmentRepository> treatmentRepositoryProvider,
      Provider<RoomLabRequestRepository> labRequestRepositoryProvider,
      Provider<RoomPregnancyRepository> pregnancyRepositoryProvider) {
    this.daoProvider = daoProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.labRequestRepositoryProvider = labRequestRepositoryProvider;
    this.pregnancyRepositoryProvider = pregnancyRepositoryProvider;
  }

  // Calls each provider once, in the constructor's parameter order, on every invocation; whether
  // the results are new or shared objects depends on the providers themselves.
  @Override
  public RoomPatientExpedientRepository get() {
    return newInstance(daoProvider.get(), diagnosticRepositoryProvider.get(), treatmentRepositoryProvider.get(), labRequestRepositoryProvider.get(), pregnancyRepositoryProvider.get());
  }

  // Unlike the mapper factory, this returns a new factory on each call, since each one holds its
  // own providers.
  public static RoomPatientExpedientRepository_Factory create(
      Provider<PatientExpedientEntityDao> daoProvider,
      Provider<RoomDiagnosticRepository> diagnosticRepositoryProvider,
      Provider<RoomTreatmentRepository> treatmentRepositoryProvider,
      Provider<RoomLabRequestRepository> labRequestRepositoryProvider,
      Provider<RoomPregnancyRepository> pregnancyRepositoryProvider) {
    return new RoomPatientExpedientRepository_Factory(daoProvider, diagnosticRepositoryProvider, treatmentRepositoryProvider, labRequestRepositoryProvider, pregnancyRepositoryProvider);
  }

  // Arguments are passed straight to the repository constructor in the same order; keep them
  // aligned if that constructor's signature changes.
  public static RoomPatientExpedientRepository newInstance(PatientExpedientEntityDao dao,
      RoomDiagnosticRepository diagnosticRepository, RoomTreatmentRepository treatmentRepository,
      RoomLabRequestRepository labRequestRepository,
      RoomPregnancyRepository pregnancyRepository) {
    return new RoomPatientExpedientRepository(dao, diagnosticRepository, treatmentRepository, labRequestRepository, pregnancyRepository);
  }
}
