/*
 * Supplies GetWaitingList objects: get pulls an EventRepository from the Provider each time and
 * forwards it to newInstance, giving a new use case per call. create wraps a Provider in a
 * factory, and newInstance builds from an already obtained repository.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWaitingList_Factory implements Factory<GetWaitingList> {
  private final Provider<EventRepository> repositoryProvider;

  public GetWaitingList_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWaitingList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWaitingList_Factory create(Provider<EventRepository> repositoryProvider) {
    return new GetWaitingList_Factory(repositoryProvider);
  }

  public static GetWaitingList newInstance(EventRepository repository) {
    return new GetWaitingList(repository);
  }
}
