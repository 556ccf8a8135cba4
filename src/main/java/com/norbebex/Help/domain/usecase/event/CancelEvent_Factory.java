/*
 * Supplies CancelEvent objects, which need two dependencies: an EventRepository and
 * PreferenceUtils. get asks both Providers on every call, repository first and then preferences,
 * and passes them to newInstance in that order. create builds the factory from the two Providers;
 * newInstance constructs from already obtained instances.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelEvent_Factory implements Factory<CancelEvent> {
  private final Provider<EventRepository> repositoryProvider;

  /**
   * Provider for the second constructor argument; it is queried on every get along with the
   * repository Provider.
   */
  private final Provider<PreferenceUtils> preferencesProvider;

  public CancelEvent_Factory(Provider<EventRepository> repositoryProvider,
      Provider<PreferenceUtils> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CancelEvent get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CancelEvent_Factory create(Provider<EventRepository> repositoryProvider,
      Provider<PreferenceUtils> preferencesProvider) {
    return new CancelEvent_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * The argument order must match the CancelEvent constructor: repository first, then preferences.
   */
  public static CancelEvent newInstance(EventRepository repository, PreferenceUtils preferences) {
    return new CancelEvent(repository, preferences);
  }
}
