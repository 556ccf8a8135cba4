/*
 * Supplies TreatmentEntityMapper to Dagger from a provider of MedicineEntityMapper. create()
 * returns a new factory on every call. Each get() asks the provider for a medicine mapper and
 * passes it to newInstance, which calls the treatment mapper's constructor. Whether mappers are
 * shared therefore depends on the provider.
 */
package com.norbebex.Help.data.local.treatment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreatmentEntityMapper_Factory implements Factory<TreatmentEntityMapper> {
  private final Provider<MedicineEntityMapper> medicineMapperProvider;

  public TreatmentEntityMapper_Factory(Provider<MedicineEntityMapper> medicineMapperProvider) {
    this.medicineMapperProvider = medicineMapperProvider;
  }

  @Override
  public TreatmentEntityMapper get() {
    return newInstance(medicineMapperProvider.get());
  }

  public static TreatmentEntityMapper_Factory create(
      Provider<MedicineEntityMapper> medicineMapperProvider) {
    return new TreatmentEntityMapper_Factory(medicineMapperProvider);
  }

  public static TreatmentEntityMapper newInstance(MedicineEntityMapper medicineMapper) {
    return new TreatmentEntityMapper(medicineMapper);
  }
}
