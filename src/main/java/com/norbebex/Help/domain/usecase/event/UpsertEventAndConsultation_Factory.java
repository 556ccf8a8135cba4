/*
 * Supplies UpsertEventAndConsultation objects, which take two repositories: an EventRepository and
 * an AppRepository. get asks both Providers on each call and passes the results to newInstance,
 * event repository first. create builds the factory from the two Providers, and newInstance
 * constructs from instances already obtained.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.data.repository.event.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertEventAndConsultation_Factory implements Factory<UpsertEventAndConsultation> {
  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Despite the field name, this Provider yields an AppRepository, and its result becomes the
   * constructor's second argument.
   */
  private final Provider<AppRepository> consultationRepositoryProvider;

  public UpsertEventAndConsultation_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<AppRepository> consultationRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
  }

  @Override
  public UpsertEventAndConsultation get() {
    // Both Providers are queried on every call, so each use case gets whatever instances the
    // Providers return at that moment.
    return newInstance(eventRepositoryProvider.get(), consultationRepositoryProvider.get());
  }

  public static UpsertEventAndConsultation_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<AppRepository> consultationRepositoryProvider) {
    return new UpsertEventAndConsultation_Factory(eventRepositoryProvider, consultationRepositoryProvider);
  }

  public static UpsertEventAndConsultation newInstance(EventRepository eventRepository,
      AppRepository consultationRepository) {
    // The argument order must match the UpsertEventAndConsultation constructor: EventRepository
    // first, then AppRepository.
    return new UpsertEventAndConsultation(eventRepository, consultationRepository);
  }
}
