/*
 * Supplies VideoCallPresenter objects to Dagger from a single PreferenceUtils provider, resolved
 * anew on each get() and passed through newInstance.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCallPresenter_Factory implements Factory<VideoCallPresenter> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public VideoCallPresenter_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public VideoCallPresenter get() {
    // The controller is not part of construction; it has to be attached afterwards through
    // setVideoCallController.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static VideoCallPresenter_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new VideoCallPresenter_Factory(preferenceUtilsProvider);
  }

  public static VideoCallPresenter newInstance(PreferenceUtils preferenceUtils) {
    return new VideoCallPresenter(preferenceUtils);
  }
}
