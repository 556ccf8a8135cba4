/*
 * Dagger factory for RecurrencyRulePresenter that holds providers for preferences, the
 * recurrent-event read and upsert use cases, and analytics. create() builds the factory from those
 * providers. get() pulls one value from each provider and passes them to newInstance in
 * constructor order. newInstance() also builds a presenter directly from dependencies already in
 * hand.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.event.GetRecurrentEvent;
import com.norbebex.Help.domain.usecase.event.UpsertRecurrentEvent;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurrencyRulePresenter_Factory implements Factory<RecurrencyRulePresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<GetRecurrentEvent> getRecurrentEventProvider;

  private final Provider<UpsertRecurrentEvent> upsertRecurrentEventProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public RecurrencyRulePresenter_Factory(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<GetRecurrentEvent> getRecurrentEventProvider,
      Provider<UpsertRecurrentEvent> upsertRecurrentEventProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getRecurrentEventProvider = getRecurrentEventProvider;
    this.upsertRecurrentEventProvider = upsertRecurrentEventProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * No caching happens here: each call returns a new presenter, and each dependency is as fresh or
   * as shared as its own provider makes it.
   */
  @Override
  public RecurrencyRulePresenter get() {
    return newInstance(
        preferencesProvider.get(),
        getRecurrentEventProvider.get(),
        upsertRecurrentEventProvider.get(),
        analyticsProvider.get());
  }

  public static RecurrencyRulePresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<GetRecurrentEvent> getRecurrentEventProvider,
      Provider<UpsertRecurrentEvent> upsertRecurrentEventProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new RecurrencyRulePresenter_Factory(
        preferencesProvider,
        getRecurrentEventProvider,
        upsertRecurrentEventProvider,
        analyticsProvider);
  }

  /**
   * Bypasses the providers entirely; the four arguments must follow the constructor's order:
   * preferences, get use case, upsert use case, analytics.
   */
  public static RecurrencyRulePresenter newInstance(
      PreferenceUtils preferences,
      GetRecurrentEvent getRecurrentEvent,
      UpsertRecurrentEvent upsertRecurrentEvent,
      AppAnalytics analytics) {
    return new RecurrencyRulePresenter(
        preferences, getRecurrentEvent, upsertRecurrentEvent, analytics);
  }
}
