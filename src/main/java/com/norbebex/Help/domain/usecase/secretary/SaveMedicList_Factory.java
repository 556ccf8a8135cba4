/*
 * Builds SaveMedicList use cases for Dagger, taking a SecretaryRepository from its Provider.
 */
package com.norbebex.Help.domain.usecase.secretary;

import com.norbebex.Help.data.repository.secretary.SecretaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMedicList_Factory implements Factory<SaveMedicList> {
  private final Provider<SecretaryRepository> repositoryProvider;

  public SaveMedicList_Factory(Provider<SecretaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveMedicList get() {
    // Each call returns a separate use case. Because sk and medicList are stored on the instance,
    // they are never shared between separate gets.
    return newInstance(repositoryProvider.get());
  }

  public static SaveMedicList_Factory create(Provider<SecretaryRepository> repositoryProvider) {
    return new SaveMedicList_Factory(repositoryProvider);
  }

  public static SaveMedicList newInstance(SecretaryRepository repository) {
    return new SaveMedicList(repository);
  }
}
