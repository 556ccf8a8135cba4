/*
 * Injects four dependencies into DefaultDiagnosticUpdateService: a FirebaseDatabase,
 * PreferenceUtils, the SaveDefaultDiagnostics use case and a DefaultDiagnosticModelMapper. The
 * constructor, also reached through create(), stores one Provider per dependency. injectMembers
 * then calls each provider once and passes the result to a matching static setter, in the order
 * database, preferences, use case, mapper. The static setters assign the service's fields
 * directly, so those fields must be non-private.
 */
package com.norbebex.Help.presentation.services;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.data.firebase.defaultDiagnostic.DefaultDiagnosticModelMapper;
import com.norbebex.Help.domain.usecase.defaultDiagnostic.SaveDefaultDiagnostics;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultDiagnosticUpdateService_MembersInjector implements MembersInjector<DefaultDiagnosticUpdateService> {
  /**
   * Each provider is queried anew on every injectMembers call; whether that yields a new or shared
   * object depends on how the dependency is bound.
   */
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<SaveDefaultDiagnostics> saveDefaultDiagnosticsProvider;

  private final Provider<DefaultDiagnosticModelMapper> mapperProvider;

  public DefaultDiagnosticUpdateService_MembersInjector(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<SaveDefaultDiagnostics> saveDefaultDiagnosticsProvider,
      Provider<DefaultDiagnosticModelMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.saveDefaultDiagnosticsProvider = saveDefaultDiagnosticsProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<DefaultDiagnosticUpdateService> create(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<SaveDefaultDiagnostics> saveDefaultDiagnosticsProvider,
      Provider<DefaultDiagnosticModelMapper> mapperProvider) {
    // Equivalent to calling the constructor, so the argument order here must match the
    // constructor's parameter order.
    return new DefaultDiagnosticUpdateService_MembersInjector(
        databaseProvider, mPreferencesProvider, saveDefaultDiagnosticsProvider, mapperProvider);
  }

  @Override
  public void injectMembers(DefaultDiagnosticUpdateService instance) {
    // The four assignments are independent of one another, but if a provider's get() throws, the
    // fields after it stay unset.
    injectDatabase(instance, databaseProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectSaveDefaultDiagnostics(instance, saveDefaultDiagnosticsProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public static void injectDatabase(DefaultDiagnosticUpdateService instance,
      FirebaseDatabase database) {
    instance.database = database;
  }

  public static void injectMPreferences(DefaultDiagnosticUpdateService instance,
      PreferenceUtils mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectSaveDefaultDiagnostics(DefaultDiagnosticUpdateService instance,
      SaveDefaultDiagnostics saveDefaultDiagnostics) {
    instance.saveDefaultDiagnostics = saveDefaultDiagnostics;
  }

  public static void injectMapper(DefaultDiagnosticUpdateService instance,
      DefaultDiagnosticModelMapper mapper) {
    instance.mapper = mapper;
  }
}
