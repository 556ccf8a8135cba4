/*
 * Dagger provider for the default diagnostic mapper: the factory itself is one lazily created
 * instance held in a nested class, while get and newInstance build a fresh mapper on every call.
 */
package com.norbebex.Help.data.local.defaultDiagnostic;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultDiagnosticEntityMapper_Factory implements Factory<DefaultDiagnosticEntityMapper> {
  @Override
  public DefaultDiagnosticEntityMapper get() {
    return newInstance();
  }

  public static DefaultDiagnosticEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDiagnosticEntityMapper newInstance() {
    return new DefaultDiagnosticEntityMapper();
  }

  private static final class InstanceHolder {
    private static final DefaultDiagnosticEntityMapper_Factory INSTANCE = new DefaultDiagnosticEntityMapper_Factory();
  }
}
