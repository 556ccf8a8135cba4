/*
 * Looks up prescription names matching a query through AppRepository.getPrescriptionByName and
 * emits them once as a list of strings.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetPrescriptionByName extends SingleUseCase<List<String>> {

  private final AppRepository repository;
  private String query;

  @Override protected Single<List<String>> buildObservableUseCase() {
    return repository.getPrescriptionByName(query);
  }

  @Inject public GetPrescriptionByName(AppRepository repository) {
    this.repository = repository;
  }

  public GetPrescriptionByName setQuery(String query) {
    // Normalizes the query when it is set: the value goes through Utils.getValueOrDefault with an
    // empty default and is then lowercased, so the repository receives lowercase text.
    this.query = Utils.getValueOrDefault(query, "").toLowerCase();
    return this;
  }
}
