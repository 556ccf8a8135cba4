/*
 * Builds DrawSignaturePresenter instances from four injected providers for Dagger's Factory
 * interface. The constructor and create() store the providers unresolved. get() resolves each one
 * and passes the values to newInstance, which calls the presenter constructor, so every get()
 * returns a new presenter. The shared dependencies depend on each provider's own scoping.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.PostMedicSignature;
import com.norbebex.Help.presentation.util.BitmapSaver;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DrawSignaturePresenter_Factory implements Factory<DrawSignaturePresenter> {
  // Providers are held unresolved, so no dependency is created until get() runs.
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<PostMedicSignature> postMedicSignatureProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public DrawSignaturePresenter_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PostMedicSignature> postMedicSignatureProvider,
      Provider<BitmapSaver> bitmapSaverProvider, Provider<AppAnalytics> analyticsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.postMedicSignatureProvider = postMedicSignatureProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DrawSignaturePresenter get() {
    // Resolves each provider once per call, in the constructor's parameter order.
    return newInstance(preferenceUtilsProvider.get(), postMedicSignatureProvider.get(), bitmapSaverProvider.get(), analyticsProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers without calling any of them.
  public static DrawSignaturePresenter_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PostMedicSignature> postMedicSignatureProvider,
      Provider<BitmapSaver> bitmapSaverProvider, Provider<AppAnalytics> analyticsProvider) {
    return new DrawSignaturePresenter_Factory(preferenceUtilsProvider, postMedicSignatureProvider, bitmapSaverProvider, analyticsProvider);
  }

  // Builds a presenter from values that are already resolved, bypassing the providers; get()
  // delegates here.
  public static DrawSignaturePresenter newInstance(PreferenceUtils preferenceUtils,
      PostMedicSignature postMedicSignature, BitmapSaver bitmapSaver, AppAnalytics analytics) {
    return new DrawSignaturePresenter(preferenceUtils, postMedicSignature, bitmapSaver, analytics);
  }
}
