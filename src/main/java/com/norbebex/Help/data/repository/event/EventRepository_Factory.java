/*
 * Supplies EventRepository instances for Dagger from three providers: a FirebaseEventRepository, a
 * RecurrentEventModelMapper and a BlockedDurationModelMapper. An instance made through create
 * keeps the providers and, on each get, resolves all three and passes them to the EventRepository
 * constructor in that order. The static newInstance does the same construction from ready objects.
 * No instance is cached, so every get call yields a new EventRepository.
 */
package com.norbebex.Help.data.repository.event;

import com.norbebex.Help.data.firebase.event.BlockedDurationModelMapper;
import com.norbebex.Help.data.firebase.event.FirebaseEventRepository;
import com.norbebex.Help.data.firebase.event.RecurrentEventModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<FirebaseEventRepository> repositoryProvider;

  private final Provider<RecurrentEventModelMapper> recurrentEventMapperProvider;

  private final Provider<BlockedDurationModelMapper> blockedDurationMapperProvider;

  public EventRepository_Factory(
      Provider<FirebaseEventRepository> repositoryProvider,
      Provider<RecurrentEventModelMapper> recurrentEventMapperProvider,
      Provider<BlockedDurationModelMapper> blockedDurationMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recurrentEventMapperProvider = recurrentEventMapperProvider;
    this.blockedDurationMapperProvider = blockedDurationMapperProvider;
  }

  @Override
  public EventRepository get() {
    // The argument order must match the EventRepository constructor: repository first, then the
    // recurrent-event mapper, then the blocked-duration mapper.
    return newInstance(repositoryProvider.get(), recurrentEventMapperProvider.get(), blockedDurationMapperProvider.get());
  }

  public static EventRepository_Factory create(
      Provider<FirebaseEventRepository> repositoryProvider,
      Provider<RecurrentEventModelMapper> recurrentEventMapperProvider,
      Provider<BlockedDurationModelMapper> blockedDurationMapperProvider) {
    // The providers are only stored here, and resolution is deferred until get.
    return new EventRepository_Factory(repositoryProvider, recurrentEventMapperProvider, blockedDurationMapperProvider);
  }

  public static EventRepository newInstance(FirebaseEventRepository repository,
      RecurrentEventModelMapper recurrentEventMapper,
      BlockedDurationModelMapper blockedDurationMapper) {
    // This is a direct constructor call with no provider lookup, used when the dependencies
    // already exist.
    return new EventRepository(repository, recurrentEventMapper, blockedDurationMapper);
  }
}
