/*
 * Supplies UpsertRecurrentEvent objects for injection. get obtains an EventRepository from the
 * Provider every time and passes it to newInstance, so each get yields a distinct use case. create
 * wraps a Provider in a factory, and newInstance constructs directly from a repository.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertRecurrentEvent_Factory implements Factory<UpsertRecurrentEvent> {
  private final Provider<EventRepository> repositoryProvider;

  public UpsertRecurrentEvent_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpsertRecurrentEvent get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpsertRecurrentEvent_Factory create(Provider<EventRepository> repositoryProvider) {
    return new UpsertRecurrentEvent_Factory(repositoryProvider);
  }

  public static UpsertRecurrentEvent newInstance(EventRepository repository) {
    return new UpsertRecurrentEvent(repository);
  }
}
