/*
 * Assembles the patient repository from four data sources and a preferences helper. The
 * constructor and create() only store the six providers; get() resolves them, calling each
 * provider's get() once per call. It passes the six results, in the order the static method
 * declares them, to PatientModule.INSTANCE.providePatientRepository. The static method can also be
 * called directly with ready-made objects, which skips the providers entirely. A null repository
 * from the module becomes a NullPointerException before it can escape.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract;
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract;
import com.norbebex.Help.data.patient.datasource.remote.RemotePatientDataSourceContract;
import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract;
import com.norbebex.Help.data.related.datasource.local.LocalRelatedDataSourceContract;
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientModule_ProvidePatientRepositoryFactory implements Factory<PatientRepositoryContract> {
  // There is one provider field per constructor argument, and get() pairs each field with the
  // matching parameter of providePatientRepository. Adding or removing a dependency therefore
  // means changing the fields, the constructor, create() and the static method together, keeping
  // the same order in each.
  private final Provider<RemotePatientDataSourceContract> remotePatientDataSourceContractProvider;

  private final Provider<LocalPatientDataSourceContract> localPatientDataSourceContractProvider;

  private final Provider<LocalPhoneBookDataSourceContract> localPhoneBookDataSourceContractProvider;

  private final Provider<LocalRelatedDataSourceContract> localRelatedDataSourceContractProvider;

  private final Provider<LocalInvoiceLinkDataSourceContract> localInvoiceLinkDataSourceContractProvider;

  // The preferences helper is resolved through its own provider like the data sources, so a fresh
  // lookup happens on every get() call rather than reusing a held object.
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PatientModule_ProvidePatientRepositoryFactory(
      Provider<RemotePatientDataSourceContract> remotePatientDataSourceContractProvider,
      Provider<LocalPatientDataSourceContract> localPatientDataSourceContractProvider,
      Provider<LocalPhoneBookDataSourceContract> localPhoneBookDataSourceContractProvider,
      Provider<LocalRelatedDataSourceContract> localRelatedDataSourceContractProvider,
      Provider<LocalInvoiceLinkDataSourceContract> localInvoiceLinkDataSourceContractProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.remotePatientDataSourceContractProvider = remotePatientDataSourceContractProvider;
    this.localPatientDataSourceContractProvider = localPatientDataSourceContractProvider;
    this.localPhoneBookDataSourceContractProvider = localPhoneBookDataSourceContractProvider;
    this.localRelatedDataSourceContractProvider = localRelatedDataSourceContractProvider;
    this.localInvoiceLinkDataSourceContractProvider = localInvoiceLinkDataSourceContractProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public PatientRepositoryContract get() {
    // Java evaluates arguments left to right, so the remote source is requested first and the
    // preferences helper last. If any provider throws, the providers after it are never asked and
    // no repository is built. Each call to get() repeats all six lookups.
    return providePatientRepository(remotePatientDataSourceContractProvider.get(), localPatientDataSourceContractProvider.get(), localPhoneBookDataSourceContractProvider.get(), localRelatedDataSourceContractProvider.get(), localInvoiceLinkDataSourceContractProvider.get(), preferenceUtilsProvider.get());
  }

  public static PatientModule_ProvidePatientRepositoryFactory create(
      Provider<RemotePatientDataSourceContract> remotePatientDataSourceContractProvider,
      Provider<LocalPatientDataSourceContract> localPatientDataSourceContractProvider,
      Provider<LocalPhoneBookDataSourceContract> localPhoneBookDataSourceContractProvider,
      Provider<LocalRelatedDataSourceContract> localRelatedDataSourceContractProvider,
      Provider<LocalInvoiceLinkDataSourceContract> localInvoiceLinkDataSourceContractProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PatientModule_ProvidePatientRepositoryFactory(remotePatientDataSourceContractProvider, localPatientDataSourceContractProvider, localPhoneBookDataSourceContractProvider, localRelatedDataSourceContractProvider, localInvoiceLinkDataSourceContractProvider, preferenceUtilsProvider);
  }

  public static PatientRepositoryContract providePatientRepository(
      RemotePatientDataSourceContract remotePatientDataSourceContract,
      LocalPatientDataSourceContract localPatientDataSourceContract,
      LocalPhoneBookDataSourceContract localPhoneBookDataSourceContract,
      LocalRelatedDataSourceContract localRelatedDataSourceContract,
      LocalInvoiceLinkDataSourceContract localInvoiceLinkDataSourceContract,
      PreferenceUtils preferenceUtils) {
    // The module's result is checked for null here, which turns a missing repository into an
    // immediate NullPointerException at construction time.
    return Preconditions.checkNotNullFromProvides(PatientModule.INSTANCE.providePatientRepository(remotePatientDataSourceContract, localPatientDataSourceContract, localPhoneBookDataSourceContract, localRelatedDataSourceContract, localInvoiceLinkDataSourceContract, preferenceUtils));
  }
}
