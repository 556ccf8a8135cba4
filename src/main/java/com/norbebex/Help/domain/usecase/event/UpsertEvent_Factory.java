/*
 * Supplies UpsertEvent objects: each get asks the Provider for an EventRepository and passes it to
 * newInstance, which returns a new use case. create builds the factory around a Provider, and
 * newInstance builds directly from a repository.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertEvent_Factory implements Factory<UpsertEvent> {
  private final Provider<EventRepository> repositoryProvider;

  public UpsertEvent_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpsertEvent get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpsertEvent_Factory create(Provider<EventRepository> repositoryProvider) {
    return new UpsertEvent_Factory(repositoryProvider);
  }

  public static UpsertEvent newInstance(EventRepository repository) {
    return new UpsertEvent(repository);
  }
}
