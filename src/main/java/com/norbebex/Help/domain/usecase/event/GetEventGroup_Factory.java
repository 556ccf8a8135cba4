/*
 * Supplies GetEventGroup objects: each get asks the Provider for an EventRepository and passes it
 * to newInstance, which returns a new use case. create builds the factory around the Provider;
 * newInstance is the direct path when a repository is already available.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventGroup_Factory implements Factory<GetEventGroup> {
  private final Provider<EventRepository> repositoryProvider;

  public GetEventGroup_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventGroup get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEventGroup_Factory create(Provider<EventRepository> repositoryProvider) {
    return new GetEventGroup_Factory(repositoryProvider);
  }

  public static GetEventGroup newInstance(EventRepository repository) {
    return new GetEventGroup(repository);
  }
}
