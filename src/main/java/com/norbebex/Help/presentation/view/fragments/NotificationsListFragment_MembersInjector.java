/*
 * Fills the fragment's injected fields from two providers: the analytics field through the base
 * fragment's injector, and the presenter directly. Each injectMembers call asks both providers for
 * a value, so whether instances are shared depends on how those providers are scoped.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.NotificationsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsListFragment_MembersInjector implements MembersInjector<NotificationsListFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<NotificationsListPresenter> mPresenterProvider;

  public NotificationsListFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<NotificationsListPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationsListFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<NotificationsListPresenter> mPresenterProvider) {
    return new NotificationsListFragment_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationsListFragment instance) {
    // Both fields are set here, before initView runs, which reads both.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NotificationsListFragment instance,
      NotificationsListPresenter mPresenter) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
