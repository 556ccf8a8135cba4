/*
 * Supplies UpsertEventGroup objects: get pulls an EventRepository from the Provider on every call
 * and gives it to newInstance, so each call yields a new use case. create wraps a Provider in a
 * factory, and newInstance builds from a repository directly.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertEventGroup_Factory implements Factory<UpsertEventGroup> {
  private final Provider<EventRepository> repositoryProvider;

  public UpsertEventGroup_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpsertEventGroup get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpsertEventGroup_Factory create(Provider<EventRepository> repositoryProvider) {
    return new UpsertEventGroup_Factory(repositoryProvider);
  }

  public static UpsertEventGroup newInstance(EventRepository repository) {
    return new UpsertEventGroup(repository);
  }
}
