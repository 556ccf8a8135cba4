/*
 * Dagger factory for TreatmentModelMapper: create() returns one shared factory, held by a lazily
 * loaded nested class, while get() and newInstance() build a new mapper on every call.
 */
package com.norbebex.Help.data.remote.treatment;

import dagger.internal.Factory;

public final class TreatmentModelMapper_Factory implements Factory<TreatmentModelMapper> {
  @Override
  public TreatmentModelMapper get() {
    return newInstance();
  }

  public static TreatmentModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreatmentModelMapper newInstance() {
    return new TreatmentModelMapper();
  }

  private static final class InstanceHolder {
    private static final TreatmentModelMapper_Factory INSTANCE = new TreatmentModelMapper_Factory();
  }
}
