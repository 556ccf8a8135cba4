/*
 * Fills the analytics field of any BaseActivity. injectMembers asks the provider for a value on
 * each call and passes it to the static injectAnalytics, which writes the protected field directly
 * and can also be called on its own.
 */
package com.norbebex.Help.presentation;

import androidx.viewbinding.ViewBinding;

import com.norbebex.Help.domain.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
  private final Provider<AppAnalytics> analyticsProvider;

  public BaseActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new BaseActivity_MembersInjector<T>(analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <T extends ViewBinding> void injectAnalytics(BaseActivity<T> instance,
      AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
