/*
 * Dagger members injector for the sign-in screen: it fills the activity's presenter and analytics
 * fields from two providers. injectMembers takes one value from each provider per call, while the
 * static inject methods let other code set a single field directly.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.view.presenter.SignInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInPresenter> presenterProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public SignInActivity_MembersInjector(Provider<SignInPresenter> presenterProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInPresenter> presenterProvider, Provider<AppAnalytics> analyticsProvider) {
    return new SignInActivity_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // The presenter is set before analytics, and each get returns whatever the provider's scope
    // gives, so it may be a shared or a new instance.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(SignInActivity instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(SignInActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
