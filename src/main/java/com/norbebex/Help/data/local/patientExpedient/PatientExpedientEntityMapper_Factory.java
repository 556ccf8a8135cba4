/*
 * Supplies PatientExpedientEntityMapper instances for dependency injection: create hands out one
 * shared factory held in a lazily loaded holder class, while get and newInstance build a fresh
 * mapper on every call.
 */
package com.norbebex.Help.data.local.patientExpedient;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientExpedientEntityMapper_Factory implements Factory<PatientExpedientEntityMapper> {
  @Override
  public PatientExpedientEntityMapper get() {
    return newInstance();
  }

  public static PatientExpedientEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientExpedientEntityMapper newInstance() {
    return new PatientExpedientEntityMapper();
  }

  private static final class InstanceHolder {
    private static final PatientExpedientEntityMapper_Factory INSTANCE = new PatientExpedientEntityMapper_Factory();
  }
}
