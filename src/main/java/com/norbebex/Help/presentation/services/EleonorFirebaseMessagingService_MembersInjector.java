/*
 * Injects a ServicesPresenter and a NotificationUtils into EleonorFirebaseMessagingService. One
 * Provider per dependency is kept from construction. injectMembers fetches the presenter first and
 * then the notifications helper, handing each to its static setter, which writes the service's
 * field directly.
 */
package com.norbebex.Help.presentation.services;

import com.norbebex.Help.presentation.util.NotificationUtils;
import com.norbebex.Help.presentation.view.presenter.ServicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleonorFirebaseMessagingService_MembersInjector implements MembersInjector<EleonorFirebaseMessagingService> {
  private final Provider<ServicesPresenter> presenterProvider;

  private final Provider<NotificationUtils> notificationsProvider;

  public EleonorFirebaseMessagingService_MembersInjector(
      Provider<ServicesPresenter> presenterProvider,
      Provider<NotificationUtils> notificationsProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationsProvider = notificationsProvider;
  }

  public static MembersInjector<EleonorFirebaseMessagingService> create(
      Provider<ServicesPresenter> presenterProvider,
      Provider<NotificationUtils> notificationsProvider) {
    return new EleonorFirebaseMessagingService_MembersInjector(presenterProvider, notificationsProvider);
  }

  @Override
  public void injectMembers(EleonorFirebaseMessagingService instance) {
    // The presenter is assigned before notifications, so if the presenter provider throws,
    // notifications is never set.
    injectPresenter(instance, presenterProvider.get());
    injectNotifications(instance, notificationsProvider.get());
  }

  public static void injectPresenter(EleonorFirebaseMessagingService instance,
      ServicesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Usable on its own to set only the notifications field, for instance with a substitute object,
   * without touching presenter.
   */
  public static void injectNotifications(EleonorFirebaseMessagingService instance,
      NotificationUtils notifications) {
    instance.notifications = notifications;
  }
}
