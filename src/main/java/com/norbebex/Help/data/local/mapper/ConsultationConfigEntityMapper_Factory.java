/*
 * Dagger factory that builds a new ConsultationConfigEntityMapper on each get, while create
 * returns one shared factory.
 */
package com.norbebex.Help.data.local.mapper;

import dagger.internal.Factory;

public final class ConsultationConfigEntityMapper_Factory implements Factory<ConsultationConfigEntityMapper> {
  @Override
  public ConsultationConfigEntityMapper get() {
    return newInstance();
  }

  public static ConsultationConfigEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsultationConfigEntityMapper newInstance() {
    return new ConsultationConfigEntityMapper();
  }

  /**
   * Holder idiom: the single INSTANCE is built lazily when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ConsultationConfigEntityMapper_Factory INSTANCE = new ConsultationConfigEntityMapper_Factory();
  }
}
