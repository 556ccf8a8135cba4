/*
 * Dagger factory that creates a PregnancyModelMapper by pulling a PregnancyProductModelMapper from
 * its provider on each get and handing it to the constructor. create and newInstance expose the
 * same construction as static calls, and no instance is cached between calls.
 */
package com.norbebex.Help.data.remote.pregnancy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PregnancyModelMapper_Factory implements Factory<PregnancyModelMapper> {
  private final Provider<PregnancyProductModelMapper> pregnancyProductModelMapperProvider;

  public PregnancyModelMapper_Factory(
      Provider<PregnancyProductModelMapper> pregnancyProductModelMapperProvider) {
    this.pregnancyProductModelMapperProvider = pregnancyProductModelMapperProvider;
  }

  @Override
  public PregnancyModelMapper get() {
    return newInstance(pregnancyProductModelMapperProvider.get());
  }

  public static PregnancyModelMapper_Factory create(
      Provider<PregnancyProductModelMapper> pregnancyProductModelMapperProvider) {
    return new PregnancyModelMapper_Factory(pregnancyProductModelMapperProvider);
  }

  public static PregnancyModelMapper newInstance(
      PregnancyProductModelMapper pregnancyProductModelMapper) {
    return new PregnancyModelMapper(pregnancyProductModelMapper);
  }
}
