/*
 * Builds PatientProfilePresenter instances for Dagger from three providers: preferences, the
 * patient expedient use case and the photo upload use case. create() wraps the providers in a
 * factory, get() pulls one value from each provider, and newInstance() passes them to the
 * presenter's constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.PostPatientPhoto;
import com.norbebex.Help.domain.usecase.patientExpedient.GetPatientExpedient;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientProfilePresenter_Factory implements Factory<PatientProfilePresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<GetPatientExpedient> getPatientExpedientProvider;

  private final Provider<PostPatientPhoto> postPatientPhotoProvider;

  public PatientProfilePresenter_Factory(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<GetPatientExpedient> getPatientExpedientProvider,
      Provider<PostPatientPhoto> postPatientPhotoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getPatientExpedientProvider = getPatientExpedientProvider;
    this.postPatientPhotoProvider = postPatientPhotoProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter, so whether dependencies are
   * shared between presenters depends only on how each provider is scoped.
   */
  @Override
  public PatientProfilePresenter get() {
    return newInstance(
        preferencesProvider.get(),
        getPatientExpedientProvider.get(),
        postPatientPhotoProvider.get());
  }

  public static PatientProfilePresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<GetPatientExpedient> getPatientExpedientProvider,
      Provider<PostPatientPhoto> postPatientPhotoProvider) {
    return new PatientProfilePresenter_Factory(
        preferencesProvider, getPatientExpedientProvider, postPatientPhotoProvider);
  }

  /**
   * Takes dependencies that are already resolved; the argument order (preferences, expedient use
   * case, photo use case) follows the presenter constructor.
   */
  public static PatientProfilePresenter newInstance(
      PreferenceUtils preferences,
      GetPatientExpedient getPatientExpedient,
      PostPatientPhoto postPatientPhoto) {
    return new PatientProfilePresenter(preferences, getPatientExpedient, postPatientPhoto);
  }
}
