/*
 * Supplies VaccineListPresenter objects to Dagger from five providers, covering preferences, a
 * card builder and three vaccination use cases. The constructor only stores the providers. Each
 * get() resolves all five in declaration order and passes them through newInstance to the
 * presenter constructor. The static create and newInstance methods offer the same two paths as the
 * other presenter factories.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.vaccination.DeleteCustomVaccine;
import com.norbebex.Help.domain.usecase.vaccination.GetCustomVaccines;
import com.norbebex.Help.domain.usecase.vaccination.GetPatientVaccinationCard;
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardBuilder;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineListPresenter_Factory implements Factory<VaccineListPresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  /**
   * The builder comes from its own provider, so the presenter receives a new or a shared builder
   * depending on that provider's scoping.
   */
  private final Provider<PatientVaccineCardBuilder> patientVaccineCardBuilderProvider;

  private final Provider<GetPatientVaccinationCard> getPatientVaccinationCardProvider;

  private final Provider<GetCustomVaccines> getCustomVaccinesProvider;

  private final Provider<DeleteCustomVaccine> deleteCustomVaccineProvider;

  public VaccineListPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<PatientVaccineCardBuilder> patientVaccineCardBuilderProvider,
      Provider<GetPatientVaccinationCard> getPatientVaccinationCardProvider,
      Provider<GetCustomVaccines> getCustomVaccinesProvider,
      Provider<DeleteCustomVaccine> deleteCustomVaccineProvider) {
    this.preferencesProvider = preferencesProvider;
    this.patientVaccineCardBuilderProvider = patientVaccineCardBuilderProvider;
    this.getPatientVaccinationCardProvider = getPatientVaccinationCardProvider;
    this.getCustomVaccinesProvider = getCustomVaccinesProvider;
    this.deleteCustomVaccineProvider = deleteCustomVaccineProvider;
  }

  @Override
  public VaccineListPresenter get() {
    // All five providers are resolved on every call, in the same order as the newInstance
    // parameters. GetCustomVaccines and DeleteCustomVaccine keep their separate slots, and the
    // types stop the two from being mixed up.
    return newInstance(preferencesProvider.get(), patientVaccineCardBuilderProvider.get(), getPatientVaccinationCardProvider.get(), getCustomVaccinesProvider.get(), deleteCustomVaccineProvider.get());
  }

  public static VaccineListPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<PatientVaccineCardBuilder> patientVaccineCardBuilderProvider,
      Provider<GetPatientVaccinationCard> getPatientVaccinationCardProvider,
      Provider<GetCustomVaccines> getCustomVaccinesProvider,
      Provider<DeleteCustomVaccine> deleteCustomVaccineProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new VaccineListPresenter_Factory(preferencesProvider, patientVaccineCardBuilderProvider, getPatientVaccinationCardProvider, getCustomVaccinesProvider, deleteCustomVaccineProvider);
  }

  /**
   * Direct construction path used by get(); the five arguments go to the presenter constructor
   * unchanged.
   */
  public static VaccineListPresenter newInstance(PreferenceUtils preferences,
      PatientVaccineCardBuilder patientVaccineCardBuilder,
      GetPatientVaccinationCard getPatientVaccinationCard, GetCustomVaccines getCustomVaccines,
      DeleteCustomVaccine deleteCustomVaccine) {
    return new VaccineListPresenter(preferences, patientVaccineCardBuilder, getPatientVaccinationCard, getCustomVaccines, deleteCustomVaccine);
  }
}
