/*
 * Supplies a NetworkError by forwarding every get to EleonorModule.provideNetworkError, which
 * needs no other dependencies, so only the module is held.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.remote.network.NetworkError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvideNetworkErrorFactory implements Factory<NetworkError> {
  private final EleonorModule module;

  public EleonorModule_ProvideNetworkErrorFactory(EleonorModule module) {
    this.module = module;
  }

  @Override
  public NetworkError get() {
    return provideNetworkError(module);
  }

  public static EleonorModule_ProvideNetworkErrorFactory create(EleonorModule module) {
    return new EleonorModule_ProvideNetworkErrorFactory(module);
  }

  public static NetworkError provideNetworkError(EleonorModule instance) {
    // Rejects a null from the module with NullPointerException, so a NetworkError is always
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkError());
  }
}
