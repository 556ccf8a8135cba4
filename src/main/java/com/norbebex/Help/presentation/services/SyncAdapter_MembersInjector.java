/*
 * Sets SyncAdapter's package-private presenter field from a Dagger provider. injectMembers takes a
 * fresh value from the provider on each call, while injectPresenter assigns a given presenter
 * directly; create is a static factory for the injector.
 */
package com.norbebex.Help.presentation.services;

import com.norbebex.Help.presentation.view.presenter.ServicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncAdapter_MembersInjector implements MembersInjector<SyncAdapter> {
  private final Provider<ServicesPresenter> presenterProvider;

  public SyncAdapter_MembersInjector(Provider<ServicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SyncAdapter> create(Provider<ServicesPresenter> presenterProvider) {
    return new SyncAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SyncAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SyncAdapter instance, ServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
