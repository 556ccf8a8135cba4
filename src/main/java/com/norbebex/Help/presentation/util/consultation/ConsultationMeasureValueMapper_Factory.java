/*
 * Dagger factory for ConsultationMeasureValueMapper, which has no dependencies. get and
 * newInstance each build a new mapper, while create always returns the one shared factory, held
 * lazily by the nested holder class.
 */
package com.norbebex.Help.presentation.util.consultation;

import dagger.internal.Factory;

public final class ConsultationMeasureValueMapper_Factory implements Factory<ConsultationMeasureValueMapper> {
  @Override
  public ConsultationMeasureValueMapper get() {
    return newInstance();
  }

  public static ConsultationMeasureValueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsultationMeasureValueMapper newInstance() {
    return new ConsultationMeasureValueMapper();
  }

  private static final class InstanceHolder {
    private static final ConsultationMeasureValueMapper_Factory INSTANCE = new ConsultationMeasureValueMapper_Factory();
  }
}
