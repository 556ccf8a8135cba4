/*
 * Fills a ContactsListActivity's injected fields from two providers, setting analytics through the
 * base activity's injector before assigning the presenter. create and the constructor only keep
 * the providers; values are fetched on each injectMembers call.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ContactsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsListActivity_MembersInjector implements MembersInjector<ContactsListActivity> {
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<ContactsListPresenter> mPresenterProvider;

    public ContactsListActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
                                                Provider<ContactsListPresenter> mPresenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ContactsListActivity> create(
            Provider<AppAnalytics> analyticsProvider,
            Provider<ContactsListPresenter> mPresenterProvider) {
        return new ContactsListActivity_MembersInjector(analyticsProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ContactsListActivity instance) {
        // Analytics goes into the base-class field first, then the presenter; a fresh get() is
        // made on both providers each time.
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Direct field assignment requires mPresenter in the activity to be non-private and in this
     * package.
     */
    public static void injectMPresenter(ContactsListActivity instance,
                                        ContactsListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
