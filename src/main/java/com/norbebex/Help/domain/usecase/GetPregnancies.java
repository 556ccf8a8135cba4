/*
 * Streams pregnancies for an mk and a date range given by fppInitDate and fppEndDate, passing the
 * three strings unchanged to PregnancyRepositoryContract.getPregnancies. The fluent setters return
 * this, so callers can chain all three before the use case runs.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.pregnancy.model.Pregnancy;
import com.norbebex.Help.domain.pregnancy.repository.PregnancyRepositoryContract;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetPregnancies extends FlowableUseCase<Pregnancy> {
  private final PregnancyRepositoryContract repository;
  private String mk;
  private String fppInitDate;
  private String fppEndDate;

  @Override protected Flowable<Pregnancy> buildObservableUseCase() {
    // flatMapIterable turns each emitted list into separate Pregnancy items: a list of three gives
    // three onNext calls, and an empty list gives none while the stream itself carries on.
    return repository.getPregnancies(mk, fppInitDate, fppEndDate)
        .flatMapIterable(pregnancyList -> pregnancyList);
  }

  @Inject public GetPregnancies(PregnancyRepositoryContract repository) {
    this.repository = repository;
  }

  public GetPregnancies setMk(String mk) {
    this.mk = mk;
    return this;
  }

  public GetPregnancies setFppInitDate(String fppInitDate) {
    this.fppInitDate = fppInitDate;
    return this;
  }

  public GetPregnancies setFppEndDate(String fppEndDate) {
    this.fppEndDate = fppEndDate;
    return this;
  }
}
