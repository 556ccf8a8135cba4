/*
 * Use case whose Flowable carries lists of CustomVaccine from CustomVaccinesRepository for the
 * stored mk. Each emission is a whole list, not a single vaccine.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.CustomVaccinesRepository;
import com.norbebex.Help.domain.model.vaccine.CustomVaccine;
import com.norbebex.Help.domain.usecase.FlowableUseCase;
import io.reactivex.Flowable;
import java.util.List;
import javax.inject.Inject;

public class GetCustomVaccines extends FlowableUseCase<List<CustomVaccine>> {
    private final CustomVaccinesRepository repository;
    private String mk;

    @Inject
    public GetCustomVaccines(CustomVaccinesRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<List<CustomVaccine>> buildObservableUseCase() {
        // mk is read when this runs, so set it before building the stream.
        return repository.getCustomVaccines(mk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }
}
