/*
 * Supplies a PreferenceUtils by resolving SharedPreferences from its provider and passing them to
 * EleonorModule.providesPreferenceUtils each time get runs. PreferenceUtils is also one of the
 * inputs that EleonorModule_ProvideAppRemoteDataFactory asks for.
 */
package com.norbebex.Help.di.module;

import android.content.SharedPreferences;

import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvidesPreferenceUtilsFactory implements Factory<PreferenceUtils> {
  private final EleonorModule module;

  // Resolved on each get call, not at construction.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EleonorModule_ProvidesPreferenceUtilsFactory(EleonorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceUtils get() {
    return providesPreferenceUtils(module, sharedPreferencesProvider.get());
  }

  public static EleonorModule_ProvidesPreferenceUtilsFactory create(EleonorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EleonorModule_ProvidesPreferenceUtilsFactory(module, sharedPreferencesProvider);
  }

  public static PreferenceUtils providesPreferenceUtils(EleonorModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferenceUtils(sharedPreferences));
  }
}
