/*
 * Dagger member injector for the activity. It fills the analytics field through the base
 * activity's injector, then the presenter field, taking a fresh get from each provider on every
 * injection.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.VideoCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallActivity_MembersInjector implements MembersInjector<VideoCallActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<VideoCallPresenter> mPresenterProvider;

  public VideoCallActivity_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<VideoCallPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCallActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<VideoCallPresenter> mPresenterProvider) {
    return new VideoCallActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCallActivity instance) {
    // The base class field is injected first, then this class's own presenter.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter in the activity must not be private.
   */
  public static void injectMPresenter(
      VideoCallActivity instance, VideoCallPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
