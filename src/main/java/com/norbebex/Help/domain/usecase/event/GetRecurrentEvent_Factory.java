/*
 * Supplies GetRecurrentEvent objects for injection. get obtains an EventRepository from the
 * Provider on every call and passes it to newInstance, so no two get calls return the same use
 * case. create wraps a Provider, and newInstance constructs from a repository directly.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecurrentEvent_Factory implements Factory<GetRecurrentEvent> {
  private final Provider<EventRepository> repositoryProvider;

  public GetRecurrentEvent_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecurrentEvent get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecurrentEvent_Factory create(Provider<EventRepository> repositoryProvider) {
    return new GetRecurrentEvent_Factory(repositoryProvider);
  }

  public static GetRecurrentEvent newInstance(EventRepository repository) {
    return new GetRecurrentEvent(repository);
  }
}
