/*
 * Fills the injected fields of RegisterPatientActivity from providers. injectMembers asks each
 * provider for a value and writes it straight into the activity's fields through the static inject
 * methods, so those fields must stay visible to this package. Analytics is assigned twice: once
 * through the base-class injector and once through this class's injectAnalytics, with a separate
 * provider call for each.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.RegisterPatientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPatientActivity_MembersInjector implements MembersInjector<RegisterPatientActivity> {
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<RegisterPatientPresenter> mPresenterProvider;

    public RegisterPatientActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
                                                   Provider<RegisterPatientPresenter> mPresenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterPatientActivity> create(Provider<AppAnalytics> analyticsProvider,
                                                                  Provider<RegisterPatientPresenter> mPresenterProvider) {
        return new RegisterPatientActivity_MembersInjector(analyticsProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterPatientActivity instance) {
        // Base-class members are written first, then the presenter, then analytics again.
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectMPresenter(RegisterPatientActivity instance, RegisterPatientPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectAnalytics(RegisterPatientActivity instance, AppAnalytics analytics) {
        instance.analytics = analytics;
    }
}
