/*
 * Fills the injected fields of SendFormActivity from two providers. injectMembers first sets the
 * analytics field through the base-activity injector, then assigns the presenter. Each provider is
 * queried at the moment of injection, not when the injector is constructed.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.SendFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFormActivity_MembersInjector implements MembersInjector<SendFormActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SendFormPresenter> mPresenterProvider;

  public SendFormActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<SendFormPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendFormActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<SendFormPresenter> mPresenterProvider) {
    return new SendFormActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SendFormActivity instance) {
    // The base class's field is injected before the subclass's presenter. Every injectMembers call
    // asks both providers again.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which depends on mPresenter being non-private and in the same
   * package.
   */
  public static void injectMPresenter(SendFormActivity instance, SendFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
