/*
 * Fills AppStartService's presenter field from a Provider: injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectMPresenter, which assigns the field.
 */
package com.norbebex.Help.presentation.services;

import com.norbebex.Help.presentation.view.presenter.AppStartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppStartService_MembersInjector implements MembersInjector<AppStartService> {
  private final Provider<AppStartPresenter> mPresenterProvider;

  public AppStartService_MembersInjector(Provider<AppStartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppStartService> create(
      Provider<AppStartPresenter> mPresenterProvider) {
    return new AppStartService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppStartService instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writing instance.mPresenter directly requires that field to stay non-private and reachable
   * from this package.
   */
  public static void injectMPresenter(AppStartService instance, AppStartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
