/*
 * Builds RoomVaccinationRepository for Dagger, asking the VaccineCardEntityDao provider for a dao
 * on every get call and passing it to the repository constructor. create makes a new factory for
 * each provider, and newInstance skips the provider entirely.
 */
package com.norbebex.Help.data.local.vaccination;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomVaccinationRepository_Factory implements Factory<RoomVaccinationRepository> {
  private final Provider<VaccineCardEntityDao> daoProvider;

  public RoomVaccinationRepository_Factory(Provider<VaccineCardEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomVaccinationRepository get() {
    return newInstance(daoProvider.get());
  }

  public static RoomVaccinationRepository_Factory create(
      Provider<VaccineCardEntityDao> daoProvider) {
    return new RoomVaccinationRepository_Factory(daoProvider);
  }

  public static RoomVaccinationRepository newInstance(VaccineCardEntityDao dao) {
    return new RoomVaccinationRepository(dao);
  }
}
