/*
 * Dagger factory for RegisterPatientPresenter that holds providers for preferences, the
 * registration use case, the network observer, analytics and the patient search use case. create()
 * only wraps the providers. get() reads each provider once per call and passes the values to
 * newInstance in constructor order. newInstance() builds a presenter from dependencies already
 * resolved.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.patient.usecase.GetPatients;
import com.norbebex.Help.domain.usecase.PostRegisterPatient;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPatientPresenter_Factory implements Factory<RegisterPatientPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<PostRegisterPatient> registerPatientProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetPatients> getPatientsProvider;

  public RegisterPatientPresenter_Factory(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<PostRegisterPatient> registerPatientProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetPatients> getPatientsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.registerPatientProvider = registerPatientProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.getPatientsProvider = getPatientsProvider;
  }

  @Override
  public RegisterPatientPresenter get() {
    return newInstance(
        mPreferencesProvider.get(),
        registerPatientProvider.get(),
        networkObserverProvider.get(),
        analyticsProvider.get(),
        getPatientsProvider.get());
  }

  public static RegisterPatientPresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<PostRegisterPatient> registerPatientProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetPatients> getPatientsProvider) {
    return new RegisterPatientPresenter_Factory(
        mPreferencesProvider,
        registerPatientProvider,
        networkObserverProvider,
        analyticsProvider,
        getPatientsProvider);
  }

  /**
   * Five arguments in constructor order: preferences, registration use case, network observer,
   * analytics, search use case.
   */
  public static RegisterPatientPresenter newInstance(
      PreferenceUtils mPreferences,
      PostRegisterPatient registerPatient,
      NetworkObserver networkObserver,
      AppAnalytics analytics,
      GetPatients getPatients) {
    return new RegisterPatientPresenter(
        mPreferences, registerPatient, networkObserver, analytics, getPatients);
  }
}
