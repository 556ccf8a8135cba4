/*
 * Supplies MedicRewardsPresenter instances through Dagger's Factory interface: create wraps the
 * two providers, get resolves both and hands them to newInstance, which calls the constructor.
 * Nothing is cached, so each get yields a new presenter.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.domain.usecase.medicRewards.GetMedicRewards;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicRewardsPresenter_Factory implements Factory<MedicRewardsPresenter> {
    private final Provider<PreferenceUtils> preferencesProvider;

    private final Provider<GetMedicRewards> getMedicRewardsProvider;

    public MedicRewardsPresenter_Factory(Provider<PreferenceUtils> preferencesProvider, Provider<GetMedicRewards> getMedicRewardsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.getMedicRewardsProvider = getMedicRewardsProvider;
    }

    @Override
    public MedicRewardsPresenter get() {
        // Preferences are resolved before the use case, matching the constructor's parameter
        // order.
        return newInstance(preferencesProvider.get(), getMedicRewardsProvider.get());
    }

    public static MedicRewardsPresenter_Factory create(Provider<PreferenceUtils> preferencesProvider, Provider<GetMedicRewards> getMedicRewardsProvider) {
        return new MedicRewardsPresenter_Factory(preferencesProvider, getMedicRewardsProvider);
    }

    /**
     * Used by get, and usable directly when both dependencies are already resolved.
     */
    public static MedicRewardsPresenter newInstance(PreferenceUtils preferences, GetMedicRewards getMedicRewards) {
        return new MedicRewardsPresenter(preferences, getMedicRewards);
    }
}
