package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.GalleryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GalleryPresenter> mPresenterProvider;

  public GalleryActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider, Provider<GalleryPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<AppAnalytics> analyticsProvider, Provider<GalleryPresenter> mPresenterProvider) {
    return new GalleryActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GalleryActivity instance, GalleryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
