/*
 * Supplies ListenRecurrentEvents objects for injection. get calls the EventRepository Provider on
 * each request and hands the result to newInstance, so every get returns a new use case. create
 * wraps a Provider in a factory, and newInstance builds directly from a repository.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenRecurrentEvents_Factory implements Factory<ListenRecurrentEvents> {
  private final Provider<EventRepository> repositoryProvider;

  public ListenRecurrentEvents_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenRecurrentEvents get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListenRecurrentEvents_Factory create(
      Provider<EventRepository> repositoryProvider) {
    return new ListenRecurrentEvents_Factory(repositoryProvider);
  }

  public static ListenRecurrentEvents newInstance(EventRepository repository) {
    return new ListenRecurrentEvents(repository);
  }
}
