/*
 * Supplies a RegisterMapper by calling EleonorModule.provideRegisterMapper on every get. With no
 * dependencies to resolve, the module is the only state.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.presentation.mapper.RegisterMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvideRegisterMapperFactory implements Factory<RegisterMapper> {
  private final EleonorModule module;

  public EleonorModule_ProvideRegisterMapperFactory(EleonorModule module) {
    this.module = module;
  }

  @Override
  public RegisterMapper get() {
    return provideRegisterMapper(module);
  }

  public static EleonorModule_ProvideRegisterMapperFactory create(EleonorModule module) {
    return new EleonorModule_ProvideRegisterMapperFactory(module);
  }

  public static RegisterMapper provideRegisterMapper(EleonorModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterMapper());
  }
}
