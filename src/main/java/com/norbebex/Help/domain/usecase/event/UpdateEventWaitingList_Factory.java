/*
 * Supplies UpdateEventWaitingList objects for injection. get fetches an EventRepository from its
 * Provider on every call and passes it to newInstance, so each call produces a separate use case.
 * create wraps a Provider, and newInstance builds from an EventRepository directly.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEventWaitingList_Factory implements Factory<UpdateEventWaitingList> {
  private final Provider<EventRepository> repositoryProvider;

  public UpdateEventWaitingList_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateEventWaitingList get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateEventWaitingList_Factory create(
      Provider<EventRepository> repositoryProvider) {
    return new UpdateEventWaitingList_Factory(repositoryProvider);
  }

  public static UpdateEventWaitingList newInstance(EventRepository repository) {
    return new UpdateEventWaitingList(repository);
  }
}
