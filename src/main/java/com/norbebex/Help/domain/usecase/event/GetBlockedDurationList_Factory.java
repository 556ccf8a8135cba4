/*
 * Supplies GetBlockedDurationList objects for injection. get fetches an EventRepository from its
 * Provider on each call and hands it to newInstance, so each get returns a distinct use case.
 * create wraps a Provider in a factory, and newInstance builds from a repository directly.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlockedDurationList_Factory implements Factory<GetBlockedDurationList> {
  private final Provider<EventRepository> repositoryProvider;

  public GetBlockedDurationList_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlockedDurationList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlockedDurationList_Factory create(
      Provider<EventRepository> repositoryProvider) {
    return new GetBlockedDurationList_Factory(repositoryProvider);
  }

  public static GetBlockedDurationList newInstance(EventRepository repository) {
    return new GetBlockedDurationList(repository);
  }
}
