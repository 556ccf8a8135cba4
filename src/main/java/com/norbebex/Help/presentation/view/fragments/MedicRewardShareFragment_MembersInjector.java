/*
 * Assigns the analytics and presenter fields of a MedicRewardShareFragment. injectMembers pulls
 * one value from each stored Provider, writes the analytics one through the base-fragment
 * injector, then sets presenter through the static injectPresenter.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.MedicRewardSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicRewardShareFragment_MembersInjector implements MembersInjector<MedicRewardShareFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<MedicRewardSharePresenter> presenterProvider;

  public MedicRewardShareFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<MedicRewardSharePresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Works the same as the constructor but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MedicRewardShareFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<MedicRewardSharePresenter> presenterProvider) {
    return new MedicRewardShareFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MedicRewardShareFragment instance) {
    // Providers are queried at injection time rather than at construction, so each injectMembers
    // call may receive new instances, depending on what the Provider returns.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MedicRewardShareFragment instance,
      MedicRewardSharePresenter presenter) {
    instance.presenter = presenter;
  }
}
