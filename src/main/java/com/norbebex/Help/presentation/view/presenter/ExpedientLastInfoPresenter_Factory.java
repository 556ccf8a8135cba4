/*
 * Builds ExpedientLastInfoPresenter instances from five injected providers for Dagger's Factory
 * interface. The constructor and create() only store the providers and resolve none of them. get()
 * asks each provider for a value once per call and hands the values to newInstance, which calls
 * the presenter constructor, so every get() yields a new presenter. Whether the dependencies
 * inside are shared depends on how each provider scopes its own value.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.PostCancelInvoiceLink;
import com.norbebex.Help.domain.usecase.PostExpedientPatient;
import com.norbebex.Help.domain.usecase.PostInvoiceLinkPayment;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExpedientLastInfoPresenter_Factory implements Factory<ExpedientLastInfoPresenter> {
  // Providers are held unresolved, so no dependency is created until get() runs.
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<PostExpedientPatient> postExpedientPatientProvider;

  private final Provider<PostCancelInvoiceLink> postCancelInvoiceLinkProvider;

  private final Provider<PostInvoiceLinkPayment> postInvoiceLinkPaymentProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ExpedientLastInfoPresenter_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PostExpedientPatient> postExpedientPatientProvider,
      Provider<PostCancelInvoiceLink> postCancelInvoiceLinkProvider,
      Provider<PostInvoiceLinkPayment> postInvoiceLinkPaymentProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.postExpedientPatientProvider = postExpedientPatientProvider;
    this.postCancelInvoiceLinkProvider = postCancelInvoiceLinkProvider;
    this.postInvoiceLinkPaymentProvider = postInvoiceLinkPaymentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExpedientLastInfoPresenter get() {
    // Resolves every provider on each call, in the constructor's parameter order, then delegates
    // the construction to newInstance.
    return newInstance(preferenceUtilsProvider.get(), postExpedientPatientProvider.get(), postCancelInvoiceLinkProvider.get(), postInvoiceLinkPaymentProvider.get(), analyticsProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers without calling any of them.
  public static ExpedientLastInfoPresenter_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PostExpedientPatient> postExpedientPatientProvider,
      Provider<PostCancelInvoiceLink> postCancelInvoiceLinkProvider,
      Provider<PostInvoiceLinkPayment> postInvoiceLinkPaymentProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExpedientLastInfoPresenter_Factory(preferenceUtilsProvider, postExpedientPatientProvider, postCancelInvoiceLinkProvider, postInvoiceLinkPaymentProvider, analyticsProvider);
  }

  // Builds a presenter directly from values that are already resolved, bypassing the providers, so
  // the constructor call lives in one place.
  public static ExpedientLastInfoPresenter newInstance(PreferenceUtils preferenceUtils,
      PostExpedientPatient postExpedientPatient, PostCancelInvoiceLink postCancelInvoiceLink,
      PostInvoiceLinkPayment postInvoiceLinkPayment, AppAnalytics analytics) {
    return new ExpedientLastInfoPresenter(preferenceUtils, postExpedientPatient, postCancelInvoiceLink, postInvoiceLinkPayment, analytics);
  }
}
