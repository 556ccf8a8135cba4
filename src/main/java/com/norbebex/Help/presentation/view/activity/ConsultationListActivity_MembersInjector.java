/*
 * Fills a ConsultationListActivity's injected fields: the analytics field through the base
 * activity's injector, then the presenter field directly. create and the constructor only store
 * the two providers; nothing is fetched until injectMembers.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ConsultationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationListActivity_MembersInjector implements MembersInjector<ConsultationListActivity> {
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<ConsultationListPresenter> mPresenterProvider;

    public ConsultationListActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
                                                    Provider<ConsultationListPresenter> mPresenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConsultationListActivity> create(
            Provider<AppAnalytics> analyticsProvider,
            Provider<ConsultationListPresenter> mPresenterProvider) {
        return new ConsultationListActivity_MembersInjector(analyticsProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsultationListActivity instance) {
        // Base-class analytics are set first, then the presenter; each call fetches fresh from
        // both providers, so instance sharing depends on how they are bound.
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, which needs mPresenter in the activity to be non-private and in
     * this package.
     */
    public static void injectMPresenter(ConsultationListActivity instance,
                                        ConsultationListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
