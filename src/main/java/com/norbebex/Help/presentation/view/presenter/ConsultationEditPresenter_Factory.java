/*
 * Supplies ConsultationEditPresenter objects to Dagger by holding one Provider per constructor
 * dependency, fifteen in all, and resolving every one of them each time get() runs. Dagger can
 * obtain the factory through create, which only stores the providers, and later ask it for
 * presenters. newInstance serves callers that already hold the dependency objects and need no
 * provider lookups. The four argument lists, in the constructor, get(), create and newInstance,
 * follow the same order, so adding or removing a dependency means editing all of them together.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.DownloadFile;
import com.norbebex.Help.domain.usecase.GetFilesLocal;
import com.norbebex.Help.domain.usecase.GetFilesRemote;
import com.norbebex.Help.domain.usecase.GetMedicineByName;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.PostFilesLocal;
import com.norbebex.Help.domain.usecase.PostSharingSendMessage;
import com.norbebex.Help.domain.usecase.consultation.GetConsultation;
import com.norbebex.Help.domain.usecase.consultation.PostConsultation;
import com.norbebex.Help.domain.usecase.consultationConfig.GetConsultationConfig;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient;
import com.norbebex.Help.domain.usecase.prescriptionTemplate.GetPrescriptionTemplates;
import com.norbebex.Help.domain.usecase.systemVersions.GetSystemVersions;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationEditPresenter_Factory
    implements Factory<ConsultationEditPresenter> {
  /**
   * The provider key includes the type argument, so Dagger needs a binding for GetMedicineByName
   * of MedicinePresentation specifically; a binding with another type argument would not satisfy
   * it.
   */
  private final Provider<GetMedicineByName<MedicinePresentation>> getMedicineByNameProvider;

  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  /**
   * Every provider is resolved on its own, so whether two presenters share an instance of a use
   * case depends on the scope of that binding, not on this class.
   */
  private final Provider<PostConsultation> postConsultationProvider;

  private final Provider<PostFilesLocal> postFilesLocalProvider;

  private final Provider<GetConsultation> getConsultationProvider;

  private final Provider<GetFilesLocal> getFilesLocalProvider;

  private final Provider<GetFilesRemote> getFilesRemoteProvider;

  private final Provider<DownloadFile> downloadFileProvider;

  private final Provider<PostSharingSendMessage> postSharingSendMessageProvider;

  private final Provider<GetPatientExpedient> getPatientExpedientProvider;

  private final Provider<GetPatient> getPatientProvider;

  private final Provider<GetConsultationConfig> getConsultationConfigProvider;

  private final Provider<GetPrescriptionTemplates> getPrescriptionTemplatesProvider;

  private final Provider<GetSystemVersions> getSystemVersionsProvider;

  /**
   * Only stores the providers; no dependency is built when the factory itself is built.
   */
  public ConsultationEditPresenter_Factory(
      Provider<GetMedicineByName<MedicinePresentation>> getMedicineByNameProvider,
      Provider<PreferenceUtils> preferencesProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<PostConsultation> postConsultationProvider,
      Provider<PostFilesLocal> postFilesLocalProvider,
      Provider<GetConsultation> getConsultationProvider,
      Provider<GetFilesLocal> getFilesLocalProvider,
      Provider<GetFilesRemote> getFilesRemoteProvider,
      Provider<DownloadFile> downloadFileProvider,
      Provider<PostSharingSendMessage> postSharingSendMessageProvider,
      Provider<GetPatientExpedient> getPatientExpedientProvider,
      Provider<GetPatient> getPatientProvider,
      Provider<GetConsultationConfig> getConsultationConfigProvider,
      Provider<GetPrescriptionTemplates> getPrescriptionTemplatesProvider,
      Provider<GetSystemVersions> getSystemVersionsProvider) {
    // The fields are final and assigned once, so a factory hands out presenters from the same set
    // of providers for its whole life.
    this.getMedicineByNameProvider = getMedicineByNameProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.postConsultationProvider = postConsultationProvider;
    this.postFilesLocalProvider = postFilesLocalProvider;
    this.getConsultationProvider = getConsultationProvider;
    this.getFilesLocalProvider = getFilesLocalProvider;
    this.getFilesRemoteProvider = getFilesRemoteProvider;
    this.downloadFileProvider = downloadFileProvider;
    this.postSharingSendMessageProvider = postSharingSendMessageProvider;
    this.getPatientExpedientProvider = getPatientExpedientProvider;
    this.getPatientProvider = getPatientProvider;
    this.getConsultationConfigProvider = getConsultationConfigProvider;
    this.getPrescriptionTemplatesProvider = getPrescriptionTemplatesProvider;
    this.getSystemVersionsProvider = getSystemVersionsProvider;
  }

  @Override
  public ConsultationEditPresenter get() {
    // Calls get() on all fifteen providers in constructor order and passes the results straight
    // in, so each call produces a new presenter; this is also the order in which any provider side
    // effects happen.
    return new ConsultationEditPresenter(
        getMedicineByNameProvider.get(),
        preferencesProvider.get(),
        analyticsProvider.get(),
        postConsultationProvider.get(),
        postFilesLocalProvider.get(),
        getConsultationProvider.get(),
        getFilesLocalProvider.get(),
        getFilesRemoteProvider.get(),
        downloadFileProvider.get(),
        postSharingSendMessageProvider.get(),
        getPatientExpedientProvider.get(),
        getPatientProvider.get(),
        getConsultationConfigProvider.get(),
        getPrescriptionTemplatesProvider.get(),
        getSystemVersionsProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and, like it, resolves nothing;
   * it just wraps the providers in a factory.
   */
  public static ConsultationEditPresenter_Factory create(
      Provider<GetMedicineByName<MedicinePresentation>> getMedicineByNameProvider,
      Provider<PreferenceUtils> preferencesProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<PostConsultation> postConsultationProvider,
      Provider<PostFilesLocal> postFilesLocalProvider,
      Provider<GetConsultation> getConsultationProvider,
      Provider<GetFilesLocal> getFilesLocalProvider,
      Provider<GetFilesRemote> getFilesRemoteProvider,
      Provider<DownloadFile> downloadFileProvider,
      Provider<PostSharingSendMessage> postSharingSendMessageProvider,
      Provider<GetPatientExpedient> getPatientExpedientProvider,
      Provider<GetPatient> getPatientProvider,
      Provider<GetConsultationConfig> getConsultationConfigProvider,
      Provider<GetPrescriptionTemplates> getPrescriptionTemplatesProvider,
      Provider<GetSystemVersions> getSystemVersionsProvider) {
    // Returns a new factory on every call rather than a cached one.
    return new ConsultationEditPresenter_Factory(
        getMedicineByNameProvider,
        preferencesProvider,
        analyticsProvider,
        postConsultationProvider,
        postFilesLocalProvider,
        getConsultationProvider,
        getFilesLocalProvider,
        getFilesRemoteProvider,
        downloadFileProvider,
        postSharingSendMessageProvider,
        getPatientExpedientProvider,
        getPatientProvider,
        getConsultationConfigProvider,
        getPrescriptionTemplatesProvider,
        getSystemVersionsProvider);
  }

  /**
   * Lets a caller that already holds every dependency build a presenter without any providers; its
   * argument order mirrors get() so both routes produce equivalent presenters.
   */
  public static ConsultationEditPresenter newInstance(
      GetMedicineByName<MedicinePresentation> getMedicineByName,
      PreferenceUtils preferences,
      AppAnalytics analytics,
      PostConsultation postConsultation,
      PostFilesLocal postFilesLocal,
      GetConsultation getConsultation,
      GetFilesLocal getFilesLocal,
      GetFilesRemote getFilesRemote,
      DownloadFile downloadFile,
      PostSharingSendMessage postSharingSendMessage,
      GetPatientExpedient getPatientExpedient,
      GetPatient getPatient,
      GetConsultationConfig getConsultationConfig,
      GetPrescriptionTemplates getPrescriptionTemplates,
      GetSystemVersions getSystemVersions) {
    // Arguments pass through unchanged with no null checks, so a null dependency reaches the
    // presenter's constructor as is.
    return new ConsultationEditPresenter(
        getMedicineByName,
        preferences,
        analytics,
        postConsultation,
        postFilesLocal,
        getConsultation,
        getFilesLocal,
        getFilesRemote,
        downloadFile,
        postSharingSendMessage,
        getPatientExpedient,
        getPatient,
        getConsultationConfig,
        getPrescriptionTemplates,
        getSystemVersions);
  }
}
