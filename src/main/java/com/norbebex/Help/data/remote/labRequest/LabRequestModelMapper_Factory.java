/*
 * Dagger factory for LabRequestModelMapper, a mapper with no dependencies; create always hands
 * back the same factory, while get makes a new mapper every time.
 */
package com.norbebex.Help.data.remote.labRequest;

import dagger.internal.Factory;

public final class LabRequestModelMapper_Factory implements Factory<LabRequestModelMapper> {
  @Override
  public LabRequestModelMapper get() {
    return newInstance();
  }

  public static LabRequestModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabRequestModelMapper newInstance() {
    return new LabRequestModelMapper();
  }

  /**
   * Class loading of this holder creates the single factory only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final LabRequestModelMapper_Factory INSTANCE = new LabRequestModelMapper_Factory();
  }
}
