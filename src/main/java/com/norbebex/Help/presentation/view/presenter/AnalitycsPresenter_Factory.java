/*
 * Dagger factory that builds AnalitycsPresenter instances from three providers. create wraps the
 * providers. Each get call asks every provider for a value and passes the values to newInstance,
 * which calls the injectable constructor in the same parameter order. Whether dependencies are
 * shared between presenters is up to the providers, not this class.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetAnalitycs;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalitycsPresenter_Factory implements Factory<AnalitycsPresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<GetAnalitycs> analitycsProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public AnalitycsPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<GetAnalitycs> analitycsProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analitycsProvider = analitycsProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  @Override
  public AnalitycsPresenter get() {
    // The providers are asked in constructor order: preferences, the use case, then the network
    // observer.
    return newInstance(preferencesProvider.get(), analitycsProvider.get(), networkObserverProvider.get());
  }

  public static AnalitycsPresenter_Factory create(Provider<PreferenceUtils> preferencesProvider,
      Provider<GetAnalitycs> analitycsProvider, Provider<NetworkObserver> networkObserverProvider) {
    return new AnalitycsPresenter_Factory(preferencesProvider, analitycsProvider, networkObserverProvider);
  }

  /**
   * Builds a presenter straight from dependencies the caller already holds, with no provider
   * lookup.
   */
  public static AnalitycsPresenter newInstance(PreferenceUtils preferences, GetAnalitycs analitycs,
      NetworkObserver networkObserver) {
    return new AnalitycsPresenter(preferences, analitycs, networkObserver);
  }
}
