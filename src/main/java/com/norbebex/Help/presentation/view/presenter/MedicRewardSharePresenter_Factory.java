/*
 * A Dagger Factory for MedicRewardSharePresenter, whose only dependency is PreferenceUtils; each
 * get() resolves the provider and builds a new presenter through newInstance().
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicRewardSharePresenter_Factory implements Factory<MedicRewardSharePresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  public MedicRewardSharePresenter_Factory(Provider<PreferenceUtils> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MedicRewardSharePresenter get() {
    // Each call asks the provider again and returns a new presenter.
    return newInstance(preferencesProvider.get());
  }

  public static MedicRewardSharePresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider) {
    return new MedicRewardSharePresenter_Factory(preferencesProvider);
  }

  public static MedicRewardSharePresenter newInstance(PreferenceUtils preferences) {
    return new MedicRewardSharePresenter(preferences);
  }
}
