/*
 * Builds MedicRewardStatusPresenter instances through Dagger's Factory interface, passing the
 * single PreferenceUtils dependency straight to the constructor.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicRewardStatusPresenter_Factory implements Factory<MedicRewardStatusPresenter> {
    private final Provider<PreferenceUtils> mPreferencesProvider;

    public MedicRewardStatusPresenter_Factory(Provider<PreferenceUtils> mPreferencesProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
    }

    @Override
    public MedicRewardStatusPresenter get() {
        // The provider is queried on each call, so every get() returns a new presenter rather than
        // a shared one.
        return newInstance(mPreferencesProvider.get());
    }

    public static MedicRewardStatusPresenter_Factory create(Provider<PreferenceUtils> mPreferencesProvider) {
        return new MedicRewardStatusPresenter_Factory(mPreferencesProvider);
    }

    /**
     * Static path for callers that already hold a PreferenceUtils and need no provider.
     */
    public static MedicRewardStatusPresenter newInstance(PreferenceUtils mPreferences) {
        return new MedicRewardStatusPresenter(mPreferences);
    }
}
