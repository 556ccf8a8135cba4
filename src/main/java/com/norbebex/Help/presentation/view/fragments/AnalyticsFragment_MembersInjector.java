/*
 * Fills AnalyticsFragment's injected fields for Dagger. It holds one provider for the analytics
 * helper and one for the presenter. injectMembers first sets the analytics field through the base
 * fragment's injector, then assigns the presenter. The static create and the constructor build the
 * same object.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.AnalitycsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsFragment_MembersInjector implements MembersInjector<AnalyticsFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<AnalitycsPresenter> presenterProvider;

  public AnalyticsFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<AnalitycsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnalyticsFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<AnalitycsPresenter> presenterProvider) {
    return new AnalyticsFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnalyticsFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnalyticsFragment instance, AnalitycsPresenter presenter) {
    // Direct field write, which works because the presenter field in AnalyticsFragment is
    // package-private.
    instance.presenter = presenter;
  }
}
