/*
 * Dagger factory for DefaultRxErrorHandler, which has no dependencies. create shares one factory
 * instance.
 */
package com.norbebex.Help.domain.analytics;

import dagger.internal.Factory;

public final class DefaultRxErrorHandler_Factory implements Factory<DefaultRxErrorHandler> {
  @Override
  public DefaultRxErrorHandler get() {
    // Returns a new handler on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static DefaultRxErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRxErrorHandler newInstance() {
    return new DefaultRxErrorHandler();
  }

  /**
   * The holder class is loaded only on the first create(), so the shared factory is built lazily
   * and just once.
   */
  private static final class InstanceHolder {
    private static final DefaultRxErrorHandler_Factory INSTANCE = new DefaultRxErrorHandler_Factory();
  }
}
