/*
 * Supplies VaccineEditPresenter objects to Dagger. Three providers, for preferences, the
 * card-posting use case and the presentation mapper, are stored at construction. Each get()
 * resolves them and forwards the values through newInstance to the presenter constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.vaccination.PostPatientVaccinationCard;
import com.norbebex.Help.presentation.mapper.PatientVaccineCardPresentationMapper;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineEditPresenter_Factory implements Factory<VaccineEditPresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<PostPatientVaccinationCard> postPatientVaccinationCardProvider;

  /**
   * Holds the provider for the mapper; the presenter receives whatever object this provider
   * returns at the moment get() is called.
   */
  private final Provider<PatientVaccineCardPresentationMapper> patientVaccineCardPresentationMapperProvider;

  public VaccineEditPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<PostPatientVaccinationCard> postPatientVaccinationCardProvider,
      Provider<PatientVaccineCardPresentationMapper> patientVaccineCardPresentationMapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.postPatientVaccinationCardProvider = postPatientVaccinationCardProvider;
    this.patientVaccineCardPresentationMapperProvider = patientVaccineCardPresentationMapperProvider;
  }

  @Override
  public VaccineEditPresenter get() {
    // Each call resolves all three providers anew, so the lifetime of each dependency is set by
    // the provider's scope, not by this factory.
    return newInstance(preferencesProvider.get(), postPatientVaccinationCardProvider.get(), patientVaccineCardPresentationMapperProvider.get());
  }

  public static VaccineEditPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<PostPatientVaccinationCard> postPatientVaccinationCardProvider,
      Provider<PatientVaccineCardPresentationMapper> patientVaccineCardPresentationMapperProvider) {
    return new VaccineEditPresenter_Factory(preferencesProvider, postPatientVaccinationCardProvider, patientVaccineCardPresentationMapperProvider);
  }

  /**
   * Parameter order matches the presenter constructor: preferences, then the posting use case,
   * then the mapper.
   */
  public static VaccineEditPresenter newInstance(PreferenceUtils preferences,
      PostPatientVaccinationCard postPatientVaccinationCard,
      PatientVaccineCardPresentationMapper patientVaccineCardPresentationMapper) {
    return new VaccineEditPresenter(preferences, postPatientVaccinationCard, patientVaccineCardPresentationMapper);
  }
}
