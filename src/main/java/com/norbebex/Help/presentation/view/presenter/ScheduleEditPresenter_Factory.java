/*
 * Supplies ScheduleEditPresenter objects to Dagger. It holds nineteen providers, one for each
 * constructor argument, and resolves them all whenever a presenter is requested. get() resolves
 * every provider in a fixed order and passes the values to newInstance, which forwards them
 * unchanged to the constructor. create is a static way to build the factory from the same
 * providers. Nothing is resolved when the factory itself is built.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.patient.usecase.GetPatients;
import com.norbebex.Help.domain.usecase.GetAllPatients;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.PostRegisterPatient;
import com.norbebex.Help.domain.usecase.PostSendNotification;
import com.norbebex.Help.domain.usecase.consultation.GetConsultations;
import com.norbebex.Help.domain.usecase.event.CancelEvent;
import com.norbebex.Help.domain.usecase.event.CancelEventGroup;
import com.norbebex.Help.domain.usecase.event.GetEventGroup;
import com.norbebex.Help.domain.usecase.event.GetRecurrentEvent;
import com.norbebex.Help.domain.usecase.event.GetWaitingList;
import com.norbebex.Help.domain.usecase.event.UpdateEventWaitingList;
import com.norbebex.Help.domain.usecase.event.UpsertEvent;
import com.norbebex.Help.domain.usecase.event.UpsertEventAndConsultation;
import com.norbebex.Help.domain.usecase.event.UpsertEventGroup;
import com.norbebex.Help.domain.usecase.event.UpsertRecurrentEvent;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleEditPresenter_Factory implements Factory<ScheduleEditPresenter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are fetched on every get(),
   * and the factory keeps no presenter state of its own.
   */
  private final Provider<GetAllPatients> getAllPatientsProvider;

  private final Provider<PostRegisterPatient> postRegisterPatientProvider;

  /**
   * NetworkObserver comes from the data.remote.network package, while the other dependencies come
   * from the domain and presentation packages.
   */
  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<PostSendNotification> postSendNotificationProvider;

  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetConsultations> getConsultationsProvider;

  /**
   * GetPatient, GetPatients and GetAllPatients are three separate types, and GetPatients is
   * imported from domain.patient.usecase rather than domain.usecase, so each provider must keep
   * its matching import.
   */
  private final Provider<GetPatient> getPatientProvider;

  private final Provider<GetPatients> getPatientsProvider;

  /**
   * Each argument is tied to its slot only by type and position. Adding a dependency means adding
   * a field, a constructor parameter, a get() line, a create parameter and a newInstance
   * parameter, all at the same position.
   */
  private final Provider<UpsertEvent> upsertEventProvider;

  private final Provider<UpsertEventGroup> upsertEventGroupProvider;

  private final Provider<UpsertEventAndConsultation> upsertEventAndConsultationProvider;

  private final Provider<UpdateEventWaitingList> updateEventWaitingListProvider;

  private final Provider<CancelEvent> cancelEventProvider;

  private final Provider<CancelEventGroup> cancelEventGroupProvider;

  private final Provider<GetWaitingList> getWaitingListProvider;

  private final Provider<GetEventGroup> getEventGroupProvider;

  private final Provider<UpsertRecurrentEvent> upsertRecurrentEventProvider;

  private final Provider<GetRecurrentEvent> getRecurrentEventProvider;

  /**
   * Stores all nineteen providers without calling any of them; this parameter order is the order
   * get() later uses.
   */
  public ScheduleEditPresenter_Factory(Provider<GetAllPatients> getAllPatientsProvider,
      Provider<PostRegisterPatient> postRegisterPatientProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<PostSendNotification> postSendNotificationProvider,
      Provider<PreferenceUtils> mPreferencesProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<GetConsultations> getConsultationsProvider, Provider<GetPatient> getPatientProvider,
      Provider<GetPatients> getPatientsProvider, Provider<UpsertEvent> upsertEventProvider,
      Provider<UpsertEventGroup> upsertEventGroupProvider,
      Provider<UpsertEventAndConsultation> upsertEventAndConsultationProvider,
      Provider<UpdateEventWaitingList> updateEventWaitingListProvider,
      Provider<CancelEvent> cancelEventProvider,
      Provider<CancelEventGroup> cancelEventGroupProvider,
      Provider<GetWaitingList> getWaitingListProvider,
      Provider<GetEventGroup> getEventGroupProvider,
      Provider<UpsertRecurrentEvent> upsertRecurrentEventProvider,
      Provider<GetRecurrentEvent> getRecurrentEventProvider) {
    // Plain assignments only; no provider is checked or resolved here.
    this.getAllPatientsProvider = getAllPatientsProvider;
    this.postRegisterPatientProvider = postRegisterPatientProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.postSendNotificationProvider = postSendNotificationProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.getConsultationsProvider = getConsultationsProvider;
    this.getPatientProvider = getPatientProvider;
    this.getPatientsProvider = getPatientsProvider;
    this.upsertEventProvider = upsertEventProvider;
    this.upsertEventGroupProvider = upsertEventGroupProvider;
    this.upsertEventAndConsultationProvider = upsertEventAndConsultationProvider;
    this.updateEventWaitingListProvider = updateEventWaitingListProvider;
    this.cancelEventProvider = cancelEventProvider;
    this.cancelEventGroupProvider = cancelEventGroupProvider;
    this.getWaitingListProvider = getWaitingListProvider;
    this.getEventGroupProvider = getEventGroupProvider;
    this.upsertRecurrentEventProvider = upsertRecurrentEventProvider;
    this.getRecurrentEventProvider = getRecurrentEventProvider;
  }

  /**
   * Each call resolves all nineteen providers, left to right as Java evaluates arguments, and
   * builds one new presenter. If a provider throws, the exception stops the build before the
   * constructor runs.
   */
  @Override
  public ScheduleEditPresenter get() {
    // Delegates to newInstance, so presenter construction happens in one place for both the
    // provider path and direct calls.
    return newInstance(
        getAllPatientsProvider.get(),
        postRegisterPatientProvider.get(),
        networkObserverProvider.get(),
        postSendNotificationProvider.get(),
        mPreferencesProvider.get(),
        analyticsProvider.get(),
        getConsultationsProvider.get(),
        getPatientProvider.get(),
        getPatientsProvider.get(),
        upsertEventProvider.get(),
        upsertEventGroupProvider.get(),
        upsertEventAndConsultationProvider.get(),
        updateEventWaitingListProvider.get(),
        cancelEventProvider.get(),
        cancelEventGroupProvider.get(),
        getWaitingListProvider.get(),
        getEventGroupProvider.get(),
        upsertRecurrentEventProvider.get(),
        getRecurrentEventProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order and
   * returning a new factory each call.
   */
  public static ScheduleEditPresenter_Factory create(Provider<GetAllPatients> getAllPatientsProvider, Provider<PostRegisterPatient> postRegisterPatientProvider, Provider<NetworkObserver> networkObserverProvider, Provider<PostSendNotification> postSendNotificationProvider, Provider<PreferenceUtils> mPreferencesProvider, Provider<AppAnalytics> analyticsProvider, Provider<GetConsultations> getConsultationsProvider, Provider<GetPatient> getPatientProvider, Provider<GetPatients> getPatientsProvider, Provider<UpsertEvent> upsertEventProvider, Provider<UpsertEventGroup> upsertEventGroupProvider, Provider<UpsertEventAndConsultation> upsertEventAndConsultationProvider, Provider<UpdateEventWaitingList> updateEventWaitingListProvider, Provider<CancelEvent> cancelEventProvider, Provider<CancelEventGroup> cancelEventGroupProvider, Provider<GetWaitingList> getWaitingListProvider, Provider<GetEventGroup> getEventGroupProvider, Provider<UpsertRecurrentEvent> upsertRecurrentEventProvider, Provider<GetRecurrentEvent> getRecurrentEventProvider) {
    return new ScheduleEditPresenter_Factory(
        getAllPatientsProvider,
        postRegisterPatientProvider,
        networkObserverProvider,
        postSendNotificationProvider,
        mPreferencesProvider,
        analyticsProvider,
        getConsultationsProvider,
        getPatientProvider,
        getPatientsProvider,
        upsertEventProvider,
        upsertEventGroupProvider,
        upsertEventAndConsultationProvider,
        updateEventWaitingListProvider,
        cancelEventProvider,
        cancelEventGroupProvider,
        getWaitingListProvider,
        getEventGroupProvider,
        upsertRecurrentEventProvider,
        getRecurrentEventProvider);
  }

  /**
   * Builds a presenter from values that are already resolved. Every call makes a new presenter,
   * and no provider is involved.
   */
  public static ScheduleEditPresenter newInstance(GetAllPatients getAllPatients, PostRegisterPatient postRegisterPatient, NetworkObserver networkObserver, PostSendNotification postSendNotification, PreferenceUtils mPreferences, AppAnalytics analytics, GetConsultations getConsultations, GetPatient getPatient, GetPatients getPatients, UpsertEvent upsertEvent, UpsertEventGroup upsertEventGroup, UpsertEventAndConsultation upsertEventAndConsultation, UpdateEventWaitingList updateEventWaitingList, CancelEvent cancelEvent, CancelEventGroup cancelEventGroup, GetWaitingList getWaitingList, GetEventGroup getEventGroup, UpsertRecurrentEvent upsertRecurrentEvent, GetRecurrentEvent getRecurrentEvent) {
    // Arguments are passed unchanged and in declaration order; this order is what ties each value
    // to its parameter in ScheduleEditPresenter.
    return new ScheduleEditPresenter(
        getAllPatients,
        postRegisterPatient,
        networkObserver,
        postSendNotification,
        mPreferences,
        analytics,
        getConsultations,
        getPatient,
        getPatients,
        upsertEvent,
        upsertEventGroup,
        upsertEventAndConsultation,
        updateEventWaitingList,
        cancelEvent,
        cancelEventGroup,
        getWaitingList,
        getEventGroup,
        upsertRecurrentEvent,
        getRecurrentEvent);
  }
}
