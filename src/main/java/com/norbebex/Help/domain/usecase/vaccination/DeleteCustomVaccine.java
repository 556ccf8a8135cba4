/*
 * Use case that removes a CustomVaccine stored under mk through
 * CustomVaccinesRepository.deleteCustomVaccine and returns a Completable signalling only
 * completion or failure.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.CustomVaccinesRepository;
import com.norbebex.Help.domain.model.vaccine.CustomVaccine;
import com.norbebex.Help.domain.usecase.CompletableUseCase;
import io.reactivex.Completable;
import javax.inject.Inject;

public class DeleteCustomVaccine extends CompletableUseCase {
    private final CustomVaccinesRepository repository;
    private String mk;
    private CustomVaccine customVaccine;

    @Inject
    public DeleteCustomVaccine(CustomVaccinesRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // The whole CustomVaccine object is passed rather than a key, so the repository decides
        // which fields identify it. Both fields must be set first.
        return repository.deleteCustomVaccine(mk, customVaccine);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setCustomVaccine(CustomVaccine customVaccine) {
        this.customVaccine = customVaccine;
    }
}
