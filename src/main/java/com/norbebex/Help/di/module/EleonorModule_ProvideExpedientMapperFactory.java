/*
 * Supplies an ExpedientMapper by having every get call EleonorModule.provideExpedientMapper. That
 * method takes no arguments, so the factory stores nothing but the module.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.presentation.mapper.ExpedientMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvideExpedientMapperFactory implements Factory<ExpedientMapper> {
  private final EleonorModule module;

  public EleonorModule_ProvideExpedientMapperFactory(EleonorModule module) {
    this.module = module;
  }

  @Override
  public ExpedientMapper get() {
    return provideExpedientMapper(module);
  }

  public static EleonorModule_ProvideExpedientMapperFactory create(EleonorModule module) {
    return new EleonorModule_ProvideExpedientMapperFactory(module);
  }

  public static ExpedientMapper provideExpedientMapper(EleonorModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideExpedientMapper());
  }
}
