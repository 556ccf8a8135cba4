/*
 * Builds RegisterPaymentPresenter objects for Dagger by calling get() on the preferences provider
 * and the payment use-case provider each time a presenter is requested, then passing both values
 * to the presenter's constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.PostRegisterPayment;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPaymentPresenter_Factory implements Factory<RegisterPaymentPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<PostRegisterPayment> postRegisterPaymentProvider;

  public RegisterPaymentPresenter_Factory(Provider<PreferenceUtils> mPreferencesProvider,
      Provider<PostRegisterPayment> postRegisterPaymentProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.postRegisterPaymentProvider = postRegisterPaymentProvider;
  }

  @Override
  public RegisterPaymentPresenter get() {
    // Arguments go in constructor order: preferences first, then the payment use case.
    return newInstance(
        mPreferencesProvider.get(), postRegisterPaymentProvider.get());
  }

  public static RegisterPaymentPresenter_Factory create(Provider<PreferenceUtils> mPreferencesProvider, Provider<PostRegisterPayment> postRegisterPaymentProvider) {
    return new RegisterPaymentPresenter_Factory(mPreferencesProvider, postRegisterPaymentProvider);
  }

  /**
   * Skips the providers entirely, building a new presenter from values that are already resolved.
   */
  public static RegisterPaymentPresenter newInstance(PreferenceUtils pf, PostRegisterPayment postRegisterPayment) {
    return new RegisterPaymentPresenter(pf, postRegisterPayment);
  }
}
