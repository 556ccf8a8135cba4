/*
 * Use case returning VaccinationRepository's Flowable of VaccineCardModel for the stored mk and
 * pk, so the card can arrive more than once.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.VaccinationRepository;
import com.norbebex.Help.data.repository.vaccination.VaccineCardModel;
import com.norbebex.Help.domain.usecase.FlowableUseCase;
import io.reactivex.Flowable;
import javax.inject.Inject;

public class GetPatientVaccinationCard extends FlowableUseCase<VaccineCardModel> {
    private final VaccinationRepository vaccinationRepository;
    private String mk;
    private String pk;

    @Inject
    public GetPatientVaccinationCard(VaccinationRepository vaccinationRepository) {
        this.vaccinationRepository = vaccinationRepository;
    }

    @Override
    protected Flowable<VaccineCardModel> buildObservableUseCase() {
        // Reads mk and then pk at build time, and if one is unset it is passed as null and the
        // repository decides what that yields.
        return vaccinationRepository.getPatientVaccinationCard(mk, pk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
