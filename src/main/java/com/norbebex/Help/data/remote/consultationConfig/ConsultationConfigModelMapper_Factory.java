/*
 * Supplies ConsultationConfigModelMapper for dependency injection: one shared factory that returns
 * a new mapper on every get.
 */
package com.norbebex.Help.data.remote.consultationConfig;

import dagger.internal.Factory;

public final class ConsultationConfigModelMapper_Factory implements Factory<ConsultationConfigModelMapper> {
  @Override
  public ConsultationConfigModelMapper get() {
    // Each call makes a new mapper, so an mk set on one instance is never seen by another.
    return newInstance();
  }

  public static ConsultationConfigModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsultationConfigModelMapper newInstance() {
    return new ConsultationConfigModelMapper();
  }

  /**
   * The holder delays creating the shared factory until create first runs, and JVM class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ConsultationConfigModelMapper_Factory INSTANCE = new ConsultationConfigModelMapper_Factory();
  }
}
