/*
 * Supplies ChartsActivity's injected fields through Dagger's MembersInjector contract. It holds
 * one provider for the analytics object declared in BaseActivity and one for the chart presenter.
 * injectMembers asks each provider for an instance and writes it into the activity.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ChartsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartsActivity_MembersInjector implements MembersInjector<ChartsActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ChartsPresenter> mPresenterProvider;

  public ChartsActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ChartsPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChartsActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<ChartsPresenter> mPresenterProvider) {
    return new ChartsActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChartsActivity instance) {
    // The base-class field is filled before the presenter, following the class hierarchy.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly from another class, so mPresenter in ChartsActivity cannot be made
   * private without breaking this.
   */
  public static void injectMPresenter(ChartsActivity instance, ChartsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
