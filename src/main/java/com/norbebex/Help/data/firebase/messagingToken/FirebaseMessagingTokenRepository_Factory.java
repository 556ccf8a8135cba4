/*
 * Dagger factory that builds FirebaseMessagingTokenRepository objects around a FirebaseMessaging
 * instance. The provider is stored at construction and queried on each get, not when the factory
 * is made.
 */
package com.norbebex.Help.data.firebase.messagingToken;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseMessagingTokenRepository_Factory implements Factory<FirebaseMessagingTokenRepository> {
  private final Provider<FirebaseMessaging> messagingProvider;

  public FirebaseMessagingTokenRepository_Factory(
      Provider<FirebaseMessaging> messagingProvider) {
    this.messagingProvider = messagingProvider;
  }

  @Override
  public FirebaseMessagingTokenRepository get() {
    return newInstance(messagingProvider.get());
  }

  public static FirebaseMessagingTokenRepository_Factory create(
      Provider<FirebaseMessaging> messagingProvider) {
    return new FirebaseMessagingTokenRepository_Factory(messagingProvider);
  }

  /**
   * Lets callers build the repository directly with an instance they already hold, bypassing the
   * provider.
   */
  public static FirebaseMessagingTokenRepository newInstance(FirebaseMessaging messaging) {
    return new FirebaseMessagingTokenRepository(messaging);
  }
}
