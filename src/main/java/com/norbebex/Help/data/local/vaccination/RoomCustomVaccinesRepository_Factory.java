/*
 * Builds RoomCustomVaccinesRepository for Dagger and pulls a CustomVaccineEntityDao from the
 * provider on each get, so each repository receives whatever instance the provider returns at that
 * moment. newInstance builds a repository directly from a given dao, and create wraps a provider
 * in a new factory.
 */
package com.norbebex.Help.data.local.vaccination;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomCustomVaccinesRepository_Factory implements Factory<RoomCustomVaccinesRepository> {
  private final Provider<CustomVaccineEntityDao> daoProvider;

  public RoomCustomVaccinesRepository_Factory(Provider<CustomVaccineEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomCustomVaccinesRepository get() {
    return newInstance(daoProvider.get());
  }

  public static RoomCustomVaccinesRepository_Factory create(
      Provider<CustomVaccineEntityDao> daoProvider) {
    return new RoomCustomVaccinesRepository_Factory(daoProvider);
  }

  public static RoomCustomVaccinesRepository newInstance(CustomVaccineEntityDao dao) {
    return new RoomCustomVaccinesRepository(dao);
  }
}
