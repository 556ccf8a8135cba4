/*
 * Creates DoLogin use cases for Dagger by resolving a SessionRepository from the stored Provider.
 */
package com.norbebex.Help.domain.usecase.session;

import com.norbebex.Help.data.repository.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoLogin_Factory implements Factory<DoLogin> {
  private final Provider<SessionRepository> repositoryProvider;

  public DoLogin_Factory(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoLogin get() {
    // Each call yields a separate DoLogin, so credentials set on one instance never appear on
    // another.
    return newInstance(repositoryProvider.get());
  }

  public static DoLogin_Factory create(Provider<SessionRepository> repositoryProvider) {
    return new DoLogin_Factory(repositoryProvider);
  }

  public static DoLogin newInstance(SessionRepository repository) {
    return new DoLogin(repository);
  }
}
