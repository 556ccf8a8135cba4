/*
 * Fills the fragment's injected fields from two providers. injectMembers takes a fresh value from
 * each one: it sets analytics through the base fragment's injector, then assigns the presenter
 * field directly, which is why that field is package-visible.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleV2Fragment_MembersInjector implements MembersInjector<ScheduleV2Fragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SchedulePresenter> presenterProvider;

  public ScheduleV2Fragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<SchedulePresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleV2Fragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<SchedulePresenter> presenterProvider) {
    return new ScheduleV2Fragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleV2Fragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScheduleV2Fragment instance, SchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
