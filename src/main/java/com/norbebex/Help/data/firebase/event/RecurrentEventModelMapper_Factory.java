/*
 * Dagger factory that builds RecurrentEventModelMapper objects from a RecurrencyRuleModelMapper
 * supplied by a provider. Because it holds that provider, create makes a new factory each time
 * instead of sharing one.
 */
package com.norbebex.Help.data.firebase.event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurrentEventModelMapper_Factory implements Factory<RecurrentEventModelMapper> {
  private final Provider<RecurrencyRuleModelMapper> ruleMapperProvider;

  public RecurrentEventModelMapper_Factory(Provider<RecurrencyRuleModelMapper> ruleMapperProvider) {
    this.ruleMapperProvider = ruleMapperProvider;
  }

  @Override
  public RecurrentEventModelMapper get() {
    // The provider is asked for a rule mapper on each get call.
    return newInstance(ruleMapperProvider.get());
  }

  public static RecurrentEventModelMapper_Factory create(
      Provider<RecurrencyRuleModelMapper> ruleMapperProvider) {
    return new RecurrentEventModelMapper_Factory(ruleMapperProvider);
  }

  public static RecurrentEventModelMapper newInstance(RecurrencyRuleModelMapper ruleMapper) {
    return new RecurrentEventModelMapper(ruleMapper);
  }
}
