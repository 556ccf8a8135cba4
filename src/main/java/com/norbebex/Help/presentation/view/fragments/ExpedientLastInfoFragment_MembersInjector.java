/*
 * Sets the analytics, presenter and card-provider fields of an ExpedientLastInfoFragment.
 * injectMembers calls get on each of its three stored Providers in a fixed order: analytics
 * through the base-fragment injector, then presenter, then card provider. Each result goes to a
 * setter that writes the field directly. The setters are public and static, so they work without
 * an injector instance.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardProvider;
import com.norbebex.Help.presentation.view.presenter.ExpedientLastInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpedientLastInfoFragment_MembersInjector implements MembersInjector<ExpedientLastInfoFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ExpedientLastInfoPresenter> presenterProvider;

  private final Provider<ExpedientCardProvider> expedientCardProvider;

  public ExpedientLastInfoFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ExpedientLastInfoPresenter> presenterProvider,
      Provider<ExpedientCardProvider> expedientCardProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.expedientCardProvider = expedientCardProvider;
  }

  public static MembersInjector<ExpedientLastInfoFragment> create(Provider<AppAnalytics> analyticsProvider,
      Provider<ExpedientLastInfoPresenter> presenterProvider,
      Provider<ExpedientCardProvider> expedientCardProvider) {
    return new ExpedientLastInfoFragment_MembersInjector(analyticsProvider, presenterProvider, expedientCardProvider);
  }

  @Override
  public void injectMembers(ExpedientLastInfoFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // expedientCardProvider here is this injector's Provider field, not the fragment's field; the
    // value obtained from it is what lands in instance.expedientCardProvider.
    injectExpedientCardProvider(instance, expedientCardProvider.get());
  }

  public static void injectPresenter(ExpedientLastInfoFragment instance,
      ExpedientLastInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This is a plain field write with no null check, so passing null clears the fragment's card
   * provider.
   */
  public static void injectExpedientCardProvider(ExpedientLastInfoFragment instance,
      ExpedientCardProvider expedientCardProvider) {
    instance.expedientCardProvider = expedientCardProvider;
  }
}
