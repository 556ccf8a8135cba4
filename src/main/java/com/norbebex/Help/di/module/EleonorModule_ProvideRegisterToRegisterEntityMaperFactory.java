/*
 * Supplies a RegisterToRegisterEntityMaper by calling
 * EleonorModule.provideRegisterToRegisterEntityMaper on every get. No dependencies are needed, so
 * the module is the only field and nothing is cached between calls.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.repository.mapper.RegisterToRegisterEntityMaper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvideRegisterToRegisterEntityMaperFactory implements Factory<RegisterToRegisterEntityMaper> {
  private final EleonorModule module;

  public EleonorModule_ProvideRegisterToRegisterEntityMaperFactory(EleonorModule module) {
    this.module = module;
  }

  @Override
  public RegisterToRegisterEntityMaper get() {
    return provideRegisterToRegisterEntityMaper(module);
  }

  public static EleonorModule_ProvideRegisterToRegisterEntityMaperFactory create(
      EleonorModule module) {
    return new EleonorModule_ProvideRegisterToRegisterEntityMaperFactory(module);
  }

  public static RegisterToRegisterEntityMaper provideRegisterToRegisterEntityMaper(
      EleonorModule instance) {
    // Both get and outside callers of this static method go through the null check, which throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterToRegisterEntityMaper());
  }
}
