/*
 * Dagger Factory for FirebaseDatabase that holds only the FirebaseModule and calls its provider on
 * each get(), passing the result through Dagger's non-null check.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseDatabaseFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase(module);
  }

  public static FirebaseModule_ProvideFirebaseDatabaseFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseDatabaseFactory(module);
  }

  /**
   * Whatever instance FirebaseModule returns is handed back as is, and a null return throws
   * NullPointerException rather than reaching injected classes.
   */
  public static FirebaseDatabase provideFirebaseDatabase(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabase());
  }
}
