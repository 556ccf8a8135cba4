/*
 * Injects a VaccineListFragment's dependencies: injectMembers takes one analytics object and one
 * VaccineListPresenter from the stored providers and writes them into the fragment's fields.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.VaccineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineListFragment_MembersInjector implements MembersInjector<VaccineListFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<VaccineListPresenter> presenterProvider;

  public VaccineListFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<VaccineListPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VaccineListFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<VaccineListPresenter> presenterProvider) {
    return new VaccineListFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VaccineListFragment instance) {
    // Analytics goes through the base-fragment injector before the presenter is set; both
    // providers are read again on every call.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be assigned without an injector instance; a null argument is
   * stored as given.
   */
  public static void injectPresenter(VaccineListFragment instance,
      VaccineListPresenter presenter) {
    instance.presenter = presenter;
  }
}
