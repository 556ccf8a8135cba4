/*
 * Injects a VaccineAlternateListFragment's dependencies: injectMembers takes one analytics object
 * and one VaccineAlternateListPresenter from the stored providers and assigns them to the
 * fragment's fields.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.VaccineAlternateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineAlternateListFragment_MembersInjector implements MembersInjector<VaccineAlternateListFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<VaccineAlternateListPresenter> presenterProvider;

  public VaccineAlternateListFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<VaccineAlternateListPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VaccineAlternateListFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<VaccineAlternateListPresenter> presenterProvider) {
    return new VaccineAlternateListFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VaccineAlternateListFragment instance) {
    // The base-fragment analytics field is filled before the presenter; each call reads both
    // providers again rather than reusing earlier values.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be assigned without an injector instance; it performs no null
   * check and simply stores what it is given.
   */
  public static void injectPresenter(VaccineAlternateListFragment instance,
      VaccineAlternateListPresenter presenter) {
    instance.presenter = presenter;
  }
}
