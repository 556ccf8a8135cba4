/*
 * Gives Dagger VaccineCardEntityMapper instances. create returns a single factory from a lazily
 * initialised holder class, and get makes a fresh mapper each time it is called.
 */
package com.norbebex.Help.data.local.vaccination;

import dagger.internal.Factory;

public final class VaccineCardEntityMapper_Factory implements Factory<VaccineCardEntityMapper> {
  @Override
  public VaccineCardEntityMapper get() {
    return newInstance();
  }

  public static VaccineCardEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaccineCardEntityMapper newInstance() {
    return new VaccineCardEntityMapper();
  }

  private static final class InstanceHolder {
    private static final VaccineCardEntityMapper_Factory INSTANCE = new VaccineCardEntityMapper_Factory();
  }
}
