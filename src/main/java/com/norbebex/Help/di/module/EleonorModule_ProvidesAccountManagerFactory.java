/*
 * Supplies an Android AccountManager by resolving the Application from its provider on each get
 * and passing it to EleonorModule.providesAccountManager.
 */
package com.norbebex.Help.di.module;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  private final EleonorModule module;

  // Resolved lazily inside get, so the Application need not exist when the factory is built
  // through create.
  private final Provider<Application> applicationProvider;

  public EleonorModule_ProvidesAccountManagerFactory(EleonorModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    return providesAccountManager(module, applicationProvider.get());
  }

  public static EleonorModule_ProvidesAccountManagerFactory create(EleonorModule module,
      Provider<Application> applicationProvider) {
    return new EleonorModule_ProvidesAccountManagerFactory(module, applicationProvider);
  }

  public static AccountManager providesAccountManager(EleonorModule instance,
      Application application) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers always receive an AccountManager.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountManager(application));
  }
}
