/*
 * Fills EleonorDataProvider's two @Inject fields for Dagger: create keeps the two providers, and
 * injectMembers asks each provider for a value and assigns it through the static setters.
 */
package com.norbebex.Help.data.provider;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleonorDataProvider_MembersInjector implements MembersInjector<EleonorDataProvider> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<AppLocalDataStore> mLocalDataProvider;

  public EleonorDataProvider_MembersInjector(Provider<PreferenceUtils> mPreferencesProvider,
      Provider<AppLocalDataStore> mLocalDataProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mLocalDataProvider = mLocalDataProvider;
  }

  public static MembersInjector<EleonorDataProvider> create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<AppLocalDataStore> mLocalDataProvider) {
    return new EleonorDataProvider_MembersInjector(mPreferencesProvider, mLocalDataProvider);
  }

  @Override
  public void injectMembers(EleonorDataProvider instance) {
    // get() is called on every injection, so each instance receives whatever the provider returns
    // at that moment.
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMLocalData(instance, mLocalDataProvider.get());
  }

  public static void injectMPreferences(EleonorDataProvider instance, PreferenceUtils mPreferences) {
    // Direct assignment works because the target fields are package-private and this class shares
    // their package.
    instance.mPreferences = mPreferences;
  }

  public static void injectMLocalData(EleonorDataProvider instance, AppLocalDataStore mLocalData) {
    instance.mLocalData = mLocalData;
  }
}
