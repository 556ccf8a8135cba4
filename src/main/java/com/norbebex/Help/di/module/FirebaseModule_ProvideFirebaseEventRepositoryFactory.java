/*
 * Supplies a FirebaseEventRepository by resolving the FirebaseDatabase and calling
 * FirebaseModule.provideFirebaseEventRepository. That method builds a new repository from five
 * database references and the module's executor.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.data.firebase.event.FirebaseEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebaseEventRepositoryFactory implements Factory<FirebaseEventRepository> {
  private final FirebaseModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseModule_ProvideFirebaseEventRepositoryFactory(FirebaseModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FirebaseEventRepository get() {
    // Each call yields a distinct repository, since the module method constructs one every time,
    // yet all of them share the same module-owned executor.
    return provideFirebaseEventRepository(module, databaseProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseEventRepositoryFactory create(FirebaseModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseModule_ProvideFirebaseEventRepositoryFactory(module, databaseProvider);
  }

  public static FirebaseEventRepository provideFirebaseEventRepository(FirebaseModule instance,
      FirebaseDatabase firebaseDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseEventRepository(firebaseDatabase));
  }
}
