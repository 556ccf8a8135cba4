/*
 * Supplies the PatientMapper built by the module's providePatientMapper. Both get and the static
 * providePatientMapper call into the module on every request, with nothing cached here.
 * checkNotNullFromProvides throws if the module returns null instead of a mapper.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.presentation.mapper.PatientMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EleonorModule_ProvidePatientMapperFactory implements Factory<PatientMapper> {
  private final EleonorModule module;

  public EleonorModule_ProvidePatientMapperFactory(EleonorModule module) {
    this.module = module;
  }

  @Override
  public PatientMapper get() {
    return providePatientMapper(module);
  }

  public static EleonorModule_ProvidePatientMapperFactory create(EleonorModule module) {
    return new EleonorModule_ProvidePatientMapperFactory(module);
  }

  public static PatientMapper providePatientMapper(EleonorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePatientMapper());
  }
}
