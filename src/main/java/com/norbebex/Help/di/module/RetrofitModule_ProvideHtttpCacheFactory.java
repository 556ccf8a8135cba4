/*
 * Supplies the OkHttp disk cache by passing the provided Application to RetrofitModule, which
 * places the cache in that Application's cache directory.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RetrofitModule_ProvideHtttpCacheFactory implements Factory<Cache> {
  private final RetrofitModule module;

  private final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideHtttpCacheFactory(RetrofitModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // This factory does not memoise, so repeated calls would each build a Cache over the same
    // directory.
    return provideHtttpCache(module, applicationProvider.get());
  }

  public static RetrofitModule_ProvideHtttpCacheFactory create(RetrofitModule module,
      Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideHtttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideHtttpCache(RetrofitModule instance, Application application) {
    // A null cache from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHtttpCache(application));
  }
}
