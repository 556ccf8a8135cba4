/*
 * Builds ActiveIngredientSearchProvider instances for Dagger. create stores a Provider of the
 * medicine-by-name use case, and each get pulls a dependency from it and constructs a new search
 * provider through newInstance, so no instance is cached here.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.usecase.GetMedicineByName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveIngredientSearchProvider_Factory implements Factory<ActiveIngredientSearchProvider> {
  private final Provider<GetMedicineByName<Medicine>> getMedicineByNameProvider;

  public ActiveIngredientSearchProvider_Factory(
      Provider<GetMedicineByName<Medicine>> getMedicineByNameProvider) {
    this.getMedicineByNameProvider = getMedicineByNameProvider;
  }

  @Override
  public ActiveIngredientSearchProvider get() {
    return newInstance(getMedicineByNameProvider.get());
  }

  public static ActiveIngredientSearchProvider_Factory create(
      Provider<GetMedicineByName<Medicine>> getMedicineByNameProvider) {
    return new ActiveIngredientSearchProvider_Factory(getMedicineByNameProvider);
  }

  /**
   * Direct construction path that takes the dependency itself instead of a Provider.
   */
  public static ActiveIngredientSearchProvider newInstance(
      GetMedicineByName<Medicine> getMedicineByName) {
    return new ActiveIngredientSearchProvider(getMedicineByName);
  }
}
