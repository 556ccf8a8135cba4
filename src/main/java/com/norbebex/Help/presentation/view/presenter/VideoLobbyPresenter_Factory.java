/*
 * Builds VideoLobbyPresenter for Dagger from seven providers, one for each constructor argument.
 * get() asks each provider for a value only when it is called and passes the values, in
 * constructor order, to newInstance, so every call returns a new presenter. create wraps a set of
 * providers in a factory. newInstance calls the constructor directly with values already in hand.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetCallRoomAccess;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.GetVideoCallConfiguration;
import com.norbebex.Help.domain.usecase.PostAcceptVideoCallTerms;
import com.norbebex.Help.domain.usecase.PostMailNotification;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is looked up on every get() and not when
 * the factory is built.
 */
public final class VideoLobbyPresenter_Factory implements Factory<VideoLobbyPresenter> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<GetSharingPreferences> getSharingPreferencesProvider;

  private final Provider<GetVideoCallConfiguration> getVideoCallConfigurationProvider;

  private final Provider<GetCallRoomAccess> getCallRoomAccessProvider;

  private final Provider<PostMailNotification> postMailNotificationProvider;

  private final Provider<PostAcceptVideoCallTerms> postAcceptVideoCallTermsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public VideoLobbyPresenter_Factory(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<GetVideoCallConfiguration> getVideoCallConfigurationProvider,
      Provider<GetCallRoomAccess> getCallRoomAccessProvider,
      Provider<PostMailNotification> postMailNotificationProvider,
      Provider<PostAcceptVideoCallTerms> postAcceptVideoCallTermsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.getSharingPreferencesProvider = getSharingPreferencesProvider;
    this.getVideoCallConfigurationProvider = getVideoCallConfigurationProvider;
    this.getCallRoomAccessProvider = getCallRoomAccessProvider;
    this.postMailNotificationProvider = postMailNotificationProvider;
    this.postAcceptVideoCallTermsProvider = postAcceptVideoCallTermsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public VideoLobbyPresenter get() {
    return newInstance(
        preferenceUtilsProvider.get(),
        getSharingPreferencesProvider.get(),
        getVideoCallConfigurationProvider.get(),
        getCallRoomAccessProvider.get(),
        postMailNotificationProvider.get(),
        postAcceptVideoCallTermsProvider.get(),
        appAnalyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor; it stores the providers and
   * calls none of them.
   */
  public static VideoLobbyPresenter_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<GetVideoCallConfiguration> getVideoCallConfigurationProvider,
      Provider<GetCallRoomAccess> getCallRoomAccessProvider,
      Provider<PostMailNotification> postMailNotificationProvider,
      Provider<PostAcceptVideoCallTerms> postAcceptVideoCallTermsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new VideoLobbyPresenter_Factory(
        preferenceUtilsProvider,
        getSharingPreferencesProvider,
        getVideoCallConfigurationProvider,
        getCallRoomAccessProvider,
        postMailNotificationProvider,
        postAcceptVideoCallTermsProvider,
        appAnalyticsProvider);
  }

  /**
   * Constructs a presenter without providers, for callers that already hold the seven
   * dependencies.
   */
  public static VideoLobbyPresenter newInstance(
      PreferenceUtils preferenceUtils,
      GetSharingPreferences getSharingPreferences,
      GetVideoCallConfiguration getVideoCallConfiguration,
      GetCallRoomAccess getCallRoomAccess,
      PostMailNotification postMailNotification,
      PostAcceptVideoCallTerms postAcceptVideoCallTerms,
      AppAnalytics appAnalytics) {
    return new VideoLobbyPresenter(
        preferenceUtils,
        getSharingPreferences,
        getVideoCallConfiguration,
        getCallRoomAccess,
        postMailNotification,
        postAcceptVideoCallTerms,
        appAnalytics);
  }
}
