/*
 * Supplies GetMedicRewards to Dagger: get() pulls a MedicRewardsRepository from the stored
 * Provider and passes it to the use case constructor.
 */
package com.norbebex.Help.domain.usecase.medicRewards;

import com.norbebex.Help.data.repository.medicRewards.MedicRewardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedicRewards_Factory implements Factory<GetMedicRewards> {
  private final Provider<MedicRewardsRepository> repositoryProvider;

  public GetMedicRewards_Factory(Provider<MedicRewardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMedicRewards get() {
    // The provider is asked again on each call, and a new GetMedicRewards is built each time, so
    // any sharing of the repository depends only on how the Provider was bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetMedicRewards_Factory create(
      Provider<MedicRewardsRepository> repositoryProvider) {
    return new GetMedicRewards_Factory(repositoryProvider);
  }

  public static GetMedicRewards newInstance(MedicRewardsRepository repository) {
    return new GetMedicRewards(repository);
  }
}
