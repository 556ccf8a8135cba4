/*
 * Dagger Factory for SessionRepository that holds one Provider for the remote session source and
 * one for SessionModelMapper. Nothing is resolved at construction. Each get() asks both providers,
 * data source first, and passes the results to newInstance.
 */
package com.norbebex.Help.data.repository.session;

import com.norbebex.Help.data.remote.mapper.SessionModelMapper;
import com.norbebex.Help.data.remote.session.RetrofitSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<RetrofitSessionRepository> repositoryProvider;

  private final Provider<SessionModelMapper> modelMapperProvider;

  public SessionRepository_Factory(Provider<RetrofitSessionRepository> repositoryProvider,
      Provider<SessionModelMapper> modelMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelMapperProvider = modelMapperProvider;
  }

  @Override
  public SessionRepository get() {
    return newInstance(repositoryProvider.get(), modelMapperProvider.get());
  }

  /**
   * Static entry point that wraps existing providers without calling them, so resolution still
   * waits for get().
   */
  public static SessionRepository_Factory create(
      Provider<RetrofitSessionRepository> repositoryProvider,
      Provider<SessionModelMapper> modelMapperProvider) {
    return new SessionRepository_Factory(repositoryProvider, modelMapperProvider);
  }

  public static SessionRepository newInstance(RetrofitSessionRepository repository,
      SessionModelMapper modelMapper) {
    // The parameter named repository becomes the repository's remoteDataSource field.
    return new SessionRepository(repository, modelMapper);
  }
}
