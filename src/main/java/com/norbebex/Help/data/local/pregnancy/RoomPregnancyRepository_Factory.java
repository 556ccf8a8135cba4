/*
 * Builds RoomPregnancyRepository for Dagger from two providers, one for the pregnancy DAO and one
 * for the product DAO. create() makes a new factory on every call. Each get() asks both providers
 * for their DAOs before it constructs a repository. Whether those DAOs are shared therefore
 * depends on how the providers are scoped.
 */
package com.norbebex.Help.data.local.pregnancy;

import com.norbebex.Help.data.persistence.PregnancyEntityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomPregnancyRepository_Factory implements Factory<RoomPregnancyRepository> {
  private final Provider<PregnancyEntityDao> pregnancyDaoProvider;

  private final Provider<PregnancyProductEntityDao> productDaoProvider;

  public RoomPregnancyRepository_Factory(Provider<PregnancyEntityDao> pregnancyDaoProvider,
      Provider<PregnancyProductEntityDao> productDaoProvider) {
    this.pregnancyDaoProvider = pregnancyDaoProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public RoomPregnancyRepository get() {
    // The pregnancy DAO is requested before the product DAO, which matches the repository
    // constructor's argument order.
    return newInstance(pregnancyDaoProvider.get(), productDaoProvider.get());
  }

  public static RoomPregnancyRepository_Factory create(
      Provider<PregnancyEntityDao> pregnancyDaoProvider,
      Provider<PregnancyProductEntityDao> productDaoProvider) {
    return new RoomPregnancyRepository_Factory(pregnancyDaoProvider, productDaoProvider);
  }

  public static RoomPregnancyRepository newInstance(PregnancyEntityDao pregnancyDao,
      PregnancyProductEntityDao productDao) {
    return new RoomPregnancyRepository(pregnancyDao, productDao);
  }
}
