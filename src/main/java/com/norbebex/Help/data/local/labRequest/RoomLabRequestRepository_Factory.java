/*
 * Dagger factory that builds a new RoomLabRequestRepository on each get, taking the DAO from the
 * provider at that moment; newInstance takes a DAO directly without a provider.
 */
package com.norbebex.Help.data.local.labRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomLabRequestRepository_Factory implements Factory<RoomLabRequestRepository> {
  private final Provider<LabRequestEntityDao> daoProvider;

  public RoomLabRequestRepository_Factory(Provider<LabRequestEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomLabRequestRepository get() {
    // Whether repositories share one DAO depends on the provider, because it is asked again on
    // every call.
    return newInstance(daoProvider.get());
  }

  public static RoomLabRequestRepository_Factory create(
      Provider<LabRequestEntityDao> daoProvider) {
    return new RoomLabRequestRepository_Factory(daoProvider);
  }

  public static RoomLabRequestRepository newInstance(LabRequestEntityDao dao) {
    return new RoomLabRequestRepository(dao);
  }
}
