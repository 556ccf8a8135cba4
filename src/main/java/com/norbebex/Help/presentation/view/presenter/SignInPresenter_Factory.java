/*
 * Builds SignInPresenter objects for Dagger from one Provider per constructor dependency. The
 * constructor and create only store the providers, so no dependency is resolved until get() runs.
 * Each get() call asks every provider for a value and passes the eleven values to newInstance.
 * Every call therefore makes a new presenter; whether the dependencies are shared depends on how
 * each provider is bound. newInstance skips the providers and takes ready values, for callers that
 * already hold them.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetMedicListBySk;
import com.norbebex.Help.domain.usecase.GetTokenTokenFirebase;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken;
import com.norbebex.Help.domain.usecase.consultationConfig.SaveConsultationConfig;
import com.norbebex.Help.domain.usecase.secretary.SaveMedicList;
import com.norbebex.Help.domain.usecase.session.DoLogin;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  /**
   * Providers are kept instead of values, so each dependency is fetched per get() call rather than
   * once.
   */
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<NetworkError> networkErrorProvider;

  private final Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider;

  private final Provider<DoLogin> doLoginProvider;

  private final Provider<GetTokenTokenFirebase> getTokenTokenFirebaseProvider;

  private final Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider;

  private final Provider<GetMedicListBySk> getMedicListBySkProvider;

  private final Provider<SaveConsultationConfig> saveConsultationConfigProvider;

  private final Provider<SaveMedicList> saveMedicListProvider;

  /**
   * The parameter order here mirrors create and the presenter constructor; keeping the three in
   * step keeps each provider tied to its matching field.
   */
  public SignInPresenter_Factory(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider,
      Provider<DoLogin> doLoginProvider,
      Provider<GetTokenTokenFirebase> getTokenTokenFirebaseProvider,
      Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider,
      Provider<GetMedicListBySk> getMedicListBySkProvider,
      Provider<SaveConsultationConfig> saveConsultationConfigProvider,
      Provider<SaveMedicList> saveMedicListProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.networkErrorProvider = networkErrorProvider;
    this.getAllPatientsRemoteProvider = getAllPatientsRemoteProvider;
    this.doLoginProvider = doLoginProvider;
    this.getTokenTokenFirebaseProvider = getTokenTokenFirebaseProvider;
    this.postRegisterDeviceTokenProvider = postRegisterDeviceTokenProvider;
    this.getMedicListBySkProvider = getMedicListBySkProvider;
    this.saveConsultationConfigProvider = saveConsultationConfigProvider;
    this.saveMedicListProvider = saveMedicListProvider;
  }

  @Override
  public SignInPresenter get() {
    // Each provider is queried in constructor order; a provider may return a new object or a
    // shared one on every call.
    return newInstance(
        preferencesProvider.get(),
        analyticsProvider.get(),
        crashReporterProvider.get(),
        networkErrorProvider.get(),
        getAllPatientsRemoteProvider.get(),
        doLoginProvider.get(),
        getTokenTokenFirebaseProvider.get(),
        postRegisterDeviceTokenProvider.get(),
        getMedicListBySkProvider.get(),
        saveConsultationConfigProvider.get(),
        saveMedicListProvider.get());
  }

  /**
   * Static entry point that does the same work as the constructor; it builds a factory and
   * resolves nothing.
   */
  public static SignInPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider,
      Provider<DoLogin> doLoginProvider,
      Provider<GetTokenTokenFirebase> getTokenTokenFirebaseProvider,
      Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider,
      Provider<GetMedicListBySk> getMedicListBySkProvider,
      Provider<SaveConsultationConfig> saveConsultationConfigProvider,
      Provider<SaveMedicList> saveMedicListProvider) {
    return new SignInPresenter_Factory(
        preferencesProvider,
        analyticsProvider,
        crashReporterProvider,
        networkErrorProvider,
        getAllPatientsRemoteProvider,
        doLoginProvider,
        getTokenTokenFirebaseProvider,
        postRegisterDeviceTokenProvider,
        getMedicListBySkProvider,
        saveConsultationConfigProvider,
        saveMedicListProvider);
  }

  /**
   * Calls the constructor with values already in hand, bypassing the providers; the argument order
   * must match the SignInPresenter constructor.
   */
  public static SignInPresenter newInstance(
      PreferenceUtils preferences,
      AppAnalytics analytics,
      CrashReporter crashReporter,
      NetworkError networkError,
      GetAllPatientsRemote getAllPatientsRemote,
      DoLogin doLogin,
      GetTokenTokenFirebase getTokenTokenFirebase,
      PostRegisterDeviceToken postRegisterDeviceToken,
      GetMedicListBySk getMedicListBySk,
      SaveConsultationConfig saveConsultationConfig,
      SaveMedicList saveMedicList) {
    return new SignInPresenter(
        preferences,
        analytics,
        crashReporter,
        networkError,
        getAllPatientsRemote,
        doLogin,
        getTokenTokenFirebase,
        postRegisterDeviceToken,
        getMedicListBySk,
        saveConsultationConfig,
        saveMedicList);
  }
}
