/*
 * Builds ContactsListPresenter instances from two injected providers for Dagger's Factory
 * interface. get() resolves both providers and passes the values to newInstance, which calls the
 * presenter constructor, so each get() returns a new presenter; create() and the constructor only
 * store the providers.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.GetChatContacts;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContactsListPresenter_Factory implements Factory<ContactsListPresenter> {
  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<GetChatContacts> getChatContactsProvider;

  public ContactsListPresenter_Factory(Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetChatContacts> getChatContactsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.getChatContactsProvider = getChatContactsProvider;
  }

  @Override
  public ContactsListPresenter get() {
    // Resolves the providers on every call, in the constructor's parameter order.
    return newInstance(mPreferencesProvider.get(), getChatContactsProvider.get());
  }

  public static ContactsListPresenter_Factory create(
      Provider<PreferenceUtils> mPreferencesProvider,
      Provider<GetChatContacts> getChatContactsProvider) {
    return new ContactsListPresenter_Factory(mPreferencesProvider, getChatContactsProvider);
  }

  // Builds a presenter from values that are already resolved, bypassing the providers.
  public static ContactsListPresenter newInstance(PreferenceUtils mPreferences,
      GetChatContacts getChatContacts) {
    return new ContactsListPresenter(mPreferences, getChatContacts);
  }
}
