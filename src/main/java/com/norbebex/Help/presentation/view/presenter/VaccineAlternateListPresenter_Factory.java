/*
 * Supplies VaccineAlternateListPresenter objects to Dagger from four providers: preferences, a
 * fetch use case, a delete use case and a mapper. The constructor only stores the providers. Each
 * get() resolves all four in declaration order and passes them to newInstance, which calls the
 * presenter constructor with the same order.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.vaccination.CustomVaccineMapper;
import com.norbebex.Help.domain.usecase.vaccination.DeleteCustomVaccine;
import com.norbebex.Help.domain.usecase.vaccination.GetCustomVaccines;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineAlternateListPresenter_Factory implements Factory<VaccineAlternateListPresenter> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<GetCustomVaccines> getCustomVaccinesProvider;

  private final Provider<DeleteCustomVaccine> deleteCustomVaccineProvider;

  private final Provider<CustomVaccineMapper> customVaccineMapperProvider;

  public VaccineAlternateListPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<GetCustomVaccines> getCustomVaccinesProvider,
      Provider<DeleteCustomVaccine> deleteCustomVaccineProvider,
      Provider<CustomVaccineMapper> customVaccineMapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getCustomVaccinesProvider = getCustomVaccinesProvider;
    this.deleteCustomVaccineProvider = deleteCustomVaccineProvider;
    this.customVaccineMapperProvider = customVaccineMapperProvider;
  }

  @Override
  public VaccineAlternateListPresenter get() {
    // Argument order here must match the newInstance signature. Two providers of different types
    // cannot be swapped silently, because the types would no longer line up.
    return newInstance(preferencesProvider.get(), getCustomVaccinesProvider.get(), deleteCustomVaccineProvider.get(), customVaccineMapperProvider.get());
  }

  public static VaccineAlternateListPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<GetCustomVaccines> getCustomVaccinesProvider,
      Provider<DeleteCustomVaccine> deleteCustomVaccineProvider,
      Provider<CustomVaccineMapper> customVaccineMapperProvider) {
    // Static entry point for wiring code. It only stores the providers, so none of them is
    // resolved until get() is called.
    return new VaccineAlternateListPresenter_Factory(preferencesProvider, getCustomVaccinesProvider, deleteCustomVaccineProvider, customVaccineMapperProvider);
  }

  public static VaccineAlternateListPresenter newInstance(PreferenceUtils preferences,
      GetCustomVaccines getCustomVaccines, DeleteCustomVaccine deleteCustomVaccine,
      CustomVaccineMapper customVaccineMapper) {
    // Builds the presenter directly from resolved values; get() delegates here, so any change to
    // the presenter constructor needs only this call updated.
    return new VaccineAlternateListPresenter(preferences, getCustomVaccines, deleteCustomVaccine, customVaccineMapper);
  }
}
