/*
 * Fills the three injected fields of an InvoiceLinkActivity from providers given at construction.
 * injectMembers asks each provider for an instance on every call. Analytics belongs to
 * BaseActivity, so its injector sets it. The two static helpers set a single field directly
 * without going through providers.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.util.PaymentConceptUtil;
import com.norbebex.Help.presentation.view.presenter.InvoiceLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceLinkActivity_MembersInjector implements MembersInjector<InvoiceLinkActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<InvoiceLinkPresenter> mPresenterProvider;

  private final Provider<PaymentConceptUtil> mPaymentConceptUtilsProvider;

  public InvoiceLinkActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<InvoiceLinkPresenter> mPresenterProvider,
      Provider<PaymentConceptUtil> mPaymentConceptUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPaymentConceptUtilsProvider = mPaymentConceptUtilsProvider;
  }

  public static MembersInjector<InvoiceLinkActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<InvoiceLinkPresenter> mPresenterProvider,
      Provider<PaymentConceptUtil> mPaymentConceptUtilsProvider) {
    return new InvoiceLinkActivity_MembersInjector(analyticsProvider, mPresenterProvider, mPaymentConceptUtilsProvider);
  }

  @Override
  public void injectMembers(InvoiceLinkActivity instance) {
    // The inherited analytics field is set first, then the activity's own presenter and
    // payment-concept helper; all three are set before injectMembers returns.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPaymentConceptUtils(instance, mPaymentConceptUtilsProvider.get());
  }

  public static void injectMPresenter(InvoiceLinkActivity instance,
      InvoiceLinkPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPaymentConceptUtils(InvoiceLinkActivity instance,
      PaymentConceptUtil mPaymentConceptUtils) {
    instance.mPaymentConceptUtils = mPaymentConceptUtils;
  }
}
