/*
 * Fills the injected fields of a WebConsultationFragment from two providers. The analytics field
 * declared on BaseFragment is set through BaseFragment_MembersInjector first, and mPresenter is
 * set directly after it. Each injectMembers call asks both providers for an instance, so whether
 * the presenter is shared depends on how it is bound.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebConsultationFragment_MembersInjector implements MembersInjector<WebConsultationFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ConsultationEditPresenter> mPresenterProvider;

  public WebConsultationFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider, Provider<ConsultationEditPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebConsultationFragment> create(Provider<AppAnalytics> analyticsProvider, Provider<ConsultationEditPresenter> mPresenterProvider) {
    return new WebConsultationFragment_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WebConsultationFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Superclass fields are injected before this class's own field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why mPresenter cannot be private.
   */
  public static void injectMPresenter(WebConsultationFragment instance, ConsultationEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
