/*
 * Fetches one patient's measures once, as a JSONObject, from AppRepository.getPatientMeasures.
 * setMk and setPk return this, so both can be chained before the use case runs.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import org.json.JSONObject;

public class GetPatientMeasuresUseCase extends SingleUseCase<JSONObject> {

  private final AppRepository mRepository;
  private String pk;
  private String mk;

  @Override protected Single<JSONObject> buildObservableUseCase() {
    // Both keys are checked when the stream is built, and a missing one throws
    // IllegalArgumentException; the repository takes mk first and then pk.
    if (mk == null || pk == null) throw new IllegalArgumentException("mk and pk are required");
    return mRepository.getPatientMeasures(mk, pk);
  }

  @Inject
  public GetPatientMeasuresUseCase(AppRepository remoteData) {
    this.mRepository = remoteData;
  }

  public GetPatientMeasuresUseCase setPk(String pk) {
    this.pk = pk;
    return this;
  }

  public GetPatientMeasuresUseCase setMk(String mk) {
    this.mk = mk;
    return this;
  }
}
