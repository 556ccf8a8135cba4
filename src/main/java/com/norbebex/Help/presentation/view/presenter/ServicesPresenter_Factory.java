/*
 * Builds ServicesPresenter instances for the Dagger dependency graph from eleven Providers, one
 * for each constructor dependency: remote and local patient and file use cases, pending uploads,
 * medicines, consultations, device-token registration, analytics, preferences and crash reporting.
 * create stores the providers without resolving them. get later asks every provider for a value
 * and hands the values to newInstance, which calls the presenter's constructor. The provider,
 * parameter and argument order matches that constructor throughout, so reordering any one of them
 * breaks construction.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetExpedientRemote;
import com.norbebex.Help.domain.usecase.GetFilesLocal;
import com.norbebex.Help.domain.usecase.GetPendingUploads;
import com.norbebex.Help.domain.usecase.PostFilesRemote;
import com.norbebex.Help.domain.usecase.PostMedicines;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken;
import com.norbebex.Help.domain.usecase.consultation.PostConsultation;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the component can request a ServicesPresenter through get()
 * without knowing how its eleven dependencies are obtained.
 */
public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {
  /**
   * Each field keeps a Provider rather than a resolved instance, so no dependency is created when
   * the factory is built; resolution happens only inside get().
   */
  private final Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider;

  private final Provider<GetFilesLocal> getFilesLocalProvider;

  private final Provider<PostFilesRemote> postFilesRemoteProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<GetExpedientRemote> getExpedientRemoteProvider;

  private final Provider<PostMedicines> postMedicinesProvider;

  private final Provider<GetPendingUploads> getPendingUploadsProvider;

  private final Provider<PostConsultation> postConsultationProvider;

  private final Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Only stores the providers; the argument order must match create and the field list so each
   * provider ends up in the slot of its own type.
   */
  public ServicesPresenter_Factory(
      Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider,
      Provider<GetFilesLocal> getFilesLocalProvider,
      Provider<PostFilesRemote> postFilesRemoteProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<GetExpedientRemote> getExpedientRemoteProvider,
      Provider<PostMedicines> postMedicinesProvider,
      Provider<GetPendingUploads> getPendingUploadsProvider,
      Provider<PostConsultation> postConsultationProvider,
      Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.getAllPatientsRemoteProvider = getAllPatientsRemoteProvider;
    this.getFilesLocalProvider = getFilesLocalProvider;
    this.postFilesRemoteProvider = postFilesRemoteProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.getExpedientRemoteProvider = getExpedientRemoteProvider;
    this.postMedicinesProvider = postMedicinesProvider;
    this.getPendingUploadsProvider = getPendingUploadsProvider;
    this.postConsultationProvider = postConsultationProvider;
    this.postRegisterDeviceTokenProvider = postRegisterDeviceTokenProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public ServicesPresenter get() {
    // Calls every provider's get() on each invocation, so each call produces a new presenter;
    // whether the dependencies are also new depends on how each provider is scoped.
    return newInstance(
        getAllPatientsRemoteProvider.get(),
        getFilesLocalProvider.get(),
        postFilesRemoteProvider.get(),
        analyticsProvider.get(),
        preferenceUtilsProvider.get(),
        getExpedientRemoteProvider.get(),
        postMedicinesProvider.get(),
        getPendingUploadsProvider.get(),
        postConsultationProvider.get(),
        postRegisterDeviceTokenProvider.get(),
        crashReporterProvider.get());
  }

  /**
   * Static entry point the component uses to wire the factory; it only delegates to the
   * constructor, passing the providers in the same order.
   */
  public static ServicesPresenter_Factory create(
      Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider,
      Provider<GetFilesLocal> getFilesLocalProvider,
      Provider<PostFilesRemote> postFilesRemoteProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<GetExpedientRemote> getExpedientRemoteProvider,
      Provider<PostMedicines> postMedicinesProvider,
      Provider<GetPendingUploads> getPendingUploadsProvider,
      Provider<PostConsultation> postConsultationProvider,
      Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new ServicesPresenter_Factory(
        getAllPatientsRemoteProvider,
        getFilesLocalProvider,
        postFilesRemoteProvider,
        analyticsProvider,
        preferenceUtilsProvider,
        getExpedientRemoteProvider,
        postMedicinesProvider,
        getPendingUploadsProvider,
        postConsultationProvider,
        postRegisterDeviceTokenProvider,
        crashReporterProvider);
  }

  /**
   * Builds the presenter from already-resolved dependencies, which lets callers that hold
   * instances skip the providers; the argument order follows the ServicesPresenter constructor
   * exactly.
   */
  public static ServicesPresenter newInstance(
      GetAllPatientsRemote getAllPatientsRemote, GetFilesLocal getFilesLocal,
      PostFilesRemote postFilesRemote, AppAnalytics analytics,
      PreferenceUtils preferenceUtils, GetExpedientRemote getExpedientRemote,
      PostMedicines postMedicines, GetPendingUploads getPendingUploads,
      PostConsultation postConsultation, PostRegisterDeviceToken postRegisterDeviceToken,
      CrashReporter crashReporter) {
    return new ServicesPresenter(
        getAllPatientsRemote,
        getFilesLocal,
        postFilesRemote,
        analytics,
        preferenceUtils,
        getExpedientRemote,
        postMedicines,
        getPendingUploads,
        postConsultation,
        postRegisterDeviceToken,
        crashReporter);
  }
}
