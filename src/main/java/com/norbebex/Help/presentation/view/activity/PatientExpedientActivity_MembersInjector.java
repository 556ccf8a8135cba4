/*
 * Fills a PatientExpedientActivity's analytics and presenter fields from providers held since
 * construction. create is a thin factory around the constructor. injectMembers asks each provider
 * for a value on every call. The analytics field is set through the base-activity injector, and
 * the presenter is then written directly.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.PatientExpedientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientExpedientActivity_MembersInjector implements MembersInjector<PatientExpedientActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PatientExpedientPresenter> presenterProvider;

  public PatientExpedientActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<PatientExpedientPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatientExpedientActivity> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<PatientExpedientPresenter> presenterProvider) {
    return new PatientExpedientActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PatientExpedientActivity instance) {
    // The base-class field is set before the subclass field, matching the order the class
    // hierarchy declares them.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and direct: no validation, so whatever the caller passes, including null, becomes the
   * activity's presenter.
   */
  public static void injectPresenter(
      PatientExpedientActivity instance, PatientExpedientPresenter presenter) {
    instance.presenter = presenter;
  }
}
