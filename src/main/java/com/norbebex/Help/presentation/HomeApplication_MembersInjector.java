/*
 * Fills the four injected fields of HomeApplication. The constructor or create stores one provider
 * per field. injectMembers asks each provider for a value and writes it through a static per-field
 * setter. The fields are package-private, so this injector, in the same package, assigns them
 * directly. The static setters can also be called one at a time to set a single field.
 */
package com.norbebex.Help.presentation;

import com.norbebex.Help.di.component.AppComponent;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class HomeApplication_MembersInjector implements MembersInjector<HomeApplication> {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<CrashReporter> mCrashReporterProvider;

  private final Provider<Timber.Tree> mTreeProvider;

  public HomeApplication_MembersInjector(Provider<AppComponent> appComponentProvider,
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<CrashReporter> mCrashReporterProvider, Provider<Timber.Tree> mTreeProvider) {
    this.appComponentProvider = appComponentProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mCrashReporterProvider = mCrashReporterProvider;
    this.mTreeProvider = mTreeProvider;
  }

  public static MembersInjector<HomeApplication> create(
      Provider<AppComponent> appComponentProvider,
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<CrashReporter> mCrashReporterProvider, Provider<Timber.Tree> mTreeProvider) {
    return new HomeApplication_MembersInjector(appComponentProvider, mPreferencesProvider,
        mCrashReporterProvider, mTreeProvider);
  }

  @Override
  public void injectMembers(HomeApplication instance) {
    // The order is component, preferences, crash reporter, then tree; each provider is asked once
    // per injectMembers call, so injecting twice assigns all four fields again.
    injectAppComponent(instance, appComponentProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMCrashReporter(instance, mCrashReporterProvider.get());
    injectMTree(instance, mTreeProvider.get());
  }

  /**
   * This replaces whatever component the instance already holds, such as the one built in
   * attachBaseContext.
   */
  public static void injectAppComponent(HomeApplication instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectMPreferences(HomeApplication instance,
      PreferenceUtils mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMCrashReporter(HomeApplication instance,
      CrashReporter mCrashReporter) {
    instance.mCrashReporter = mCrashReporter;
  }

  public static void injectMTree(HomeApplication instance, Timber.Tree mTree) {
    instance.mTree = mTree;
  }
}
