/*
 * Injects a RecurrencyRuleActivity with its analytics object and presenter, both fetched from
 * providers saved at construction. The static create method only wraps the constructor. On
 * injectMembers, analytics is handed to the base-activity injector first, then the presenter is
 * assigned to the activity's field.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.RecurrencyRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurrencyRuleActivity_MembersInjector implements MembersInjector<RecurrencyRuleActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RecurrencyRulePresenter> presenterProvider;

  public RecurrencyRuleActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<RecurrencyRulePresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecurrencyRuleActivity> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<RecurrencyRulePresenter> presenterProvider) {
    return new RecurrencyRuleActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecurrencyRuleActivity instance) {
    // Providers are consulted at this point, not earlier, so the injector can be built before its
    // dependencies exist.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without checks; the injector's injectMembers is its main caller here.
   */
  public static void injectPresenter(
      RecurrencyRuleActivity instance, RecurrencyRulePresenter presenter) {
    instance.presenter = presenter;
  }
}
