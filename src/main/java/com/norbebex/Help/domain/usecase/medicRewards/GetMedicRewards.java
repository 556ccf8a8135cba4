/*
 * Use case whose Single yields the MedicRewards that MedicRewardsRepository returns for mk. mk is
 * its only input and can be read back through getMk.
 */
package com.norbebex.Help.domain.usecase.medicRewards;

import com.norbebex.Help.data.repository.medicRewards.MedicRewardsRepository;
import com.norbebex.Help.domain.model.medicRewards.MedicRewards;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import io.reactivex.Single;
import javax.inject.Inject;

public class GetMedicRewards extends SingleUseCase<MedicRewards> {
    private final MedicRewardsRepository repository;
    private String mk;

    @Inject
    public GetMedicRewards(MedicRewardsRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<MedicRewards> buildObservableUseCase() {
        // mk is read at build time, so an unset value goes to the repository as null.
        return repository.getMedicRewards(mk);
    }

    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }
}
