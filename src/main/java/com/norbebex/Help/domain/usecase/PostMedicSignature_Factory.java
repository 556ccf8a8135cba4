/*
 * Dagger factory for PostMedicSignature. Each get pulls an AppRepository from the provider and
 * returns a new use case, so the mk and signature file set on one instance stay with it.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMedicSignature_Factory implements Factory<PostMedicSignature> {
  private final Provider<AppRepository> repositoryProvider;

  public PostMedicSignature_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMedicSignature get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostMedicSignature_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PostMedicSignature_Factory(repositoryProvider);
  }

  public static PostMedicSignature newInstance(AppRepository repository) {
    return new PostMedicSignature(repository);
  }
}
