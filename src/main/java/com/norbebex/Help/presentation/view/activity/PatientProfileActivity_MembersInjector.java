/*
 * Sets up a PatientProfileActivity by assigning analytics and its presenter from two providers.
 * The constructor and create only record the providers. injectMembers pulls one value from each,
 * passing analytics to the base-activity injector. It then stores the presenter through the static
 * helper.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.PatientProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientProfileActivity_MembersInjector implements MembersInjector<PatientProfileActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PatientProfilePresenter> presenterProvider;

  public PatientProfileActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<PatientProfilePresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatientProfileActivity> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<PatientProfilePresenter> presenterProvider) {
    return new PatientProfileActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PatientProfileActivity instance) {
    // Each injection asks the providers anew, so reinjecting the same activity may replace both
    // fields.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write usable from other injection code without an injector instance.
   */
  public static void injectPresenter(
      PatientProfileActivity instance, PatientProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
