/*
 * Supplies VaccineAlternateEditPresenter objects to Dagger. Two providers are stored once, then
 * each get() resolves both and passes them to newInstance, which calls the presenter constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.vaccination.PostCustomVaccine;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineAlternateEditPresenter_Factory implements Factory<VaccineAlternateEditPresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<PostCustomVaccine> postCustomVaccineProvider;

  public VaccineAlternateEditPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<PostCustomVaccine> postCustomVaccineProvider) {
    this.preferencesProvider = preferencesProvider;
    this.postCustomVaccineProvider = postCustomVaccineProvider;
  }

  @Override
  public VaccineAlternateEditPresenter get() {
    // A fresh provider lookup happens on each call, so this factory holds no presenter instance of
    // its own.
    return newInstance(preferencesProvider.get(), postCustomVaccineProvider.get());
  }

  public static VaccineAlternateEditPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<PostCustomVaccine> postCustomVaccineProvider) {
    return new VaccineAlternateEditPresenter_Factory(preferencesProvider, postCustomVaccineProvider);
  }

  /**
   * Lets callers that already hold the preferences and use case build the presenter without
   * wrapping them in providers.
   */
  public static VaccineAlternateEditPresenter newInstance(PreferenceUtils preferences,
      PostCustomVaccine postCustomVaccine) {
    return new VaccineAlternateEditPresenter(preferences, postCustomVaccine);
  }
}
