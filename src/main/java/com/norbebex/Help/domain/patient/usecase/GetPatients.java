/*
 * Builds a patient query from search fields held on the instance and passes them to the repository
 * as a Flowable. Callers set the fields through the setters and then run the query through the
 * base class. The values stay on the instance between runs, so a later run reuses whatever an
 * earlier caller set.
 */
package com.norbebex.Help.domain.patient.usecase;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;
import com.norbebex.Help.domain.usecase.FlowableUseCase;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * Retrieve local and remote patients.
 */

public class GetPatients extends FlowableUseCase<List<Patient>> {

    private final PatientRepositoryContract repository;
    private String mk;
    private String smk;
    private String pk;
    private String name;
    private String lastF;
    private String lastM;
    private boolean justLocal = false;
    private boolean isFullSearch = false;

    @Inject
    public GetPatients(PatientRepositoryContract repository, PreferenceUtils preferenceUtils) {
        this.repository = repository;
        // mk starts from the stored preference, with "" passed as the fallback.
        mk = preferenceUtils.getMk("");
    }

    @Override
    protected Flowable<List<Patient>> buildObservableUseCase() {
        // Strings that were never set are passed as null, and flags that were never set are passed
        // as false.
        return repository.getPatientsWithParamsToFlowable(pk, mk, smk, name, lastF, lastM, justLocal, isFullSearch);
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    /**
     * Also clears justLocal, so call setJustLocal after setMk when a local-only query is wanted.
     */
    public void setMk(String mk) {
        justLocal = false; /*this is to make remote query*/
        this.mk = mk;
    }

    public void setSmk(String smk) {
        this.smk = smk;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastF(String lastF) {
        this.lastF = lastF;
    }

    public void setLastM(String lastM) {
        this.lastM = lastM;
    }

    public void setJustLocal(boolean justLocal) {
        this.justLocal = justLocal;
    }

    public void setFullSearch(boolean fullSearch) {
        isFullSearch = fullSearch;
    }
}
