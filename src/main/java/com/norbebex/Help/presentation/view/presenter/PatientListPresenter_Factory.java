/*
 * Supplies PatientListPresenter instances to Dagger by storing one Provider per constructor
 * dependency and resolving them when get() is called. The providers are fixed at construction,
 * through the constructor or the static create method. get() queries each one and passes the
 * results to newInstance, which calls the presenter's @Inject constructor. Although the presenter
 * type carries @Singleton, get() itself keeps nothing and builds a new presenter on every call.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.patient.usecase.GetPatients;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetPatientTableObservable;
import com.norbebex.Help.domain.usecase.PostPatientPhoto;
import com.norbebex.Help.domain.usecase.PostUnregisterDeviceToken;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the nine providers, so one instance can be shared by any number of
 * callers.
 */
public final class PatientListPresenter_Factory implements Factory<PatientListPresenter> {
  private final Provider<PostPatientPhoto> updatePatientPhotoProvider;

  private final Provider<GetAllPatientsRemote> getAllPatientsProvider;

  private final Provider<NetworkError> networkErrorProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  /**
   * Provides the preferences object that the presenter passes to its base class constructor.
   */
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<GetPatientTableObservable> patientTableObservableProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetPatients> getPatientsProvider;

  private final Provider<PostUnregisterDeviceToken> postUnregisterDeviceTokenProvider;

  /**
   * Only stores the providers. None is asked for a value here, so building the factory creates no
   * dependency.
   */
  public PatientListPresenter_Factory(Provider<PostPatientPhoto> updatePatientPhotoProvider,
      Provider<GetAllPatientsRemote> getAllPatientsProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<NetworkObserver> networkObserverProvider, Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetPatientTableObservable> patientTableObservableProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<GetPatients> getPatientsProvider,
      Provider<PostUnregisterDeviceToken> postUnregisterDeviceTokenProvider) {
    this.updatePatientPhotoProvider = updatePatientPhotoProvider;
    this.getAllPatientsProvider = getAllPatientsProvider;
    this.networkErrorProvider = networkErrorProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.patientTableObservableProvider = patientTableObservableProvider;
    this.analyticsProvider = analyticsProvider;
    this.getPatientsProvider = getPatientsProvider;
    this.postUnregisterDeviceTokenProvider = postUnregisterDeviceTokenProvider;
  }

  @Override
  public PatientListPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. An
    // exception from one leaves the rest unasked and no presenter is built. mPreferencesProvider
    // is fifth, matching the presenter constructor.
    return newInstance(updatePatientPhotoProvider.get(), getAllPatientsProvider.get(), networkErrorProvider.get(), networkObserverProvider.get(), mPreferencesProvider.get(), patientTableObservableProvider.get(), analyticsProvider.get(), getPatientsProvider.get(), postUnregisterDeviceTokenProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static method.
   */
  public static PatientListPresenter_Factory create(
      Provider<PostPatientPhoto> updatePatientPhotoProvider,
      Provider<GetAllPatientsRemote> getAllPatientsProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetPatientTableObservable> patientTableObservableProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<GetPatients> getPatientsProvider,
      Provider<PostUnregisterDeviceToken> postUnregisterDeviceTokenProvider) {
    return new PatientListPresenter_Factory(updatePatientPhotoProvider, getAllPatientsProvider, networkErrorProvider, networkObserverProvider, mPreferencesProvider, patientTableObservableProvider, analyticsProvider, getPatientsProvider, postUnregisterDeviceTokenProvider);
  }

  /**
   * Builds the presenter straight from resolved values, passed by position in the constructor's
   * order. Each parameter has a distinct type, so a misordered call would not compile.
   */
  public static PatientListPresenter newInstance(PostPatientPhoto updatePatientPhoto,
      GetAllPatientsRemote getAllPatients, NetworkError networkError,
      NetworkObserver networkObserver, PreferenceUtils mPreferences,
      GetPatientTableObservable patientTableObservable, AppAnalytics analytics,
      GetPatients getPatients, PostUnregisterDeviceToken postUnregisterDeviceToken) {
    return new PatientListPresenter(updatePatientPhoto, getAllPatients, networkError, networkObserver, mPreferences, patientTableObservable, analytics, getPatients, postUnregisterDeviceToken);
  }
}
