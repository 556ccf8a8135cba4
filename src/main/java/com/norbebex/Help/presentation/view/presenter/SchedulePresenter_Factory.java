/*
 * Builds SchedulePresenter instances for dependency injection from nine providers, one per
 * constructor argument. The providers are stored once at construction. Each call to get() asks
 * every provider for a value and passes the nine values through newInstance to the presenter
 * constructor. The static create and newInstance entry points let injection code build the
 * factory, or the presenter directly, without calling the constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.event.CancelEvent;
import com.norbebex.Help.domain.usecase.event.CancelEventGroup;
import com.norbebex.Help.domain.usecase.event.GetBlockedDurationList;
import com.norbebex.Help.domain.usecase.event.ListenEventsInRange;
import com.norbebex.Help.domain.usecase.event.ListenRecurrentEvents;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  /**
   * Each of the nine fields holds one provider and is final, so the set of dependency sources is
   * fixed for the life of the factory; the values themselves are fetched later, on every get().
   */
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<GetPatient> getPatientProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<CancelEvent> cancelEventProvider;

  private final Provider<CancelEventGroup> cancelEventGroupProvider;

  private final Provider<ListenEventsInRange> listenEventsInRangeProvider;

  private final Provider<ListenRecurrentEvents> listenRecurrentEventsProvider;

  private final Provider<GetBlockedDurationList> getBlockedDurationListProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public SchedulePresenter_Factory(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetPatient> getPatientProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<CancelEvent> cancelEventProvider,
      Provider<CancelEventGroup> cancelEventGroupProvider,
      Provider<ListenEventsInRange> listenEventsInRangeProvider,
      Provider<ListenRecurrentEvents> listenRecurrentEventsProvider,
      Provider<GetBlockedDurationList> getBlockedDurationListProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.getPatientProvider = getPatientProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.cancelEventProvider = cancelEventProvider;
    this.cancelEventGroupProvider = cancelEventGroupProvider;
    this.listenEventsInRangeProvider = listenEventsInRangeProvider;
    this.listenRecurrentEventsProvider = listenRecurrentEventsProvider;
    this.getBlockedDurationListProvider = getBlockedDurationListProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SchedulePresenter get() {
    // Java evaluates arguments left to right, so the providers are read in declaration order, from
    // preferences to analytics; a new presenter is constructed on every call because nothing here
    // caches the result.
    return newInstance(mPreferencesProvider.get(), getPatientProvider.get(), networkObserverProvider.get(), cancelEventProvider.get(), cancelEventGroupProvider.get(), listenEventsInRangeProvider.get(), listenRecurrentEventsProvider.get(), getBlockedDurationListProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the constructor and reads no provider, so no dependency is resolved until get() is
   * called.
   */
  public static SchedulePresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetPatient> getPatientProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<CancelEvent> cancelEventProvider,
      Provider<CancelEventGroup> cancelEventGroupProvider,
      Provider<ListenEventsInRange> listenEventsInRangeProvider,
      Provider<ListenRecurrentEvents> listenRecurrentEventsProvider,
      Provider<GetBlockedDurationList> getBlockedDurationListProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new SchedulePresenter_Factory(mPreferencesProvider, getPatientProvider, networkObserverProvider, cancelEventProvider, cancelEventGroupProvider, listenEventsInRangeProvider, listenRecurrentEventsProvider, getBlockedDurationListProvider, analyticsProvider);
  }

  /**
   * Passes the nine values positionally to the SchedulePresenter constructor, so its parameter
   * list must keep this order; any change to that constructor needs matching changes here, in
   * get(), in create() and in the fields.
   */
  public static SchedulePresenter newInstance(PreferenceUtils mPreferences, GetPatient getPatient,
      NetworkObserver networkObserver, CancelEvent cancelEvent,
      CancelEventGroup cancelEventGroup, ListenEventsInRange listenEventsInRange,
      ListenRecurrentEvents listenRecurrentEvents,
      GetBlockedDurationList getBlockedDurationList, AppAnalytics analytics) {
    return new SchedulePresenter(mPreferences, getPatient, networkObserver, cancelEvent, cancelEventGroup, listenEventsInRange, listenRecurrentEvents, getBlockedDurationList, analytics);
  }
}
