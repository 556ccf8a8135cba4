/*
 * Supplies PatientExpedientPresenter instances to Dagger. The four providers are stored at
 * construction, and each get() resolves them in declaration order and passes the values to
 * newInstance, which calls the presenter constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.consultation.GetConsultations;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientExpedientPresenter_Factory implements Factory<PatientExpedientPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<GetPatient> getPatientProvider;

  private final Provider<GetPatientExpedient> getPatientExpedientProvider;

  private final Provider<GetConsultations> getConsultationsProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public PatientExpedientPresenter_Factory(Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetPatient> getPatientProvider,
      Provider<GetPatientExpedient> getPatientExpedientProvider,
      Provider<GetConsultations> getConsultationsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.getPatientProvider = getPatientProvider;
    this.getPatientExpedientProvider = getPatientExpedientProvider;
    this.getConsultationsProvider = getConsultationsProvider;
  }

  @Override
  public PatientExpedientPresenter get() {
    // Builds a new presenter on every call. mPreferencesProvider is queried first, and an
    // exception from any provider stops the later ones from being asked.
    return newInstance(mPreferencesProvider.get(), getPatientProvider.get(), getPatientExpedientProvider.get(), getConsultationsProvider.get());
  }

  public static PatientExpedientPresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider, Provider<GetPatient> getPatientProvider,
      Provider<GetPatientExpedient> getPatientExpedientProvider,
      Provider<GetConsultations> getConsultationsProvider) {
    return new PatientExpedientPresenter_Factory(mPreferencesProvider, getPatientProvider, getPatientExpedientProvider, getConsultationsProvider);
  }

  /**
   * Usable without providers; the argument order matches the PatientExpedientPresenter
   * constructor.
   */
  public static PatientExpedientPresenter newInstance(PreferenceUtils mPreferences,
      GetPatient getPatient, GetPatientExpedient getPatientExpedient,
      GetConsultations getConsultations) {
    return new PatientExpedientPresenter(mPreferences, getPatient, getPatientExpedient, getConsultations);
  }
}
