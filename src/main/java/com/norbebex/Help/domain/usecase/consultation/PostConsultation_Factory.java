/*
 * Builds PostConsultation objects from a Provider of the repository; get queries the provider each
 * time and returns a new use case whose consultation stays unset until setConsultation is called.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostConsultation_Factory implements Factory<PostConsultation> {
  private final Provider<AppRepository> repositoryProvider;

  public PostConsultation_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostConsultation get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostConsultation_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PostConsultation_Factory(repositoryProvider);
  }

  public static PostConsultation newInstance(AppRepository repository) {
    return new PostConsultation(repository);
  }
}
