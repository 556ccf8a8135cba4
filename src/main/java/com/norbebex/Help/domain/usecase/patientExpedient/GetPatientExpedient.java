/*
 * Use case returning PatientExpedientRepository's Flowable of PatientExpedient for the stored mk
 * and pk, so subscribers may receive more than one value over time.
 */
package com.norbebex.Help.domain.usecase.patientExpedient;

import com.norbebex.Help.data.repository.patientExpedient.PatientExpedientRepository;
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient;
import com.norbebex.Help.domain.usecase.FlowableUseCase;
import io.reactivex.Flowable;
import javax.inject.Inject;

public class GetPatientExpedient extends FlowableUseCase<PatientExpedient> {
    private final PatientExpedientRepository patientExpedientRepository;
    private String pk;
    private String mk;

    @Inject
    public GetPatientExpedient(PatientExpedientRepository patientExpedientRepository) {
        this.patientExpedientRepository = patientExpedientRepository;
    }

    @Override
    protected Flowable<PatientExpedient> buildObservableUseCase() {
        // Arguments go mk first and pk second, the reverse of the field order. Both must be set
        // before this runs, or null is passed.
        return patientExpedientRepository.getPatientExpedient(mk, pk);
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }
}
