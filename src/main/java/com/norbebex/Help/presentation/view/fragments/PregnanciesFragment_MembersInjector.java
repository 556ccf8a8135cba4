/*
 * Fills PregnanciesFragment's injected fields from two providers. injectMembers first sets the
 * analytics field through BaseFragment_MembersInjector and then sets the presenter through
 * injectMPresenter. Each injection calls get() on both providers, so the scoping of those
 * providers decides whether the presenter instance is shared.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.PregnanciesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnanciesFragment_MembersInjector implements MembersInjector<PregnanciesFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PregnanciesPresenter> mPresenterProvider;

  public PregnanciesFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<PregnanciesPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PregnanciesFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<PregnanciesPresenter> mPresenterProvider) {
    return new PregnanciesFragment_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PregnanciesFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A direct field assignment from another class in the same package, which needs mPresenter to be
   * non-private.
   */
  public static void injectMPresenter(
      PregnanciesFragment instance, PregnanciesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
