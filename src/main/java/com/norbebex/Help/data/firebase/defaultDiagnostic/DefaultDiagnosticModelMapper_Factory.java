/*
 * Dagger factory for DefaultDiagnosticModelMapper: create returns one shared factory, and get
 * builds a new mapper on every call.
 */
package com.norbebex.Help.data.firebase.defaultDiagnostic;

import dagger.internal.Factory;

public final class DefaultDiagnosticModelMapper_Factory implements Factory<DefaultDiagnosticModelMapper> {
  @Override
  public DefaultDiagnosticModelMapper get() {
    return newInstance();
  }

  public static DefaultDiagnosticModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDiagnosticModelMapper newInstance() {
    return new DefaultDiagnosticModelMapper();
  }

  /**
   * Holder class defers building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final DefaultDiagnosticModelMapper_Factory INSTANCE = new DefaultDiagnosticModelMapper_Factory();
  }
}
