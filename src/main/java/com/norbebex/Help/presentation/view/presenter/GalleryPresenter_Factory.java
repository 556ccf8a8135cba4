/*
 * Builds GalleryPresenter instances for Dagger, holding one Provider per constructor argument. get
 * asks each provider for a value on every call and passes them to newInstance in the constructor's
 * parameter order, so a new presenter is made each time. create wraps six providers in a factory,
 * and newInstance calls the constructor directly for callers that already hold the dependencies.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetFilesRemote;
import com.norbebex.Help.domain.usecase.PostDeleteGallery;
import com.norbebex.Help.domain.usecase.PostFileRemote;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<GetFilesRemote> getFilesRemoteProvider;

  private final Provider<NetworkError> networkErrorProvider;

  private final Provider<PostDeleteGallery> postDeleteGalleryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<PostFileRemote> postFileRemoteProvider;

  /**
   * Providers are only stored here; nothing is requested from them until get runs.
   */
  public GalleryPresenter_Factory(
          Provider<GetFilesRemote> getFilesRemoteProvider,
          Provider<NetworkError> networkErrorProvider,
          Provider<PostDeleteGallery> postDeleteGalleryProvider,
          Provider<NetworkObserver> networkObserverProvider,
          Provider<PreferenceUtils> mPreferencesProvider,
          Provider<PostFileRemote> postFileRemoteProvider) {
    this.getFilesRemoteProvider = getFilesRemoteProvider;
    this.networkErrorProvider = networkErrorProvider;
    this.postDeleteGalleryProvider = postDeleteGalleryProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.postFileRemoteProvider = postFileRemoteProvider;
  }

  /**
   * Each call pulls values from all six providers, so whether dependencies are shared between
   * presenters depends on what each provider returns.
   */
  @Override
  public GalleryPresenter get() {
    return newInstance(
        getFilesRemoteProvider.get(),
        networkErrorProvider.get(),
        postDeleteGalleryProvider.get(),
        networkObserverProvider.get(),
        mPreferencesProvider.get(),
        postFileRemoteProvider.get());
  }

  public static GalleryPresenter_Factory create(
          Provider<GetFilesRemote> getFilesRemoteProvider,
          Provider<NetworkError> networkErrorProvider,
          Provider<PostDeleteGallery> postDeleteGalleryProvider,
          Provider<NetworkObserver> networkObserverProvider,
          Provider<PreferenceUtils> mPreferencesProvider,
          Provider<PostFileRemote> postFileRemoteProvider) {
    return new GalleryPresenter_Factory(getFilesRemoteProvider, networkErrorProvider, postDeleteGalleryProvider, networkObserverProvider, mPreferencesProvider, postFileRemoteProvider);
  }

  /**
   * The six parameters all have distinct types, so passing them in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public static GalleryPresenter newInstance(
      GetFilesRemote getFilesRemote,
      NetworkError networkError,
      PostDeleteGallery postDeleteGallery,
      NetworkObserver networkObserver,
      PreferenceUtils mPreferences,
      PostFileRemote postFileRemote) {
    return new GalleryPresenter(getFilesRemote, networkError, postDeleteGallery, networkObserver, mPreferences, postFileRemote);
  }
}
