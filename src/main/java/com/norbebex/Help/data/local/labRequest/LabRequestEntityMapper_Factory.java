/*
 * Dagger factory that builds a new LabRequestEntityMapper on each get, while create returns one
 * shared factory.
 */
package com.norbebex.Help.data.local.labRequest;

import dagger.internal.Factory;

public final class LabRequestEntityMapper_Factory implements Factory<LabRequestEntityMapper> {
  @Override
  public LabRequestEntityMapper get() {
    return newInstance();
  }

  public static LabRequestEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabRequestEntityMapper newInstance() {
    return new LabRequestEntityMapper();
  }

  /**
   * Holder idiom: INSTANCE is built when the JVM first initializes this class, on the first create
   * call, and only once.
   */
  private static final class InstanceHolder {
    private static final LabRequestEntityMapper_Factory INSTANCE = new LabRequestEntityMapper_Factory();
  }
}
