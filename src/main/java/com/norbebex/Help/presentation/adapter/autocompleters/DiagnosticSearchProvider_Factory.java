/*
 * Creates DiagnosticSearchProvider objects for Dagger: the factory holds a Provider of
 * GetDefaultDiagnostics, and get asks it for a dependency and passes it to newInstance, returning
 * a new search provider each time.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import com.norbebex.Help.domain.usecase.defaultDiagnostic.GetDefaultDiagnostics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticSearchProvider_Factory implements Factory<DiagnosticSearchProvider> {
  private final Provider<GetDefaultDiagnostics> getDefaultDiagnosticsProvider;

  public DiagnosticSearchProvider_Factory(
      Provider<GetDefaultDiagnostics> getDefaultDiagnosticsProvider) {
    this.getDefaultDiagnosticsProvider = getDefaultDiagnosticsProvider;
  }

  @Override
  public DiagnosticSearchProvider get() {
    // Each call asks the Provider again, so that Provider decides whether the dependency is
    // shared.
    return newInstance(getDefaultDiagnosticsProvider.get());
  }

  public static DiagnosticSearchProvider_Factory create(
      Provider<GetDefaultDiagnostics> getDefaultDiagnosticsProvider) {
    return new DiagnosticSearchProvider_Factory(getDefaultDiagnosticsProvider);
  }

  public static DiagnosticSearchProvider newInstance(GetDefaultDiagnostics getDefaultDiagnostics) {
    return new DiagnosticSearchProvider(getDefaultDiagnostics);
  }
}
