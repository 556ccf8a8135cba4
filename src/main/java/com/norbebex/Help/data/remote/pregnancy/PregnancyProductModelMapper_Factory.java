/*
 * Dagger factory for PregnancyProductModelMapper, which needs no dependencies: create always
 * returns one shared factory held in a lazily initialised holder class, while get and newInstance
 * build a new mapper on every call.
 */
package com.norbebex.Help.data.remote.pregnancy;

import dagger.internal.Factory;

public final class PregnancyProductModelMapper_Factory implements Factory<PregnancyProductModelMapper> {
  @Override
  public PregnancyProductModelMapper get() {
    return newInstance();
  }

  public static PregnancyProductModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PregnancyProductModelMapper newInstance() {
    return new PregnancyProductModelMapper();
  }

  private static final class InstanceHolder {
    private static final PregnancyProductModelMapper_Factory INSTANCE = new PregnancyProductModelMapper_Factory();
  }
}
