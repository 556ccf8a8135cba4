/*
 * Registers a patient through the patient repository, sending mk and a JSON object and emitting
 * the created Patient as a Single. Getters expose the pending values so callers can inspect them
 * before building.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import io.reactivex.Single;

import javax.inject.Inject;

import org.json.JSONObject;

public class PostRegisterPatient extends SingleUseCase<Patient> {

    private PatientRepositoryContract repository;
    private String mk;
    private JSONObject json;

    @Inject
    public PostRegisterPatient(PatientRepositoryContract repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Patient> buildObservableUseCase() {
        // Both values are taken at build time and passed on unchanged, including null if a setter
        // was skipped.
        return repository.registerPatient(mk, json);
    }

    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
