/*
 * Supplies an AssetsPropertyReader by resolving the Application on each get and passing it to
 * EleonorModule.providesAssetsPropertyReader. The factory stores only the module and that one
 * provider.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.norbebex.Help.presentation.util.AssetsPropertyReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvidesAssetsPropertyReaderFactory implements Factory<AssetsPropertyReader> {
  private final EleonorModule module;

  private final Provider<Application> applicationProvider;

  public EleonorModule_ProvidesAssetsPropertyReaderFactory(EleonorModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetsPropertyReader get() {
    // The Application is fetched anew on every call rather than cached in a field, so whatever
    // scoping its provider applies is respected.
    return providesAssetsPropertyReader(module, applicationProvider.get());
  }

  public static EleonorModule_ProvidesAssetsPropertyReaderFactory create(EleonorModule module,
      Provider<Application> applicationProvider) {
    return new EleonorModule_ProvidesAssetsPropertyReaderFactory(module, applicationProvider);
  }

  public static AssetsPropertyReader providesAssetsPropertyReader(EleonorModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null instead of a reader.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetsPropertyReader(application));
  }
}
