/*
 * Fills the injected fields of ShareWithPatientActivity. Both providers are held from
 * construction, and injectMembers draws a value from each on every call: first the analytics field
 * through the base-activity injector, then the presenter through injectPresenter. The static
 * create and injectPresenter methods let callers build the injector or set just the presenter
 * without an instance.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ShareWithPatientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWithPatientActivity_MembersInjector implements MembersInjector<ShareWithPatientActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ShareWithPatientPresenter> presenterProvider;

  public ShareWithPatientActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ShareWithPatientPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareWithPatientActivity> create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<ShareWithPatientPresenter> presenterProvider) {
    return new ShareWithPatientActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShareWithPatientActivity instance) {
    // The base-class analytics field is filled before the presenter, and both providers are asked
    // again on each call.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which depends on presenter being non-private and in this package.
   */
  public static void injectPresenter(ShareWithPatientActivity instance,
      ShareWithPatientPresenter presenter) {
    instance.presenter = presenter;
  }
}
