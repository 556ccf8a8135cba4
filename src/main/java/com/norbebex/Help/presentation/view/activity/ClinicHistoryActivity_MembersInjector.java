/*
 * Fills the injected fields of ClinicHistoryActivity from two providers. Analytics goes in first,
 * through the base-activity injector, and the presenter second. Each call to injectMembers pulls a
 * fresh value from both providers.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ClinicHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicHistoryActivity_MembersInjector implements MembersInjector<ClinicHistoryActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ClinicHistoryPresenter> presenterProvider;

  public ClinicHistoryActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ClinicHistoryPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClinicHistoryActivity> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<ClinicHistoryPresenter> presenterProvider) {
    return new ClinicHistoryActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClinicHistoryActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in the activity must not be private.
   */
  public static void injectPresenter(
      ClinicHistoryActivity instance, ClinicHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
