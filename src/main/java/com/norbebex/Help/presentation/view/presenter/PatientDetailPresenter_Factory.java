/*
 * Builds PatientDetailPresenter instances for Dagger's dependency graph by holding one Provider
 * per constructor dependency and resolving them on demand. The thirteen providers are captured
 * once, through the public constructor or the static create method. Each call to get() asks every
 * provider for a value and hands the results to newInstance, which calls the presenter's
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers entirely. Nothing changes after construction, so one factory can serve any number of
 * get() calls.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetExpedientLocal;
import com.norbebex.Help.domain.usecase.GetExpedientRemote;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.GetPatientContactList;
import com.norbebex.Help.domain.usecase.GetPhone;
import com.norbebex.Help.domain.usecase.PostCancelInvoiceLink;
import com.norbebex.Help.domain.usecase.PostExpedientPatient;
import com.norbebex.Help.domain.usecase.PostInvoiceLinkPayment;
import com.norbebex.Help.domain.usecase.PostPatientPhoto;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract. It keeps no presenter it has built, so every get()
 * constructs a new one.
 */
public final class PatientDetailPresenter_Factory implements Factory<PatientDetailPresenter> {
  /**
   * The field name differs from its type, PostPatientPhoto. It matches the updatePatientPhoto
   * parameter of newInstance, where this value is passed first.
   */
  private final Provider<PostPatientPhoto> updatePatientPhotoProvider;

  private final Provider<GetExpedientRemote> getExpedientRemoteProvider;

  private final Provider<PostExpedientPatient> postExpedientPatientProvider;

  private final Provider<NetworkError> networkErrorProvider;

  private final Provider<GetExpedientLocal> getExpedientLocalProvider;

  private final Provider<GetPatient> getPatientProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<GetPhone> getPhoneUseCaseProvider;

  private final Provider<GetPatientContactList> getPatientContactListProvider;

  private final Provider<PostCancelInvoiceLink> postCancelInvoiceLinkProvider;

  private final Provider<PostInvoiceLinkPayment> postInvoiceLinkPaymentProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs. Each provider has a
   * distinct generic type, so passing two of them in swapped positions would not compile.
   */
  public PatientDetailPresenter_Factory(Provider<PostPatientPhoto> updatePatientPhotoProvider,
      Provider<GetExpedientRemote> getExpedientRemoteProvider,
      Provider<PostExpedientPatient> postExpedientPatientProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<GetExpedientLocal> getExpedientLocalProvider, Provider<GetPatient> getPatientProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<GetPhone> getPhoneUseCaseProvider,
      Provider<GetPatientContactList> getPatientContactListProvider,
      Provider<PostCancelInvoiceLink> postCancelInvoiceLinkProvider,
      Provider<PostInvoiceLinkPayment> postInvoiceLinkPaymentProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.updatePatientPhotoProvider = updatePatientPhotoProvider;
    this.getExpedientRemoteProvider = getExpedientRemoteProvider;
    this.postExpedientPatientProvider = postExpedientPatientProvider;
    this.networkErrorProvider = networkErrorProvider;
    this.getExpedientLocalProvider = getExpedientLocalProvider;
    this.getPatientProvider = getPatientProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.getPhoneUseCaseProvider = getPhoneUseCaseProvider;
    this.getPatientContactListProvider = getPatientContactListProvider;
    this.postCancelInvoiceLinkProvider = postCancelInvoiceLinkProvider;
    this.postInvoiceLinkPaymentProvider = postInvoiceLinkPaymentProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public PatientDetailPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the ones after it are never asked and no presenter is built. Whether the
    // dependencies are new or shared on each call depends on each provider.
    return newInstance(updatePatientPhotoProvider.get(), getExpedientRemoteProvider.get(), postExpedientPatientProvider.get(), networkErrorProvider.get(), getExpedientLocalProvider.get(), getPatientProvider.get(), networkObserverProvider.get(), preferenceUtilsProvider.get(), getPhoneUseCaseProvider.get(), getPatientContactListProvider.get(), postCancelInvoiceLinkProvider.get(), postInvoiceLinkPaymentProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor; every call wraps the given providers in a new factory.
   */
  public static PatientDetailPresenter_Factory create(
      Provider<PostPatientPhoto> updatePatientPhotoProvider,
      Provider<GetExpedientRemote> getExpedientRemoteProvider,
      Provider<PostExpedientPatient> postExpedientPatientProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<GetExpedientLocal> getExpedientLocalProvider,
      Provider<GetPatient> getPatientProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<GetPhone> getPhoneUseCaseProvider,
      Provider<GetPatientContactList> getPatientContactListProvider,
      Provider<PostCancelInvoiceLink> postCancelInvoiceLinkProvider,
      Provider<PostInvoiceLinkPayment> postInvoiceLinkPaymentProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PatientDetailPresenter_Factory(updatePatientPhotoProvider, getExpedientRemoteProvider, postExpedientPatientProvider, networkErrorProvider, getExpedientLocalProvider, getPatientProvider, networkObserverProvider, preferenceUtilsProvider, getPhoneUseCaseProvider, getPatientContactListProvider, postCancelInvoiceLinkProvider, postInvoiceLinkPaymentProvider, appAnalyticsProvider);
  }

  /**
   * Builds the presenter straight from resolved dependencies, passed by position in the order of
   * the PatientDetailPresenter constructor. Manual wiring can call it without any providers.
   */
  public static PatientDetailPresenter newInstance(PostPatientPhoto updatePatientPhoto,
      GetExpedientRemote getExpedientRemote, PostExpedientPatient postExpedientPatient,
      NetworkError networkError, GetExpedientLocal getExpedientLocal, GetPatient getPatient,
      NetworkObserver networkObserver, PreferenceUtils preferenceUtils, GetPhone getPhoneUseCase,
      GetPatientContactList getPatientContactList, PostCancelInvoiceLink postCancelInvoiceLink,
      PostInvoiceLinkPayment postInvoiceLinkPayment, AppAnalytics appAnalytics) {
    return new PatientDetailPresenter(updatePatientPhoto, getExpedientRemote, postExpedientPatient, networkError, getExpedientLocal, getPatient, networkObserver, preferenceUtils, getPhoneUseCase, getPatientContactList, postCancelInvoiceLink, postInvoiceLinkPayment, appAnalytics);
  }
}
