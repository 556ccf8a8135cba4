/*
 * Streams the phone book entries for one pk from PhoneBookRepositoryContract.getPhoneByPk. The pk
 * set through setPk is read when the stream is built, and getPk returns it unchanged.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.phonebook.model.PhoneBook;
import com.norbebex.Help.domain.phonebook.repository.PhoneBookRepositoryContract;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetPhone extends FlowableUseCase<List<PhoneBook>> {
  private PhoneBookRepositoryContract repository;
  private String pk;

  @Override protected Flowable<List<PhoneBook>> buildObservableUseCase() {
    return repository.getPhoneByPk(pk);
  }

  @Inject public GetPhone(PhoneBookRepositoryContract repository){
    this.repository = repository;
  }

  public String getPk() {
    return pk;
  }

  public void setPk(String pk) {
    this.pk = pk;
  }
}
