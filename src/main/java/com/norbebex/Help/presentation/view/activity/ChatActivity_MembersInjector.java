/*
 * Fills ChatActivity's injected fields through Dagger's MembersInjector. The analytics object
 * declared in BaseActivity comes from one provider and the chat presenter from the other.
 * injectMembers requests a fresh instance from each provider on every call and assigns them in
 * that order.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<ChatPresenter> mPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<ChatPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the activity's field, which requires mPresenter to stay non-private.
   */
  public static void injectMPresenter(ChatActivity instance, ChatPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
