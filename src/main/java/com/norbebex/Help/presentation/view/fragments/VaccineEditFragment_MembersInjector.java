/*
 * Injects a VaccineEditFragment's dependencies: injectMembers takes one analytics object and one
 * VaccineEditPresenter from the stored providers and writes them into the fragment's fields.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.VaccineEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineEditFragment_MembersInjector implements MembersInjector<VaccineEditFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<VaccineEditPresenter> presenterProvider;

  public VaccineEditFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<VaccineEditPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VaccineEditFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<VaccineEditPresenter> presenterProvider) {
    return new VaccineEditFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VaccineEditFragment instance) {
    // Analytics goes through the base-fragment injector before the presenter is set; both
    // providers are read again on every call.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be assigned without an injector instance; a null argument is
   * stored as given.
   */
  public static void injectPresenter(VaccineEditFragment instance, VaccineEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
