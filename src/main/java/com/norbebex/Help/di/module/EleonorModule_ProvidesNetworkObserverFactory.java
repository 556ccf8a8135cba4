/*
 * Supplies a NetworkObserver by resolving a GetConnectivity use case from its provider and passing
 * it to EleonorModule.providesNetworkObserver on every get.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetConnectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvidesNetworkObserverFactory implements Factory<NetworkObserver> {
  private final EleonorModule module;

  // Only stored at construction. The GetConnectivity is resolved inside get, so building the
  // factory does not construct that use case.
  private final Provider<GetConnectivity> getConnectivityProvider;

  public EleonorModule_ProvidesNetworkObserverFactory(EleonorModule module,
      Provider<GetConnectivity> getConnectivityProvider) {
    this.module = module;
    this.getConnectivityProvider = getConnectivityProvider;
  }

  @Override
  public NetworkObserver get() {
    return providesNetworkObserver(module, getConnectivityProvider.get());
  }

  public static EleonorModule_ProvidesNetworkObserverFactory create(EleonorModule module,
      Provider<GetConnectivity> getConnectivityProvider) {
    return new EleonorModule_ProvidesNetworkObserverFactory(module, getConnectivityProvider);
  }

  public static NetworkObserver providesNetworkObserver(EleonorModule instance,
      GetConnectivity getConnectivity) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so no null
    // observer reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkObserver(getConnectivity));
  }
}
