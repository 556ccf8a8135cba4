/*
 * Dagger members injector for the splash screen: it sets the analytics field through
 * BaseActivity's injector and the presenter field through its own static method. injectMembers
 * takes one value from each provider per call.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Analytics belongs to BaseActivity, so its injector sets it; it is set first, and startApp
    // later reads it alongside the presenter.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
