/*
 * Dagger factory for PostAcceptVideoCallTerms that keeps an AppRepository provider. get asks the
 * provider for a repository each time and builds a new use case with newInstance.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementacion de dagger para el caso de uso
 */

public final class PostAcceptVideoCallTerms_Factory implements Factory<PostAcceptVideoCallTerms> {
  private final Provider<AppRepository> repositoryProvider;


  public PostAcceptVideoCallTerms_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.repositoryProvider = mRepositoryProvider;
  }

  @Override
  public PostAcceptVideoCallTerms get() {
    // Every call returns a distinct use case whose mk stays unset until setMk runs.
    return newInstance(repositoryProvider.get());
  }

  public static PostAcceptVideoCallTerms_Factory create(Provider<AppRepository> repositoryProvider){
      return  new PostAcceptVideoCallTerms_Factory(repositoryProvider);
  }

  public static PostAcceptVideoCallTerms newInstance(AppRepository mRepository) {
      return new PostAcceptVideoCallTerms(mRepository);
  }
}
