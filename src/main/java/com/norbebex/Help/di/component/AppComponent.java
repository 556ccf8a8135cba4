/*
 * Declares the dependency graph for the application. The thirteen modules listed on the component
 * supply the objects. Each inject method fills the injected fields or methods of one kind of
 * object from that graph. The objects covered are the data provider, the remote data layer, the
 * application class, background services, activities, fragments and one autocomplete dialog. Each
 * such object must pass itself to its inject method before it reads any injected member, since
 * until then those members hold their default values. The Singleton scope ties single-instance
 * bindings to one component instance, so callers share them only when they use that same instance.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.provider.EleonorDataProvider;
import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.di.module.AppModule;
import com.norbebex.Help.di.module.AutoCompleteModule;
import com.norbebex.Help.di.module.DataSourceModule;
import com.norbebex.Help.di.module.EleonorModule;
import com.norbebex.Help.di.module.FirebaseModule;
import com.norbebex.Help.di.module.ReportingModule;
import com.norbebex.Help.di.module.RetrofitModule;
import com.norbebex.Help.di.module.StorioModule;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.services.AppStartService;
import com.norbebex.Help.presentation.services.DefaultDiagnosticUpdateService;
import com.norbebex.Help.presentation.services.EleonorAuthenticator;
import com.norbebex.Help.presentation.services.EleonorFirebaseMessagingService;
import com.norbebex.Help.presentation.services.MedicinesUpdaterService;
import com.norbebex.Help.presentation.services.SyncAdapter;
import com.norbebex.Help.presentation.view.activity.ChartsActivity;
import com.norbebex.Help.presentation.view.activity.ChatActivity;
import com.norbebex.Help.presentation.view.activity.ClinicHistoryActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationListActivity;
import com.norbebex.Help.presentation.view.activity.ContactsListActivity;
import com.norbebex.Help.presentation.view.activity.DrawSignatureActivity;
import com.norbebex.Help.presentation.view.activity.GalleryActivity;
import com.norbebex.Help.presentation.view.activity.InvoiceLinkActivity;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.MedicRewardsActivity;
import com.norbebex.Help.presentation.view.activity.PatientDetailActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientTextEditActivity;
import com.norbebex.Help.presentation.view.activity.PatientProfileActivity;
import com.norbebex.Help.presentation.view.activity.RecurrencyRuleActivity;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;
import com.norbebex.Help.presentation.view.activity.RegisterPaymentActivity;
import com.norbebex.Help.presentation.view.activity.RegistrationActivity;
import com.norbebex.Help.presentation.view.activity.ScheduleEditActivity;
import com.norbebex.Help.presentation.view.activity.SendFormActivity;
import com.norbebex.Help.presentation.view.activity.SettingsActivity;
import com.norbebex.Help.presentation.view.activity.ShareWithPatientActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;
import com.norbebex.Help.presentation.view.activity.SplashActivity;
import com.norbebex.Help.presentation.view.activity.UploadFileActivity;
import com.norbebex.Help.presentation.view.activity.VaccineActivity;
import com.norbebex.Help.presentation.view.activity.VideoCallActivity;
import com.norbebex.Help.presentation.view.activity.VideoLobbyActivity;
import com.norbebex.Help.presentation.view.fragments.AnalyticsFragment;
import com.norbebex.Help.presentation.view.fragments.ConsultationListFragment;
import com.norbebex.Help.presentation.view.fragments.ExpedientLastInfoFragment;
import com.norbebex.Help.presentation.view.fragments.MedicRewardShareFragment;
import com.norbebex.Help.presentation.view.fragments.MedicRewardStatusFragment;
import com.norbebex.Help.presentation.view.fragments.MobileConsultationFragment;
import com.norbebex.Help.presentation.view.fragments.NotificationsListFragment;
import com.norbebex.Help.presentation.view.fragments.PatientListFragment;
import com.norbebex.Help.presentation.view.fragments.PregnanciesFragment;
import com.norbebex.Help.presentation.view.fragments.ScheduleFragment;
import com.norbebex.Help.presentation.view.fragments.ScheduleV2Fragment;
import com.norbebex.Help.presentation.view.fragments.SettingsFragment;
import com.norbebex.Help.presentation.view.fragments.SurgeryFragment;
import com.norbebex.Help.presentation.view.fragments.UrgencyFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateEditFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateListFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineEditFragment;
import com.norbebex.Help.presentation.view.fragments.VaccineListFragment;
import com.norbebex.Help.presentation.view.fragments.VisitFragment;
import com.norbebex.Help.presentation.view.fragments.WebConsultationFragment;
import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog;

import dagger.Component;

import javax.inject.Singleton;

/**
 * All listed modules form one graph, so a type bound twice, or a needed type bound nowhere, is
 * rejected when the graph is checked at build time. A module takes effect only once it is listed
 * here, and a new class that needs field injection also needs its own inject method below.
 */
@Singleton
@Component(modules = {AppModule.class, EleonorModule.class, ReportingModule.class,
        AutoCompleteModule.class, DataSourceModule.class,
        RetrofitModule.class, StorioModule.class,
        FirebaseModule.class, PatientModule.class,
        InvoiceLinkModule.class, PhoneBookModule.class,
        RelatedModule.class, PregnancyModule.class
})
public interface AppComponent {

    // Members-injection methods return void and change the argument in place. The parameter's
    // declared type decides which members are filled, so a subclass passed here gets only the
    // members declared on this type and its supertypes.
    public void inject(EleonorDataProvider mDataProvider);

    // Overloads are chosen by the argument's static type at compile time. A caller holding the
    // object through a supertype reference that matches no parameter gets a compile error, not a
    // wrong injection.
    public void inject(AppRemoteData mDataProvider);

    // Android creates the application object before any activity or service of the process.
    // Calling this early in its startup lets later code read its injected fields.
    public void inject(HomeApplication mApplication);

    // The platform creates services itself, so they cannot receive these dependencies through
    // constructor arguments. Instead they pass themselves to their own method here, before
    // touching injected fields.
    public void inject(AppStartService appStartService);

    public void inject(DefaultDiagnosticUpdateService defaultDiagnosticUpdateService);

    public void inject(EleonorAuthenticator eleonorAuthenticator);

    public void inject(EleonorFirebaseMessagingService eleonorFirebaseMessagingService);

    public void inject(MedicinesUpdaterService medicinesUpdaterService);

    // SyncAdapter is injected like the services above: it receives its dependencies through its
    // members after construction, not through its constructor.
    public void inject(SyncAdapter syncAdapter);

    // The activities below follow the same rule: the framework creates them, so this call is how
    // they get their dependencies. Calling it again on the same instance sets the members again
    // from the graph.
    public void inject(ChartsActivity chartsActivity);

    public void inject(ChatActivity chatActivity);

    public void inject(ClinicHistoryActivity clinicHistoryActivity);

    public void inject(ConsultationEditActivity consultationEditActivity);

    public void inject(ConsultationListActivity consultationListActivity);

    public void inject(ContactsListActivity contactsListActivity);

    public void inject(DrawSignatureActivity drawSignatureActivity);

    public void inject(GalleryActivity galleryActivity);

    public void inject(InvoiceLinkActivity invoiceLinkActivity);

    public void inject(MainActivity mainActivity);

    public void inject(MedicRewardsActivity medicRewardsActivity);

    public void inject(PatientDetailActivity patientDetailActivity);

    public void inject(PatientExpedientActivity patientExpedientActivity);

    public void inject(PatientExpedientTextEditActivity patientExpedientTextEditActivity);

    public void inject(PatientProfileActivity patientProfileActivity);

    public void inject(RecurrencyRuleActivity recurrencyRuleActivity);

    public void inject(RegisterPatientActivity registerPatientActivity);

    public void inject(RegisterPaymentActivity registerPaymentActivity);

    public void inject(RegistrationActivity registrationActivity);

    public void inject(ScheduleEditActivity scheduleEditActivity);

    public void inject(SendFormActivity sendFormActivity);

    public void inject(SettingsActivity settingsActivity);

    public void inject(ShareWithPatientActivity shareWithPatientActivity);

    public void inject(SignInActivity signInActivity);

    public void inject(SplashActivity splashActivity);

    public void inject(UploadFileActivity uploadFileActivity);

    public void inject(VaccineActivity vaccineActivity);

    public void inject(VideoCallActivity videoCallActivity);

    public void inject(VideoLobbyActivity videoLobbyActivity);

    // Each new fragment instance is a new object and starts with empty injected fields. A fragment
    // the framework recreates must therefore call its inject method again.
    public void inject(AnalyticsFragment analyticsFragment);

    public void inject(ConsultationListFragment consultationListFragment);

    public void inject(ExpedientLastInfoFragment expedientLastInfoFragment);

    public void inject(MedicRewardShareFragment medicRewardShareFragment);

    public void inject(MedicRewardStatusFragment medicRewardStatusFragment);

    public void inject(MobileConsultationFragment mobileConsultationFragment);

    public void inject(NotificationsListFragment notificationsListFragment);

    public void inject(PatientListFragment patientListFragment);

    public void inject(PregnanciesFragment pregnanciesFragment);

    public void inject(ScheduleFragment scheduleFragment);

    // ScheduleFragment and ScheduleV2Fragment have separate methods. Each must call its own
    // overload, or any members declared only on its own class stay unset.
    public void inject(ScheduleV2Fragment scheduleV2Fragment);

    public void inject(SettingsFragment settingsFragment);

    public void inject(SurgeryFragment surgeryFragment);

    public void inject(UrgencyFragment urgencyFragment);

    public void inject(VaccineAlternateEditFragment vaccineAlternateEditFragment);

    public void inject(VaccineAlternateListFragment vaccineAlternateListFragment);

    public void inject(VaccineEditFragment vaccineEditFragment);

    public void inject(VaccineListFragment vaccineListFragment);

    public void inject(VisitFragment visitFragment);

    public void inject(WebConsultationFragment webConsultationFragment);

    // The caller must invoke this before TreatmentAutocompleteDialog uses any injected member, or
    // those members still hold their defaults.
    public void inject(TreatmentAutocompleteDialog treatmentAutocompleteDialog);

}
