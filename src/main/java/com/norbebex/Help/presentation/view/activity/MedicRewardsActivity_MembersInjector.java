/*
 * Supplies a MedicRewardsActivity with its analytics object and its presenter, each taken from a
 * stored provider. The static create factory and the constructor only keep the providers. Each
 * injectMembers call fetches fresh values from both. The base activity's analytics field is filled
 * first, then the activity's own presenter field.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.MedicRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicRewardsActivity_MembersInjector implements MembersInjector<MedicRewardsActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<MedicRewardsPresenter> presenterProvider;

  public MedicRewardsActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<MedicRewardsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicRewardsActivity> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<MedicRewardsPresenter> presenterProvider) {
    return new MedicRewardsActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MedicRewardsActivity instance) {
    // Order matters only in that the base-class field is always filled before the subclass
    // presenter.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(
      MedicRewardsActivity instance, MedicRewardsPresenter presenter) {
    instance.presenter = presenter;
  }
}
