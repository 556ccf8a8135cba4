/*
 * Builds PostUploadImagePatient objects for dependency injection from a Provider of the
 * repository; get, create and newInstance all end in the same constructor.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadImagePatient_Factory
    implements Factory<PostUploadImagePatient> {
  private final Provider<AppRepository> repositoryProvider;

  public PostUploadImagePatient_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostUploadImagePatient get() {
    // The provider is called on every get, so each use case is new and starts with url,
    // description and file unset.
    return newInstance(repositoryProvider.get());
  }

  public static PostUploadImagePatient_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new PostUploadImagePatient_Factory(repositoryProvider);
  }

  public static PostUploadImagePatient newInstance(AppRepository repository) {
    return new PostUploadImagePatient(repository);
  }
}
