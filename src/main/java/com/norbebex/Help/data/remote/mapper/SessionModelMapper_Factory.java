/*
 * Dagger factory for SessionModelMapper: it stores a provider of ConsultationConfigModelMapper
 * and, on each get, asks the provider for one and builds a new SessionModelMapper around it.
 */
package com.norbebex.Help.data.remote.mapper;

import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionModelMapper_Factory implements Factory<SessionModelMapper> {
  private final Provider<ConsultationConfigModelMapper> configModelMapperProvider;

  public SessionModelMapper_Factory(
      Provider<ConsultationConfigModelMapper> configModelMapperProvider) {
    this.configModelMapperProvider = configModelMapperProvider;
  }

  @Override
  public SessionModelMapper get() {
    // Whether successive mappers share one config mapper, and with it one mk, depends on how that
    // provider is scoped.
    return newInstance(configModelMapperProvider.get());
  }

  public static SessionModelMapper_Factory create(
      Provider<ConsultationConfigModelMapper> configModelMapperProvider) {
    return new SessionModelMapper_Factory(configModelMapperProvider);
  }

  public static SessionModelMapper newInstance(ConsultationConfigModelMapper configModelMapper) {
    return new SessionModelMapper(configModelMapper);
  }
}
