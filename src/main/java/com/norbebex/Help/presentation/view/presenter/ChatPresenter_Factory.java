/*
 * Supplies ChatPresenter instances for Dagger: get() takes one value from each of the three
 * providers and passes them to the constructor, so each call returns a new presenter. create wraps
 * the providers, and newInstance builds a presenter straight from values.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetChatContact;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetChatContact> getChatContactProvider;

  public ChatPresenter_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<GetChatContact> getChatContactProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.getChatContactProvider = getChatContactProvider;
  }

  @Override
  public ChatPresenter get() {
    return newInstance(preferenceUtilsProvider.get(), analyticsProvider.get(), getChatContactProvider.get());
  }

  public static ChatPresenter_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<GetChatContact> getChatContactProvider) {
    return new ChatPresenter_Factory(preferenceUtilsProvider, analyticsProvider, getChatContactProvider);
  }

  public static ChatPresenter newInstance(PreferenceUtils preferenceUtils, AppAnalytics analytics,
      GetChatContact getChatContact) {
    return new ChatPresenter(preferenceUtils, analytics, getChatContact);
  }
}
