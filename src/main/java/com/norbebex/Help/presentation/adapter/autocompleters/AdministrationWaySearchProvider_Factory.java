/*
 * Supplies AdministrationWaySearchProvider instances for Dagger injection. The factory keeps a
 * Provider of the use case; every get call asks it for a dependency and builds a fresh search
 * provider, with nothing cached between calls.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import com.norbebex.Help.domain.usecase.GetAdministrationWayByName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdministrationWaySearchProvider_Factory implements Factory<AdministrationWaySearchProvider> {
  private final Provider<GetAdministrationWayByName> getAdministrationWayByNameProvider;

  public AdministrationWaySearchProvider_Factory(
      Provider<GetAdministrationWayByName> getAdministrationWayByNameProvider) {
    this.getAdministrationWayByNameProvider = getAdministrationWayByNameProvider;
  }

  @Override
  public AdministrationWaySearchProvider get() {
    return newInstance(getAdministrationWayByNameProvider.get());
  }

  /**
   * Wraps a Provider in a new factory; the static newInstance below builds one search provider
   * from a ready dependency.
   */
  public static AdministrationWaySearchProvider_Factory create(
      Provider<GetAdministrationWayByName> getAdministrationWayByNameProvider) {
    return new AdministrationWaySearchProvider_Factory(getAdministrationWayByNameProvider);
  }

  public static AdministrationWaySearchProvider newInstance(
      GetAdministrationWayByName getAdministrationWayByName) {
    return new AdministrationWaySearchProvider(getAdministrationWayByName);
  }
}
