/*
 * Supplies MessagingTokenRepository objects through Dagger's Factory interface by wrapping a
 * single Provider of FirebaseMessagingTokenRepository.
 */
package com.norbebex.Help.data.repository.messagingToken;

import com.norbebex.Help.data.firebase.messagingToken.FirebaseMessagingTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingTokenRepository_Factory implements Factory<MessagingTokenRepository> {
  private final Provider<FirebaseMessagingTokenRepository> repositoryProvider;

  public MessagingTokenRepository_Factory(
      Provider<FirebaseMessagingTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagingTokenRepository get() {
    // Each call resolves the provider again and constructs a new repository, so this factory
    // caches nothing itself.
    return newInstance(repositoryProvider.get());
  }

  public static MessagingTokenRepository_Factory create(
      Provider<FirebaseMessagingTokenRepository> repositoryProvider) {
    return new MessagingTokenRepository_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a data source can build the repository without a
   * Provider.
   */
  public static MessagingTokenRepository newInstance(FirebaseMessagingTokenRepository repository) {
    return new MessagingTokenRepository(repository);
  }
}
