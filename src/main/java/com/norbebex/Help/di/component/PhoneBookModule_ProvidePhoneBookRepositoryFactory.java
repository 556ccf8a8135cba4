/*
 * Builds the phone book repository from the local phone book data source alone, with no remote
 * source involved. get() resolves that data source through its provider and passes it to
 * PhoneBookModule.INSTANCE.providePhoneBookRepository. Requesting a repository therefore also
 * triggers whatever the data-source provider does to build its object.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract;
import com.norbebex.Help.domain.phonebook.repository.PhoneBookRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneBookModule_ProvidePhoneBookRepositoryFactory implements Factory<PhoneBookRepositoryContract> {
  private final Provider<LocalPhoneBookDataSourceContract> localPhoneBookDataSourceContractProvider;

  public PhoneBookModule_ProvidePhoneBookRepositoryFactory(
      Provider<LocalPhoneBookDataSourceContract> localPhoneBookDataSourceContractProvider) {
    this.localPhoneBookDataSourceContractProvider = localPhoneBookDataSourceContractProvider;
  }

  @Override
  public PhoneBookRepositoryContract get() {
    // Resolving the provider here rather than in the constructor means the data source is only
    // obtained when a repository is actually requested, and again on each request.
    return providePhoneBookRepository(localPhoneBookDataSourceContractProvider.get());
  }

  public static PhoneBookModule_ProvidePhoneBookRepositoryFactory create(
      Provider<LocalPhoneBookDataSourceContract> localPhoneBookDataSourceContractProvider) {
    return new PhoneBookModule_ProvidePhoneBookRepositoryFactory(localPhoneBookDataSourceContractProvider);
  }

  public static PhoneBookRepositoryContract providePhoneBookRepository(
      LocalPhoneBookDataSourceContract localPhoneBookDataSourceContract) {
    // A null repository from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhoneBookModule.INSTANCE.providePhoneBookRepository(localPhoneBookDataSourceContract));
  }
}
