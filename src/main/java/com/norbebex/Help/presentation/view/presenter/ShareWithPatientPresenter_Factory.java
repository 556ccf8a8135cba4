/*
 * Builds ShareWithPatientPresenter instances for the injection framework from six providers. get()
 * pulls one value from each provider per call and passes them to newInstance, which calls the
 * constructor in the same argument order. create only wraps the providers without resolving them.
 * The class caches nothing, so each get() call constructs a new presenter.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetCustomSharingInfo;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.PostSharingPreferences;
import com.norbebex.Help.domain.usecase.PostSharingSendMessage;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWithPatientPresenter_Factory implements Factory<ShareWithPatientPresenter> {
  /**
   * Providers are kept unresolved; no dependency is obtained until get() runs.
   */
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<GetSharingPreferences> getSharingPreferencesProvider;

  private final Provider<PostSharingPreferences> postSharingPreferencesProvider;

  private final Provider<PostSharingSendMessage> postSharingSendMessageProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<GetCustomSharingInfo> getCustomSharingInfoProvider;

  public ShareWithPatientPresenter_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<PostSharingPreferences> postSharingPreferencesProvider,
      Provider<PostSharingSendMessage> postSharingSendMessageProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<GetCustomSharingInfo> getCustomSharingInfoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getSharingPreferencesProvider = getSharingPreferencesProvider;
    this.postSharingPreferencesProvider = postSharingPreferencesProvider;
    this.postSharingSendMessageProvider = postSharingSendMessageProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.getCustomSharingInfoProvider = getCustomSharingInfoProvider;
  }

  @Override
  public ShareWithPatientPresenter get() {
    // Resolves every provider on each call, in constructor order: preferences, the fetch, save and
    // send use cases, the network observer, then the custom-info use case.
    return newInstance(
        preferencesProvider.get(),
        getSharingPreferencesProvider.get(),
        postSharingPreferencesProvider.get(),
        postSharingSendMessageProvider.get(),
        networkObserverProvider.get(),
        getCustomSharingInfoProvider.get());
  }

  /**
   * Same as calling the constructor with these providers; nothing is resolved here.
   */
  public static ShareWithPatientPresenter_Factory create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<GetSharingPreferences> getSharingPreferencesProvider,
      Provider<PostSharingPreferences> postSharingPreferencesProvider,
      Provider<PostSharingSendMessage> postSharingSendMessageProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<GetCustomSharingInfo> getCustomSharingInfoProvider) {
    return new ShareWithPatientPresenter_Factory(
        preferencesProvider,
        getSharingPreferencesProvider,
        postSharingPreferencesProvider,
        postSharingSendMessageProvider,
        networkObserverProvider,
        getCustomSharingInfoProvider);
  }

  /**
   * Builds directly from already obtained dependencies without any provider; get() delegates here.
   */
  public static ShareWithPatientPresenter newInstance(
      PreferenceUtils preferences, GetSharingPreferences getSharingPreferences,
      PostSharingPreferences postSharingPreferences,
      PostSharingSendMessage postSharingSendMessage, NetworkObserver networkObserver,
      GetCustomSharingInfo getCustomSharingInfo) {
    return new ShareWithPatientPresenter(preferences, getSharingPreferences,
        postSharingPreferences, postSharingSendMessage, networkObserver, getCustomSharingInfo);
  }
}
