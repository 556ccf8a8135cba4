/*
 * Supplies CancelEventGroup objects: get pulls an EventRepository from the Provider on every call
 * and passes it to newInstance, so each call creates a new use case. create wraps a Provider in a
 * factory, and newInstance builds one from a repository directly.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelEventGroup_Factory implements Factory<CancelEventGroup> {
  private final Provider<EventRepository> repositoryProvider;

  public CancelEventGroup_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelEventGroup get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelEventGroup_Factory create(Provider<EventRepository> repositoryProvider) {
    return new CancelEventGroup_Factory(repositoryProvider);
  }

  public static CancelEventGroup newInstance(EventRepository repository) {
    return new CancelEventGroup(repository);
  }
}
