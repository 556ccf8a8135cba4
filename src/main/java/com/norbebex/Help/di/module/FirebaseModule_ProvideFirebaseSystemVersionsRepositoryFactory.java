/*
 * Supplies a FirebaseSystemVersionsRepository by resolving the FirebaseDatabase and calling
 * FirebaseModule.provideFirebaseSystemVersionsRepository. That method wraps a reference to the
 * /system path in a new repository.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.data.firebase.systemVersions.FirebaseSystemVersionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebaseSystemVersionsRepositoryFactory implements Factory<FirebaseSystemVersionsRepository> {
  private final FirebaseModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseModule_ProvideFirebaseSystemVersionsRepositoryFactory(FirebaseModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FirebaseSystemVersionsRepository get() {
    // Each call resolves the database again and yields a new repository, because neither this
    // factory nor the module method keeps one.
    return provideFirebaseSystemVersionsRepository(module, databaseProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseSystemVersionsRepositoryFactory create(
      FirebaseModule module, Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseModule_ProvideFirebaseSystemVersionsRepositoryFactory(module, databaseProvider);
  }

  public static FirebaseSystemVersionsRepository provideFirebaseSystemVersionsRepository(
      FirebaseModule instance, FirebaseDatabase firebaseDatabase) {
    // Callers of this static method get the same null check as get: a null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseSystemVersionsRepository(firebaseDatabase));
  }
}
