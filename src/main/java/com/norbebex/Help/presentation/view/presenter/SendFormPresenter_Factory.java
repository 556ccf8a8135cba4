/*
 * Builds SendFormPresenter instances for dependency injection. It keeps a preferences provider and
 * a use-case provider, and each get() reads both and passes them through newInstance to the
 * presenter constructor, producing a new presenter each time.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.PostRegistrationFormNotification;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFormPresenter_Factory implements Factory<SendFormPresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<PostRegistrationFormNotification> postRegistrationFormNotificationProvider;

  public SendFormPresenter_Factory(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<PostRegistrationFormNotification> postRegistrationFormNotificationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.postRegistrationFormNotificationProvider = postRegistrationFormNotificationProvider;
  }

  @Override
  public SendFormPresenter get() {
    return newInstance(preferencesProvider.get(), postRegistrationFormNotificationProvider.get());
  }

  public static SendFormPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<PostRegistrationFormNotification> postRegistrationFormNotificationProvider) {
    return new SendFormPresenter_Factory(preferencesProvider, postRegistrationFormNotificationProvider);
  }

  /**
   * Arguments are passed positionally, so this order must track the SendFormPresenter constructor,
   * which takes preferences first and the notification use case second.
   */
  public static SendFormPresenter newInstance(PreferenceUtils preferences,
      PostRegistrationFormNotification postRegistrationFormNotification) {
    return new SendFormPresenter(preferences, postRegistrationFormNotification);
  }
}
