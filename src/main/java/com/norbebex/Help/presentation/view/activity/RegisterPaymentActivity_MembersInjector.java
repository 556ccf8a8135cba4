/*
 * Fills RegisterPaymentActivity's injected fields from three providers. injectMembers sets
 * analytics through the base-class injector first, then the presenter and the concept helper,
 * calling each provider's get() once per injection. The static inject methods assign the fields
 * directly, so the fields they target must stay visible to this package. create returns a new
 * injector holding the given providers.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.util.PaymentConceptUtil;
import com.norbebex.Help.presentation.view.presenter.RegisterPaymentPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterPaymentActivity_MembersInjector implements MembersInjector<RegisterPaymentActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RegisterPaymentPresenter> mPresenterProvider;

  private final Provider<PaymentConceptUtil> mPaymentConceptUtilsProvider;

  public RegisterPaymentActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider, Provider<RegisterPaymentPresenter> mPresenterProvider, Provider<PaymentConceptUtil> mPaymentConceptUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPaymentConceptUtilsProvider = mPaymentConceptUtilsProvider;
  }

  public static MembersInjector<RegisterPaymentActivity> create(Provider<AppAnalytics> analyticsProvider, Provider<RegisterPaymentPresenter> mPresenterProvider, Provider<PaymentConceptUtil> mPaymentConceptUtilsProvider) {
    return new RegisterPaymentActivity_MembersInjector(analyticsProvider, mPresenterProvider, mPaymentConceptUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterPaymentActivity instance) {
    // Base-class members are written before the subclass ones; by the time injectMembers returns,
    // all three fields are set.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPaymentConceptUtils(instance, mPaymentConceptUtilsProvider.get());
  }

  public static void injectMPresenter(RegisterPaymentActivity instance, RegisterPaymentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPaymentConceptUtils(RegisterPaymentActivity instance, PaymentConceptUtil mPaymentConceptUtils) {
    instance.mPaymentConceptUtils = mPaymentConceptUtils;
  }
}
