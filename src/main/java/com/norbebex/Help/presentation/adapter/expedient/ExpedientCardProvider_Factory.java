/*
 * Supplies ExpedientCardProvider instances. create returns one shared factory, held in a nested
 * class that is loaded only on first use, while get and newInstance build a new provider on every
 * call.
 */
package com.norbebex.Help.presentation.adapter.expedient;

import dagger.internal.Factory;

public final class ExpedientCardProvider_Factory implements Factory<ExpedientCardProvider> {
  @Override
  public ExpedientCardProvider get() {
    return newInstance();
  }

  public static ExpedientCardProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpedientCardProvider newInstance() {
    return new ExpedientCardProvider();
  }

  private static final class InstanceHolder {
    private static final ExpedientCardProvider_Factory INSTANCE = new ExpedientCardProvider_Factory();
  }
}
