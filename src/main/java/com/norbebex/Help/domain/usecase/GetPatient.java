/*
 * Streams one patient from PatientRepositoryContract, found by whichever of the pk, mk, smk, name,
 * lastF and lastM fields are set, plus the justLocal flag. The fields keep their values between
 * runs, so a caller that reuses the object must overwrite any criterion it no longer wants.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetPatient extends FlowableUseCase<Patient> {
  private final PatientRepositoryContract repository;
  private String pk;
  private String mk;
  private String smk;
  private String name;
  private String lastF;
  private String lastM;
  private boolean justLocal = false;

  @Override protected Flowable<Patient> buildObservableUseCase() {
    return repository.getPatientWithParamsToFlowable(pk, mk, smk, name, lastF, lastM, justLocal);
  }

  @Inject
  public GetPatient(PatientRepositoryContract repository, PreferenceUtils preferenceUtils) {
    this.repository = repository;
    // Seeds mk from the preferences, so callers normally need not set it themselves.
    this.mk = preferenceUtils.getMk("");
  }

  public void setPk(String pk) {
    this.pk = pk;
  }

  public void setMk(String mk) {
    // Every setMk call clears justLocal, so setJustLocal(true) must come after setMk to take
    // effect.
    justLocal = false;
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
}
