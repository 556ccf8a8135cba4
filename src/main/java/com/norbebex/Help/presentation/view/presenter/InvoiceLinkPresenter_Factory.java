/*
 * Supplies InvoiceLinkPresenter instances for dependency injection. It holds one Provider per
 * constructor argument and resolves all six whenever a presenter is requested. The static create
 * builds the factory from providers, and the static newInstance calls the injected constructor
 * directly with values already resolved.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetInvoicingConfiguration;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.PostMailNotification;
import com.norbebex.Help.domain.usecase.PostNewInvoiceLink;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceLinkPresenter_Factory implements Factory<InvoiceLinkPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<GetInvoicingConfiguration> getInvoicingConfigurationProvider;

  private final Provider<GetSharingPreferences> getSharingPreferencesProvider;

  private final Provider<PostMailNotification> postMailNotificationProvider;

  private final Provider<PostNewInvoiceLink> postNewInvoiceLinkProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public InvoiceLinkPresenter_Factory(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetInvoicingConfiguration> getInvoicingConfigurationProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<PostMailNotification> postMailNotificationProvider,
      Provider<PostNewInvoiceLink> postNewInvoiceLinkProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.getInvoicingConfigurationProvider = getInvoicingConfigurationProvider;
    this.getSharingPreferencesProvider = getSharingPreferencesProvider;
    this.postMailNotificationProvider = postMailNotificationProvider;
    this.postNewInvoiceLinkProvider = postNewInvoiceLinkProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public InvoiceLinkPresenter get() {
    // Each call asks every provider again and builds a new presenter, so whether dependencies are
    // shared between presenters depends on how the providers themselves are scoped.
    return newInstance(mPreferencesProvider.get(), getInvoicingConfigurationProvider.get(), getSharingPreferencesProvider.get(), postMailNotificationProvider.get(), postNewInvoiceLinkProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static InvoiceLinkPresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetInvoicingConfiguration> getInvoicingConfigurationProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<PostMailNotification> postMailNotificationProvider,
      Provider<PostNewInvoiceLink> postNewInvoiceLinkProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new InvoiceLinkPresenter_Factory(mPreferencesProvider, getInvoicingConfigurationProvider, getSharingPreferencesProvider, postMailNotificationProvider, postNewInvoiceLinkProvider, appAnalyticsProvider);
  }

  /**
   * Bypasses the providers, so callers pass ready instances in the same order as the presenter's
   * constructor parameters.
   */
  public static InvoiceLinkPresenter newInstance(
      PreferenceUtils mPreferences,
      GetInvoicingConfiguration getInvoicingConfiguration,
      GetSharingPreferences getSharingPreferences,
      PostMailNotification postMailNotification,
      PostNewInvoiceLink postNewInvoiceLink,
      AppAnalytics appAnalytics) {
    return new InvoiceLinkPresenter(mPreferences, getInvoicingConfiguration, getSharingPreferences, postMailNotification, postNewInvoiceLink, appAnalytics);
  }
}
