/*
 * Dagger factory for RetrofitSessionRepository that holds providers for EleonorServices,
 * AssetsPropertyReader and Gson. Each get resolves all three providers and forwards the results,
 * in constructor order, to newInstance, which calls the repository's @Inject constructor. create
 * offers the same wiring from static code. The factory caches nothing, so each get yields a
 * separate repository, sharing the three dependencies only as far as the providers share them.
 */
package com.norbebex.Help.data.remote.session;

import com.google.gson.Gson;
import com.norbebex.Help.data.remote.EleonorServices;
import com.norbebex.Help.presentation.util.AssetsPropertyReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitSessionRepository_Factory implements Factory<RetrofitSessionRepository> {
  private final Provider<EleonorServices> apiProvider;

  private final Provider<AssetsPropertyReader> assetsPropertyReaderProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitSessionRepository_Factory(Provider<EleonorServices> apiProvider,
      Provider<AssetsPropertyReader> assetsPropertyReaderProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.assetsPropertyReaderProvider = assetsPropertyReaderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitSessionRepository get() {
    return newInstance(apiProvider.get(), assetsPropertyReaderProvider.get(), gsonProvider.get());
  }

  public static RetrofitSessionRepository_Factory create(Provider<EleonorServices> apiProvider,
      Provider<AssetsPropertyReader> assetsPropertyReaderProvider, Provider<Gson> gsonProvider) {
    return new RetrofitSessionRepository_Factory(apiProvider, assetsPropertyReaderProvider, gsonProvider);
  }

  public static RetrofitSessionRepository newInstance(EleonorServices api,
      AssetsPropertyReader assetsPropertyReader, Gson gson) {
    return new RetrofitSessionRepository(api, assetsPropertyReader, gson);
  }
}
