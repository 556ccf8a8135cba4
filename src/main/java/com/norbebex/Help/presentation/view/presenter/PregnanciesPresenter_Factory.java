/*
 * Dagger factory that creates PregnanciesPresenter from two providers, preferences and the
 * GetPregnancies use case. create() only wraps the providers; get() reads both each time and
 * builds the presenter through newInstance.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.GetPregnancies;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PregnanciesPresenter_Factory implements Factory<PregnanciesPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<GetPregnancies> getPregnanciesProvider;

  public PregnanciesPresenter_Factory(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetPregnancies> getPregnanciesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.getPregnanciesProvider = getPregnanciesProvider;
  }

  /**
   * Returns a new presenter on every call, with arguments in constructor order: preferences first,
   * then the use case.
   */
  @Override
  public PregnanciesPresenter get() {
    return newInstance(mPreferencesProvider.get(), getPregnanciesProvider.get());
  }

  public static PregnanciesPresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetPregnancies> getPregnanciesProvider) {
    return new PregnanciesPresenter_Factory(mPreferencesProvider, getPregnanciesProvider);
  }

  public static PregnanciesPresenter newInstance(
      PreferenceUtils mPreferences, GetPregnancies getPregnancies) {
    return new PregnanciesPresenter(mPreferences, getPregnancies);
  }
}
