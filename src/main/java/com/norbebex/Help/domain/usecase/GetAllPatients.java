/*
 * Loads patients through the repository as a Flowable, using fields set before execution.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetAllPatients extends FlowableUseCase<List<Patient>> {

    private PatientRepositoryContract repository;
    private String mk;
    private String smk;
    private String lastupdatedate;
    private boolean full;
    private boolean justLocal = false;

    @Inject
    public GetAllPatients(PatientRepositoryContract repository){
        this.repository = repository;
    }

    @Override
    protected Flowable<List<Patient>> buildObservableUseCase() {
        // The last two arguments are always false. mk, smk and lastupdatedate are passed as null,
        // and full as false, unless they were set; justLocal starts false.
        return repository.getPatientsToFlowable(lastupdatedate, mk, full, smk, justLocal, false,  false);
    }

    public void setLastupdatedate(String lastupdatedate) {
        this.lastupdatedate = lastupdatedate;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setSmk(String smk) {
        this.smk = smk;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public void setJustLocal(boolean justLocal) {
        this.justLocal = justLocal;
    }
}
