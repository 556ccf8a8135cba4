package com.norbebex.Help.data.repository.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for PrescriptionTemplateModelMapper. create returns one shared factory, but get
 * builds a new mapper on every call.
 */
public final class PrescriptionTemplateModelMapper_Factory implements Factory<PrescriptionTemplateModelMapper> {
  @Override
  public PrescriptionTemplateModelMapper get() {
    return newInstance();
  }

  public static PrescriptionTemplateModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrescriptionTemplateModelMapper newInstance() {
    return new PrescriptionTemplateModelMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on first use of create, which gives a lazy, thread-safe
     * single factory instance.
     */
    private static final PrescriptionTemplateModelMapper_Factory INSTANCE = new PrescriptionTemplateModelMapper_Factory();
  }
}
