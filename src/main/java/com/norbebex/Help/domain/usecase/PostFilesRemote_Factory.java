/*
 * Dagger factory for PostFilesRemote. Each get takes the current AppRepository from its provider
 * and builds a new instance. The sync guard is static, so it still spans every instance made here.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostFilesRemote_Factory implements Factory<PostFilesRemote> {
  private final Provider<AppRepository> repositoryProvider;

  public PostFilesRemote_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostFilesRemote get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostFilesRemote_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PostFilesRemote_Factory(repositoryProvider);
  }

  public static PostFilesRemote newInstance(AppRepository repository) {
    return new PostFilesRemote(repository);
  }
}
