/*
 * Injects a MedicRewardStatusFragment with an analytics object and a MedicRewardStatusPresenter,
 * taken from two Providers kept in final fields. injectMembers reads both Providers in turn,
 * passes the analytics value to the base-fragment injector and writes presenter itself.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.MedicRewardStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicRewardStatusFragment_MembersInjector implements MembersInjector<MedicRewardStatusFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<MedicRewardStatusPresenter> presenterProvider;

  public MedicRewardStatusFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<MedicRewardStatusPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicRewardStatusFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<MedicRewardStatusPresenter> presenterProvider) {
    return new MedicRewardStatusFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MedicRewardStatusFragment instance) {
    // The base-class assignment comes before the subclass one; neither setter reads the other's
    // field.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MedicRewardStatusFragment instance,
      MedicRewardStatusPresenter presenter) {
    // Because this is a direct field write, presenter must be accessible from this package, and a
    // second injection replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
