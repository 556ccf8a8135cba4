/*
 * Builds the application's dependency graph. A builder gathers the modules, the component's
 * constructor wires one provider per dependency, and each inject method fills the fields of an
 * activity, fragment, service, dialog or the application itself. Providers wrapped by DoubleCheck
 * create their object on the first get() and return that same object for the component's whole
 * life, so preferences, databases, the HTTP stack, Firebase handles, analytics and six presenters
 * are shared. Private builder methods and bare factories create new objects on every call.
 * Provider fields must be assigned in dependency order, because each factory captures the field
 * values current at its creation.
 */
package com.norbebex.Help.di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.norbebex.Help.data.firebase.defaultDiagnostic.DefaultDiagnosticModelMapper;
import com.norbebex.Help.data.firebase.event.BlockedDurationModelMapper;
import com.norbebex.Help.data.firebase.event.FirebaseEventRepository;
import com.norbebex.Help.data.firebase.event.RecurrencyRuleModelMapper;
import com.norbebex.Help.data.firebase.event.RecurrentEventModelMapper;
import com.norbebex.Help.data.firebase.messagingToken.FirebaseMessagingTokenRepository;
import com.norbebex.Help.data.firebase.prescriptionTemplate.FirebasePrescriptionTemplateRepository;
import com.norbebex.Help.data.firebase.systemVersions.FirebaseSystemVersionsRepository;
import com.norbebex.Help.data.firebase.systemVersions.SystemVersionsModelMapper;
import com.norbebex.Help.data.firebase.systemVersions.SystemVersionsModelMapper_Factory;
import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract;
import com.norbebex.Help.data.invoicelink.datasource.remote.RemoteInvoiceLinkDataSourceContract;
import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.data.local.AppLocalDataStore_Factory;
import com.norbebex.Help.data.local.DatabaseHelper;
import com.norbebex.Help.data.local.consultationConfig.ConsultationConfigDao;
import com.norbebex.Help.data.local.consultationConfig.RoomConsultationConfigRepository;
import com.norbebex.Help.data.local.consultationConfig.RoomConsultationConfigRepository_Factory;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticDao;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticEntityMapper;
import com.norbebex.Help.data.local.defaultDiagnostic.RoomDefaultDiagnosticRepository;
import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityDao;
import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityMapper;
import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityMapper_Factory;
import com.norbebex.Help.data.local.diagnostic.RoomDiagnosticRepository;
import com.norbebex.Help.data.local.diagnostic.RoomDiagnosticRepository_Factory;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityDao;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityMapper;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityMapper_Factory;
import com.norbebex.Help.data.local.labRequest.RoomLabRequestRepository;
import com.norbebex.Help.data.local.labRequest.RoomLabRequestRepository_Factory;
import com.norbebex.Help.data.local.mapper.ConsultationConfigEntityMapper;
import com.norbebex.Help.data.local.mapper.ConsultationConfigEntityMapper_Factory;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityDao;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityMapper;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityMapper_Factory;
import com.norbebex.Help.data.local.patientExpedient.RoomPatientExpedientRepository;
import com.norbebex.Help.data.local.patientExpedient.RoomPatientExpedientRepository_Factory;
import com.norbebex.Help.data.local.patientExpedient.wrapper.PatientExpedientEntityWrapperMapper;
import com.norbebex.Help.data.local.patientExpedient.wrapper.PatientExpedientEntityWrapperMapper_Factory;
import com.norbebex.Help.data.local.pregnancy.PregnancyEntityMapper;
import com.norbebex.Help.data.local.pregnancy.PregnancyEntityMapper_Factory;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityDao;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityMapper;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityMapper_Factory;
import com.norbebex.Help.data.local.pregnancy.RoomPregnancyRepository;
import com.norbebex.Help.data.local.pregnancy.RoomPregnancyRepository_Factory;
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapperMapper;
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapperMapper_Factory;
import com.norbebex.Help.data.local.secretary.StorioSecretaryRepository;
import com.norbebex.Help.data.local.treatment.MedicineEntityMapper;
import com.norbebex.Help.data.local.treatment.MedicineEntityMapper_Factory;
import com.norbebex.Help.data.local.treatment.RoomTreatmentRepository;
import com.norbebex.Help.data.local.treatment.RoomTreatmentRepository_Factory;
import com.norbebex.Help.data.local.treatment.TreatmentEntityDao;
import com.norbebex.Help.data.local.treatment.TreatmentEntityMapper;
import com.norbebex.Help.data.local.treatment.TreatmentEntityMapper_Factory;
import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityDao;
import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityMapper;
import com.norbebex.Help.data.local.vaccination.RoomCustomVaccinesRepository;
import com.norbebex.Help.data.local.vaccination.RoomVaccinationRepository;
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityDao;
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityMapper;
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract;
import com.norbebex.Help.data.patient.datasource.remote.RemotePatientDataSourceContract;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.data.persistence.PregnancyEntityDao;
import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract;
import com.norbebex.Help.data.pregnancy.datasource.local.LocalPregnancyDataSourceContract;
import com.norbebex.Help.data.pregnancy.datasource.remote.RemotePregnancyDataSourceContract;
import com.norbebex.Help.data.provider.EleonorDataProvider;
import com.norbebex.Help.data.provider.EleonorDataProvider_MembersInjector;
import com.norbebex.Help.data.related.datasource.local.LocalRelatedDataSourceContract;
import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.data.remote.EleonorApiServices;
import com.norbebex.Help.data.remote.EleonorServices;
import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModelMapper;
import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModelMapper_Factory;
import com.norbebex.Help.data.remote.consultationConfig.RetrofitConsultationConfigRepository;
import com.norbebex.Help.data.remote.consultationConfig.RetrofitConsultationConfigRepository_Factory;
import com.norbebex.Help.data.remote.consultationConfig.wrapper.ConsultationConfigModelWrapperMapper;
import com.norbebex.Help.data.remote.consultationConfig.wrapper.ConsultationConfigModelWrapperMapper_Factory;
import com.norbebex.Help.data.remote.diagnostic.DiagnosticModelMapper;
import com.norbebex.Help.data.remote.diagnostic.DiagnosticModelMapper_Factory;
import com.norbebex.Help.data.remote.labRequest.LabRequestModelMapper;
import com.norbebex.Help.data.remote.labRequest.LabRequestModelMapper_Factory;
import com.norbebex.Help.data.remote.mapper.SessionModelMapper;
import com.norbebex.Help.data.remote.medicRewards.AmbassadorModelMapper;
import com.norbebex.Help.data.remote.medicRewards.MedicRewardsModelMapper;
import com.norbebex.Help.data.remote.medicRewards.RetrofitMedicRewardsRepository;
import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.data.remote.patientExpedient.PatientExpedientModelMapper;
import com.norbebex.Help.data.remote.patientExpedient.PatientExpedientModelMapper_Factory;
import com.norbebex.Help.data.remote.patientExpedient.RetrofitPatientExpedientRepository;
import com.norbebex.Help.data.remote.patientExpedient.RetrofitPatientExpedientRepository_Factory;
import com.norbebex.Help.data.remote.pregnancy.PregnancyModelMapper;
import com.norbebex.Help.data.remote.pregnancy.PregnancyModelMapper_Factory;
import com.norbebex.Help.data.remote.pregnancy.PregnancyProductModelMapper;
import com.norbebex.Help.data.remote.pregnancy.PregnancyProductModelMapper_Factory;
import com.norbebex.Help.data.remote.session.RetrofitSessionRepository;
import com.norbebex.Help.data.remote.treatment.TreatmentModelMapper;
import com.norbebex.Help.data.remote.treatment.TreatmentModelMapper_Factory;
import com.norbebex.Help.data.remote.vaccination.RetrofitCustomVaccinesRepository;
import com.norbebex.Help.data.remote.vaccination.RetrofitVaccinationRepository;
import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.data.repository.AppRepository_Factory;
import com.norbebex.Help.data.repository.consultationConfig.ConsultationConfigRepository;
import com.norbebex.Help.data.repository.consultationConfig.ConsultationConfigRepository_Factory;
import com.norbebex.Help.data.repository.defaultDiagnostic.DefaultDiagnosticRepository;
import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.data.repository.mapper.PrescriptionTemplateModelMapper_Factory;
import com.norbebex.Help.data.repository.mapper.RegisterToRegisterEntityMaper;
import com.norbebex.Help.data.repository.medicRewards.MedicRewardsRepository;
import com.norbebex.Help.data.repository.messagingToken.MessagingTokenRepository;
import com.norbebex.Help.data.repository.patientExpedient.PatientExpedientRepository;
import com.norbebex.Help.data.repository.patientExpedient.PatientExpedientRepository_Factory;
import com.norbebex.Help.data.repository.prescriptionTemplate.PrescriptionTemplateRepository;
import com.norbebex.Help.data.repository.prescriptionTemplate.PrescriptionTemplateRepository_Factory;
import com.norbebex.Help.data.repository.secretary.SecretaryRepository;
import com.norbebex.Help.data.repository.session.SessionRepository;
import com.norbebex.Help.data.repository.systemVersions.SystemVersionsRepository;
import com.norbebex.Help.data.repository.systemVersions.SystemVersionsRepository_Factory;
import com.norbebex.Help.data.repository.vaccination.CustomVaccinesRepository;
import com.norbebex.Help.data.repository.vaccination.VaccinationRepository;
import com.norbebex.Help.di.module.AppModule;
import com.norbebex.Help.di.module.AppModule_ProvideApplicationFactory;
import com.norbebex.Help.di.module.DataSourceModule;
import com.norbebex.Help.di.module.DataSourceModule_ProvideConsultationConfigDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvideCustomVaccineEntityDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvideDefaultDiagnosticDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvideDiagnosticEntityDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvideEleonorDatabaseFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvideLabRequestEntityDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvidePatientExpedientEntityDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvidePregnancyEntityDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvidePregnancyProductEntityDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvideTreatmentEntityDaoFactory;
import com.norbebex.Help.di.module.DataSourceModule_ProvideVaccineCardEntityDaoFactory;
import com.norbebex.Help.di.module.EleonorModule;
import com.norbebex.Help.di.module.EleonorModule_ProvideAppRemoteDataFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvideExpedientMapperFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvideNetworkErrorFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvideRegisterMapperFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvideRegisterToRegisterEntityMaperFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvideSharedPreferencesFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvidesAccountManagerFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvidesAssetsPropertyReaderFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvidesNetworkObserverFactory;
import com.norbebex.Help.di.module.EleonorModule_ProvidesPreferenceUtilsFactory;
import com.norbebex.Help.di.module.FirebaseModule;
import com.norbebex.Help.di.module.FirebaseModule_ProvideFirebaseDatabaseFactory;
import com.norbebex.Help.di.module.FirebaseModule_ProvideFirebaseEventRepositoryFactory;
import com.norbebex.Help.di.module.FirebaseModule_ProvideFirebaseMessagingFactory;
import com.norbebex.Help.di.module.FirebaseModule_ProvideFirebasePrescriptionTemplateRepositoryFactory;
import com.norbebex.Help.di.module.FirebaseModule_ProvideFirebaseSystemVersionsRepositoryFactory;
import com.norbebex.Help.di.module.ReportingModule_ProvideCrashReporterFactory;
import com.norbebex.Help.di.module.ReportingModule_ProvideFirebaseAnalyticsFactory;
import com.norbebex.Help.di.module.ReportingModule_ProvideFirebaseCrashlyticsFactory;
import com.norbebex.Help.di.module.ReportingModule_ProvideRxErrorHandlerFactory;
import com.norbebex.Help.di.module.ReportingModule_ProvideTreeFactory;
import com.norbebex.Help.di.module.RetrofitModule;
import com.norbebex.Help.di.module.RetrofitModule_ProvideEleonorServicesFactory;
import com.norbebex.Help.di.module.RetrofitModule_ProvideGsonFactory;
import com.norbebex.Help.di.module.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.norbebex.Help.di.module.RetrofitModule_ProvideHtttpCacheFactory;
import com.norbebex.Help.di.module.RetrofitModule_ProvideOkhttpCLientFactory;
import com.norbebex.Help.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.norbebex.Help.di.module.StorioModule;
import com.norbebex.Help.di.module.StorioModule_ProvideDatabaseHelperFactory;
import com.norbebex.Help.di.module.StorioModule_ProvideStorIOSQLiteFactory;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppAnalytics_Factory;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.analytics.DefaultRxErrorHandler_Factory;
import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;
import com.norbebex.Help.domain.patient.usecase.GetPatients;
import com.norbebex.Help.domain.patient.usecase.GetPatients_Factory;
import com.norbebex.Help.domain.phonebook.repository.PhoneBookRepositoryContract;
import com.norbebex.Help.domain.pregnancy.repository.PregnancyRepositoryContract;
import com.norbebex.Help.domain.usecase.DownloadFile;
import com.norbebex.Help.domain.usecase.DownloadFile_Factory;
import com.norbebex.Help.domain.usecase.GetAdministrationWayByName;
import com.norbebex.Help.domain.usecase.GetAllPatients;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote_Factory;
import com.norbebex.Help.domain.usecase.GetAnalitycs;
import com.norbebex.Help.domain.usecase.GetCallRoomAccess;
import com.norbebex.Help.domain.usecase.GetChatContact;
import com.norbebex.Help.domain.usecase.GetChatContacts;
import com.norbebex.Help.domain.usecase.GetClinicHistory;
import com.norbebex.Help.domain.usecase.GetConfig;
import com.norbebex.Help.domain.usecase.GetConnectivity;
import com.norbebex.Help.domain.usecase.GetConnectivity_Factory;
import com.norbebex.Help.domain.usecase.GetCredentials;
import com.norbebex.Help.domain.usecase.GetCustomSharingInfo;
import com.norbebex.Help.domain.usecase.GetCustomSharingInfo_Factory;
import com.norbebex.Help.domain.usecase.GetDoseByName;
import com.norbebex.Help.domain.usecase.GetExpedientLocal;
import com.norbebex.Help.domain.usecase.GetExpedientRemote;
import com.norbebex.Help.domain.usecase.GetExpedientRemote_Factory;
import com.norbebex.Help.domain.usecase.GetFarmaceuticFormByName;
import com.norbebex.Help.domain.usecase.GetFilesLocal;
import com.norbebex.Help.domain.usecase.GetFilesLocal_Factory;
import com.norbebex.Help.domain.usecase.GetFilesRemote;
import com.norbebex.Help.domain.usecase.GetFilesRemote_Factory;
import com.norbebex.Help.domain.usecase.GetInvoicingConfiguration;
import com.norbebex.Help.domain.usecase.GetMedicListBySk;
import com.norbebex.Help.domain.usecase.GetMedicineByName;
import com.norbebex.Help.domain.usecase.GetMedicineByName_Factory;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.GetPatientContactList;
import com.norbebex.Help.domain.usecase.GetPatientMeasuresUseCase;
import com.norbebex.Help.domain.usecase.GetPatientMeasuresUseCase_Factory;
import com.norbebex.Help.domain.usecase.GetPatientTableObservable;
import com.norbebex.Help.domain.usecase.GetPatientTableObservable_Factory;
import com.norbebex.Help.domain.usecase.GetPatient_Factory;
import com.norbebex.Help.domain.usecase.GetPendingUploads;
import com.norbebex.Help.domain.usecase.GetPendingUploads_Factory;
import com.norbebex.Help.domain.usecase.GetPhone;
import com.norbebex.Help.domain.usecase.GetPregnancies;
import com.norbebex.Help.domain.usecase.GetPrescriptionByName;
import com.norbebex.Help.domain.usecase.GetPrescriptionConfig;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.GetSharingPreferences_Factory;
import com.norbebex.Help.domain.usecase.GetSignatureConfiguration;
import com.norbebex.Help.domain.usecase.GetTokenTokenFirebase;
import com.norbebex.Help.domain.usecase.GetUrlUpload;
import com.norbebex.Help.domain.usecase.GetUrlUpload_Factory;
import com.norbebex.Help.domain.usecase.GetVideoCallConfiguration;
import com.norbebex.Help.domain.usecase.PostAcceptVideoCallTerms;
import com.norbebex.Help.domain.usecase.PostCancelInvoiceLink;
import com.norbebex.Help.domain.usecase.PostDeleteGallery;
import com.norbebex.Help.domain.usecase.PostExpedientPatient;
import com.norbebex.Help.domain.usecase.PostFileRemote;
import com.norbebex.Help.domain.usecase.PostFilesLocal;
import com.norbebex.Help.domain.usecase.PostFilesLocal_Factory;
import com.norbebex.Help.domain.usecase.PostFilesRemote;
import com.norbebex.Help.domain.usecase.PostFilesRemote_Factory;
import com.norbebex.Help.domain.usecase.PostInviteDoctor;
import com.norbebex.Help.domain.usecase.PostInvoiceLinkPayment;
import com.norbebex.Help.domain.usecase.PostMailNotification;
import com.norbebex.Help.domain.usecase.PostMedicSignature;
import com.norbebex.Help.domain.usecase.PostMedicines;
import com.norbebex.Help.domain.usecase.PostMedicines_Factory;
import com.norbebex.Help.domain.usecase.PostNewInvoiceLink;
import com.norbebex.Help.domain.usecase.PostPatientPhoto;
import com.norbebex.Help.domain.usecase.PostPatientPhoto_Factory;
import com.norbebex.Help.domain.usecase.PostPrescriptionConfig;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken_Factory;
import com.norbebex.Help.domain.usecase.PostRegisterPatient;
import com.norbebex.Help.domain.usecase.PostRegisterPatient_Factory;
import com.norbebex.Help.domain.usecase.PostRegisterPayment;
import com.norbebex.Help.domain.usecase.PostRegisterUser;
import com.norbebex.Help.domain.usecase.PostRegistrationFormNotification;
import com.norbebex.Help.domain.usecase.PostSendNotification;
import com.norbebex.Help.domain.usecase.PostSharingPreferences;
import com.norbebex.Help.domain.usecase.PostSharingPreferences_Factory;
import com.norbebex.Help.domain.usecase.PostSharingSendMessage;
import com.norbebex.Help.domain.usecase.PostSharingSendMessage_Factory;
import com.norbebex.Help.domain.usecase.PostUnregisterDeviceToken;
import com.norbebex.Help.domain.usecase.PostUnregisterDeviceToken_Factory;
import com.norbebex.Help.domain.usecase.PostUploadImagePatient;
import com.norbebex.Help.domain.usecase.PostUploadImagePatient_Factory;
import com.norbebex.Help.domain.usecase.consultation.GetConsultation;
import com.norbebex.Help.domain.usecase.consultation.GetConsultation_Factory;
import com.norbebex.Help.domain.usecase.consultation.GetConsultations;
import com.norbebex.Help.domain.usecase.consultation.ListenConsultations;
import com.norbebex.Help.domain.usecase.consultation.PostConsultation;
import com.norbebex.Help.domain.usecase.consultation.PostConsultation_Factory;
import com.norbebex.Help.domain.usecase.consultationConfig.GetConsultationConfig;
import com.norbebex.Help.domain.usecase.consultationConfig.GetConsultationConfig_Factory;
import com.norbebex.Help.domain.usecase.consultationConfig.SaveConsultationConfig;
import com.norbebex.Help.domain.usecase.defaultDiagnostic.GetDefaultDiagnostics;
import com.norbebex.Help.domain.usecase.defaultDiagnostic.SaveDefaultDiagnostics;
import com.norbebex.Help.domain.usecase.event.CancelEvent;
import com.norbebex.Help.domain.usecase.event.CancelEventGroup;
import com.norbebex.Help.domain.usecase.event.GetBlockedDurationList;
import com.norbebex.Help.domain.usecase.event.GetEventGroup;
import com.norbebex.Help.domain.usecase.event.GetRecurrentEvent;
import com.norbebex.Help.domain.usecase.event.GetWaitingList;
import com.norbebex.Help.domain.usecase.event.ListenEventsInRange;
import com.norbebex.Help.domain.usecase.event.ListenRecurrentEvents;
import com.norbebex.Help.domain.usecase.event.UpdateEventWaitingList;
import com.norbebex.Help.domain.usecase.event.UpsertEvent;
import com.norbebex.Help.domain.usecase.event.UpsertEventAndConsultation;
import com.norbebex.Help.domain.usecase.event.UpsertEventGroup;
import com.norbebex.Help.domain.usecase.event.UpsertRecurrentEvent;
import com.norbebex.Help.domain.usecase.medicRewards.GetMedicRewards;
import com.norbebex.Help.domain.usecase.messagingToken.GetMessagingToken;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient_Factory;
import com.norbebex.Help.domain.usecase.prescriptionTemplate.GetPrescriptionTemplates;
import com.norbebex.Help.domain.usecase.prescriptionTemplate.GetPrescriptionTemplates_Factory;
import com.norbebex.Help.domain.usecase.secretary.SaveMedicList;
import com.norbebex.Help.domain.usecase.session.DoLogin;
import com.norbebex.Help.domain.usecase.systemVersions.GetSystemVersions;
import com.norbebex.Help.domain.usecase.systemVersions.GetSystemVersions_Factory;
import com.norbebex.Help.domain.usecase.vaccination.CustomVaccineMapper;
import com.norbebex.Help.domain.usecase.vaccination.DeleteCustomVaccine;
import com.norbebex.Help.domain.usecase.vaccination.GetCustomVaccines;
import com.norbebex.Help.domain.usecase.vaccination.GetPatientVaccinationCard;
import com.norbebex.Help.domain.usecase.vaccination.PostCustomVaccine;
import com.norbebex.Help.domain.usecase.vaccination.PostPatientVaccinationCard;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.HomeApplication_MembersInjector;
import com.norbebex.Help.presentation.adapter.autocompleters.ActiveIngredientSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.AdministrationWaySearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.DiagnosticSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.DoseSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.FarmaceuticFormSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.PrescriptionSearchProvider;
import com.norbebex.Help.presentation.adapter.autocompleters.TreatmentSearchProvider;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardProvider;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardBuilder;
import com.norbebex.Help.presentation.mapper.ExpedientMapper;
import com.norbebex.Help.presentation.mapper.MedicineMapper;
import com.norbebex.Help.presentation.mapper.PatientVaccineCardPresentationMapper;
import com.norbebex.Help.presentation.mapper.RegisterMapper;
import com.norbebex.Help.presentation.services.AppStartService;
import com.norbebex.Help.presentation.services.AppStartService_MembersInjector;
import com.norbebex.Help.presentation.services.DefaultDiagnosticUpdateService;
import com.norbebex.Help.presentation.services.DefaultDiagnosticUpdateService_MembersInjector;
import com.norbebex.Help.presentation.services.EleonorAuthenticator;
import com.norbebex.Help.presentation.services.EleonorAuthenticator_MembersInjector;
import com.norbebex.Help.presentation.services.EleonorFirebaseMessagingService;
import com.norbebex.Help.presentation.services.EleonorFirebaseMessagingService_MembersInjector;
import com.norbebex.Help.presentation.services.MedicinesUpdaterService;
import com.norbebex.Help.presentation.services.MedicinesUpdaterService_MembersInjector;
import com.norbebex.Help.presentation.services.SyncAdapter;
import com.norbebex.Help.presentation.services.SyncAdapter_MembersInjector;
import com.norbebex.Help.presentation.util.AssetsPropertyReader;
import com.norbebex.Help.presentation.util.BitmapSaver;
import com.norbebex.Help.presentation.util.NotificationUtils;
import com.norbebex.Help.presentation.util.NotificationUtils_Factory;
import com.norbebex.Help.presentation.util.PaymentConceptUtil;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.consultation.ConsultationMeasureValueMapper;
import com.norbebex.Help.presentation.view.activity.ChartsActivity;
import com.norbebex.Help.presentation.view.activity.ChartsActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.ChatActivity;
import com.norbebex.Help.presentation.view.activity.ChatActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.ClinicHistoryActivity;
import com.norbebex.Help.presentation.view.activity.ClinicHistoryActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationListActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationListActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.ContactsListActivity;
import com.norbebex.Help.presentation.view.activity.ContactsListActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.DrawSignatureActivity;
import com.norbebex.Help.presentation.view.activity.DrawSignatureActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.GalleryActivity;
import com.norbebex.Help.presentation.view.activity.GalleryActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.InvoiceLinkActivity;
import com.norbebex.Help.presentation.view.activity.InvoiceLinkActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.MainActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.MedicRewardsActivity;
import com.norbebex.Help.presentation.view.activity.MedicRewardsActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.PatientDetailActivity;
import com.norbebex.Help.presentation.view.activity.PatientDetailActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.PatientExpedientTextEditActivity;
import com.norbebex.Help.presentation.view.activity.PatientProfileActivity;
import com.norbebex.Help.presentation.view.activity.PatientProfileActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.RecurrencyRuleActivity;
import com.norbebex.Help.presentation.view.activity.RecurrencyRuleActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.RegisterPaymentActivity;
import com.norbebex.Help.presentation.view.activity.RegisterPaymentActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.RegistrationActivity;
import com.norbebex.Help.presentation.view.activity.RegistrationActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.ScheduleEditActivity;
import com.norbebex.Help.presentation.view.activity.ScheduleEditActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.SendFormActivity;
import com.norbebex.Help.presentation.view.activity.SendFormActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.SettingsActivity;
import com.norbebex.Help.presentation.view.activity.ShareWithPatientActivity;
import com.norbebex.Help.presentation.view.activity.ShareWithPatientActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.SignInActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.SplashActivity;
import com.norbebex.Help.presentation.view.activity.SplashActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.UploadFileActivity;
import com.norbebex.Help.presentation.view.activity.VaccineActivity;
import com.norbebex.Help.presentation.view.activity.VideoCallActivity;
import com.norbebex.Help.presentation.view.activity.VideoCallActivity_MembersInjector;
import com.norbebex.Help.presentation.view.activity.VideoLobbyActivity;
import com.norbebex.Help.presentation.view.activity.VideoLobbyActivity_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.AnalyticsFragment;
import com.norbebex.Help.presentation.view.fragments.AnalyticsFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.ConsultationListFragment;
import com.norbebex.Help.presentation.view.fragments.ConsultationListFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.ExpedientLastInfoFragment;
import com.norbebex.Help.presentation.view.fragments.ExpedientLastInfoFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.MedicRewardShareFragment;
import com.norbebex.Help.presentation.view.fragments.MedicRewardShareFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.MedicRewardStatusFragment;
import com.norbebex.Help.presentation.view.fragments.MedicRewardStatusFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.MobileConsultationFragment;
import com.norbebex.Help.presentation.view.fragments.MobileConsultationFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.NotificationsListFragment;
import com.norbebex.Help.presentation.view.fragments.NotificationsListFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.PatientListFragment;
import com.norbebex.Help.presentation.view.fragments.PatientListFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.PregnanciesFragment;
import com.norbebex.Help.presentation.view.fragments.PregnanciesFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.ScheduleFragment;
import com.norbebex.Help.presentation.view.fragments.ScheduleFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.ScheduleV2Fragment;
import com.norbebex.Help.presentation.view.fragments.ScheduleV2Fragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.SettingsFragment;
import com.norbebex.Help.presentation.view.fragments.SettingsFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.SurgeryFragment;
import com.norbebex.Help.presentation.view.fragments.SurgeryFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.UrgencyFragment;
import com.norbebex.Help.presentation.view.fragments.UrgencyFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateEditFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateEditFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateListFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateListFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.VaccineEditFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineEditFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.VaccineListFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineListFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.VisitFragment;
import com.norbebex.Help.presentation.view.fragments.VisitFragment_MembersInjector;
import com.norbebex.Help.presentation.view.fragments.WebConsultationFragment;
import com.norbebex.Help.presentation.view.fragments.WebConsultationFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.AnalitycsPresenter;
import com.norbebex.Help.presentation.view.presenter.AppStartPresenter;
import com.norbebex.Help.presentation.view.presenter.ChartsPresenter;
import com.norbebex.Help.presentation.view.presenter.ChartsPresenter_Factory;
import com.norbebex.Help.presentation.view.presenter.ChatPresenter;
import com.norbebex.Help.presentation.view.presenter.ClinicHistoryPresenter;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter;
import com.norbebex.Help.presentation.view.presenter.ConsultationEditPresenter_Factory;
import com.norbebex.Help.presentation.view.presenter.ConsultationListPresenter;
import com.norbebex.Help.presentation.view.presenter.ContactsListPresenter;
import com.norbebex.Help.presentation.view.presenter.DrawSignaturePresenter;
import com.norbebex.Help.presentation.view.presenter.ExpedientLastInfoPresenter;
import com.norbebex.Help.presentation.view.presenter.GalleryPresenter;
import com.norbebex.Help.presentation.view.presenter.InvoiceLinkPresenter;
import com.norbebex.Help.presentation.view.presenter.MainActivityPresenter;
import com.norbebex.Help.presentation.view.presenter.MedicRewardSharePresenter;
import com.norbebex.Help.presentation.view.presenter.MedicRewardStatusPresenter;
import com.norbebex.Help.presentation.view.presenter.MedicRewardsPresenter;
import com.norbebex.Help.presentation.view.presenter.NotificationsListPresenter;
import com.norbebex.Help.presentation.view.presenter.PatientDetailPresenter;
import com.norbebex.Help.presentation.view.presenter.PatientExpedientPresenter;
import com.norbebex.Help.presentation.view.presenter.PatientListPresenter;
import com.norbebex.Help.presentation.view.presenter.PatientListPresenter_Factory;
import com.norbebex.Help.presentation.view.presenter.PatientProfilePresenter;
import com.norbebex.Help.presentation.view.presenter.PregnanciesPresenter;
import com.norbebex.Help.presentation.view.presenter.RecurrencyRulePresenter;
import com.norbebex.Help.presentation.view.presenter.RegisterPatientPresenter;
import com.norbebex.Help.presentation.view.presenter.RegisterPatientPresenter_Factory;
import com.norbebex.Help.presentation.view.presenter.RegisterPaymentPresenter;
import com.norbebex.Help.presentation.view.presenter.RegistrationPresenter;
import com.norbebex.Help.presentation.view.presenter.ScheduleEditPresenter;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;
import com.norbebex.Help.presentation.view.presenter.SendFormPresenter;
import com.norbebex.Help.presentation.view.presenter.ServicesPresenter;
import com.norbebex.Help.presentation.view.presenter.ServicesPresenter_Factory;
import com.norbebex.Help.presentation.view.presenter.SettingsPresenter;
import com.norbebex.Help.presentation.view.presenter.ShareWithPatientPresenter;
import com.norbebex.Help.presentation.view.presenter.ShareWithPatientPresenter_Factory;
import com.norbebex.Help.presentation.view.presenter.SignInPresenter;
import com.norbebex.Help.presentation.view.presenter.SplashPresenter;
import com.norbebex.Help.presentation.view.presenter.VaccineAlternateEditPresenter;
import com.norbebex.Help.presentation.view.presenter.VaccineAlternateListPresenter;
import com.norbebex.Help.presentation.view.presenter.VaccineEditPresenter;
import com.norbebex.Help.presentation.view.presenter.VaccineListPresenter;
import com.norbebex.Help.presentation.view.presenter.VideoCallPresenter;
import com.norbebex.Help.presentation.view.presenter.VideoLobbyPresenter;
import com.norbebex.Help.presentation.widgets.DialogFragmentLauncher;
import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog;
import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog_MembersInjector;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Consumer;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Static entry point that holds no state. The private constructor below forces every caller to go
 * through builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Each call returns a new Builder. Two builds therefore produce two independent components whose
   * cached objects are never shared, for example two separate Retrofit and database instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the component is constructed. Every setter returns this for
   * chaining, and a second call to the same setter replaces the earlier module.
   */
  public static final class Builder {
    /**
     * The one required module: build() throws if it is still null, because the Application
     * provider at the root of the graph comes from it.
     */
    private AppModule appModule;

    /**
     * Optional, like the four module fields after it. build() fills any that are still null with a
     * module created by its no-argument constructor.
     */
    private EleonorModule eleonorModule;

    private DataSourceModule dataSourceModule;

    private RetrofitModule retrofitModule;

    private StorioModule storioModule;

    private FirebaseModule firebaseModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument. So null can never be used to
     * clear a module that was already set, and the builder requirement check in build() cannot be
     * defeated by passing null.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Supplies preferences, the account manager, the network observer and error mapper, the
     * register and expedient mappers, the asset property reader and the cached AppRemoteData. An
     * instance passed here replaces the default that build() would otherwise create.
     */
    public Builder eleonorModule(EleonorModule eleonorModule) {
      this.eleonorModule = Preconditions.checkNotNull(eleonorModule);
      return this;
    }

    /**
     * Supplies the Room-style EleonorDatabase and every DAO taken from it, including those for
     * consultation config, diagnostics, treatments, lab requests, pregnancies, expedients and
     * vaccines.
     */
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * Supplies Gson, the HTTP cache, the logging interceptor, the OkHttp client, Retrofit and
     * EleonorServices. All of them are cached, so one network stack serves the whole component.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Supplies the DatabaseHelper and the StorIOSQLite built over it. This is a second SQLite
     * access path, alongside EleonorDatabase.
     */
    public Builder storioModule(StorioModule storioModule) {
      this.storioModule = Preconditions.checkNotNull(storioModule);
      return this;
    }

    /**
     * Supplies FirebaseDatabase, FirebaseMessaging and the Firebase-backed event, prescription
     * template and system version repositories. It is the only module the component still
     * references after construction.
     */
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Validates, fills defaults and constructs. Example: builder().appModule(m).build() creates
     * five default modules (Eleonor, DataSource, Retrofit, Storio, Firebase) and passes them with
     * m to the component.
     */
    public AppComponent build() {
      // Runs before any defaults are created, so a missing AppModule fails at once with
      // IllegalStateException and no half-built component ever exists.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are filled here rather than in the fields' declarations, so a module set
      // explicitly through its setter is never overwritten.
      if (eleonorModule == null) {
        this.eleonorModule = new EleonorModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (storioModule == null) {
        this.storioModule = new StorioModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      // Construction only wires providers. No dependency object is created until the first get()
      // or inject call reaches it.
      return new AppComponentImpl(appModule, eleonorModule, dataSourceModule, retrofitModule, storioModule, firebaseModule);
    }
  }

  /**
   * Holds every provider and implements each inject method by assembling presenters and helpers
   * from them. Objects reached through a DoubleCheck-wrapped field live as long as this instance.
   * Objects returned by the private builder methods below are new on every call, although they sit
   * on top of the shared singletons.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction because firebaseEventRepository() and
     * firebaseSystemVersionsRepository() call the module's provide methods directly each time they
     * run. The other modules are only needed while the providers are being created.
     */
    private final FirebaseModule firebaseModule;

    /**
     * Self reference handed to HomeApplication during its injection, so the application can later
     * reach this component to inject other classes.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each provider field holds either a DoubleCheck wrapper, which caches one instance, or a bare
     * factory, which constructs a new object on each get(). The assignment in initialize or
     * initialize2 shows which. AppAnalytics is cached, so every activity and fragment receives the
     * same analytics object.
     */
    private Provider<AppAnalytics> appAnalyticsProvider;

    /**
     * Bare factory: every get() builds a new AppLocalDataStore over the cached preference utils,
     * StorIO database and EleonorDatabase. Separate store objects still read and write the same
     * underlying data.
     */
    private Provider<AppLocalDataStore> appLocalDataStoreProvider;

    /**
     * Bare factory feeding the use-case factories of the cached presenters. Each use case created
     * through it therefore holds its own AppRepository over the shared remote data and local
     * stores.
     */
    private Provider<AppRepository> appRepositoryProvider;

    /**
     * Cached: every ChartsActivity injected during the component's life receives the same
     * ChartsPresenter, even after the first activity is destroyed.
     */
    private Provider<ChartsPresenter> chartsPresenterProvider;

    private Provider<ConsultationConfigModelWrapperMapper> consultationConfigModelWrapperMapperProvider;

    private Provider<ConsultationConfigRepository> consultationConfigRepositoryProvider;

    /**
     * Cached and read by five fragment injectors: mobile, web, urgency, visit and surgery
     * consultation. All of them receive one shared ConsultationEditPresenter.
     */
    private Provider<ConsultationEditPresenter> consultationEditPresenterProvider;

    private Provider<DownloadFile> downloadFileProvider;

    private Provider<GetAllPatientsRemote> getAllPatientsRemoteProvider;

    private Provider<GetConnectivity> getConnectivityProvider;

    private Provider<GetConsultationConfig> getConsultationConfigProvider;

    private Provider<GetConsultation> getConsultationProvider;

    private Provider<GetCustomSharingInfo> getCustomSharingInfoProvider;

    private Provider<GetExpedientRemote> getExpedientRemoteProvider;

    private Provider<GetFilesLocal> getFilesLocalProvider;

    private Provider<GetFilesRemote> getFilesRemoteProvider;

    /**
     * Typed for MedicinePresentation. It feeds only the cached consultation edit presenter. The
     * dialog and autocompleters build their own GetMedicineByName through the private methods
     * instead.
     */
    private Provider<GetMedicineByName<MedicinePresentation>> getMedicineByNameProvider;

    private Provider<GetPatientExpedient> getPatientExpedientProvider;

    private Provider<GetPatientMeasuresUseCase> getPatientMeasuresUseCaseProvider;

    private Provider<GetPatient> getPatientProvider;

    private Provider<GetPatientTableObservable> getPatientTableObservableProvider;

    private Provider<GetPatients> getPatientsProvider;

    private Provider<GetPendingUploads> getPendingUploadsProvider;

    private Provider<GetPrescriptionTemplates> getPrescriptionTemplatesProvider;

    private Provider<GetSharingPreferences> getSharingPreferencesProvider;

    private Provider<GetSystemVersions> getSystemVersionsProvider;

    private Provider<GetUrlUpload> getUrlUploadProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<PatientExpedientEntityWrapperMapper> patientExpedientEntityWrapperMapperProvider;

    private Provider<PatientExpedientModelMapper> patientExpedientModelMapperProvider;

    private Provider<PatientExpedientRepository> patientExpedientRepositoryProvider;

    /**
     * Cached: every PatientListFragment receives the same PatientListPresenter, and with it the
     * same set of nine dependencies resolved at its first creation.
     */
    private Provider<PatientListPresenter> patientListPresenterProvider;

    private Provider<PostConsultation> postConsultationProvider;

    private Provider<PostFilesLocal> postFilesLocalProvider;

    private Provider<PostFilesRemote> postFilesRemoteProvider;

    private Provider<PostMedicines> postMedicinesProvider;

    private Provider<PostPatientPhoto> postPatientPhotoProvider;

    private Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider;

    private Provider<PostRegisterPatient> postRegisterPatientProvider;

    private Provider<PostSharingPreferences> postSharingPreferencesProvider;

    private Provider<PostSharingSendMessage> postSharingSendMessageProvider;

    private Provider<PostUnregisterDeviceToken> postUnregisterDeviceTokenProvider;

    private Provider<PostUploadImagePatient> postUploadImagePatientProvider;

    private Provider<PregnancyEntityWrapperMapper> pregnancyEntityWrapperMapperProvider;

    private Provider<PregnancyModelMapper> pregnancyModelMapperProvider;

    private Provider<PrescriptionTemplateRepository> prescriptionTemplateRepositoryProvider;

    /**
     * Cached AppRemoteData, built from Retrofit, one AppLocalDataStore, analytics, preferences and
     * Firebase messaging. Because it is cached, the local store it captures is fixed on its first
     * creation.
     */
    private Provider<AppRemoteData> provideAppRemoteDataProvider;

    /**
     * Root of the graph: the Application supplied by AppModule. Preferences, the HTTP cache,
     * Crashlytics, analytics, both databases, the account manager and connectivity all derive from
     * it.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<ConsultationConfigDao> provideConsultationConfigDaoProvider;

    private Provider<CrashReporter> provideCrashReporterProvider;

    private Provider<CustomVaccineEntityDao> provideCustomVaccineEntityDaoProvider;

    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    private Provider<DefaultDiagnosticDao> provideDefaultDiagnosticDaoProvider;

    private Provider<DiagnosticEntityDao> provideDiagnosticEntityDaoProvider;

    /**
     * Cached database object. Every DAO provider and the patient, phone book, related, invoice
     * link and pregnancy local data sources open from this one instance.
     */
    private Provider<EleonorDatabase> provideEleonorDatabaseProvider;

    private Provider<EleonorServices> provideEleonorServicesProvider;

    private Provider<ExpedientMapper> provideExpedientMapperProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<FirebasePrescriptionTemplateRepository> provideFirebasePrescriptionTemplateRepositoryProvider;

    private Provider<FirebaseSystemVersionsRepository> provideFirebaseSystemVersionsRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<Cache> provideHtttpCacheProvider;

    private Provider<InvoiceLinkRepositoryContract> provideInvoiceLinkRepositoryProvider;

    private Provider<LabRequestEntityDao> provideLabRequestEntityDaoProvider;

    private Provider<LocalInvoiceLinkDataSourceContract> provideLocalInvoiceLinkDataSourceProvider;

    private Provider<LocalPatientDataSourceContract> provideLocalPatientDataSourceProvider;

    private Provider<LocalPhoneBookDataSourceContract> provideLocalPhoneBookDataSourceProvider;

    private Provider<LocalPregnancyDataSourceContract> provideLocalPregnancyDataSourceProvider;

    private Provider<LocalRelatedDataSourceContract> provideLocalRelatedDataSourceProvider;

    private Provider<NetworkError> provideNetworkErrorProvider;

    /**
     * Cached client that combines the HTTP cache and the logging interceptor. Both service
     * interfaces reach the network through it via Retrofit.
     */
    private Provider<OkHttpClient> provideOkhttpCLientProvider;

    private Provider<PatientExpedientEntityDao> providePatientExpedientEntityDaoProvider;

    private Provider<PatientRepositoryContract> providePatientRepositoryProvider;

    private Provider<PhoneBookRepositoryContract> providePhoneBookRepositoryProvider;

    private Provider<PregnancyEntityDao> providePregnancyEntityDaoProvider;

    private Provider<PregnancyProductEntityDao> providePregnancyProductEntityDaoProvider;

    private Provider<PregnancyRepositoryContract> providePregnancyRepositoryProvider;

    private Provider<RegisterMapper> provideRegisterMapperProvider;

    private Provider<RegisterToRegisterEntityMaper> provideRegisterToRegisterEntityMaperProvider;

    private Provider<RemotePatientDataSourceContract> provideRemotePatientDataSourceProvider;

    private Provider<RemotePregnancyDataSourceContract> provideRemotePregnancyDataSourceProvider;

    /**
     * Cached Retrofit. EleonorServices, the EleonorApiServices endpoints and AppRemoteData are all
     * created from this single instance.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Bare factory around the default Rx error handler, so each get() builds a new handler. Its
     * one reader is the cached CrashReporter provider, which means a single handler ends up in
     * use.
     */
    private Provider<Consumer<Throwable>> provideRxErrorHandlerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Cached StorIO wrapper over the DatabaseHelper. It is used by AppLocalDataStore and the
     * secretary repository.
     */
    private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

    private Provider<TreatmentEntityDao> provideTreatmentEntityDaoProvider;

    /**
     * Cached Timber tree built from Crashlytics. It is handed only to HomeApplication, which owns
     * planting it.
     */
    private Provider<Timber.Tree> provideTreeProvider;

    private Provider<VaccineCardEntityDao> provideVaccineCardEntityDaoProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<AssetsPropertyReader> providesAssetsPropertyReaderProvider;

    /**
     * Cached EleonorApiServices created from the shared Retrofit. The patient, invoice link and
     * pregnancy remote data sources all build on it.
     */
    private Provider<EleonorApiServices> providesEndpointsProvider;

    /**
     * Cached observer wrapping an unscoped GetConnectivity. Presenters that check the network all
     * share this one observer.
     */
    private Provider<NetworkObserver> providesNetworkObserverProvider;

    /**
     * Cached PreferenceUtils wrapping the cached SharedPreferences. It is passed to many
     * presenters, use cases, services and the data provider, so a value written by one is seen by
     * all.
     */
    private Provider<PreferenceUtils> providesPreferenceUtilsProvider;

    private Provider<RegisterPatientPresenter> registerPatientPresenterProvider;

    private Provider<RemoteInvoiceLinkDataSourceContract> remoteInvoiceLinkDataSourceContractProvider;

    private Provider<RetrofitConsultationConfigRepository> retrofitConsultationConfigRepositoryProvider;

    private Provider<RetrofitPatientExpedientRepository> retrofitPatientExpedientRepositoryProvider;

    private Provider<RoomConsultationConfigRepository> roomConsultationConfigRepositoryProvider;

    private Provider<RoomDiagnosticRepository> roomDiagnosticRepositoryProvider;

    private Provider<RoomLabRequestRepository> roomLabRequestRepositoryProvider;

    private Provider<RoomPatientExpedientRepository> roomPatientExpedientRepositoryProvider;

    private Provider<RoomPregnancyRepository> roomPregnancyRepositoryProvider;

    private Provider<RoomTreatmentRepository> roomTreatmentRepositoryProvider;

    /**
     * Cached: SyncAdapter and EleonorFirebaseMessagingService receive the same ServicesPresenter,
     * so sync work and push handling run through one object.
     */
    private Provider<ServicesPresenter> servicesPresenterProvider;

    private Provider<ShareWithPatientPresenter> shareWithPatientPresenterProvider;

    private Provider<SystemVersionsRepository> systemVersionsRepositoryProvider;

    private Provider<TreatmentEntityMapper> treatmentEntityMapperProvider;

    /**
     * Stores the Firebase module and then builds all providers in two passes. No provider's get()
     * runs here.
     */
    private AppComponentImpl(AppModule appModuleParam, EleonorModule eleonorModuleParam,
        DataSourceModule dataSourceModuleParam, RetrofitModule retrofitModuleParam,
        StorioModule storioModuleParam, FirebaseModule firebaseModuleParam) {
      this.firebaseModule = firebaseModuleParam;
      initialize(appModuleParam, eleonorModuleParam, dataSourceModuleParam, retrofitModuleParam, storioModuleParam, firebaseModuleParam);
      // Must run after initialize. Its first lines read provideRemotePregnancyDataSourceProvider
      // and provideEleonorDatabaseProvider, which initialize assigns; swapping the calls would
      // pass null providers into the pregnancy factories.
      initialize2(appModuleParam, eleonorModuleParam, dataSourceModuleParam, retrofitModuleParam, storioModuleParam, firebaseModuleParam);

    }

    /**
     * Builds a new store on every call from three cached singletons. Stores differ as objects but
     * share the same preferences and databases, so nothing cached inside one store is seen by
     * another.
     */
    private AppLocalDataStore appLocalDataStore() {
      return new AppLocalDataStore(providesPreferenceUtilsProvider.get(), provideStorIOSQLiteProvider.get(), provideEleonorDatabaseProvider.get());
    }

    /**
     * New repository per call, including a new AppLocalDataStore. The remote data, the register
     * entity mapper and the preferences are the cached instances. Most use cases below call this,
     * so each gets a repository of its own.
     */
    private AppRepository appRepository() {
      return new AppRepository(provideAppRemoteDataProvider.get(), provideRegisterToRegisterEntityMaperProvider.get(), appLocalDataStore(), providesPreferenceUtilsProvider.get());
    }

    /**
     * Read only by registrationPresenter(), so each RegistrationActivity injection creates one new
     * use case and one new repository chain.
     */
    private PostRegisterUser postRegisterUser() {
      return new PostRegisterUser(appRepository());
    }

    /**
     * Rebuilt on each RegistrationActivity injection. Analytics, the crash reporter, the network
     * error mapper, the register mapper and the preferences are shared singletons, while
     * postRegisterUser() is fresh.
     */
    private RegistrationPresenter registrationPresenter() {
      return new RegistrationPresenter(postRegisterUser(), provideRegisterMapperProvider.get(), provideNetworkErrorProvider.get(), providesPreferenceUtilsProvider.get(), appAnalyticsProvider.get(), provideCrashReporterProvider.get());
    }

    /**
     * Uses the cached patient repository. It is separate from getAllPatientsRemoteProvider, which
     * serves the cached patient list and services presenters, but both reach the same repository
     * instance.
     */
    private GetAllPatientsRemote getAllPatientsRemote() {
      return new GetAllPatientsRemote(providePatientRepositoryProvider.get());
    }

    /**
     * Combines the cached EleonorServices, the asset property reader and Gson into a new
     * Retrofit-backed session source for each login use case.
     */
    private RetrofitSessionRepository retrofitSessionRepository() {
      return new RetrofitSessionRepository(provideEleonorServicesProvider.get(), providesAssetsPropertyReaderProvider.get(), provideGsonProvider.get());
    }

    /**
     * Nests a new ConsultationConfigModelMapper inside the session mapper on each call. It is
     * built directly rather than through a factory because the mapper takes no dependencies.
     */
    private SessionModelMapper sessionModelMapper() {
      return new SessionModelMapper(new ConsultationConfigModelMapper());
    }

    /**
     * Pairs a new remote session source with a new mapper. Only doLogin() reads it, so each
     * SignInPresenter gets its own session chain.
     */
    private SessionRepository sessionRepository() {
      return new SessionRepository(retrofitSessionRepository(), sessionModelMapper());
    }

    /**
     * Login use case for signInPresenter(). It reaches the network only through EleonorServices,
     * not through AppRemoteData.
     */
    private DoLogin doLogin() {
      return new DoLogin(sessionRepository());
    }

    /**
     * Gets the token through a new AppRepository. Contrast getMessagingToken(), which reads it
     * through the Firebase messaging repository.
     */
    private GetTokenTokenFirebase getTokenTokenFirebase() {
      return new GetTokenTokenFirebase(appRepository());
    }

    /**
     * Private-method counterpart of postRegisterDeviceTokenProvider. Used by signInPresenter() and
     * appStartPresenter(), while the cached ServicesPresenter uses the provider version.
     */
    private PostRegisterDeviceToken postRegisterDeviceToken() {
      return new PostRegisterDeviceToken(appRepository());
    }

    /**
     * Reads the medic list through a new AppLocalDataStore. Shared in form, not instance, by the
     * sign-in, main and app-start presenters.
     */
    private GetMedicListBySk getMedicListBySk() {
      return new GetMedicListBySk(appLocalDataStore());
    }

    /**
     * Local half of the consultation config repository, built over the cached consultation config
     * DAO.
     */
    private RoomConsultationConfigRepository roomConsultationConfigRepository() {
      return new RoomConsultationConfigRepository(provideConsultationConfigDaoProvider.get());
    }

    /**
     * Remote half of the consultation config repository, built over the cached EleonorServices.
     */
    private RetrofitConsultationConfigRepository retrofitConsultationConfigRepository() {
      return new RetrofitConsultationConfigRepository(provideEleonorServicesProvider.get());
    }

    /**
     * Wraps a new ConsultationConfigModelMapper. It mirrors
     * consultationConfigModelWrapperMapperProvider, which serves the cached consultation edit
     * presenter.
     */
    private ConsultationConfigModelWrapperMapper consultationConfigModelWrapperMapper() {
      return new ConsultationConfigModelWrapperMapper(new ConsultationConfigModelMapper());
    }

    /**
     * Combines local and remote sources with the entity mapper and the model wrapper mapper. Each
     * call builds the whole chain again, but the DAO and EleonorServices underneath stay shared.
     */
    private ConsultationConfigRepository consultationConfigRepository() {
      return new ConsultationConfigRepository(roomConsultationConfigRepository(), retrofitConsultationConfigRepository(), new ConsultationConfigEntityMapper(), consultationConfigModelWrapperMapper());
    }

    /**
     * Gives the sign-in flow write access to consultation config through a new repository chain.
     * Its reader, GetConsultationConfig in mainActivityPresenter(), uses another chain over the
     * same DAO.
     */
    private SaveConsultationConfig saveConsultationConfig() {
      return new SaveConsultationConfig(consultationConfigRepository());
    }

    /**
     * StorIO-backed secretary store over the cached StorIOSQLite, the same database
     * AppLocalDataStore uses.
     */
    private StorioSecretaryRepository storioSecretaryRepository() {
      return new StorioSecretaryRepository(provideStorIOSQLiteProvider.get());
    }

    private SecretaryRepository secretaryRepository() {
      return new SecretaryRepository(storioSecretaryRepository());
    }

    /**
     * Lets sign-in persist the medic list through secretaryRepository(). Later reads through
     * getMedicListBySk() go via AppLocalDataStore over the same StorIO database.
     */
    private SaveMedicList saveMedicList() {
      return new SaveMedicList(secretaryRepository());
    }

    /**
     * Assembles eleven dependencies. Example trace: getTokenTokenFirebase() and
     * postRegisterDeviceToken() each call appRepository(), and getMedicListBySk() adds one store,
     * so each injection creates 2 AppRepository and 3 AppLocalDataStore objects, all over the same
     * cached databases.
     */
    private SignInPresenter signInPresenter() {
      return new SignInPresenter(providesPreferenceUtilsProvider.get(), appAnalyticsProvider.get(), provideCrashReporterProvider.get(), provideNetworkErrorProvider.get(), getAllPatientsRemote(), doLogin(), getTokenTokenFirebase(), postRegisterDeviceToken(), getMedicListBySk(), saveConsultationConfig(), saveMedicList());
    }

    /**
     * Needs the Application as well as a new local store, so credential lookup can use both
     * platform services and stored data.
     */
    private GetCredentials getCredentials() {
      return new GetCredentials(provideApplicationProvider.get(), appLocalDataStore());
    }

    /**
     * Built per SplashActivity injection. It combines the cached preferences and account manager
     * with a new credentials use case.
     */
    private SplashPresenter splashPresenter() {
      return new SplashPresenter(providesPreferenceUtilsProvider.get(), providesAccountManagerProvider.get(), getCredentials());
    }

    /**
     * Calls AppRemoteData directly, unlike most use cases, which go through AppRepository. Read
     * only by postPatientPhoto().
     */
    private GetUrlUpload getUrlUpload() {
      return new GetUrlUpload(provideAppRemoteDataProvider.get());
    }

    private PostUploadImagePatient postUploadImagePatient() {
      return new PostUploadImagePatient(appRepository());
    }

    /**
     * Combines URL retrieval and image upload into one use case. Each call builds one new
     * AppRepository for the upload part, and it is shared in form by the patient detail and
     * profile presenters.
     */
    private PostPatientPhoto postPatientPhoto() {
      return new PostPatientPhoto(getUrlUpload(), postUploadImagePatient());
    }

    /**
     * Fetches the expedient through the cached AppRemoteData and converts it with the cached
     * ExpedientMapper. The same mapper instance serves getExpedientLocal().
     */
    private GetExpedientRemote getExpedientRemote() {
      return new GetExpedientRemote(provideAppRemoteDataProvider.get(), provideExpedientMapperProvider.get());
    }

    private PostExpedientPatient postExpedientPatient() {
      return new PostExpedientPatient(appRepository());
    }

    /**
     * Local counterpart of getExpedientRemote(). It uses a new AppLocalDataStore but the same
     * cached ExpedientMapper, so both paths produce the same mapped form.
     */
    private GetExpedientLocal getExpedientLocal() {
      return new GetExpedientLocal(appLocalDataStore(), provideExpedientMapperProvider.get());
    }

    /**
     * Combines the cached patient repository with preferences. It is used by the patient detail,
     * schedule edit, patient expedient and schedule presenters, each receiving its own instance.
     */
    private GetPatient getPatient() {
      return new GetPatient(providePatientRepositoryProvider.get(), providesPreferenceUtilsProvider.get());
    }

    /**
     * Uses the cached phone book repository, which sits on the same local phone book data source
     * the patient repository uses.
     */
    private GetPhone getPhone() {
      return new GetPhone(providePhoneBookRepositoryProvider.get());
    }

    private GetPatientContactList getPatientContactList() {
      return new GetPatientContactList(appRepository());
    }

    /**
     * Both invoice link use cases here use the cached invoice link repository, so cancel and
     * payment calls from different presenters reach one repository instance.
     */
    private PostCancelInvoiceLink postCancelInvoiceLink() {
      return new PostCancelInvoiceLink(provideInvoiceLinkRepositoryProvider.get());
    }

    private PostInvoiceLinkPayment postInvoiceLinkPayment() {
      return new PostInvoiceLinkPayment(provideInvoiceLinkRepositoryProvider.get());
    }

    /**
     * Assembles thirteen dependencies. Example trace: postUploadImagePatient(),
     * postExpedientPatient() and getPatientContactList() each create an AppRepository, and
     * getExpedientLocal() adds a store, so one injection creates 3 repositories and 4 local
     * stores.
     */
    private PatientDetailPresenter patientDetailPresenter() {
      return new PatientDetailPresenter(postPatientPhoto(), getExpedientRemote(), postExpedientPatient(), provideNetworkErrorProvider.get(), getExpedientLocal(), getPatient(), providesNetworkObserverProvider.get(), providesPreferenceUtilsProvider.get(), getPhone(), getPatientContactList(), postCancelInvoiceLink(), postInvoiceLinkPayment(), appAnalyticsProvider.get());
    }

    private GetFilesRemote getFilesRemote() {
      return new GetFilesRemote(appRepository());
    }

    private PostDeleteGallery postDeleteGallery() {
      return new PostDeleteGallery(appRepository());
    }

    /**
     * Takes the Application in addition to a new repository, separating it from the other gallery
     * use cases, which need only the repository.
     */
    private PostFileRemote postFileRemote() {
      return new PostFileRemote(provideApplicationProvider.get(), appRepository());
    }

    /**
     * Built per GalleryActivity injection. Its three use cases each hold a separate AppRepository,
     * while the network error mapper, observer and preferences are shared.
     */
    private GalleryPresenter galleryPresenter() {
      return new GalleryPresenter(getFilesRemote(), provideNetworkErrorProvider.get(), postDeleteGallery(), providesNetworkObserverProvider.get(), providesPreferenceUtilsProvider.get(), postFileRemote());
    }

    /**
     * Both this and postRegisterPatient() use the cached patient repository, so a patient
     * registered here is visible to the list use case through the same repository object.
     */
    private GetAllPatients getAllPatients() {
      return new GetAllPatients(providePatientRepositoryProvider.get());
    }

    private PostRegisterPatient postRegisterPatient() {
      return new PostRegisterPatient(providePatientRepositoryProvider.get());
    }

    /**
     * Notification sending through a new AppRepository, used only by the schedule edit presenter.
     */
    private PostSendNotification postSendNotification() {
      return new PostSendNotification(appRepository());
    }

    private GetConsultations getConsultations() {
      return new GetConsultations(appRepository());
    }

    /**
     * Private-method counterpart of getPatientsProvider, which serves the cached register patient
     * and patient list presenters. Both reach the one cached patient repository.
     */
    private GetPatients getPatients() {
      return new GetPatients(providePatientRepositoryProvider.get(), providesPreferenceUtilsProvider.get());
    }

    /**
     * Calls the Firebase module's provide method again on every use, passing the cached
     * FirebaseDatabase. Each event repository below therefore asks the module afresh.
     */
    private FirebaseEventRepository firebaseEventRepository() {
      return FirebaseModule_ProvideFirebaseEventRepositoryFactory.provideFirebaseEventRepository(firebaseModule, provideFirebaseDatabaseProvider.get());
    }

    /**
     * Nests a new RecurrencyRuleModelMapper so recurrence rules are mapped as part of each
     * recurrent event.
     */
    private RecurrentEventModelMapper recurrentEventModelMapper() {
      return new RecurrentEventModelMapper(new RecurrencyRuleModelMapper());
    }

    /**
     * Combines the Firebase event source with the recurrent event and blocked duration mappers.
     * Every event use case calls this, so each gets a repository of its own over the shared
     * FirebaseDatabase.
     */
    private EventRepository eventRepository() {
      return new EventRepository(firebaseEventRepository(), recurrentEventModelMapper(), new BlockedDurationModelMapper());
    }

    private UpsertEvent upsertEvent() {
      return new UpsertEvent(eventRepository());
    }

    private UpsertEventGroup upsertEventGroup() {
      return new UpsertEventGroup(eventRepository());
    }

    /**
     * The only event use case that also takes an AppRepository, so it can act on both the event
     * store and the app repository in one operation.
     */
    private UpsertEventAndConsultation upsertEventAndConsultation() {
      return new UpsertEventAndConsultation(eventRepository(), appRepository());
    }

    private UpdateEventWaitingList updateEventWaitingList() {
      return new UpdateEventWaitingList(eventRepository());
    }

    /**
     * The only event use case that also takes preferences.
     */
    private CancelEvent cancelEvent() {
      return new CancelEvent(eventRepository(), providesPreferenceUtilsProvider.get());
    }

    private CancelEventGroup cancelEventGroup() {
      return new CancelEventGroup(eventRepository());
    }

    private GetWaitingList getWaitingList() {
      return new GetWaitingList(eventRepository());
    }

    private GetEventGroup getEventGroup() {
      return new GetEventGroup(eventRepository());
    }

    private UpsertRecurrentEvent upsertRecurrentEvent() {
      return new UpsertRecurrentEvent(eventRepository());
    }

    private GetRecurrentEvent getRecurrentEvent() {
      return new GetRecurrentEvent(eventRepository());
    }

    /**
     * Assembles nineteen dependencies. Ten of them (upsertEvent through getRecurrentEvent) each
     * call eventRepository(), so one injection creates 10 EventRepository objects.
     * postSendNotification(), getConsultations() and upsertEventAndConsultation() add 3
     * AppRepository objects.
     */
    private ScheduleEditPresenter scheduleEditPresenter() {
      return new ScheduleEditPresenter(getAllPatients(), postRegisterPatient(), providesNetworkObserverProvider.get(), postSendNotification(), providesPreferenceUtilsProvider.get(), appAnalyticsProvider.get(), getConsultations(), getPatient(), getPatients(), upsertEvent(), upsertEventGroup(), upsertEventAndConsultation(), updateEventWaitingList(), cancelEvent(), cancelEventGroup(), getWaitingList(), getEventGroup(), upsertRecurrentEvent(), getRecurrentEvent());
    }

    /**
     * Configuration read through a new AppRepository; used only by mainActivityPresenter().
     */
    private GetConfig getConfig() {
      return new GetConfig(appRepository());
    }

    /**
     * Reads consultation config through a new repository chain over the cached DAO, the same DAO
     * saveConsultationConfig() writes to.
     */
    private GetConsultationConfig getConsultationConfig() {
      return new GetConsultationConfig(consultationConfigRepository());
    }

    /**
     * Read-side prescription config for the main activity. The write side,
     * postPrescriptionConfig(), belongs to the settings presenter, and both go through separate
     * AppRepository objects.
     */
    private GetPrescriptionConfig getPrescriptionConfig() {
      return new GetPrescriptionConfig(appRepository());
    }

    /**
     * Like firebaseEventRepository(), this calls the module's provide method each time over the
     * cached FirebaseDatabase. It is the private counterpart of
     * provideFirebaseSystemVersionsRepositoryProvider.
     */
    private FirebaseSystemVersionsRepository firebaseSystemVersionsRepository() {
      return FirebaseModule_ProvideFirebaseSystemVersionsRepositoryFactory.provideFirebaseSystemVersionsRepository(firebaseModule, provideFirebaseDatabaseProvider.get());
    }

    /**
     * Pairs the Firebase source with a new SystemVersionsModelMapper. Only getSystemVersions()
     * reads it.
     */
    private SystemVersionsRepository systemVersionsRepository() {
      return new SystemVersionsRepository(firebaseSystemVersionsRepository(), new SystemVersionsModelMapper());
    }

    private GetSystemVersions getSystemVersions() {
      return new GetSystemVersions(systemVersionsRepository());
    }

    /**
     * Invitation sent through the cached AppRemoteData directly, not through AppRepository.
     */
    private PostInviteDoctor postInviteDoctor() {
      return new PostInviteDoctor(provideAppRemoteDataProvider.get());
    }

    /**
     * Needs the Application and a new repository. It mirrors postUnregisterDeviceTokenProvider,
     * which serves the cached patient list presenter.
     */
    private PostUnregisterDeviceToken postUnregisterDeviceToken() {
      return new PostUnregisterDeviceToken(provideApplicationProvider.get(), appRepository());
    }

    /**
     * Assembles ten dependencies. Example trace: getConfig(), getPrescriptionConfig() and
     * postUnregisterDeviceToken() create 3 AppRepository objects, and getMedicListBySk() adds a
     * fourth AppLocalDataStore, all on shared databases and remote data.
     */
    private MainActivityPresenter mainActivityPresenter() {
      return new MainActivityPresenter(providesPreferenceUtilsProvider.get(), getConfig(), appAnalyticsProvider.get(), getAllPatientsRemote(), getConsultationConfig(), getMedicListBySk(), getPrescriptionConfig(), getSystemVersions(), postInviteDoctor(), postUnregisterDeviceToken());
    }

    private GetClinicHistory getClinicHistory() {
      return new GetClinicHistory(appRepository());
    }

    /**
     * Built per ClinicHistoryActivity injection from preferences and one new history use case.
     */
    private ClinicHistoryPresenter clinicHistoryPresenter() {
      return new ClinicHistoryPresenter(providesPreferenceUtilsProvider.get(), getClinicHistory());
    }

    private GetChatContact getChatContact() {
      return new GetChatContact(appRepository());
    }

    /**
     * Built per ChatActivity injection. Analytics and preferences are shared, and the contact
     * lookup has its own repository.
     */
    private ChatPresenter chatPresenter() {
      return new ChatPresenter(providesPreferenceUtilsProvider.get(), appAnalyticsProvider.get(), getChatContact());
    }

    /**
     * Consultation listening through a new AppRepository. Used only by
     * consultationListPresenter(), so the list activity and list fragment each get their own
     * listener.
     */
    private ListenConsultations listenConsultations() {
      return new ListenConsultations(appRepository());
    }

    private PostMailNotification postMailNotification() {
      return new PostMailNotification(appRepository());
    }

    /**
     * Sharing preferences read through a new AppRepository. Used by the consultation list, invoice
     * link and video lobby presenters, each with a separate instance.
     */
    private GetSharingPreferences getSharingPreferences() {
      return new GetSharingPreferences(appRepository());
    }

    /**
     * Built on each call and read by both ConsultationListActivity and ConsultationListFragment
     * injections, so the two never share a presenter.
     */
    private ConsultationListPresenter consultationListPresenter() {
      return new ConsultationListPresenter(providesPreferenceUtilsProvider.get(), appAnalyticsProvider.get(), listenConsultations(), postMailNotification(), getSharingPreferences(), providesNetworkObserverProvider.get());
    }

    /**
     * Chat contacts through a new AppRepository. Read by the contacts list, notifications list and
     * app-start presenters.
     */
    private GetChatContacts getChatContacts() {
      return new GetChatContacts(appRepository());
    }

    private ContactsListPresenter contactsListPresenter() {
      return new ContactsListPresenter(providesPreferenceUtilsProvider.get(), getChatContacts());
    }

    private GetInvoicingConfiguration getInvoicingConfiguration() {
      return new GetInvoicingConfiguration(appRepository());
    }

    /**
     * Uses the cached invoice link repository, the same one the cancel and payment use cases use.
     */
    private PostNewInvoiceLink postNewInvoiceLink() {
      return new PostNewInvoiceLink(provideInvoiceLinkRepositoryProvider.get());
    }

    /**
     * Assembles six dependencies. getInvoicingConfiguration(), getSharingPreferences() and
     * postMailNotification() each create an AppRepository, while postNewInvoiceLink() reuses the
     * cached invoice link repository.
     */
    private InvoiceLinkPresenter invoiceLinkPresenter() {
      return new InvoiceLinkPresenter(providesPreferenceUtilsProvider.get(), getInvoicingConfiguration(), getSharingPreferences(), postMailNotification(), postNewInvoiceLink(), appAnalyticsProvider.get());
    }

    /**
     * Takes the Application and preferences. It is created per injection for the invoice link and
     * register payment activities.
     */
    private PaymentConceptUtil paymentConceptUtil() {
      return new PaymentConceptUtil(provideApplicationProvider.get(), providesPreferenceUtilsProvider.get());
    }

    private GetVideoCallConfiguration getVideoCallConfiguration() {
      return new GetVideoCallConfiguration(appRepository());
    }

    private GetCallRoomAccess getCallRoomAccess() {
      return new GetCallRoomAccess(appRepository());
    }

    private PostAcceptVideoCallTerms postAcceptVideoCallTerms() {
      return new PostAcceptVideoCallTerms(appRepository());
    }

    /**
     * Assembles seven dependencies. Five use cases (sharing preferences, video call configuration,
     * call room access, mail notification and terms acceptance) each create their own
     * AppRepository.
     */
    private VideoLobbyPresenter videoLobbyPresenter() {
      return new VideoLobbyPresenter(providesPreferenceUtilsProvider.get(), getSharingPreferences(), getVideoCallConfiguration(), getCallRoomAccess(), postMailNotification(), postAcceptVideoCallTerms(), appAnalyticsProvider.get());
    }

    /**
     * Needs only preferences; each VideoCallActivity injection gets a new presenter.
     */
    private VideoCallPresenter videoCallPresenter() {
      return new VideoCallPresenter(providesPreferenceUtilsProvider.get());
    }

    private PostMedicSignature postMedicSignature() {
      return new PostMedicSignature(appRepository());
    }

    /**
     * Takes only the Application; created per DrawSignatureActivity injection.
     */
    private BitmapSaver bitmapSaver() {
      return new BitmapSaver(provideApplicationProvider.get());
    }

    /**
     * Combines the signature upload use case, the bitmap saver and shared analytics. Each
     * injection gets new instances of the first two.
     */
    private DrawSignaturePresenter drawSignaturePresenter() {
      return new DrawSignaturePresenter(providesPreferenceUtilsProvider.get(), postMedicSignature(), bitmapSaver(), appAnalyticsProvider.get());
    }

    private PostRegistrationFormNotification postRegistrationFormNotification() {
      return new PostRegistrationFormNotification(appRepository());
    }

    /**
     * Built from preferences and the registration form notification use case; new per
     * SendFormActivity injection.
     */
    private SendFormPresenter sendFormPresenter() {
      return new SendFormPresenter(providesPreferenceUtilsProvider.get(), postRegistrationFormNotification());
    }

    private PostRegisterPayment postRegisterPayment() {
      return new PostRegisterPayment(appRepository());
    }

    /**
     * Built from preferences and the payment registration use case; new per
     * RegisterPaymentActivity injection.
     */
    private RegisterPaymentPresenter registerPaymentPresenter() {
      return new RegisterPaymentPresenter(providesPreferenceUtilsProvider.get(), postRegisterPayment());
    }

    /**
     * The four Room repositories from here to roomPregnancyRepository() each wrap cached DAOs.
     * They differ from the provider versions in initialize only in being rebuilt on every call.
     */
    private RoomDiagnosticRepository roomDiagnosticRepository() {
      return new RoomDiagnosticRepository(provideDiagnosticEntityDaoProvider.get());
    }

    private RoomTreatmentRepository roomTreatmentRepository() {
      return new RoomTreatmentRepository(provideTreatmentEntityDaoProvider.get());
    }

    private RoomLabRequestRepository roomLabRequestRepository() {
      return new RoomLabRequestRepository(provideLabRequestEntityDaoProvider.get());
    }

    /**
     * Needs both pregnancy DAOs, because pregnancies and their products are stored through
     * separate DAOs.
     */
    private RoomPregnancyRepository roomPregnancyRepository() {
      return new RoomPregnancyRepository(providePregnancyEntityDaoProvider.get(), providePregnancyProductEntityDaoProvider.get());
    }

    /**
     * Combines the expedient DAO with the diagnostic, treatment, lab request and pregnancy
     * repositories. Each call builds four child repositories, all over the same cached DAOs.
     */
    private RoomPatientExpedientRepository roomPatientExpedientRepository() {
      return new RoomPatientExpedientRepository(providePatientExpedientEntityDaoProvider.get(), roomDiagnosticRepository(), roomTreatmentRepository(), roomLabRequestRepository(), roomPregnancyRepository());
    }

    private RetrofitPatientExpedientRepository retrofitPatientExpedientRepository() {
      return new RetrofitPatientExpedientRepository(provideEleonorServicesProvider.get());
    }

    /**
     * Nests a new MedicineEntityMapper, so medicines inside a treatment are mapped along with it.
     */
    private TreatmentEntityMapper treatmentEntityMapper() {
      return new TreatmentEntityMapper(new MedicineEntityMapper());
    }

    /**
     * Pairs pregnancy and pregnancy product entity mappers, matching the two DAOs in
     * roomPregnancyRepository().
     */
    private PregnancyEntityWrapperMapper pregnancyEntityWrapperMapper() {
      return new PregnancyEntityWrapperMapper(new PregnancyEntityMapper(), new PregnancyProductEntityMapper());
    }

    /**
     * Composes five mappers: expedient, diagnostic, treatment, lab request and pregnancy. Its
     * parts line up with the child repositories inside roomPatientExpedientRepository().
     */
    private PatientExpedientEntityWrapperMapper patientExpedientEntityWrapperMapper() {
      return new PatientExpedientEntityWrapperMapper(new PatientExpedientEntityMapper(), new DiagnosticEntityMapper(), treatmentEntityMapper(), new LabRequestEntityMapper(), pregnancyEntityWrapperMapper());
    }

    /**
     * Nests a new PregnancyProductModelMapper within the pregnancy model mapper, mirroring the
     * entity side.
     */
    private PregnancyModelMapper pregnancyModelMapper() {
      return new PregnancyModelMapper(new PregnancyProductModelMapper());
    }

    /**
     * Remote-side composite built from diagnostic, treatment, lab request and pregnancy model
     * mappers.
     */
    private PatientExpedientModelMapper patientExpedientModelMapper() {
      return new PatientExpedientModelMapper(new DiagnosticModelMapper(), new TreatmentModelMapper(), new LabRequestModelMapper(), pregnancyModelMapper());
    }

    /**
     * Combines the local and remote expedient repositories with both mapper trees. Each call
     * rebuilds the full chain, but DAOs and EleonorServices stay shared.
     */
    private PatientExpedientRepository patientExpedientRepository() {
      return new PatientExpedientRepository(roomPatientExpedientRepository(), retrofitPatientExpedientRepository(), patientExpedientEntityWrapperMapper(), patientExpedientModelMapper());
    }

    private GetPatientExpedient getPatientExpedient() {
      return new GetPatientExpedient(patientExpedientRepository());
    }

    /**
     * Built per PatientExpedientActivity injection. It receives its own patient, expedient and
     * consultations use cases.
     */
    private PatientExpedientPresenter patientExpedientPresenter() {
      return new PatientExpedientPresenter(providesPreferenceUtilsProvider.get(), getPatient(), getPatientExpedient(), getConsultations());
    }

    /**
     * Shares its use-case types with the patient detail and expedient presenters but receives its
     * own instances of them.
     */
    private PatientProfilePresenter patientProfilePresenter() {
      return new PatientProfilePresenter(providesPreferenceUtilsProvider.get(), getPatientExpedient(), postPatientPhoto());
    }

    /**
     * Reuses the same recurrent-event use cases as the schedule edit presenter, each built over
     * its own EventRepository.
     */
    private RecurrencyRulePresenter recurrencyRulePresenter() {
      return new RecurrencyRulePresenter(providesPreferenceUtilsProvider.get(), getRecurrentEvent(), upsertRecurrentEvent(), appAnalyticsProvider.get());
    }

    private RetrofitMedicRewardsRepository retrofitMedicRewardsRepository() {
      return new RetrofitMedicRewardsRepository(provideEleonorServicesProvider.get());
    }

    /**
     * Nests a new AmbassadorModelMapper so ambassador data is mapped within the rewards model.
     */
    private MedicRewardsModelMapper medicRewardsModelMapper() {
      return new MedicRewardsModelMapper(new AmbassadorModelMapper());
    }

    /**
     * Pairs the Retrofit rewards source, over the cached EleonorServices, with the rewards mapper.
     * Only getMedicRewards() reads it.
     */
    private MedicRewardsRepository medicRewardsRepository() {
      return new MedicRewardsRepository(retrofitMedicRewardsRepository(), medicRewardsModelMapper());
    }

    private GetMedicRewards getMedicRewards() {
      return new GetMedicRewards(medicRewardsRepository());
    }

    private MedicRewardsPresenter medicRewardsPresenter() {
      return new MedicRewardsPresenter(providesPreferenceUtilsProvider.get(), getMedicRewards());
    }

    private ListenEventsInRange listenEventsInRange() {
      return new ListenEventsInRange(eventRepository());
    }

    private ListenRecurrentEvents listenRecurrentEvents() {
      return new ListenRecurrentEvents(eventRepository());
    }

    private GetBlockedDurationList getBlockedDurationList() {
      return new GetBlockedDurationList(eventRepository());
    }

    /**
     * Assembles nine dependencies. cancelEvent(), cancelEventGroup(), listenEventsInRange(),
     * listenRecurrentEvents() and getBlockedDurationList() each create an EventRepository, so one
     * injection creates 5.
     */
    private SchedulePresenter schedulePresenter() {
      return new SchedulePresenter(providesPreferenceUtilsProvider.get(), getPatient(), providesNetworkObserverProvider.get(), cancelEvent(), cancelEventGroup(), listenEventsInRange(), listenRecurrentEvents(), getBlockedDurationList(), appAnalyticsProvider.get());
    }

    /**
     * Analytics data through a new AppRepository; not the Firebase AppAnalytics singleton, which
     * is a separate object.
     */
    private GetAnalitycs getAnalitycs() {
      return new GetAnalitycs(appRepository());
    }

    private AnalitycsPresenter analitycsPresenter() {
      return new AnalitycsPresenter(providesPreferenceUtilsProvider.get(), getAnalitycs(), providesNetworkObserverProvider.get());
    }

    /**
     * Built from preferences, the network observer and chat contacts; new per
     * NotificationsListFragment injection.
     */
    private NotificationsListPresenter notificationsListPresenter() {
      return new NotificationsListPresenter(providesPreferenceUtilsProvider.get(), providesNetworkObserverProvider.get(), getChatContacts());
    }

    /**
     * Typed for Medicine and read only by activeIngredientSearchProvider(). The
     * MedicinePresentation variant is built the same way from a new store.
     */
    private GetMedicineByName<Medicine> getMedicineByNameOfMedicine() {
      return new GetMedicineByName<>(appLocalDataStore());
    }

    private ActiveIngredientSearchProvider activeIngredientSearchProvider() {
      return new ActiveIngredientSearchProvider(getMedicineByNameOfMedicine());
    }

    private GetDoseByName getDoseByName() {
      return new GetDoseByName(appRepository());
    }

    /**
     * Each dose, pharmaceutical form, administration way and prescription search provider wraps a
     * lookup use case with its own AppRepository.
     */
    private DoseSearchProvider doseSearchProvider() {
      return new DoseSearchProvider(getDoseByName());
    }

    private GetFarmaceuticFormByName getFarmaceuticFormByName() {
      return new GetFarmaceuticFormByName(appRepository());
    }

    private FarmaceuticFormSearchProvider farmaceuticFormSearchProvider() {
      return new FarmaceuticFormSearchProvider(getFarmaceuticFormByName());
    }

    private GetAdministrationWayByName getAdministrationWayByName() {
      return new GetAdministrationWayByName(appRepository());
    }

    private AdministrationWaySearchProvider administrationWaySearchProvider() {
      return new AdministrationWaySearchProvider(getAdministrationWayByName());
    }

    private GetPrescriptionByName getPrescriptionByName() {
      return new GetPrescriptionByName(appRepository());
    }

    private PrescriptionSearchProvider prescriptionSearchProvider() {
      return new PrescriptionSearchProvider(getPrescriptionByName());
    }

    /**
     * Room-backed default diagnostic store over the cached DAO.
     */
    private RoomDefaultDiagnosticRepository roomDefaultDiagnosticRepository() {
      return new RoomDefaultDiagnosticRepository(provideDefaultDiagnosticDaoProvider.get());
    }

    /**
     * Pairs the Room store with a new entity mapper. Read by both getDefaultDiagnostics() and
     * saveDefaultDiagnostics(), which therefore use the same DAO.
     */
    private DefaultDiagnosticRepository defaultDiagnosticRepository() {
      return new DefaultDiagnosticRepository(roomDefaultDiagnosticRepository(), new DefaultDiagnosticEntityMapper());
    }

    private GetDefaultDiagnostics getDefaultDiagnostics() {
      return new GetDefaultDiagnostics(defaultDiagnosticRepository());
    }

    /**
     * Reads diagnostics from the local store that DefaultDiagnosticUpdateService fills through
     * saveDefaultDiagnostics().
     */
    private DiagnosticSearchProvider diagnosticSearchProvider() {
      return new DiagnosticSearchProvider(getDefaultDiagnostics());
    }

    /**
     * Uses the cached pregnancy repository built in initialize2.
     */
    private GetPregnancies getPregnancies() {
      return new GetPregnancies(providePregnancyRepositoryProvider.get());
    }

    private PregnanciesPresenter pregnanciesPresenter() {
      return new PregnanciesPresenter(providesPreferenceUtilsProvider.get(), getPregnancies());
    }

    private GetSignatureConfiguration getSignatureConfiguration() {
      return new GetSignatureConfiguration(appRepository());
    }

    private PostPrescriptionConfig postPrescriptionConfig() {
      return new PostPrescriptionConfig(appRepository());
    }

    /**
     * Combines shared preferences and analytics with new signature configuration and prescription
     * config use cases.
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(providesPreferenceUtilsProvider.get(), appAnalyticsProvider.get(), getSignatureConfiguration(), postPrescriptionConfig());
    }

    /**
     * Receives new expedient and invoice link use cases, the latter over the cached invoice link
     * repository.
     */
    private ExpedientLastInfoPresenter expedientLastInfoPresenter() {
      return new ExpedientLastInfoPresenter(providesPreferenceUtilsProvider.get(), postExpedientPatient(), postCancelInvoiceLink(), postInvoiceLinkPayment(), appAnalyticsProvider.get());
    }

    /**
     * Needs the Application and a new CustomVaccineMapper; created per vaccine list presenter.
     */
    private PatientVaccineCardBuilder patientVaccineCardBuilder() {
      return new PatientVaccineCardBuilder(provideApplicationProvider.get(), new CustomVaccineMapper());
    }

    /**
     * Room vaccination store over the cached vaccine card DAO.
     */
    private RoomVaccinationRepository roomVaccinationRepository() {
      return new RoomVaccinationRepository(provideVaccineCardEntityDaoProvider.get());
    }

    /**
     * Remote vaccination source over the cached EleonorServices.
     */
    private RetrofitVaccinationRepository retrofitVaccinationRepository() {
      return new RetrofitVaccinationRepository(provideEleonorServicesProvider.get());
    }

    private RoomCustomVaccinesRepository roomCustomVaccinesRepository() {
      return new RoomCustomVaccinesRepository(provideCustomVaccineEntityDaoProvider.get());
    }

    private RetrofitCustomVaccinesRepository retrofitCustomVaccinesRepository() {
      return new RetrofitCustomVaccinesRepository(provideEleonorServicesProvider.get());
    }

    /**
     * Combines the Room and Retrofit custom vaccine sources with a new entity mapper. Rebuilt on
     * every call, although the DAO and services are shared.
     */
    private CustomVaccinesRepository customVaccinesRepository() {
      return new CustomVaccinesRepository(roomCustomVaccinesRepository(), new CustomVaccineEntityMapper(), retrofitCustomVaccinesRepository());
    }

    /**
     * Includes a custom vaccines repository of its own, so the vaccination card path and the
     * custom vaccine use cases hold distinct repository objects over the same DAO.
     */
    private VaccinationRepository vaccinationRepository() {
      return new VaccinationRepository(roomVaccinationRepository(), retrofitVaccinationRepository(), new VaccineCardEntityMapper(), customVaccinesRepository());
    }

    private GetPatientVaccinationCard getPatientVaccinationCard() {
      return new GetPatientVaccinationCard(vaccinationRepository());
    }

    private GetCustomVaccines getCustomVaccines() {
      return new GetCustomVaccines(customVaccinesRepository());
    }

    private DeleteCustomVaccine deleteCustomVaccine() {
      return new DeleteCustomVaccine(customVaccinesRepository());
    }

    /**
     * Assembles five dependencies. getPatientVaccinationCard() (through vaccinationRepository()),
     * getCustomVaccines() and deleteCustomVaccine() each build a CustomVaccinesRepository, so one
     * injection creates 3.
     */
    private VaccineListPresenter vaccineListPresenter() {
      return new VaccineListPresenter(providesPreferenceUtilsProvider.get(), patientVaccineCardBuilder(), getPatientVaccinationCard(), getCustomVaccines(), deleteCustomVaccine());
    }

    private PostPatientVaccinationCard postPatientVaccinationCard() {
      return new PostPatientVaccinationCard(vaccinationRepository());
    }

    /**
     * Gets a new card presentation mapper and a card-posting use case whose vaccination repository
     * is built for it alone.
     */
    private VaccineEditPresenter vaccineEditPresenter() {
      return new VaccineEditPresenter(providesPreferenceUtilsProvider.get(), postPatientVaccinationCard(), new PatientVaccineCardPresentationMapper());
    }

    /**
     * Uses the same custom vaccine use cases as the list presenter, with new instances and a new
     * CustomVaccineMapper.
     */
    private VaccineAlternateListPresenter vaccineAlternateListPresenter() {
      return new VaccineAlternateListPresenter(providesPreferenceUtilsProvider.get(), getCustomVaccines(), deleteCustomVaccine(), new CustomVaccineMapper());
    }

    private PostCustomVaccine postCustomVaccine() {
      return new PostCustomVaccine(customVaccinesRepository());
    }

    /**
     * Built from preferences and a custom-vaccine posting use case with its own repository chain.
     */
    private VaccineAlternateEditPresenter vaccineAlternateEditPresenter() {
      return new VaccineAlternateEditPresenter(providesPreferenceUtilsProvider.get(), postCustomVaccine());
    }

    private MedicRewardSharePresenter medicRewardSharePresenter() {
      return new MedicRewardSharePresenter(providesPreferenceUtilsProvider.get());
    }

    private MedicRewardStatusPresenter medicRewardStatusPresenter() {
      return new MedicRewardStatusPresenter(providesPreferenceUtilsProvider.get());
    }

    /**
     * Medicines are written through a new AppLocalDataStore. It is the private counterpart of
     * postMedicinesProvider, which feeds the cached ServicesPresenter.
     */
    private PostMedicines postMedicines() {
      return new PostMedicines(appLocalDataStore());
    }

    /**
     * Wraps the cached FirebaseMessaging. The token chain here goes through Firebase, not through
     * AppRepository.
     */
    private FirebaseMessagingTokenRepository firebaseMessagingTokenRepository() {
      return new FirebaseMessagingTokenRepository(provideFirebaseMessagingProvider.get());
    }

    private MessagingTokenRepository messagingTokenRepository() {
      return new MessagingTokenRepository(firebaseMessagingTokenRepository());
    }

    private GetMessagingToken getMessagingToken() {
      return new GetMessagingToken(messagingTokenRepository());
    }

    /**
     * Combines the medic list lookup, device token registration, chat contacts and the Firebase
     * messaging token. Each AppStartService injection creates new instances of all four.
     */
    private AppStartPresenter appStartPresenter() {
      return new AppStartPresenter(providesPreferenceUtilsProvider.get(), getMedicListBySk(), postRegisterDeviceToken(), getChatContacts(), getMessagingToken());
    }

    private SaveDefaultDiagnostics saveDefaultDiagnostics() {
      return new SaveDefaultDiagnostics(defaultDiagnosticRepository());
    }

    /**
     * Generic twin of getMedicineByNameOfMedicine(), typed for MedicinePresentation. Built from a
     * new store and read only by treatmentSearchProvider().
     */
    private GetMedicineByName<MedicinePresentation> getMedicineByNameOfMedicinePresentation() {
      return new GetMedicineByName<>(appLocalDataStore());
    }

    /**
     * Pairs the medicine lookup with a new MedicineMapper for the treatment autocomplete dialog.
     */
    private TreatmentSearchProvider treatmentSearchProvider() {
      return new TreatmentSearchProvider(getMedicineByNameOfMedicinePresentation(), new MedicineMapper());
    }

    /**
     * First wiring pass. It assigns providers strictly in dependency order, because each factory
     * stores the field values it receives. A factory created before its dependency's field was set
     * would hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final EleonorModule eleonorModuleParam, final DataSourceModule dataSourceModuleParam,
        final RetrofitModule retrofitModuleParam, final StorioModule storioModuleParam,
        final FirebaseModule firebaseModuleParam) {
      // Everything else depends on this. It is cached, so the module's application is looked up
      // once.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      // SharedPreferences are derived from the application. The cached PreferenceUtils on the next
      // line wraps exactly this one instance.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(EleonorModule_ProvideSharedPreferencesFactory.create(eleonorModuleParam, provideApplicationProvider));
      this.providesPreferenceUtilsProvider = DoubleCheck.provider(EleonorModule_ProvidesPreferenceUtilsFactory.create(eleonorModuleParam, provideSharedPreferencesProvider));
      // Crashlytics is created once and then feeds both the crash reporter and the logging tree.
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(ReportingModule_ProvideFirebaseCrashlyticsFactory.create(provideApplicationProvider));
      this.provideRxErrorHandlerProvider = ReportingModule_ProvideRxErrorHandlerFactory.create(DefaultRxErrorHandler_Factory.create());
      // The crash reporter captures the Rx error handler provider, which is unscoped, but being
      // cached itself it resolves that handler only once.
      this.provideCrashReporterProvider = DoubleCheck.provider(ReportingModule_ProvideCrashReporterFactory.create(provideFirebaseCrashlyticsProvider, provideRxErrorHandlerProvider));
      this.provideTreeProvider = DoubleCheck.provider(ReportingModule_ProvideTreeFactory.create(provideFirebaseCrashlyticsProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ReportingModule_ProvideFirebaseAnalyticsFactory.create(provideApplicationProvider));
      // Analytics needs preferences, so providesPreferenceUtilsProvider must already be set at
      // this point.
      this.appAnalyticsProvider = DoubleCheck.provider(AppAnalytics_Factory.create(provideFirebaseAnalyticsProvider, providesPreferenceUtilsProvider));
      this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
      this.provideHtttpCacheProvider = DoubleCheck.provider(RetrofitModule_ProvideHtttpCacheFactory.create(retrofitModuleParam, provideApplicationProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModuleParam));
      // The client captures the cache and interceptor providers set on the two lines above.
      // Retrofit on the next line captures this client.
      this.provideOkhttpCLientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkhttpCLientFactory.create(retrofitModuleParam, provideHtttpCacheProvider, provideHttpLoggingInterceptorProvider));
      // One Retrofit for the component. EleonorServices, EleonorApiServices and AppRemoteData are
      // all created from it later in this pass.
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideGsonProvider, provideOkhttpCLientProvider));
      this.provideDatabaseHelperProvider = DoubleCheck.provider(StorioModule_ProvideDatabaseHelperFactory.create(storioModuleParam, provideApplicationProvider));
      // StorIO sits on the DatabaseHelper from the line above, so the helper provider must be
      // assigned first.
      this.provideStorIOSQLiteProvider = DoubleCheck.provider(StorioModule_ProvideStorIOSQLiteFactory.create(storioModuleParam, provideDatabaseHelperProvider));
      this.provideEleonorDatabaseProvider = DoubleCheck.provider(DataSourceModule_ProvideEleonorDatabaseFactory.create(dataSourceModuleParam, provideApplicationProvider));
      // Unscoped, so AppRemoteData receives one store on its own first creation. The private
      // appLocalDataStore() method builds further stores independently.
      this.appLocalDataStoreProvider = AppLocalDataStore_Factory.create(providesPreferenceUtilsProvider, provideStorIOSQLiteProvider, provideEleonorDatabaseProvider);
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseMessagingFactory.create(firebaseModuleParam));
      // Needs Retrofit, a local store, analytics, preferences and Firebase messaging. Every one of
      // those fields is assigned above this line.
      this.provideAppRemoteDataProvider = DoubleCheck.provider(EleonorModule_ProvideAppRemoteDataFactory.create(eleonorModuleParam, provideRetrofitProvider, appLocalDataStoreProvider, appAnalyticsProvider, providesPreferenceUtilsProvider, provideFirebaseMessagingProvider));
      this.provideRegisterToRegisterEntityMaperProvider = DoubleCheck.provider(EleonorModule_ProvideRegisterToRegisterEntityMaperFactory.create(eleonorModuleParam));
      this.provideRegisterMapperProvider = DoubleCheck.provider(EleonorModule_ProvideRegisterMapperFactory.create(eleonorModuleParam));
      this.provideNetworkErrorProvider = DoubleCheck.provider(EleonorModule_ProvideNetworkErrorFactory.create(eleonorModuleParam));
      // API endpoints on the shared Retrofit. The remote patient, invoice link and pregnancy data
      // sources capture this provider.
      this.providesEndpointsProvider = DoubleCheck.provider(PatientModule_ProvidesEndpointsFactory.create(provideRetrofitProvider));
      this.provideRemotePatientDataSourceProvider = DoubleCheck.provider(PatientModule_ProvideRemotePatientDataSourceFactory.create(providesEndpointsProvider, appAnalyticsProvider));
      this.provideLocalPatientDataSourceProvider = DoubleCheck.provider(PatientModule_ProvideLocalPatientDataSourceFactory.create(provideEleonorDatabaseProvider));
      this.provideLocalPhoneBookDataSourceProvider = DoubleCheck.provider(PhoneBookModule_ProvideLocalPhoneBookDataSourceFactory.create(provideEleonorDatabaseProvider));
      this.provideLocalRelatedDataSourceProvider = DoubleCheck.provider(RelatedModule_ProvideLocalRelatedDataSourceFactory.create(provideEleonorDatabaseProvider));
      this.provideLocalInvoiceLinkDataSourceProvider = DoubleCheck.provider(InvoiceLinkModule_ProvideLocalInvoiceLinkDataSourceFactory.create(provideEleonorDatabaseProvider));
      // Combines one remote and four local data sources with preferences. All are cached, so every
      // patient use case in the component reaches the same repository.
      this.providePatientRepositoryProvider = DoubleCheck.provider(PatientModule_ProvidePatientRepositoryFactory.create(provideRemotePatientDataSourceProvider, provideLocalPatientDataSourceProvider, provideLocalPhoneBookDataSourceProvider, provideLocalRelatedDataSourceProvider, provideLocalInvoiceLinkDataSourceProvider, providesPreferenceUtilsProvider));
      // EleonorServices on the shared Retrofit. The Retrofit-backed repositories in the private
      // methods all use this instance.
      this.provideEleonorServicesProvider = DoubleCheck.provider(RetrofitModule_ProvideEleonorServicesFactory.create(retrofitModuleParam, provideRetrofitProvider));
      this.providesAssetsPropertyReaderProvider = DoubleCheck.provider(EleonorModule_ProvidesAssetsPropertyReaderFactory.create(eleonorModuleParam, provideApplicationProvider));
      this.provideConsultationConfigDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideConsultationConfigDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.providesAccountManagerProvider = DoubleCheck.provider(EleonorModule_ProvidesAccountManagerFactory.create(eleonorModuleParam, provideApplicationProvider));
      this.provideExpedientMapperProvider = DoubleCheck.provider(EleonorModule_ProvideExpedientMapperFactory.create(eleonorModuleParam));
      // Unscoped, but read only by the cached network observer on the next line, so one
      // GetConnectivity is created.
      this.getConnectivityProvider = GetConnectivity_Factory.create(provideApplicationProvider);
      this.providesNetworkObserverProvider = DoubleCheck.provider(EleonorModule_ProvidesNetworkObserverFactory.create(eleonorModuleParam, getConnectivityProvider));
      this.providePhoneBookRepositoryProvider = DoubleCheck.provider(PhoneBookModule_ProvidePhoneBookRepositoryFactory.create(provideLocalPhoneBookDataSourceProvider));
      this.remoteInvoiceLinkDataSourceContractProvider = DoubleCheck.provider(InvoiceLinkModule_RemoteInvoiceLinkDataSourceContractFactory.create(providesEndpointsProvider));
      this.provideInvoiceLinkRepositoryProvider = DoubleCheck.provider(InvoiceLinkModule_ProvideInvoiceLinkRepositoryFactory.create(provideLocalInvoiceLinkDataSourceProvider, remoteInvoiceLinkDataSourceContractProvider, provideLocalPatientDataSourceProvider));
      this.provideFirebaseDatabaseProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseDatabaseFactory.create(firebaseModuleParam));
      // Bare factory for the use-case factories below. Each use case resolved through them gets
      // its own AppRepository.
      this.appRepositoryProvider = AppRepository_Factory.create(provideAppRemoteDataProvider, provideRegisterToRegisterEntityMaperProvider, appLocalDataStoreProvider, providesPreferenceUtilsProvider);
      this.getSharingPreferencesProvider = GetSharingPreferences_Factory.create(appRepositoryProvider);
      this.postSharingPreferencesProvider = PostSharingPreferences_Factory.create(appRepositoryProvider);
      this.postSharingSendMessageProvider = PostSharingSendMessage_Factory.create(appRepositoryProvider);
      this.getCustomSharingInfoProvider = GetCustomSharingInfo_Factory.create(appRepositoryProvider);
      // Cached presenter. Its four sharing use cases are resolved once, on its first creation, and
      // then kept for the component's life.
      this.shareWithPatientPresenterProvider = DoubleCheck.provider(ShareWithPatientPresenter_Factory.create(providesPreferenceUtilsProvider, getSharingPreferencesProvider, postSharingPreferencesProvider, postSharingSendMessageProvider, providesNetworkObserverProvider, getCustomSharingInfoProvider));
      this.postRegisterPatientProvider = PostRegisterPatient_Factory.create(providePatientRepositoryProvider);
      this.getPatientsProvider = GetPatients_Factory.create(providePatientRepositoryProvider, providesPreferenceUtilsProvider);
      // Cached presenter whose patient registration and listing use cases both reach the cached
      // patient repository.
      this.registerPatientPresenterProvider = DoubleCheck.provider(RegisterPatientPresenter_Factory.create(providesPreferenceUtilsProvider, postRegisterPatientProvider, providesNetworkObserverProvider, appAnalyticsProvider, getPatientsProvider));
      this.getPatientMeasuresUseCaseProvider = GetPatientMeasuresUseCase_Factory.create(appRepositoryProvider);
      this.chartsPresenterProvider = DoubleCheck.provider(ChartsPresenter_Factory.create(providesPreferenceUtilsProvider, providesNetworkObserverProvider, getPatientMeasuresUseCaseProvider));
      this.providePatientExpedientEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvidePatientExpedientEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.provideDiagnosticEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideDiagnosticEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.provideTreatmentEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideTreatmentEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.provideLabRequestEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideLabRequestEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.providePregnancyEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvidePregnancyEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.providePregnancyProductEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvidePregnancyProductEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.getUrlUploadProvider = GetUrlUpload_Factory.create(provideAppRemoteDataProvider);
      this.postUploadImagePatientProvider = PostUploadImagePatient_Factory.create(appRepositoryProvider);
      // Cached photo upload chain for the patient list presenter. It combines the URL provider and
      // the upload provider assigned on the two lines above.
      this.postPatientPhotoProvider = PostPatientPhoto_Factory.create(getUrlUploadProvider, postUploadImagePatientProvider);
      this.getAllPatientsRemoteProvider = GetAllPatientsRemote_Factory.create(providePatientRepositoryProvider);
      this.getPatientTableObservableProvider = GetPatientTableObservable_Factory.create(providePatientRepositoryProvider);
      this.postUnregisterDeviceTokenProvider = PostUnregisterDeviceToken_Factory.create(provideApplicationProvider, appRepositoryProvider);
      // Cached presenter with nine dependencies. Everything it needs is assigned above, including
      // postUnregisterDeviceTokenProvider from the previous line.
      this.patientListPresenterProvider = DoubleCheck.provider(PatientListPresenter_Factory.create(postPatientPhotoProvider, getAllPatientsRemoteProvider, provideNetworkErrorProvider, providesNetworkObserverProvider, providesPreferenceUtilsProvider, getPatientTableObservableProvider, appAnalyticsProvider, getPatientsProvider, postUnregisterDeviceTokenProvider));
      this.getMedicineByNameProvider = GetMedicineByName_Factory.create(appLocalDataStoreProvider);
      this.postConsultationProvider = PostConsultation_Factory.create(appRepositoryProvider);
      this.postFilesLocalProvider = PostFilesLocal_Factory.create(appRepositoryProvider);
      this.getConsultationProvider = GetConsultation_Factory.create(appLocalDataStoreProvider);
      this.getFilesLocalProvider = GetFilesLocal_Factory.create(appRepositoryProvider);
      this.getFilesRemoteProvider = GetFilesRemote_Factory.create(appRepositoryProvider);
      this.downloadFileProvider = DownloadFile_Factory.create(provideAppRemoteDataProvider);
      this.roomDiagnosticRepositoryProvider = RoomDiagnosticRepository_Factory.create(provideDiagnosticEntityDaoProvider);
      this.roomTreatmentRepositoryProvider = RoomTreatmentRepository_Factory.create(provideTreatmentEntityDaoProvider);
      this.roomLabRequestRepositoryProvider = RoomLabRequestRepository_Factory.create(provideLabRequestEntityDaoProvider);
      this.roomPregnancyRepositoryProvider = RoomPregnancyRepository_Factory.create(providePregnancyEntityDaoProvider, providePregnancyProductEntityDaoProvider);
      this.roomPatientExpedientRepositoryProvider = RoomPatientExpedientRepository_Factory.create(providePatientExpedientEntityDaoProvider, roomDiagnosticRepositoryProvider, roomTreatmentRepositoryProvider, roomLabRequestRepositoryProvider, roomPregnancyRepositoryProvider);
      this.retrofitPatientExpedientRepositoryProvider = RetrofitPatientExpedientRepository_Factory.create(provideEleonorServicesProvider);
      // Mapper factories with no dependencies are created inline, so the treatment mapper builds a
      // new medicine mapper on every get().
      this.treatmentEntityMapperProvider = TreatmentEntityMapper_Factory.create(MedicineEntityMapper_Factory.create());
      this.pregnancyEntityWrapperMapperProvider = PregnancyEntityWrapperMapper_Factory.create(PregnancyEntityMapper_Factory.create(), PregnancyProductEntityMapper_Factory.create());
      // Assembles the entity mapper tree from the treatment and pregnancy wrapper providers
      // assigned on the two lines above.
      this.patientExpedientEntityWrapperMapperProvider = PatientExpedientEntityWrapperMapper_Factory.create(PatientExpedientEntityMapper_Factory.create(), DiagnosticEntityMapper_Factory.create(), treatmentEntityMapperProvider, LabRequestEntityMapper_Factory.create(), pregnancyEntityWrapperMapperProvider);
      this.pregnancyModelMapperProvider = PregnancyModelMapper_Factory.create(PregnancyProductModelMapper_Factory.create());
      this.patientExpedientModelMapperProvider = PatientExpedientModelMapper_Factory.create(DiagnosticModelMapper_Factory.create(), TreatmentModelMapper_Factory.create(), LabRequestModelMapper_Factory.create(), pregnancyModelMapperProvider);
      // Unscoped expedient repository for getPatientExpedientProvider. The cached consultation
      // edit presenter resolves it once.
      this.patientExpedientRepositoryProvider = PatientExpedientRepository_Factory.create(roomPatientExpedientRepositoryProvider, retrofitPatientExpedientRepositoryProvider, patientExpedientEntityWrapperMapperProvider, patientExpedientModelMapperProvider);
      this.getPatientExpedientProvider = GetPatientExpedient_Factory.create(patientExpedientRepositoryProvider);
      this.getPatientProvider = GetPatient_Factory.create(providePatientRepositoryProvider, providesPreferenceUtilsProvider);
      this.roomConsultationConfigRepositoryProvider = RoomConsultationConfigRepository_Factory.create(provideConsultationConfigDaoProvider);
      this.retrofitConsultationConfigRepositoryProvider = RetrofitConsultationConfigRepository_Factory.create(provideEleonorServicesProvider);
      this.consultationConfigModelWrapperMapperProvider = ConsultationConfigModelWrapperMapper_Factory.create(ConsultationConfigModelMapper_Factory.create());
      // Combines local and remote config sources with both mappers. The consultation edit
      // presenter reads config through this chain.
      this.consultationConfigRepositoryProvider = ConsultationConfigRepository_Factory.create(roomConsultationConfigRepositoryProvider, retrofitConsultationConfigRepositoryProvider, ConsultationConfigEntityMapper_Factory.create(), consultationConfigModelWrapperMapperProvider);
      this.getConsultationConfigProvider = GetConsultationConfig_Factory.create(consultationConfigRepositoryProvider);
      // Unscoped, so each get() calls the Firebase module's provide method with the cached
      // FirebaseDatabase.
      this.provideFirebasePrescriptionTemplateRepositoryProvider = FirebaseModule_ProvideFirebasePrescriptionTemplateRepositoryFactory.create(firebaseModuleParam, provideFirebaseDatabaseProvider);
      this.prescriptionTemplateRepositoryProvider = PrescriptionTemplateRepository_Factory.create(provideFirebasePrescriptionTemplateRepositoryProvider, PrescriptionTemplateModelMapper_Factory.create());
      this.getPrescriptionTemplatesProvider = GetPrescriptionTemplates_Factory.create(prescriptionTemplateRepositoryProvider);
      this.provideFirebaseSystemVersionsRepositoryProvider = FirebaseModule_ProvideFirebaseSystemVersionsRepositoryFactory.create(firebaseModuleParam, provideFirebaseDatabaseProvider);
      this.systemVersionsRepositoryProvider = SystemVersionsRepository_Factory.create(provideFirebaseSystemVersionsRepositoryProvider, SystemVersionsModelMapper_Factory.create());
      this.getSystemVersionsProvider = GetSystemVersions_Factory.create(systemVersionsRepositoryProvider);
      // Cached presenter with fifteen dependencies, every one assigned earlier in this method. It
      // must stay after getSystemVersionsProvider and getPrescriptionTemplatesProvider.
      this.consultationEditPresenterProvider = DoubleCheck.provider(ConsultationEditPresenter_Factory.create(getMedicineByNameProvider, providesPreferenceUtilsProvider, appAnalyticsProvider, postConsultationProvider, postFilesLocalProvider, getConsultationProvider, getFilesLocalProvider, getFilesRemoteProvider, downloadFileProvider, postSharingSendMessageProvider, getPatientExpedientProvider, getPatientProvider, getConsultationConfigProvider, getPrescriptionTemplatesProvider, getSystemVersionsProvider));
      this.provideDefaultDiagnosticDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideDefaultDiagnosticDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      // Assigned last in this pass because initialize2 reads it first, when building the pregnancy
      // repository.
      this.provideRemotePregnancyDataSourceProvider = DoubleCheck.provider(PregnancyModule_ProvideRemotePregnancyDataSourceFactory.create(providesEndpointsProvider));
    }

    /**
     * Second wiring pass. It relies on fields set by initialize, such as the database, patient,
     * app repository and analytics providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam,
        final EleonorModule eleonorModuleParam, final DataSourceModule dataSourceModuleParam,
        final RetrofitModule retrofitModuleParam, final StorioModule storioModuleParam,
        final FirebaseModule firebaseModuleParam) {
      this.provideLocalPregnancyDataSourceProvider = DoubleCheck.provider(PregnancyModule_ProvideLocalPregnancyDataSourceFactory.create(provideEleonorDatabaseProvider));
      // Reuses the cached local patient data source, so pregnancy and patient code share that data
      // source object.
      this.providePregnancyRepositoryProvider = DoubleCheck.provider(PregnancyModule_ProvidePregnancyRepositoryFactory.create(provideRemotePregnancyDataSourceProvider, provideLocalPregnancyDataSourceProvider, provideLocalPatientDataSourceProvider));
      this.provideVaccineCardEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideVaccineCardEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.provideCustomVaccineEntityDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideCustomVaccineEntityDaoFactory.create(dataSourceModuleParam, provideEleonorDatabaseProvider));
      this.postFilesRemoteProvider = PostFilesRemote_Factory.create(appRepositoryProvider);
      this.getExpedientRemoteProvider = GetExpedientRemote_Factory.create(provideAppRemoteDataProvider, provideExpedientMapperProvider);
      this.postMedicinesProvider = PostMedicines_Factory.create(appLocalDataStoreProvider);
      this.getPendingUploadsProvider = GetPendingUploads_Factory.create(appLocalDataStoreProvider);
      this.postRegisterDeviceTokenProvider = PostRegisterDeviceToken_Factory.create(appRepositoryProvider);
      // Cached presenter with eleven dependencies. It reuses getAllPatientsRemoteProvider,
      // getFilesLocalProvider and postConsultationProvider from the first pass.
      this.servicesPresenterProvider = DoubleCheck.provider(ServicesPresenter_Factory.create(getAllPatientsRemoteProvider, getFilesLocalProvider, postFilesRemoteProvider, appAnalyticsProvider, providesPreferenceUtilsProvider, getExpedientRemoteProvider, postMedicinesProvider, getPendingUploadsProvider, postConsultationProvider, postRegisterDeviceTokenProvider, provideCrashReporterProvider));
      // Cached notification helper over the Application. Only the Firebase messaging service
      // receives it.
      this.notificationUtilsProvider = DoubleCheck.provider(NotificationUtils_Factory.create(provideApplicationProvider));
    }

    /**
     * Called by the application to receive its component reference and logging setup. The actual
     * work is in injectHomeApplication().
     */
    @Override
    public void inject(HomeApplication application) {
      injectHomeApplication(application);
    }

    /**
     * Every public inject method delegates to its private counterpart, which sets the members and
     * returns the same instance. The return value is dropped here.
     */
    @Override
    public void inject(RegistrationActivity registrationActivity) {
      injectRegistrationActivity(registrationActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(PatientDetailActivity patientDetailActivity) {
      injectPatientDetailActivity(patientDetailActivity);
    }

    @Override
    public void inject(GalleryActivity galleryActivity) {
      injectGalleryActivity(galleryActivity);
    }

    @Override
    public void inject(ScheduleEditActivity scheduleEditActivity) {
      injectScheduleEditActivity(scheduleEditActivity);
    }

    @Override
    public void inject(ShareWithPatientActivity shareWithPatientActivity) {
      injectShareWithPatientActivity(shareWithPatientActivity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(UploadFileActivity activity) {
      injectUploadFileActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(ClinicHistoryActivity activity) {
      injectClinicHistoryActivity(activity);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    @Override
    public void inject(RegisterPatientActivity activity) {
      injectRegisterPatientActivity(activity);
    }

    @Override
    public void inject(ConsultationListActivity activity) {
      injectConsultationListActivity(activity);
    }

    /**
     * Only analytics is set for this activity. Its consultation presenter reaches the consultation
     * fragments through their own injection.
     */
    @Override
    public void inject(ConsultationEditActivity activity) {
      injectConsultationEditActivity(activity);
    }

    @Override
    public void inject(ContactsListActivity activity) {
      injectContactsListActivity(activity);
    }

    @Override
    public void inject(ChartsActivity activity) {
      injectChartsActivity(activity);
    }

    @Override
    public void inject(InvoiceLinkActivity activity) {
      injectInvoiceLinkActivity(activity);
    }

    @Override
    public void inject(VideoLobbyActivity activity) {
      injectVideoLobbyActivity(activity);
    }

    @Override
    public void inject(VideoCallActivity activity) {
      injectVideoCallActivity(activity);
    }

    @Override
    public void inject(DrawSignatureActivity activity) {
      injectDrawSignatureActivity(activity);
    }

    @Override
    public void inject(SendFormActivity activity) {
      injectSendFormActivity(activity);
    }

    @Override
    public void inject(RegisterPaymentActivity activity) {
      injectRegisterPaymentActivity(activity);
    }

    @Override
    public void inject(PatientExpedientActivity activity) {
      injectPatientExpedientActivity(activity);
    }

    @Override
    public void inject(PatientProfileActivity activity) {
      injectPatientProfileActivity(activity);
    }

    @Override
    public void inject(PatientExpedientTextEditActivity activity) {
      injectPatientExpedientTextEditActivity(activity);
    }

    @Override
    public void inject(RecurrencyRuleActivity activity) {
      injectRecurrencyRuleActivity(activity);
    }

    @Override
    public void inject(VaccineActivity activity) {
      injectVaccineActivity(activity);
    }

    @Override
    public void inject(MedicRewardsActivity activity) {
      injectMedicRewardsActivity(activity);
    }

    /**
     * ScheduleFragment and ScheduleV2Fragment receive the same presenter type. Each injection
     * builds a separate instance.
     */
    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    @Override
    public void inject(ScheduleV2Fragment fragment) {
      injectScheduleV2Fragment(fragment);
    }

    @Override
    public void inject(PatientListFragment fragment) {
      injectPatientListFragment(fragment);
    }

    @Override
    public void inject(AnalyticsFragment fragment) {
      injectAnalyticsFragment(fragment);
    }

    @Override
    public void inject(NotificationsListFragment fragment) {
      injectNotificationsListFragment(fragment);
    }

    /**
     * The five consultation fragments share the cached ConsultationEditPresenter but receive
     * different sets of autocomplete providers.
     */
    @Override
    public void inject(MobileConsultationFragment fragment) {
      injectMobileConsultationFragment(fragment);
    }

    @Override
    public void inject(WebConsultationFragment fragment) {
      injectWebConsultationFragment(fragment);
    }

    @Override
    public void inject(UrgencyFragment fragment) {
      injectUrgencyFragment(fragment);
    }

    @Override
    public void inject(VisitFragment fragment) {
      injectVisitFragment(fragment);
    }

    @Override
    public void inject(SurgeryFragment fragment) {
      injectSurgeryFragment(fragment);
    }

    @Override
    public void inject(PregnanciesFragment fragment) {
      injectPregnanciesFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(ConsultationListFragment fragment) {
      injectConsultationListFragment(fragment);
    }

    @Override
    public void inject(ExpedientLastInfoFragment fragment) {
      injectExpedientLastInfoFragment(fragment);
    }

    @Override
    public void inject(VaccineListFragment fragment) {
      injectVaccineListFragment(fragment);
    }

    @Override
    public void inject(VaccineEditFragment fragment) {
      injectVaccineEditFragment(fragment);
    }

    @Override
    public void inject(VaccineAlternateListFragment fragment) {
      injectVaccineAlternateListFragment(fragment);
    }

    @Override
    public void inject(VaccineAlternateEditFragment fragment) {
      injectVaccineAlternateEditFragment(fragment);
    }

    @Override
    public void inject(MedicRewardShareFragment fragment) {
      injectMedicRewardShareFragment(fragment);
    }

    @Override
    public void inject(MedicRewardStatusFragment fragment) {
      injectMedicRewardStatusFragment(fragment);
    }

    /**
     * SyncAdapter and the Firebase messaging service are injected with the same cached
     * ServicesPresenter.
     */
    @Override
    public void inject(SyncAdapter syncAdapter) {
      injectSyncAdapter(syncAdapter);
    }

    @Override
    public void inject(EleonorFirebaseMessagingService eleonorFirebaseMessagingService) {
      injectEleonorFirebaseMessagingService(eleonorFirebaseMessagingService);
    }

    @Override
    public void inject(EleonorAuthenticator eleonorAuthenticator) {
      injectEleonorAuthenticator(eleonorAuthenticator);
    }

    @Override
    public void inject(MedicinesUpdaterService service) {
      injectMedicinesUpdaterService(service);
    }

    @Override
    public void inject(AppStartService service) {
      injectAppStartService(service);
    }

    @Override
    public void inject(EleonorDataProvider medicsProvider) {
      injectEleonorDataProvider(medicsProvider);
    }

    @Override
    public void inject(AppRemoteData appRemoteData) {
    }

    @Override
    public void inject(DefaultDiagnosticUpdateService service) {
      injectDefaultDiagnosticUpdateService(service);
    }

    /**
     * The dialog receives a new treatment search provider on each injection.
     */
    @Override
    public void inject(TreatmentAutocompleteDialog dialog) {
      injectTreatmentAutocompleteDialog(dialog);
    }

    /**
     * Stores the component itself first, then the cached preferences, crash reporter and logging
     * tree. No presenter is built here.
     */
    private HomeApplication injectHomeApplication(HomeApplication instance) {
      HomeApplication_MembersInjector.injectAppComponent(instance, appComponentImpl);
      HomeApplication_MembersInjector.injectMPreferences(instance, providesPreferenceUtilsProvider.get());
      HomeApplication_MembersInjector.injectMCrashReporter(instance, provideCrashReporterProvider.get());
      HomeApplication_MembersInjector.injectMTree(instance, provideTreeProvider.get());
      return instance;
    }

    /**
     * Sets base-class analytics before the presenter. A recreated activity receives a freshly
     * built presenter while analytics stays the same object.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      RegistrationActivity_MembersInjector.injectPresenter(instance, registrationPresenter());
      return instance;
    }

    /**
     * No BaseActivity injector call appears here. The activity's own injector sets both the
     * presenter and analytics, the presenter first.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      SignInActivity_MembersInjector.injectPresenter(instance, signInPresenter());
      SignInActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    private PatientDetailActivity injectPatientDetailActivity(PatientDetailActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      PatientDetailActivity_MembersInjector.injectPresenter(instance, patientDetailPresenter());
      return instance;
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      GalleryActivity_MembersInjector.injectMPresenter(instance, galleryPresenter());
      return instance;
    }

    private ScheduleEditActivity injectScheduleEditActivity(ScheduleEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ScheduleEditActivity_MembersInjector.injectPresenter(instance, scheduleEditPresenter());
      return instance;
    }

    private ShareWithPatientActivity injectShareWithPatientActivity(
        ShareWithPatientActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Uses the cached presenter, so a second ShareWithPatientActivity receives the same
      // presenter object as the first.
      ShareWithPatientActivity_MembersInjector.injectPresenter(instance, shareWithPatientPresenterProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      MainActivity_MembersInjector.injectMPresenter(instance, mainActivityPresenter());
      return instance;
    }

    /**
     * Only base analytics is injected. The activity receives no presenter from this component.
     */
    private UploadFileActivity injectUploadFileActivity(UploadFileActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      return instance;
    }

    private ClinicHistoryActivity injectClinicHistoryActivity(ClinicHistoryActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ClinicHistoryActivity_MembersInjector.injectPresenter(instance, clinicHistoryPresenter());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ChatActivity_MembersInjector.injectMPresenter(instance, chatPresenter());
      return instance;
    }

    private RegisterPatientActivity injectRegisterPatientActivity(RegisterPatientActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Analytics is set twice, once into the base field and once into the activity's own field.
      // Both calls return the cached instance, so the two fields hold the same object.
      RegisterPatientActivity_MembersInjector.injectMPresenter(instance, registerPatientPresenterProvider.get());
      RegisterPatientActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      return instance;
    }

    private ConsultationListActivity injectConsultationListActivity(
        ConsultationListActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ConsultationListActivity_MembersInjector.injectMPresenter(instance, consultationListPresenter());
      return instance;
    }

    private ConsultationEditActivity injectConsultationEditActivity(
        ConsultationEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      return instance;
    }

    private ContactsListActivity injectContactsListActivity(ContactsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ContactsListActivity_MembersInjector.injectMPresenter(instance, contactsListPresenter());
      return instance;
    }

    private ChartsActivity injectChartsActivity(ChartsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Uses the cached ChartsPresenter, shared with every earlier ChartsActivity.
      ChartsActivity_MembersInjector.injectMPresenter(instance, chartsPresenterProvider.get());
      return instance;
    }

    private InvoiceLinkActivity injectInvoiceLinkActivity(InvoiceLinkActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      InvoiceLinkActivity_MembersInjector.injectMPresenter(instance, invoiceLinkPresenter());
      // Each injection gets a new PaymentConceptUtil, and RegisterPaymentActivity gets its own
      // through the same method.
      InvoiceLinkActivity_MembersInjector.injectMPaymentConceptUtils(instance, paymentConceptUtil());
      return instance;
    }

    private VideoLobbyActivity injectVideoLobbyActivity(VideoLobbyActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      VideoLobbyActivity_MembersInjector.injectMPresenter(instance, videoLobbyPresenter());
      return instance;
    }

    private VideoCallActivity injectVideoCallActivity(VideoCallActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      VideoCallActivity_MembersInjector.injectMPresenter(instance, videoCallPresenter());
      return instance;
    }

    private DrawSignatureActivity injectDrawSignatureActivity(DrawSignatureActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      DrawSignatureActivity_MembersInjector.injectMPresenter(instance, drawSignaturePresenter());
      return instance;
    }

    private SendFormActivity injectSendFormActivity(SendFormActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      SendFormActivity_MembersInjector.injectMPresenter(instance, sendFormPresenter());
      return instance;
    }

    private RegisterPaymentActivity injectRegisterPaymentActivity(
        RegisterPaymentActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      RegisterPaymentActivity_MembersInjector.injectMPresenter(instance, registerPaymentPresenter());
      RegisterPaymentActivity_MembersInjector.injectMPaymentConceptUtils(instance, paymentConceptUtil());
      return instance;
    }

    private PatientExpedientActivity injectPatientExpedientActivity(
        PatientExpedientActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      PatientExpedientActivity_MembersInjector.injectPresenter(instance, patientExpedientPresenter());
      return instance;
    }

    private PatientProfileActivity injectPatientProfileActivity(PatientProfileActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      PatientProfileActivity_MembersInjector.injectPresenter(instance, patientProfilePresenter());
      return instance;
    }

    private PatientExpedientTextEditActivity injectPatientExpedientTextEditActivity(
        PatientExpedientTextEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      return instance;
    }

    private RecurrencyRuleActivity injectRecurrencyRuleActivity(RecurrencyRuleActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      RecurrencyRuleActivity_MembersInjector.injectPresenter(instance, recurrencyRulePresenter());
      return instance;
    }

    private VaccineActivity injectVaccineActivity(VaccineActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      return instance;
    }

    private MedicRewardsActivity injectMedicRewardsActivity(MedicRewardsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      MedicRewardsActivity_MembersInjector.injectPresenter(instance, medicRewardsPresenter());
      return instance;
    }

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Builds a separate SchedulePresenter per injection, with five event use cases each holding
      // its own EventRepository.
      ScheduleFragment_MembersInjector.injectPresenter(instance, schedulePresenter());
      return instance;
    }

    private ScheduleV2Fragment injectScheduleV2Fragment(ScheduleV2Fragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ScheduleV2Fragment_MembersInjector.injectPresenter(instance, schedulePresenter());
      return instance;
    }

    private PatientListFragment injectPatientListFragment(PatientListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Uses the cached PatientListPresenter, so all patient list fragments share one presenter
      // and its state.
      PatientListFragment_MembersInjector.injectPresenter(instance, patientListPresenterProvider.get());
      return instance;
    }

    private AnalyticsFragment injectAnalyticsFragment(AnalyticsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      AnalyticsFragment_MembersInjector.injectPresenter(instance, analitycsPresenter());
      return instance;
    }

    private NotificationsListFragment injectNotificationsListFragment(
        NotificationsListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      NotificationsListFragment_MembersInjector.injectMPresenter(instance, notificationsListPresenter());
      return instance;
    }

    private MobileConsultationFragment injectMobileConsultationFragment(
        MobileConsultationFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Shared presenter: mobile, web, urgency, visit and surgery fragments all get this instance
      // from the cached provider.
      MobileConsultationFragment_MembersInjector.injectMPresenter(instance, consultationEditPresenterProvider.get());
      // Each search provider is built afresh per injection. Dose, form, administration way and
      // prescription each hold their own AppRepository.
      MobileConsultationFragment_MembersInjector.injectActiveIngredientProvider(instance, activeIngredientSearchProvider());
      MobileConsultationFragment_MembersInjector.injectDoseProvider(instance, doseSearchProvider());
      MobileConsultationFragment_MembersInjector.injectFarmaceuticFormProvider(instance, farmaceuticFormSearchProvider());
      MobileConsultationFragment_MembersInjector.injectAdministrationWayProvider(instance, administrationWaySearchProvider());
      MobileConsultationFragment_MembersInjector.injectPrescriptionProvider(instance, prescriptionSearchProvider());
      // Only the mobile fragment receives the diagnostic provider and the measure value mapper.
      // Urgency and visit get the other five providers.
      MobileConsultationFragment_MembersInjector.injectDiagnosticsProvider(instance, diagnosticSearchProvider());
      MobileConsultationFragment_MembersInjector.injectMeasureValueMapper(instance, new ConsultationMeasureValueMapper());
      return instance;
    }

    private WebConsultationFragment injectWebConsultationFragment(
        WebConsultationFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Web consultation gets only the shared presenter, with no autocomplete providers.
      WebConsultationFragment_MembersInjector.injectMPresenter(instance, consultationEditPresenterProvider.get());
      return instance;
    }

    private UrgencyFragment injectUrgencyFragment(UrgencyFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      UrgencyFragment_MembersInjector.injectMPresenter(instance, consultationEditPresenterProvider.get());
      UrgencyFragment_MembersInjector.injectActiveIngredientProvider(instance, activeIngredientSearchProvider());
      UrgencyFragment_MembersInjector.injectDoseProvider(instance, doseSearchProvider());
      UrgencyFragment_MembersInjector.injectFarmaceuticFormProvider(instance, farmaceuticFormSearchProvider());
      UrgencyFragment_MembersInjector.injectAdministrationWayProvider(instance, administrationWaySearchProvider());
      UrgencyFragment_MembersInjector.injectPrescriptionProvider(instance, prescriptionSearchProvider());
      return instance;
    }

    private VisitFragment injectVisitFragment(VisitFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      VisitFragment_MembersInjector.injectMPresenter(instance, consultationEditPresenterProvider.get());
      VisitFragment_MembersInjector.injectActiveIngredientProvider(instance, activeIngredientSearchProvider());
      VisitFragment_MembersInjector.injectDoseProvider(instance, doseSearchProvider());
      VisitFragment_MembersInjector.injectFarmaceuticFormProvider(instance, farmaceuticFormSearchProvider());
      VisitFragment_MembersInjector.injectAdministrationWayProvider(instance, administrationWaySearchProvider());
      VisitFragment_MembersInjector.injectPrescriptionProvider(instance, prescriptionSearchProvider());
      return instance;
    }

    private SurgeryFragment injectSurgeryFragment(SurgeryFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // Surgery consultation, like web, gets only the shared presenter.
      SurgeryFragment_MembersInjector.injectMPresenter(instance, consultationEditPresenterProvider.get());
      return instance;
    }

    private PregnanciesFragment injectPregnanciesFragment(PregnanciesFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      PregnanciesFragment_MembersInjector.injectMPresenter(instance, pregnanciesPresenter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // No BaseFragment injector call appears here. The fragment's own injector sets the
      // presenter, analytics and the dialog launcher.
      SettingsFragment_MembersInjector.injectMPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      // A new DialogFragmentLauncher is created per injection; it takes no dependencies.
      SettingsFragment_MembersInjector.injectDialogFragmentLauncher(instance, new DialogFragmentLauncher());
      return instance;
    }

    private ConsultationListFragment injectConsultationListFragment(
        ConsultationListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ConsultationListFragment_MembersInjector.injectMPresenter(instance, consultationListPresenter());
      return instance;
    }

    private ExpedientLastInfoFragment injectExpedientLastInfoFragment(
        ExpedientLastInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      ExpedientLastInfoFragment_MembersInjector.injectPresenter(instance, expedientLastInfoPresenter());
      // A new ExpedientCardProvider is created per injection, alongside a presenter with new
      // expedient and invoice link use cases.
      ExpedientLastInfoFragment_MembersInjector.injectExpedientCardProvider(instance, new ExpedientCardProvider());
      return instance;
    }

    private VaccineListFragment injectVaccineListFragment(VaccineListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      VaccineListFragment_MembersInjector.injectPresenter(instance, vaccineListPresenter());
      return instance;
    }

    private VaccineEditFragment injectVaccineEditFragment(VaccineEditFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      VaccineEditFragment_MembersInjector.injectPresenter(instance, vaccineEditPresenter());
      return instance;
    }

    private VaccineAlternateListFragment injectVaccineAlternateListFragment(
        VaccineAlternateListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      VaccineAlternateListFragment_MembersInjector.injectPresenter(instance, vaccineAlternateListPresenter());
      return instance;
    }

    private VaccineAlternateEditFragment injectVaccineAlternateEditFragment(
        VaccineAlternateEditFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      VaccineAlternateEditFragment_MembersInjector.injectPresenter(instance, vaccineAlternateEditPresenter());
      return instance;
    }

    private MedicRewardShareFragment injectMedicRewardShareFragment(
        MedicRewardShareFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      MedicRewardShareFragment_MembersInjector.injectPresenter(instance, medicRewardSharePresenter());
      return instance;
    }

    private MedicRewardStatusFragment injectMedicRewardStatusFragment(
        MedicRewardStatusFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appAnalyticsProvider.get());
      MedicRewardStatusFragment_MembersInjector.injectPresenter(instance, medicRewardStatusPresenter());
      return instance;
    }

    private SyncAdapter injectSyncAdapter(SyncAdapter instance) {
      // Gets the cached ServicesPresenter, the same object the Firebase messaging service
      // receives.
      SyncAdapter_MembersInjector.injectPresenter(instance, servicesPresenterProvider.get());
      return instance;
    }

    private EleonorFirebaseMessagingService injectEleonorFirebaseMessagingService(
        EleonorFirebaseMessagingService instance) {
      // Both members are cached, so push handling and SyncAdapter drive the same presenter and
      // notifications go through one helper.
      EleonorFirebaseMessagingService_MembersInjector.injectPresenter(instance, servicesPresenterProvider.get());
      EleonorFirebaseMessagingService_MembersInjector.injectNotifications(instance, notificationUtilsProvider.get());
      return instance;
    }

    private EleonorAuthenticator injectEleonorAuthenticator(EleonorAuthenticator instance) {
      // The authenticator receives only the cached AccountManager, which it shares with the splash
      // presenter.
      EleonorAuthenticator_MembersInjector.injectAccountManager(instance, providesAccountManagerProvider.get());
      return instance;
    }

    private MedicinesUpdaterService injectMedicinesUpdaterService(MedicinesUpdaterService instance) {
      // postMedicines() builds its own AppLocalDataStore, while preferences are the shared
      // instance.
      MedicinesUpdaterService_MembersInjector.injectPostMedicines(instance, postMedicines());
      MedicinesUpdaterService_MembersInjector.injectMPreferences(instance, providesPreferenceUtilsProvider.get());
      return instance;
    }

    private AppStartService injectAppStartService(AppStartService instance) {
      // Each AppStartService injection gets a newly assembled AppStartPresenter.
      AppStartService_MembersInjector.injectMPresenter(instance, appStartPresenter());
      return instance;
    }

    private EleonorDataProvider injectEleonorDataProvider(EleonorDataProvider instance) {
      EleonorDataProvider_MembersInjector.injectMPreferences(instance, providesPreferenceUtilsProvider.get());
      // The data provider holds a local store of its own, created at injection, over the same
      // databases as every other store.
      EleonorDataProvider_MembersInjector.injectMLocalData(instance, appLocalDataStore());
      return instance;
    }

    private DefaultDiagnosticUpdateService injectDefaultDiagnosticUpdateService(
        DefaultDiagnosticUpdateService instance) {
      // The service gets the cached FirebaseDatabase, shared preferences and a new save use case
      // over the default diagnostic DAO.
      DefaultDiagnosticUpdateService_MembersInjector.injectDatabase(instance, provideFirebaseDatabaseProvider.get());
      DefaultDiagnosticUpdateService_MembersInjector.injectMPreferences(instance, providesPreferenceUtilsProvider.get());
      DefaultDiagnosticUpdateService_MembersInjector.injectSaveDefaultDiagnostics(instance, saveDefaultDiagnostics());
      // A new DefaultDiagnosticModelMapper is created per injection for converting diagnostics
      // before saving.
      DefaultDiagnosticUpdateService_MembersInjector.injectMapper(instance, new DefaultDiagnosticModelMapper());
      return instance;
    }

    private TreatmentAutocompleteDialog injectTreatmentAutocompleteDialog(
        TreatmentAutocompleteDialog instance) {
      // Each dialog gets a new search provider with its own medicine lookup and MedicineMapper.
      TreatmentAutocompleteDialog_MembersInjector.injectSearchProvider(instance, treatmentSearchProvider());
      return instance;
    }
  }
}
