/*
 * Dagger factory for the diagnostic entity mapper, shared as one lazily initialised instance
 * through its holder class; get and newInstance both construct a new mapper each time rather than
 * caching one.
 */
package com.norbebex.Help.data.local.diagnostic;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiagnosticEntityMapper_Factory implements Factory<DiagnosticEntityMapper> {
  @Override
  public DiagnosticEntityMapper get() {
    return newInstance();
  }

  public static DiagnosticEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosticEntityMapper newInstance() {
    return new DiagnosticEntityMapper();
  }

  private static final class InstanceHolder {
    private static final DiagnosticEntityMapper_Factory INSTANCE = new DiagnosticEntityMapper_Factory();
  }
}
