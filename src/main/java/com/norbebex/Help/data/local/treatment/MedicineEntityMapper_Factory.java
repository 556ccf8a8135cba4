/*
 * Supplies MedicineEntityMapper instances to Dagger. create() returns one shared factory that the
 * nested holder class builds lazily. Every get() or newInstance() call constructs a fresh mapper.
 */
package com.norbebex.Help.data.local.treatment;

import dagger.internal.Factory;

public final class MedicineEntityMapper_Factory implements Factory<MedicineEntityMapper> {
  @Override
  public MedicineEntityMapper get() {
    return newInstance();
  }

  public static MedicineEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MedicineEntityMapper newInstance() {
    return new MedicineEntityMapper();
  }

  private static final class InstanceHolder {
    private static final MedicineEntityMapper_Factory INSTANCE = new MedicineEntityMapper_Factory();
  }
}
