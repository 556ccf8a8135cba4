/*
 * Supplies PregnancyProductEntityMapper instances to Dagger. create() returns one shared factory,
 * which a nested holder class creates lazily. Each get() or newInstance() call builds a new
 * mapper, so this factory never caches the mapper itself.
 */
package com.norbebex.Help.data.local.pregnancy;

import dagger.internal.Factory;

public final class PregnancyProductEntityMapper_Factory implements Factory<PregnancyProductEntityMapper> {
  @Override
  public PregnancyProductEntityMapper get() {
    return newInstance();
  }

  public static PregnancyProductEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PregnancyProductEntityMapper newInstance() {
    return new PregnancyProductEntityMapper();
  }

  private static final class InstanceHolder {
    private static final PregnancyProductEntityMapper_Factory INSTANCE = new PregnancyProductEntityMapper_Factory();
  }
}
