/*
 * Lets Dagger build RoomConsultationConfigRepository: create stores a Provider of the DAO, and
 * each get() asks that provider for a DAO and passes it to newInstance.
 */
package com.norbebex.Help.data.local.consultationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomConsultationConfigRepository_Factory implements Factory<RoomConsultationConfigRepository> {
  private final Provider<ConsultationConfigDao> daoProvider;

  public RoomConsultationConfigRepository_Factory(Provider<ConsultationConfigDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomConsultationConfigRepository get() {
    // Nothing is cached here, so every get() returns a new repository; whether the DAO is shared
    // depends on what the provider returns.
    return newInstance(daoProvider.get());
  }

  public static RoomConsultationConfigRepository_Factory create(
      Provider<ConsultationConfigDao> daoProvider) {
    return new RoomConsultationConfigRepository_Factory(daoProvider);
  }

  public static RoomConsultationConfigRepository newInstance(ConsultationConfigDao dao) {
    return new RoomConsultationConfigRepository(dao);
  }
}
