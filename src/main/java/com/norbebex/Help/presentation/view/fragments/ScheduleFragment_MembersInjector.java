/*
 * Dagger members injector for ScheduleFragment. Each injectMembers call takes one analytics
 * instance and one presenter from their providers: analytics is set through the base fragment's
 * injector, and the presenter is written straight to the fragment's package-private field.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseFragment_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<SchedulePresenter> presenterProvider;

    public ScheduleFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider, Provider<SchedulePresenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScheduleFragment> create(Provider<AppAnalytics> analyticsProvider, Provider<SchedulePresenter> presenterProvider) {
        return new ScheduleFragment_MembersInjector(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ScheduleFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ScheduleFragment instance, SchedulePresenter presenter) {
        // Direct field write, which works because this class shares the fragment's package.
        instance.presenter = presenter;
    }
}
