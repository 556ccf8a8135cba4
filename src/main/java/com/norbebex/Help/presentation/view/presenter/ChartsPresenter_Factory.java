/*
 * Creates ChartsPresenter instances for Dagger from three Providers of its constructor arguments.
 * get asks each provider for a value on every call and passes them to newInstance, which calls the
 * constructor directly. create only wraps the providers in a new factory.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetPatientMeasuresUseCase;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsPresenter_Factory implements Factory<ChartsPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<GetPatientMeasuresUseCase> getPatientMeasuresUseCaseProvider;

  public ChartsPresenter_Factory(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<GetPatientMeasuresUseCase> getPatientMeasuresUseCaseProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.getPatientMeasuresUseCaseProvider = getPatientMeasuresUseCaseProvider;
  }

  @Override
  public ChartsPresenter get() {
    // Provider values are fetched in the order the constructor takes them: preferences, network
    // observer, then use case.
    return newInstance(
        mPreferencesProvider.get(),
        networkObserverProvider.get(),
        getPatientMeasuresUseCaseProvider.get());
  }

  public static ChartsPresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<GetPatientMeasuresUseCase> getPatientMeasuresUseCaseProvider) {
    return new ChartsPresenter_Factory(
        mPreferencesProvider, networkObserverProvider, getPatientMeasuresUseCaseProvider);
  }

  /**
   * Allows a presenter to be built from ready values without going through providers.
   */
  public static ChartsPresenter newInstance(
      PreferenceUtils mPreferences,
      NetworkObserver networkObserver,
      GetPatientMeasuresUseCase getPatientMeasuresUseCase) {
    return new ChartsPresenter(mPreferences, networkObserver, getPatientMeasuresUseCase);
  }
}
