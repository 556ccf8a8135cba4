/*
 * Builds ClinicHistoryPresenter instances for Dagger from two providers, one for PreferenceUtils
 * and one for GetClinicHistory. get() pulls a value from each provider on every call, while
 * newInstance skips providers and takes the two dependencies directly.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.GetClinicHistory;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicHistoryPresenter_Factory implements Factory<ClinicHistoryPresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<GetClinicHistory> getClinicHistoryProvider;

  public ClinicHistoryPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<GetClinicHistory> getClinicHistoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getClinicHistoryProvider = getClinicHistoryProvider;
  }

  @Override
  public ClinicHistoryPresenter get() {
    // Preferences go first and the use case second, matching the presenter's constructor; every
    // call yields a new presenter, even when the providers return shared objects.
    return new ClinicHistoryPresenter(preferencesProvider.get(), getClinicHistoryProvider.get());
  }

  public static ClinicHistoryPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<GetClinicHistory> getClinicHistoryProvider) {
    return new ClinicHistoryPresenter_Factory(preferencesProvider, getClinicHistoryProvider);
  }

  public static ClinicHistoryPresenter newInstance(
      PreferenceUtils preferences, GetClinicHistory getClinicHistory) {
    return new ClinicHistoryPresenter(preferences, getClinicHistory);
  }
}
