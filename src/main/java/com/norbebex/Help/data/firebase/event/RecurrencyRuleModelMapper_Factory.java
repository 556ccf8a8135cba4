/*
 * Dagger factory for RecurrencyRuleModelMapper; with no dependencies, create can hand back a
 * single shared factory, and each get builds a new mapper.
 */
package com.norbebex.Help.data.firebase.event;

import dagger.internal.Factory;

public final class RecurrencyRuleModelMapper_Factory implements Factory<RecurrencyRuleModelMapper> {
  @Override
  public RecurrencyRuleModelMapper get() {
    return newInstance();
  }

  public static RecurrencyRuleModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurrencyRuleModelMapper newInstance() {
    return new RecurrencyRuleModelMapper();
  }

  /**
   * Loaded only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final RecurrencyRuleModelMapper_Factory INSTANCE = new RecurrencyRuleModelMapper_Factory();
  }
}
