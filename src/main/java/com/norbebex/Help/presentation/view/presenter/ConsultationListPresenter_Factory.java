/*
 * Builds ConsultationListPresenter instances from six injected providers for Dagger's Factory
 * interface. The constructor and create() only store the providers and resolve none of them. get()
 * asks every provider for a value once per call and passes the values to newInstance, which
 * invokes the presenter constructor, so each get() returns a new presenter. Whether the
 * dependencies inside are shared between presenters depends on how each provider scopes its own
 * value.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.PostMailNotification;
import com.norbebex.Help.domain.usecase.consultation.ListenConsultations;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConsultationListPresenter_Factory implements Factory<ConsultationListPresenter> {
  // Providers are held unresolved, so no dependency is created until get() runs.
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<ListenConsultations> listenConsultationsProvider;

  private final Provider<PostMailNotification> postMailNotificationProvider;

  private final Provider<GetSharingPreferences> getSharingPreferencesProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public ConsultationListPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ListenConsultations> listenConsultationsProvider,
      Provider<PostMailNotification> postMailNotificationProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.listenConsultationsProvider = listenConsultationsProvider;
    this.postMailNotificationProvider = postMailNotificationProvider;
    this.getSharingPreferencesProvider = getSharingPreferencesProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  @Override
  public ConsultationListPresenter get() {
    // Resolves each provider in the constructor's parameter order; every call yields a fresh
    // presenter, because newInstance always calls new.
    return newInstance(preferencesProvider.get(), appAnalyticsProvider.get(), listenConsultationsProvider.get(), postMailNotificationProvider.get(), getSharingPreferencesProvider.get(), networkObserverProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers without calling any of them.
  public static ConsultationListPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ListenConsultations> listenConsultationsProvider,
      Provider<PostMailNotification> postMailNotificationProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new ConsultationListPresenter_Factory(preferencesProvider, appAnalyticsProvider, listenConsultationsProvider, postMailNotificationProvider, getSharingPreferencesProvider, networkObserverProvider);
  }

  // Builds a presenter from values that are already resolved, bypassing the providers; get()
  // delegates here, so the constructor call lives in one place.
  public static ConsultationListPresenter newInstance(PreferenceUtils preferences,
      AppAnalytics appAnalytics, ListenConsultations listenConsultations,
      PostMailNotification postMailNotification, GetSharingPreferences getSharingPreferences,
      NetworkObserver networkObserver) {
    return new ConsultationListPresenter(preferences, appAnalytics, listenConsultations, postMailNotification, getSharingPreferences, networkObserver);
  }
}
