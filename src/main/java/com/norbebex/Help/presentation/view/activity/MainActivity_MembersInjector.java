/*
 * Fills a MainActivity's injected fields from two providers. The analytics object is set through
 * the base-activity injector, and the presenter is written straight into mPresenter. create and
 * the constructor only store the providers. Nothing is fetched until injectMembers runs, and every
 * call asks each provider again.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.MainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<MainActivityPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<MainActivityPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<MainActivityPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Analytics goes in first through the base class's own injector, so the base fields are set
    // before the presenter.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without building an injector; it writes the field directly.
   */
  public static void injectMPresenter(
      MainActivity instance, MainActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
