/*
 * Creates TreatmentSearchProvider instances for Dagger by taking a use case and a mapper from the
 * two providers and passing them to the constructor through newInstance. create wraps the
 * providers once, and get repeats the lookup on each call.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import com.norbebex.Help.domain.usecase.GetMedicineByName;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.mapper.MedicineMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreatmentSearchProvider_Factory implements Factory<TreatmentSearchProvider> {
  private final Provider<GetMedicineByName<MedicinePresentation>> getMedicineByNameProvider;

  private final Provider<MedicineMapper> medicineMapperProvider;

  public TreatmentSearchProvider_Factory(
      Provider<GetMedicineByName<MedicinePresentation>> getMedicineByNameProvider,
      Provider<MedicineMapper> medicineMapperProvider) {
    this.getMedicineByNameProvider = getMedicineByNameProvider;
    this.medicineMapperProvider = medicineMapperProvider;
  }

  @Override
  public TreatmentSearchProvider get() {
    // Each call asks both providers again, so whether instances are shared depends on the
    // providers' scopes, not on this factory.
    return newInstance(getMedicineByNameProvider.get(), medicineMapperProvider.get());
  }

  public static TreatmentSearchProvider_Factory create(
      Provider<GetMedicineByName<MedicinePresentation>> getMedicineByNameProvider,
      Provider<MedicineMapper> medicineMapperProvider) {
    return new TreatmentSearchProvider_Factory(getMedicineByNameProvider, medicineMapperProvider);
  }

  /**
   * Builds directly from ready values without going through the providers.
   */
  public static TreatmentSearchProvider newInstance(
      GetMedicineByName<MedicinePresentation> getMedicineByName, MedicineMapper medicineMapper) {
    return new TreatmentSearchProvider(getMedicineByName, medicineMapper);
  }
}
