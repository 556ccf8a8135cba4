/*
 * Dagger factory that builds DialogFragmentLauncher instances with the no-argument constructor.
 */
package com.norbebex.Help.presentation.widgets;

import dagger.internal.Factory;

/**
 * A {@linkplain dagger.internal.Factory factory} for {@linkplain
 * DialogFragmentLauncher#DialogFragmentLauncher() instances of {@link
 * DialogFragmentLauncher}}.
 */
public final class DialogFragmentLauncher_Factory implements Factory<DialogFragmentLauncher> {
  @Override
  public DialogFragmentLauncher get() {
    // Creates a new launcher on every call; the factory keeps no instance.
    return newInstance();
  }

  public static DialogFragmentLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogFragmentLauncher newInstance() {
    return new DialogFragmentLauncher();
  }

  /**
   * Holder class creates the single shared factory on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DialogFragmentLauncher_Factory INSTANCE = new DialogFragmentLauncher_Factory();
  }
}
