/*
 * Supplies NotificationsListPresenter instances through Dagger's Factory interface. The three
 * providers are held from construction, and each get resolves all of them and passes the values to
 * newInstance, which calls the @Inject constructor. Every call therefore produces a separate
 * presenter with its own contact list and Firebase listener state.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetChatContacts;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListPresenter_Factory implements Factory<NotificationsListPresenter> {
    private final Provider<PreferenceUtils> mPreferencesProvider;

    private final Provider<NetworkObserver> networkObserverProvider;

    private final Provider<GetChatContacts> getChatContactsProvider;

    public NotificationsListPresenter_Factory(Provider<PreferenceUtils> mPreferencesProvider, Provider<NetworkObserver> networkObserverProvider, Provider<GetChatContacts> getChatContactsProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
        this.networkObserverProvider = networkObserverProvider;
        this.getChatContactsProvider = getChatContactsProvider;
    }

    @Override
    public NotificationsListPresenter get() {
        // The argument order must match the constructor: preferences, then the network observer,
        // then the chat contacts use case.
        return newInstance(mPreferencesProvider.get(), networkObserverProvider.get(), getChatContactsProvider.get());
    }

    /**
     * Static entry for code that holds providers; it does the same as calling the constructor.
     */
    public static NotificationsListPresenter_Factory create(Provider<PreferenceUtils> mPreferencesProvider, Provider<NetworkObserver> networkObserverProvider, Provider<GetChatContacts> getChatContactsProvider) {
        return new NotificationsListPresenter_Factory(mPreferencesProvider, networkObserverProvider, getChatContactsProvider);
    }

    /**
     * Builds directly from resolved instances without touching any provider.
     */
    public static NotificationsListPresenter newInstance(PreferenceUtils mPreferences, NetworkObserver networkObserver, GetChatContacts getChatContacts) {
        return new NotificationsListPresenter(mPreferences, networkObserver, getChatContacts);
    }
}
