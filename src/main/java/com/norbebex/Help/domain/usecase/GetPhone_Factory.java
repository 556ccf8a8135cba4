/*
 * Produces GetPhone use cases for dependency injection: each get() pulls a
 * PhoneBookRepositoryContract from the provider and hands it to newInstance, which constructs a
 * new GetPhone, and create merely wraps the provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.phonebook.repository.PhoneBookRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhone_Factory implements Factory<GetPhone> {
  private final Provider<PhoneBookRepositoryContract> repositoryProvider;

  public GetPhone_Factory(Provider<PhoneBookRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPhone get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPhone_Factory create(Provider<PhoneBookRepositoryContract> repositoryProvider) {
    return new GetPhone_Factory(repositoryProvider);
  }

  public static GetPhone newInstance(PhoneBookRepositoryContract repository) {
    return new GetPhone(repository);
  }
}
