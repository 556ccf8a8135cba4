/*
 * Dagger factory for DiagnosticModelMapper, which takes no dependencies: create returns one shared
 * factory, and get builds a new mapper on each call.
 */
package com.norbebex.Help.data.remote.diagnostic;

import dagger.internal.Factory;

public final class DiagnosticModelMapper_Factory implements Factory<DiagnosticModelMapper> {
  @Override
  public DiagnosticModelMapper get() {
    return newInstance();
  }

  public static DiagnosticModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosticModelMapper newInstance() {
    return new DiagnosticModelMapper();
  }

  /**
   * The nested holder builds that shared factory lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final DiagnosticModelMapper_Factory INSTANCE = new DiagnosticModelMapper_Factory();
  }
}
