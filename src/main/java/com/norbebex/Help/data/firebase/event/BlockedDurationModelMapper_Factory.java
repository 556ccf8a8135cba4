/*
 * Dagger factory for BlockedDurationModelMapper that takes no dependencies, so one shared factory
 * serves all callers and each get call builds a new mapper.
 */
package com.norbebex.Help.data.firebase.event;

import dagger.internal.Factory;

public final class BlockedDurationModelMapper_Factory implements Factory<BlockedDurationModelMapper> {
  @Override
  public BlockedDurationModelMapper get() {
    return newInstance();
  }

  public static BlockedDurationModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedDurationModelMapper newInstance() {
    return new BlockedDurationModelMapper();
  }

  /**
   * Initialized lazily, on first use of create.
   */
  private static final class InstanceHolder {
    private static final BlockedDurationModelMapper_Factory INSTANCE = new BlockedDurationModelMapper_Factory();
  }
}
