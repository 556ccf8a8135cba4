/*
 * Fills the four injected fields of DefaultDiagnosticUpdaterService from Providers. injectMembers
 * calls get on each Provider once, in the order database, preferences, save use case, mapper, and
 * passes each value to the matching static setter. The service needs these fields to be set before
 * onHandleWork runs, since the version check, the query, the save and the mapping all depend on
 * them.
 */
package com.norbebex.Help.presentation.services;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.data.firebase.defaultDiagnostic.DefaultDiagnosticModelMapper;
import com.norbebex.Help.domain.usecase.defaultDiagnostic.SaveDefaultDiagnostics;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultDiagnosticUpdaterService_MembersInjector implements MembersInjector<DefaultDiagnosticUpdaterService> {
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<SaveDefaultDiagnostics> saveDefaultDiagnosticsProvider;

  private final Provider<DefaultDiagnosticModelMapper> mapperProvider;

  public DefaultDiagnosticUpdaterService_MembersInjector(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<SaveDefaultDiagnostics> saveDefaultDiagnosticsProvider,
      Provider<DefaultDiagnosticModelMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.saveDefaultDiagnosticsProvider = saveDefaultDiagnosticsProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Factory that returns a new injector holding the same four Providers.
   */
  public static MembersInjector<DefaultDiagnosticUpdaterService> create(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<SaveDefaultDiagnostics> saveDefaultDiagnosticsProvider,
      Provider<DefaultDiagnosticModelMapper> mapperProvider) {
    return new DefaultDiagnosticUpdaterService_MembersInjector(
        databaseProvider, mPreferencesProvider, saveDefaultDiagnosticsProvider, mapperProvider);
  }

  @Override
  public void injectMembers(DefaultDiagnosticUpdaterService instance) {
    injectDatabase(instance, databaseProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectSaveDefaultDiagnostics(instance, saveDefaultDiagnosticsProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * The static setters write the service's package-private fields directly, so this class must
   * stay in the same package as the service.
   */
  public static void injectDatabase(DefaultDiagnosticUpdaterService instance,
      FirebaseDatabase database) {
    instance.database = database;
  }

  public static void injectMPreferences(DefaultDiagnosticUpdaterService instance,
      PreferenceUtils mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectSaveDefaultDiagnostics(DefaultDiagnosticUpdaterService instance,
      SaveDefaultDiagnostics saveDefaultDiagnostics) {
    instance.saveDefaultDiagnostics = saveDefaultDiagnostics;
  }

  public static void injectMapper(DefaultDiagnosticUpdaterService instance,
      DefaultDiagnosticModelMapper mapper) {
    instance.mapper = mapper;
  }
}
