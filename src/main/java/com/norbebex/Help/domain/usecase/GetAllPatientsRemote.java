/*
 * Fetches patients once as a Single from the repository, using mk, smk and the full flag.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetAllPatientsRemote extends SingleUseCase<List<Patient>> {

    private PatientRepositoryContract repository;
    private String mk;
    private String smk;
    private String lastupdatedate;
    private boolean full;


    @Inject
    public GetAllPatientsRemote(PatientRepositoryContract repository){
        this.repository = repository;
    }

    @Override
    protected Single<List<Patient>> buildObservableUseCase() {
        // Every build sets lastupdatedate to "0" before the call, so the repository always
        // receives "0" and the field keeps that value afterwards.
        lastupdatedate = "0";
        return repository.getPatientsToSingle(lastupdatedate, mk, full, smk);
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
}
