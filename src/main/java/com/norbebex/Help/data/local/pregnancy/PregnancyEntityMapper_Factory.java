/*
 * Supplies PregnancyEntityMapper instances to Dagger. create() hands back one shared factory,
 * which the nested holder class builds on first use. Every get() or newInstance() call constructs
 * a new mapper.
 */
package com.norbebex.Help.data.local.pregnancy;

import dagger.internal.Factory;

public final class PregnancyEntityMapper_Factory implements Factory<PregnancyEntityMapper> {
  @Override
  public PregnancyEntityMapper get() {
    return newInstance();
  }

  public static PregnancyEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PregnancyEntityMapper newInstance() {
    return new PregnancyEntityMapper();
  }

  private static final class InstanceHolder {
    private static final PregnancyEntityMapper_Factory INSTANCE = new PregnancyEntityMapper_Factory();
  }
}
