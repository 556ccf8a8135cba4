/*
 * Dagger members injector for SettingsFragment: it holds one Provider for each injected field, and
 * injectMembers takes a value from each and writes it straight into the fragment's package-visible
 * fields.
 */
package com.norbebex.Help.presentation.view.fragments;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.view.presenter.SettingsPresenter;
import com.norbebex.Help.presentation.widgets.DialogFragmentLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<DialogFragmentLauncher> dialogFragmentLauncherProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> mPresenterProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<DialogFragmentLauncher> dialogFragmentLauncherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogFragmentLauncherProvider = dialogFragmentLauncherProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> mPresenterProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<DialogFragmentLauncher> dialogFragmentLauncherProvider) {
    return new SettingsFragment_MembersInjector(mPresenterProvider, analyticsProvider, dialogFragmentLauncherProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each get() is called on every injection, so whether the fragment receives a shared or a
    // fresh instance depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDialogFragmentLauncher(instance, dialogFragmentLauncherProvider.get());
  }

  /**
   * The static setters let callers assign single fields without a whole injector; they depend on
   * the fields not being private.
   */
  public static void injectMPresenter(SettingsFragment instance, SettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAnalytics(SettingsFragment instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDialogFragmentLauncher(SettingsFragment instance,
      DialogFragmentLauncher dialogFragmentLauncher) {
    instance.dialogFragmentLauncher = dialogFragmentLauncher;
  }
}
