/*
 * Gives RegistrationActivity its analytics object and its presenter from dagger providers.
 * injectMembers takes a value from each provider on every call. It sets analytics through the
 * base-activity injector first and then sets the presenter field.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.RegistrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<RegistrationPresenter> presenterProvider;

    public RegistrationActivity_MembersInjector(
            Provider<AppAnalytics> analyticsProvider,
            Provider<RegistrationPresenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegistrationActivity> create(Provider<AppAnalytics> analyticsProvider,
                                                       Provider<RegistrationPresenter> presenterProvider) {
        return new RegistrationActivity_MembersInjector(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RegistrationActivity instance) {
        // Analytics is set first because initView logs through it, and injection runs before
        // initView.
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-visible presenter field directly, so that field must not become private.
     */
    public static void injectPresenter(RegistrationActivity instance, RegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
