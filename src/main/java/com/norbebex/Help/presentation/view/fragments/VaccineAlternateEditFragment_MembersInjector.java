/*
 * Injects a VaccineAlternateEditFragment's dependencies: injectMembers takes one analytics object
 * and one VaccineAlternateEditPresenter from the stored providers and assigns them to the
 * fragment's fields.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.VaccineAlternateEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineAlternateEditFragment_MembersInjector implements MembersInjector<VaccineAlternateEditFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<VaccineAlternateEditPresenter> presenterProvider;

  public VaccineAlternateEditFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<VaccineAlternateEditPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VaccineAlternateEditFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<VaccineAlternateEditPresenter> presenterProvider) {
    return new VaccineAlternateEditFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VaccineAlternateEditFragment instance) {
    // Analytics is set through the base-fragment injector first, then the presenter; each get call
    // reads the provider anew, so whether the instance is fresh or shared depends on how that
    // provider was bound.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set the presenter without an injector instance; there is no null check,
   * so a null presenter is stored as given.
   */
  public static void injectPresenter(VaccineAlternateEditFragment instance,
      VaccineAlternateEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
