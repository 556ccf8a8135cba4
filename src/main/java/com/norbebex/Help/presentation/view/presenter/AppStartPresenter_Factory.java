/*
 * Dagger factory for AppStartPresenter that holds one provider per constructor argument:
 * preferences, GetMedicListBySk, PostRegisterDeviceToken, GetChatContacts and GetMessagingToken.
 * create stores the five providers. get takes one value from each and forwards them to
 * newInstance, which calls the injectable constructor. The providers decide scoping, so two get
 * calls may or may not share use case instances.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.GetChatContacts;
import com.norbebex.Help.domain.usecase.GetMedicListBySk;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken;
import com.norbebex.Help.domain.usecase.messagingToken.GetMessagingToken;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartPresenter_Factory implements Factory<AppStartPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<GetMedicListBySk> getMedicListBySkProvider;

  private final Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider;

  private final Provider<GetChatContacts> getChatContactsProvider;

  private final Provider<GetMessagingToken> getMessagingTokenProvider;

  public AppStartPresenter_Factory(Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetMedicListBySk> getMedicListBySkProvider,
      Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider,
      Provider<GetChatContacts> getChatContactsProvider,
      Provider<GetMessagingToken> getMessagingTokenProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.getMedicListBySkProvider = getMedicListBySkProvider;
    this.postRegisterDeviceTokenProvider = postRegisterDeviceTokenProvider;
    this.getChatContactsProvider = getChatContactsProvider;
    this.getMessagingTokenProvider = getMessagingTokenProvider;
  }

  @Override
  public AppStartPresenter get() {
    // Each provider is asked once per call, in the constructor's parameter order. If a provider
    // throws, construction stops before the later providers are asked.
    return newInstance(mPreferencesProvider.get(), getMedicListBySkProvider.get(), postRegisterDeviceTokenProvider.get(), getChatContactsProvider.get(), getMessagingTokenProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AppStartPresenter_Factory create(Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetMedicListBySk> getMedicListBySkProvider,
      Provider<PostRegisterDeviceToken> postRegisterDeviceTokenProvider,
      Provider<GetChatContacts> getChatContactsProvider,
      Provider<GetMessagingToken> getMessagingTokenProvider) {
    return new AppStartPresenter_Factory(mPreferencesProvider, getMedicListBySkProvider, postRegisterDeviceTokenProvider, getChatContactsProvider, getMessagingTokenProvider);
  }

  /**
   * Builds a presenter directly from the given dependencies with no provider lookup, for callers
   * that already hold those values.
   */
  public static AppStartPresenter newInstance(PreferenceUtils mPreferences,
      GetMedicListBySk getMedicListBySk, PostRegisterDeviceToken postRegisterDeviceToken,
      GetChatContacts getChatContacts, GetMessagingToken getMessagingToken) {
    return new AppStartPresenter(mPreferences, getMedicListBySk, postRegisterDeviceToken, getChatContacts, getMessagingToken);
  }
}
