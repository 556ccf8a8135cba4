/*
 * Builds PregnancyEntityWrapperMapper for Dagger by combining a PregnancyEntityMapper with a
 * PregnancyProductEntityMapper. The factory keeps one provider for each mapper, and create() wraps
 * them in a new factory on every call. Each get() pulls one instance from each provider and passes
 * both to newInstance, which calls the wrapper mapper's constructor.
 */
package com.norbebex.Help.data.local.pregnancy.wrapper;

import com.norbebex.Help.data.local.pregnancy.PregnancyEntityMapper;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PregnancyEntityWrapperMapper_Factory implements Factory<PregnancyEntityWrapperMapper> {
  private final Provider<PregnancyEntityMapper> pregnancyEntityMapperProvider;

  private final Provider<PregnancyProductEntityMapper> pregnancyProductEntityMapperProvider;

  public PregnancyEntityWrapperMapper_Factory(
      Provider<PregnancyEntityMapper> pregnancyEntityMapperProvider,
      Provider<PregnancyProductEntityMapper> pregnancyProductEntityMapperProvider) {
    this.pregnancyEntityMapperProvider = pregnancyEntityMapperProvider;
    this.pregnancyProductEntityMapperProvider = pregnancyProductEntityMapperProvider;
  }

  @Override
  public PregnancyEntityWrapperMapper get() {
    // Both providers are queried on every call, so every wrapper gets whatever instances the
    // providers return at that moment.
    return newInstance(pregnancyEntityMapperProvider.get(), pregnancyProductEntityMapperProvider.get());
  }

  public static PregnancyEntityWrapperMapper_Factory create(
      Provider<PregnancyEntityMapper> pregnancyEntityMapperProvider,
      Provider<PregnancyProductEntityMapper> pregnancyProductEntityMapperProvider) {
    return new PregnancyEntityWrapperMapper_Factory(pregnancyEntityMapperProvider, pregnancyProductEntityMapperProvider);
  }

  /**
   * Lets callers construct the wrapper mapper directly from ready instances, without going through
   * providers.
   */
  public static PregnancyEntityWrapperMapper newInstance(PregnancyEntityMapper pregnancyEntityMapper,
      PregnancyProductEntityMapper pregnancyProductEntityMapper) {
    return new PregnancyEntityWrapperMapper(pregnancyEntityMapper, pregnancyProductEntityMapper);
  }
}
