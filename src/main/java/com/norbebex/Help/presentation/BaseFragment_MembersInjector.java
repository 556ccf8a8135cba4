/*
 * Fills the analytics field of any BaseFragment. injectMembers asks the provider for a value on
 * each call and passes it to the static injectAnalytics, which writes the protected field directly
 * and can also be used without an injector instance.
 */
package com.norbebex.Help.presentation;

import androidx.viewbinding.ViewBinding;

import com.norbebex.Help.domain.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
  private final Provider<AppAnalytics> analyticsProvider;

  public BaseFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new BaseFragment_MembersInjector<T>(analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <T extends ViewBinding> void injectAnalytics(BaseFragment<T> instance,
      AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
