package com.norbebex.Help.data.firebase.systemVersions;

import dagger.internal.Factory;

public final class SystemVersionsModelMapper_Factory implements Factory<SystemVersionsModelMapper> {
  @Override
  public SystemVersionsModelMapper get() {
    // Each get() returns a fresh mapper.
    return newInstance();
  }

  public static SystemVersionsModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemVersionsModelMapper newInstance() {
    return new SystemVersionsModelMapper();
  }

  /**
   * The holder defers building the shared factory until create() first runs; class initialisation
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SystemVersionsModelMapper_Factory INSTANCE = new SystemVersionsModelMapper_Factory();
  }
}
