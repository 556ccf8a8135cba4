/*
 * Streams the list of patients for one mk from PatientRepositoryContract.getPatientsToFlowable,
 * with every other argument fixed to constant values. mk is the only input, and it stays null
 * until setMk is called.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetPatientTableObservable extends FlowableUseCase<List<Patient>> {
  private final PatientRepositoryContract repository;
  private String mk;

  @Override protected Flowable<List<Patient>> buildObservableUseCase() {
    return repository.getPatientsToFlowable("", mk, false, "", true, false, true);
  }

  @Inject
  public GetPatientTableObservable(PatientRepositoryContract repository) {
    this.repository = repository;
  }

  public void setMk(String mk) {
    this.mk = mk;
  }
}
