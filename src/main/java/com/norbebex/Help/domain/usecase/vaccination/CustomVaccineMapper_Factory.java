/*
 * Supplies CustomVaccineMapper objects, which need no dependencies, through one shared factory
 * object.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import dagger.internal.Factory;

public final class CustomVaccineMapper_Factory implements Factory<CustomVaccineMapper> {
  @Override
  public CustomVaccineMapper get() {
    // Even though the factory is shared, each get() still constructs a new mapper.
    return newInstance();
  }

  public static CustomVaccineMapper_Factory create() {
    // Hands back the single factory held by InstanceHolder. The holder class is only initialized
    // on first access, and JVM class initialization makes that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static CustomVaccineMapper newInstance() {
    return new CustomVaccineMapper();
  }

  private static final class InstanceHolder {
    private static final CustomVaccineMapper_Factory INSTANCE = new CustomVaccineMapper_Factory();
  }
}
