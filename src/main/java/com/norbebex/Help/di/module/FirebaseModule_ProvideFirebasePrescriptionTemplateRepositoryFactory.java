/*
 * Supplies a FirebasePrescriptionTemplateRepository by resolving the FirebaseDatabase and calling
 * FirebaseModule.provideFirebasePrescriptionTemplateRepository. That method wraps a reference to
 * the /favorites path in a new repository.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.data.firebase.prescriptionTemplate.FirebasePrescriptionTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebasePrescriptionTemplateRepositoryFactory implements Factory<FirebasePrescriptionTemplateRepository> {
  private final FirebaseModule module;

  // Resolved only when get runs, never at construction.
  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseModule_ProvideFirebasePrescriptionTemplateRepositoryFactory(FirebaseModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FirebasePrescriptionTemplateRepository get() {
    // A fresh repository is created on every call, since the module method constructs one each
    // time. Callers that need one shared instance must keep it themselves.
    return provideFirebasePrescriptionTemplateRepository(module, databaseProvider.get());
  }

  public static FirebaseModule_ProvideFirebasePrescriptionTemplateRepositoryFactory create(
      FirebaseModule module, Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseModule_ProvideFirebasePrescriptionTemplateRepositoryFactory(module, databaseProvider);
  }

  public static FirebasePrescriptionTemplateRepository provideFirebasePrescriptionTemplateRepository(
      FirebaseModule instance, FirebaseDatabase firebaseDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePrescriptionTemplateRepository(firebaseDatabase));
  }
}
