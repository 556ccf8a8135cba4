/*
 * Injects a PatientDetailActivity with analytics and its presenter, pulled from two providers kept
 * since construction. injectMembers delegates the analytics field to the base-activity injector.
 * It then calls the static injectPresenter, which assigns the presenter field. Values are
 * requested from the providers at injection time, not when the injector is built.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.PatientDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientDetailActivity_MembersInjector implements MembersInjector<PatientDetailActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PatientDetailPresenter> presenterProvider;

  public PatientDetailActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<PatientDetailPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatientDetailActivity> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<PatientDetailPresenter> presenterProvider) {
    return new PatientDetailActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PatientDetailActivity instance) {
    // Providers are queried here, once per injectMembers call, so scoping is decided by the
    // providers themselves.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Callable without an instance, letting other injection code set only the presenter.
   */
  public static void injectPresenter(
      PatientDetailActivity instance, PatientDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
