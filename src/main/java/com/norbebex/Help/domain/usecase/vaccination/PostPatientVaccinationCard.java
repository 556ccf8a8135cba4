/*
 * Use case that writes a whole VaccineCardModel through
 * VaccinationRepository.postPatientVaccinationCard and signals only completion or failure. Unlike
 * GetPatientVaccinationCard, it takes no mk or pk, only the card.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.VaccinationRepository;
import com.norbebex.Help.data.repository.vaccination.VaccineCardModel;
import com.norbebex.Help.domain.usecase.CompletableUseCase;
import io.reactivex.Completable;
import javax.inject.Inject;

public class PostPatientVaccinationCard extends CompletableUseCase {
    private final VaccinationRepository vaccinationRepository;
    private VaccineCardModel card;

    @Inject
    public PostPatientVaccinationCard(VaccinationRepository vaccinationRepository) {
        this.vaccinationRepository = vaccinationRepository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // The card must be set first, since an unset card goes to the repository as null.
        return vaccinationRepository.postPatientVaccinationCard(card);
    }

    public void setCard(VaccineCardModel card) {
        this.card = card;
    }
}
