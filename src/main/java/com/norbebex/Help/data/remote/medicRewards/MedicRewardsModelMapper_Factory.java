/*
 * Dagger factory for MedicRewardsModelMapper, whose only dependency is an AmbassadorModelMapper;
 * get draws one from the stored provider on each call and passes it to newInstance, which
 * constructs the mapper directly.
 */
package com.norbebex.Help.data.remote.medicRewards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicRewardsModelMapper_Factory implements Factory<MedicRewardsModelMapper> {
  private final Provider<AmbassadorModelMapper> ambassadorModelMapperProvider;

  public MedicRewardsModelMapper_Factory(
      Provider<AmbassadorModelMapper> ambassadorModelMapperProvider) {
    this.ambassadorModelMapperProvider = ambassadorModelMapperProvider;
  }

  @Override
  public MedicRewardsModelMapper get() {
    return newInstance(ambassadorModelMapperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get runs.
   */
  public static MedicRewardsModelMapper_Factory create(
      Provider<AmbassadorModelMapper> ambassadorModelMapperProvider) {
    return new MedicRewardsModelMapper_Factory(ambassadorModelMapperProvider);
  }

  public static MedicRewardsModelMapper newInstance(
      AmbassadorModelMapper ambassadorModelMapper) {
    return new MedicRewardsModelMapper(ambassadorModelMapper);
  }
}
