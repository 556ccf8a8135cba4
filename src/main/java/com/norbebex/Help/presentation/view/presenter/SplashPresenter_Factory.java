/*
 * Builds SplashPresenter objects for Dagger's dependency graph. The constructor keeps three
 * providers, and each get() call pulls one value from every provider and hands them to
 * newInstance. The static create wraps a set of providers, while newInstance builds a presenter
 * directly from values already resolved.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.accounts.AccountManager;

import com.norbebex.Help.domain.usecase.GetCredentials;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetCredentials> getCredentialsProvider;

  public SplashPresenter_Factory(Provider<PreferenceUtils> mPreferencesProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetCredentials> getCredentialsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getCredentialsProvider = getCredentialsProvider;
  }

  @Override
  public SplashPresenter get() {
    // The providers are asked in constructor-argument order on every call, so whether repeated
    // calls share a PreferenceUtils or AccountManager depends only on how each provider is scoped.
    return newInstance(mPreferencesProvider.get(), accountManagerProvider.get(), getCredentialsProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetCredentials> getCredentialsProvider) {
    return new SplashPresenter_Factory(mPreferencesProvider, accountManagerProvider, getCredentialsProvider);
  }

  /**
   * Skips the providers entirely, and get() goes through here too, so both paths build the
   * presenter with the same arguments.
   */
  public static SplashPresenter newInstance(PreferenceUtils mPreferences,
      AccountManager accountManager, GetCredentials getCredentials) {
    return new SplashPresenter(mPreferences, accountManager, getCredentials);
  }
}
