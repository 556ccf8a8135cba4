/*
 * Dagger factory for PostDeleteGallery. create stores an AppRepository provider, get draws a
 * repository from it each time, and newInstance passes that repository to the use case
 * constructor.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDeleteGallery_Factory implements Factory<PostDeleteGallery> {
  private final Provider<AppRepository> repositoryProvider;

  public PostDeleteGallery_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostDeleteGallery get() {
    // Each call builds a separate PostDeleteGallery instance.
    return newInstance(repositoryProvider.get());
  }

  public static PostDeleteGallery_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PostDeleteGallery_Factory(repositoryProvider);
  }

  public static PostDeleteGallery newInstance(AppRepository repository) {
    return new PostDeleteGallery(repository);
  }
}
