/*
 * Fills VideoLobbyActivity's injected fields. On each injectMembers call it takes one instance
 * from each provider and sets the analytics field through the base activity's injector, then sets
 * the presenter. The activity triggers this from initDagger.
 */
package com.norbebex.Help.presentation.view.activity;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.BaseActivity_MembersInjector;
import com.norbebex.Help.presentation.view.presenter.VideoLobbyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLobbyActivity_MembersInjector implements MembersInjector<VideoLobbyActivity> {
    private final Provider<AppAnalytics> analyticsProvider;
    private final Provider<VideoLobbyPresenter> mPresenterProvider;

    public VideoLobbyActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider, Provider<VideoLobbyPresenter> mPresenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoLobbyActivity> create(Provider<AppAnalytics> analyticsProvider, Provider<VideoLobbyPresenter> mPresenterProvider) {
        return new VideoLobbyActivity_MembersInjector(analyticsProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoLobbyActivity instance) {
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * This writes the package-visible field directly, which is why mPresenter is not private.
     */
    public static void injectMPresenter(VideoLobbyActivity instance, VideoLobbyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
