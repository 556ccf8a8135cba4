/*
 * Dagger factory for AmbassadorModelMapper, which needs no arguments; create returns a single
 * shared factory and get constructs a new mapper per call.
 */
package com.norbebex.Help.data.remote.medicRewards;

import dagger.internal.Factory;

public final class AmbassadorModelMapper_Factory implements Factory<AmbassadorModelMapper> {
  @Override
  public AmbassadorModelMapper get() {
    return newInstance();
  }

  public static AmbassadorModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmbassadorModelMapper newInstance() {
    return new AmbassadorModelMapper();
  }

  /**
   * Holding the instance in a nested class delays its creation until create is first called.
   */
  private static final class InstanceHolder {
    private static final AmbassadorModelMapper_Factory INSTANCE = new AmbassadorModelMapper_Factory();
  }
}
