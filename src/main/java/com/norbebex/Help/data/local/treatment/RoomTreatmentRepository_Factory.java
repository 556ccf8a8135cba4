/*
 * Supplies RoomTreatmentRepository to Dagger from a provider of TreatmentEntityDao. create() makes
 * a new factory on every call. Each get() fetches a DAO from the provider and builds a repository
 * through newInstance.
 */
package com.norbebex.Help.data.local.treatment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomTreatmentRepository_Factory implements Factory<RoomTreatmentRepository> {
  private final Provider<TreatmentEntityDao> daoProvider;

  public RoomTreatmentRepository_Factory(Provider<TreatmentEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomTreatmentRepository get() {
    return newInstance(daoProvider.get());
  }

  public static RoomTreatmentRepository_Factory create(Provider<TreatmentEntityDao> daoProvider) {
    return new RoomTreatmentRepository_Factory(daoProvider);
  }

  public static RoomTreatmentRepository newInstance(TreatmentEntityDao dao) {
    return new RoomTreatmentRepository(dao);
  }
}
