/*
 * Fills the injected fields of a SurgeryFragment from two providers: the analytics object declared
 * in BaseFragment and the edit presenter. Each injectMembers call asks both providers for a value,
 * so whether fragments share one presenter depends on the providers' scope.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurgeryFragment_MembersInjector implements MembersInjector<SurgeryFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ConsultationEditPresenter> mPresenterProvider;

  public SurgeryFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurgeryFragment> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<ConsultationEditPresenter> mPresenterProvider) {
    return new SurgeryFragment_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SurgeryFragment instance) {
    // The base class field is set first through its own injector, then the fragment's presenter
    // field.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SurgeryFragment instance,
      ConsultationEditPresenter mPresenter) {
    // Writes the field directly, which is why mPresenter in SurgeryFragment is not private.
    instance.mPresenter = mPresenter;
  }
}
