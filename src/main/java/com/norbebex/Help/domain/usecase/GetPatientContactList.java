/*
 * Emits one newly created empty JSONObject each time its stream is built; neither the injected
 * AppRepository nor the pk set through setPk changes what is emitted.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import org.json.JSONObject;

public class GetPatientContactList extends FlowableUseCase<JSONObject> {
  private AppRepository repository;
  private String pk;

  @Override protected Flowable<JSONObject> buildObservableUseCase() {
    return  Flowable.just(new JSONObject());
  }

  @Inject public GetPatientContactList(AppRepository repository) {
    this.repository = repository;
  }

  public String getPk() {
    return pk;
  }

  public void setPk(String pk) {
    this.pk = pk;
  }
}
