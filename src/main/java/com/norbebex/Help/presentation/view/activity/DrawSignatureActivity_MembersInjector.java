package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.DrawSignaturePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DrawSignatureActivity_MembersInjector implements MembersInjector<DrawSignatureActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<DrawSignaturePresenter> mPresenterProvider;

  public DrawSignatureActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider, Provider<DrawSignaturePresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawSignatureActivity> create(Provider<AppAnalytics> analyticsProvider, Provider<DrawSignaturePresenter> mPresenterProvider) {
    return new DrawSignatureActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawSignatureActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DrawSignatureActivity instance, DrawSignaturePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
