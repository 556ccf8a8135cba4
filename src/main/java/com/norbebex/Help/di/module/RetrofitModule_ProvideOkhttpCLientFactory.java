/*
 * Assembles the OkHttp client from two provided pieces. On each get(), the disk cache and then the
 * logging interceptor are fetched and passed to RetrofitModule, which adds the User-Agent
 * interceptor and the read timeout.
 */
package com.norbebex.Help.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkhttpCLientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Although it is named for any interceptor, it is passed as the logging argument, so it must
   * supply the HttpLoggingInterceptor binding.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public RetrofitModule_ProvideOkhttpCLientFactory(RetrofitModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpCLient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkhttpCLientFactory create(RetrofitModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new RetrofitModule_ProvideOkhttpCLientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkhttpCLient(RetrofitModule instance, Cache cache,
      HttpLoggingInterceptor logging) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpCLient(cache, logging));
  }
}
