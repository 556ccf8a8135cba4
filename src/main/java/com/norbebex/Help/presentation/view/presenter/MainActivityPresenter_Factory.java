/*
 * A Dagger Factory that builds MainActivityPresenter from ten Providers, one for each constructor
 * argument. create() and the constructor only store the providers. Each get() call asks every
 * provider for a value and passes the results to newInstance(), which constructs a new presenter.
 * newInstance() can also be called directly with dependencies already in hand, and its parameter
 * order follows the presenter's @Inject constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetConfig;
import com.norbebex.Help.domain.usecase.GetMedicListBySk;
import com.norbebex.Help.domain.usecase.GetPrescriptionConfig;
import com.norbebex.Help.domain.usecase.PostInviteDoctor;
import com.norbebex.Help.domain.usecase.PostUnregisterDeviceToken;
import com.norbebex.Help.domain.usecase.consultationConfig.GetConsultationConfig;
import com.norbebex.Help.domain.usecase.systemVersions.GetSystemVersions;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * One provider per presenter dependency; none is resolved until get() runs, so building the
   * factory creates no dependency.
   */
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<GetConfig> getConfigProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider;

  private final Provider<GetConsultationConfig> getConsultationConfigProvider;

  private final Provider<GetMedicListBySk> getMedicListBySkProvider;

  private final Provider<GetPrescriptionConfig> getPrescriptionConfigProvider;

  private final Provider<GetSystemVersions> getSystemVersionsProvider;

  private final Provider<PostInviteDoctor> postInviteDoctorProvider;

  private final Provider<PostUnregisterDeviceToken> postUnregisterDeviceTokenProvider;

  /**
   * Stores the providers as given; create() passes them in this same order.
   */
  public MainActivityPresenter_Factory(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<GetConfig> getConfigProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider,
      Provider<GetConsultationConfig> getConsultationConfigProvider,
      Provider<GetMedicListBySk> getMedicListBySkProvider,
      Provider<GetPrescriptionConfig> getPrescriptionConfigProvider,
      Provider<GetSystemVersions> getSystemVersionsProvider,
      Provider<PostInviteDoctor> postInviteDoctorProvider,
      Provider<PostUnregisterDeviceToken> postUnregisterDeviceTokenProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.getConfigProvider = getConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.getAllPatientsRemoteProvider = getAllPatientsRemoteProvider;
    this.getConsultationConfigProvider = getConsultationConfigProvider;
    this.getMedicListBySkProvider = getMedicListBySkProvider;
    this.getPrescriptionConfigProvider = getPrescriptionConfigProvider;
    this.getSystemVersionsProvider = getSystemVersionsProvider;
    this.postInviteDoctorProvider = postInviteDoctorProvider;
    this.postUnregisterDeviceTokenProvider = postUnregisterDeviceTokenProvider;
  }

  /**
   * Resolves all ten providers on every call, in constructor order, and returns a new presenter
   * each time. A caller that needs one shared presenter must keep or scope it elsewhere.
   */
  @Override
  public MainActivityPresenter get() {
    return newInstance(
        preferenceUtilsProvider.get(),
        getConfigProvider.get(),
        analyticsProvider.get(),
        getAllPatientsRemoteProvider.get(),
        getConsultationConfigProvider.get(),
        getMedicListBySkProvider.get(),
        getPrescriptionConfigProvider.get(),
        getSystemVersionsProvider.get(),
        postInviteDoctorProvider.get(),
        postUnregisterDeviceTokenProvider.get());
  }

  /**
   * Returns a new factory over the given providers; it resolves nothing itself.
   */
  public static MainActivityPresenter_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<GetConfig> getConfigProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider,
      Provider<GetConsultationConfig> getConsultationConfigProvider,
      Provider<GetMedicListBySk> getMedicListBySkProvider,
      Provider<GetPrescriptionConfig> getPrescriptionConfigProvider,
      Provider<GetSystemVersions> getSystemVersionsProvider,
      Provider<PostInviteDoctor> postInviteDoctorProvider,
      Provider<PostUnregisterDeviceToken> postUnregisterDeviceTokenProvider) {
    return new MainActivityPresenter_Factory(
        preferenceUtilsProvider,
        getConfigProvider,
        analyticsProvider,
        getAllPatientsRemoteProvider,
        getConsultationConfigProvider,
        getMedicListBySkProvider,
        getPrescriptionConfigProvider,
        getSystemVersionsProvider,
        postInviteDoctorProvider,
        postUnregisterDeviceTokenProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without using any provider.
   * The presenter constructor shown only stores them and passes preferenceUtils to its base, so no
   * request starts here.
   */
  public static MainActivityPresenter newInstance(PreferenceUtils preferenceUtils,
      GetConfig getConfig, AppAnalytics analytics, GetAllPatientsRemote getAllPatientsRemote,
      GetConsultationConfig getConsultationConfig, GetMedicListBySk getMedicListBySk,
      GetPrescriptionConfig getPrescriptionConfig, GetSystemVersions getSystemVersions,
      PostInviteDoctor postInviteDoctor, PostUnregisterDeviceToken postUnregisterDeviceToken) {
    return new MainActivityPresenter(preferenceUtils, getConfig, analytics, getAllPatientsRemote, getConsultationConfig, getMedicListBySk, getPrescriptionConfig, getSystemVersions, postInviteDoctor, postUnregisterDeviceToken);
  }
}
