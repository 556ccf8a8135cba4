/*
 * Dagger factory for PatientVaccineCardPresentationMapper; get() delegates to newInstance(), so
 * each call constructs a new mapper with its no-argument constructor.
 */
package com.norbebex.Help.presentation.mapper;

import dagger.internal.Factory;

public final class PatientVaccineCardPresentationMapper_Factory implements Factory<PatientVaccineCardPresentationMapper> {
  @Override
  public PatientVaccineCardPresentationMapper get() {
    return newInstance();
  }

  public static PatientVaccineCardPresentationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientVaccineCardPresentationMapper newInstance() {
    return new PatientVaccineCardPresentationMapper();
  }

  /**
   * The holder class is initialized on the first create() call, and JVM class initialization
   * ensures a single factory instance even when threads call create() concurrently.
   */
  private static final class InstanceHolder {
    private static final PatientVaccineCardPresentationMapper_Factory INSTANCE = new PatientVaccineCardPresentationMapper_Factory();
  }
}
