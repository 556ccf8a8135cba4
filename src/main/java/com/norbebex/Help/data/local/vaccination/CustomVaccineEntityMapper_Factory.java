/*
 * Supplies CustomVaccineEntityMapper instances to Dagger. create hands out one shared factory held
 * in a lazily loaded holder class, and get builds a new mapper on every call.
 */
package com.norbebex.Help.data.local.vaccination;

import dagger.internal.Factory;

public final class CustomVaccineEntityMapper_Factory implements Factory<CustomVaccineEntityMapper> {
  @Override
  public CustomVaccineEntityMapper get() {
    return newInstance();
  }

  public static CustomVaccineEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomVaccineEntityMapper newInstance() {
    return new CustomVaccineEntityMapper();
  }

  private static final class InstanceHolder {
    private static final CustomVaccineEntityMapper_Factory INSTANCE = new CustomVaccineEntityMapper_Factory();
  }
}
