/*
 * Supplies a PatientListFragment with its analytics and presenter from two providers.
 * injectMembers sets the analytics through the base fragment's injector, then sets the presenter,
 * and takes a value from each provider on every call. The static injectPresenter lets the
 * presenter be set without an injector instance.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.PatientListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientListFragment_MembersInjector implements MembersInjector<PatientListFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PatientListPresenter> presenterProvider;

  public PatientListFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<PatientListPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that does nothing beyond wrapping the two providers.
   */
  public static MembersInjector<PatientListFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<PatientListPresenter> presenterProvider) {
    return new PatientListFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PatientListFragment instance) {
    // The base-class field is set first, then the presenter; each value comes from a fresh
    // provider get() call.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this must stay in the same package as
   * PatientListFragment.
   */
  public static void injectPresenter(PatientListFragment instance,
      PatientListPresenter presenter) {
    instance.presenter = presenter;
  }
}
