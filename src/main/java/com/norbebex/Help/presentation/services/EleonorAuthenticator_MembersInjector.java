/*
 * Supplies EleonorAuthenticator with an AccountManager: the injector keeps one Provider, and
 * injectMembers pulls an AccountManager from it and stores it through injectAccountManager.
 */
package com.norbebex.Help.presentation.services;

import android.accounts.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleonorAuthenticator_MembersInjector implements MembersInjector<EleonorAuthenticator> {
  private final Provider<AccountManager> accountManagerProvider;

  public EleonorAuthenticator_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<EleonorAuthenticator> create(
      Provider<AccountManager> accountManagerProvider) {
    return new EleonorAuthenticator_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(EleonorAuthenticator instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(EleonorAuthenticator instance,
      AccountManager accountManager) {
    // Direct assignment to the accountManager field, which must therefore be non-private and
    // reachable from this package.
    instance.accountManager = accountManager;
  }
}
