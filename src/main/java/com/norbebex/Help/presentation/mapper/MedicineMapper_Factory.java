/*
 * Supplies MedicineMapper instances for Dagger: create() returns one shared factory held by a
 * lazily loaded holder class, and every get() builds a fresh mapper through newInstance().
 */
package com.norbebex.Help.presentation.mapper;

import dagger.internal.Factory;

public final class MedicineMapper_Factory implements Factory<MedicineMapper> {
  @Override
  public MedicineMapper get() {
    return newInstance();
  }

  public static MedicineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MedicineMapper newInstance() {
    return new MedicineMapper();
  }

  private static final class InstanceHolder {
    private static final MedicineMapper_Factory INSTANCE = new MedicineMapper_Factory();
  }
}
