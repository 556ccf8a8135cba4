/*
 * Dagger factory for ConsultationConfigModelWrapperMapper: create wraps a provider of
 * ConsultationConfigModelMapper, and each get pulls a delegate from that provider and builds a
 * fresh wrapper mapper through newInstance.
 */
package com.norbebex.Help.data.remote.consultationConfig.wrapper;

import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationConfigModelWrapperMapper_Factory implements Factory<ConsultationConfigModelWrapperMapper> {
  private final Provider<ConsultationConfigModelMapper> configModelMapperProvider;

  public ConsultationConfigModelWrapperMapper_Factory(
      Provider<ConsultationConfigModelMapper> configModelMapperProvider) {
    this.configModelMapperProvider = configModelMapperProvider;
  }

  @Override
  public ConsultationConfigModelWrapperMapper get() {
    // Each call returns a new mapper with its own mk, unset until setMk is called on it.
    return newInstance(configModelMapperProvider.get());
  }

  public static ConsultationConfigModelWrapperMapper_Factory create(
      Provider<ConsultationConfigModelMapper> configModelMapperProvider) {
    return new ConsultationConfigModelWrapperMapper_Factory(configModelMapperProvider);
  }

  /**
   * Skips the provider, for callers that already hold a delegate mapper.
   */
  public static ConsultationConfigModelWrapperMapper newInstance(
      ConsultationConfigModelMapper configModelMapper) {
    return new ConsultationConfigModelWrapperMapper(configModelMapper);
  }
}
