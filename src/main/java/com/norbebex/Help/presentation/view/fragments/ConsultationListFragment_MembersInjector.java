/*
 * Fills the injectable fields of a ConsultationListFragment from two Provider objects kept since
 * construction. Each injectMembers call hands the analytics value to the shared base-fragment
 * injector, then assigns the presenter field. A value is fetched from each Provider on every call,
 * so whether fragments share one presenter depends on that Provider.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ConsultationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationListFragment_MembersInjector implements MembersInjector<ConsultationListFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ConsultationListPresenter> mPresenterProvider;

  public ConsultationListFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationListPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsultationListFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationListPresenter> mPresenterProvider) {
    return new ConsultationListFragment_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultationListFragment instance) {
    // The base-class field is set before the subclass field, and an exception from a Provider's
    // get leaves the later field unset.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConsultationListFragment instance,
      ConsultationListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
