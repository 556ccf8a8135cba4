/*
 * Supplies the app's EleonorDatabase and the DAOs taken from it to Dagger. The database comes from
 * EleonorDatabase.getInstance with the Application, and every DAO method receives that scoped
 * database instance, so all DAOs in a component come from one database object. Every binding is
 * @Singleton, so each database accessor runs at most once per component and later injections reuse
 * its result.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.norbebex.Help.data.local.consultationConfig.ConsultationConfigDao;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticDao;
import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityDao;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityDao;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityDao;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityDao;
import com.norbebex.Help.data.local.treatment.TreatmentEntityDao;
import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityDao;
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityDao;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.data.persistence.PregnancyEntityDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module public class DataSourceModule {

  @Provides @Singleton EleonorDatabase provideEleonorDatabase(Application application) {
    return EleonorDatabase.getInstance(application);
  }

  /**
   * A null returned by any of these DAO accessors is rejected with an exception when the binding
   * is resolved instead of being injected.
   */
  @Provides @Singleton
  ConsultationConfigDao provideConsultationConfigDao(EleonorDatabase database) {
    return database.consultationConfigDao();
  }

  @Provides @Singleton
  DefaultDiagnosticDao provideDefaultDiagnosticDao(EleonorDatabase database) {
    return database.defaultDiagnosticDao();
  }

  @Provides @Singleton
  PatientExpedientEntityDao providePatientExpedientEntityDao(EleonorDatabase database) {
    return database.patientExpedientEntityDao();
  }

  @Provides @Singleton DiagnosticEntityDao provideDiagnosticEntityDao(EleonorDatabase database) {
    return database.diagnosticEntityDao();
  }

  @Provides @Singleton TreatmentEntityDao provideTreatmentEntityDao(EleonorDatabase database) {
    return database.treatmentEntityDao();
  }

  @Provides @Singleton PregnancyEntityDao providePregnancyEntityDao(EleonorDatabase database) {
    return database.pregnancyEntityDao();
  }

  @Provides @Singleton
  PregnancyProductEntityDao providePregnancyProductEntityDao(EleonorDatabase database) {
    return database.pregnancyProductEntityDao();
  }

  @Provides @Singleton LabRequestEntityDao provideLabRequestEntityDao(EleonorDatabase database) {
    return database.labRequestEntityDao();
  }

  /**
   * The database accessor called here is vaccinationCardEntityDao, while the bound type is
   * VaccineCardEntityDao; renaming either one means updating this call.
   */
  @Provides @Singleton VaccineCardEntityDao provideVaccineCardEntityDao(EleonorDatabase database) {
    return database.vaccinationCardEntityDao();
  }

  @Provides
  @Singleton
  CustomVaccineEntityDao provideCustomVaccineEntityDao(EleonorDatabase database) {
    return database.customVaccineEntityDao();
  }
}
