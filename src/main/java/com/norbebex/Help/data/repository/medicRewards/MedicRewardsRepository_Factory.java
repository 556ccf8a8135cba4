/*
 * Builds MedicRewardsRepository instances for Dagger. The factory holds one Provider per
 * constructor argument. Each get() call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. create() is the static entry point that wraps the two
 * providers into a new factory.
 */
package com.norbebex.Help.data.repository.medicRewards;

import com.norbebex.Help.data.remote.medicRewards.MedicRewardsModelMapper;
import com.norbebex.Help.data.remote.medicRewards.RetrofitMedicRewardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicRewardsRepository_Factory implements Factory<MedicRewardsRepository> {
  private final Provider<RetrofitMedicRewardsRepository> remoteDataSourceProvider;

  private final Provider<MedicRewardsModelMapper> remoteDatasourceMapperProvider;

  public MedicRewardsRepository_Factory(
      Provider<RetrofitMedicRewardsRepository> remoteDataSourceProvider,
      Provider<MedicRewardsModelMapper> remoteDatasourceMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.remoteDatasourceMapperProvider = remoteDatasourceMapperProvider;
  }

  @Override
  public MedicRewardsRepository get() {
    // Providers are asked in constructor order, data source first and then mapper. Whether each
    // call returns a shared or a new object depends on how that provider is scoped.
    return newInstance(remoteDataSourceProvider.get(), remoteDatasourceMapperProvider.get());
  }

  public static MedicRewardsRepository_Factory create(
      Provider<RetrofitMedicRewardsRepository> remoteDataSourceProvider,
      Provider<MedicRewardsModelMapper> remoteDatasourceMapperProvider) {
    return new MedicRewardsRepository_Factory(remoteDataSourceProvider, remoteDatasourceMapperProvider);
  }

  public static MedicRewardsRepository newInstance(
      RetrofitMedicRewardsRepository remoteDataSource,
      MedicRewardsModelMapper remoteDatasourceMapper) {
    return new MedicRewardsRepository(remoteDataSource, remoteDatasourceMapper);
  }
}
