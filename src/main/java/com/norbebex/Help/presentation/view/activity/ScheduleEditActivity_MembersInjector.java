/*
 * Gives ScheduleEditActivity its analytics object and its presenter from dagger providers.
 * injectMembers takes one value from each provider per call. It sets analytics through the
 * base-activity injector first and then sets the presenter field.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ScheduleEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleEditActivity_MembersInjector implements MembersInjector<ScheduleEditActivity> {
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<ScheduleEditPresenter> presenterProvider;

    public ScheduleEditActivity_MembersInjector(
            Provider<AppAnalytics> analyticsProvider,
            Provider<ScheduleEditPresenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScheduleEditActivity> create(Provider<AppAnalytics> analyticsProvider,
                                                               Provider<ScheduleEditPresenter> presenterProvider) {
        return new ScheduleEditActivity_MembersInjector(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ScheduleEditActivity instance) {
        // Sets analytics through the shared base-activity injector, so the base class's field is
        // filled the same way for every activity.
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the package-visible presenter field directly, so that field has to stay non-private.
     */
    public static void injectPresenter(ScheduleEditActivity instance, ScheduleEditPresenter presenter) {
        instance.presenter = presenter;
    }
}
