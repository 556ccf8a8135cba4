/*
 * Supplies FirebaseMessaging by calling FirebaseModule.provideFirebaseMessaging, which returns the
 * library's default instance and needs no dependencies, so only the module is stored.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseMessagingFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static FirebaseModule_ProvideFirebaseMessagingFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(FirebaseModule instance) {
    // A null from the module becomes a NullPointerException here instead of flowing on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
