/*
 * Builds GetMessagingToken objects for Dagger by resolving a MessagingTokenRepository from its
 * Provider and passing it to the constructor.
 */
package com.norbebex.Help.domain.usecase.messagingToken;

import com.norbebex.Help.data.repository.messagingToken.MessagingTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagingToken_Factory implements Factory<GetMessagingToken> {
  private final Provider<MessagingTokenRepository> repositoryProvider;

  public GetMessagingToken_Factory(Provider<MessagingTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessagingToken get() {
    // The provider is resolved on each call, so two calls may or may not share a repository,
    // depending on the Provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetMessagingToken_Factory create(
      Provider<MessagingTokenRepository> repositoryProvider) {
    return new GetMessagingToken_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * a Provider.
   */
  public static GetMessagingToken newInstance(MessagingTokenRepository repository) {
    return new GetMessagingToken(repository);
  }
}
