/*
 * Fills the two injected fields of MedicinesUpdaterService from Dagger providers. injectMembers
 * takes one value from each provider per call and assigns it directly, which is why those fields
 * are package-private rather than private. The static inject methods let a component set a single
 * field without a provider.
 */
package com.norbebex.Help.presentation.services;

import com.norbebex.Help.domain.usecase.PostMedicines;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicinesUpdaterService_MembersInjector implements MembersInjector<MedicinesUpdaterService> {
  private final Provider<PostMedicines> postMedicinesProvider;

  private final Provider<PreferenceUtils> mPreferencesProvider;

  public MedicinesUpdaterService_MembersInjector(
      Provider<PostMedicines> postMedicinesProvider,
      Provider<PreferenceUtils> mPreferencesProvider) {
    this.postMedicinesProvider = postMedicinesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<MedicinesUpdaterService> create(
      Provider<PostMedicines> postMedicinesProvider,
      Provider<PreferenceUtils> mPreferencesProvider) {
    return new MedicinesUpdaterService_MembersInjector(
        postMedicinesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(MedicinesUpdaterService instance) {
    // Each call asks the provider again, so whether services share an instance depends on the
    // provider's scope.
    injectPostMedicines(instance, postMedicinesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectPostMedicines(
      MedicinesUpdaterService instance, PostMedicines postMedicines) {
    instance.postMedicines = postMedicines;
  }

  public static void injectMPreferences(
      MedicinesUpdaterService instance, PreferenceUtils mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
