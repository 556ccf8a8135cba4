/*
 * Builds SettingsPresenter instances for the Dagger graph. It holds four Providers, for
 * preferences, analytics, the signature-configuration use case and the prescription-config use
 * case. get resolves all four and passes them to newInstance, which calls the presenter
 * constructor in that same order.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetSignatureConfiguration;
import com.norbebex.Help.domain.usecase.PostPrescriptionConfig;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets the component obtain a SettingsPresenter through get() without resolving any dependency
 * until then.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<GetSignatureConfiguration> getSignatureConfigurationProvider;

  private final Provider<PostPrescriptionConfig> postPrescriptionConfigProvider;

  public SettingsPresenter_Factory(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetSignatureConfiguration> getSignatureConfigurationProvider,
      Provider<PostPrescriptionConfig> postPrescriptionConfigProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.getSignatureConfigurationProvider = getSignatureConfigurationProvider;
    this.postPrescriptionConfigProvider = postPrescriptionConfigProvider;
  }

  /**
   * Each call resolves all four providers and builds a new presenter.
   */
  @Override
  public SettingsPresenter get() {
    return newInstance(
        preferenceUtilsProvider.get(),
        appAnalyticsProvider.get(),
        getSignatureConfigurationProvider.get(),
        postPrescriptionConfigProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved at creation time.
   */
  public static SettingsPresenter_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetSignatureConfiguration> getSignatureConfigurationProvider,
      Provider<PostPrescriptionConfig> postPrescriptionConfigProvider) {
    return new SettingsPresenter_Factory(
        preferenceUtilsProvider,
        appAnalyticsProvider,
        getSignatureConfigurationProvider,
        postPrescriptionConfigProvider);
  }

  /**
   * Argument order must match the SettingsPresenter constructor: preferences first, then
   * analytics, then the two use cases.
   */
  public static SettingsPresenter newInstance(
      PreferenceUtils preferenceUtils, AppAnalytics appAnalytics,
      GetSignatureConfiguration getSignatureConfiguration,
      PostPrescriptionConfig postPrescriptionConfig) {
    return new SettingsPresenter(
        preferenceUtils, appAnalytics, getSignatureConfiguration, postPrescriptionConfig);
  }
}
