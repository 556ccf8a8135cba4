/*
 * Supplies ListenEventsInRange objects for injection. Each get requests an EventRepository from
 * the Provider and passes it to newInstance, so callers receive a new use case every time. create
 * builds the factory from a Provider, and newInstance constructs directly from a repository.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenEventsInRange_Factory implements Factory<ListenEventsInRange> {
  private final Provider<EventRepository> repositoryProvider;

  public ListenEventsInRange_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenEventsInRange get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListenEventsInRange_Factory create(Provider<EventRepository> repositoryProvider) {
    return new ListenEventsInRange_Factory(repositoryProvider);
  }

  public static ListenEventsInRange newInstance(EventRepository repository) {
    return new ListenEventsInRange(repository);
  }
}
