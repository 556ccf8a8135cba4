/*
 * Assembles the pregnancy repository from a remote pregnancy source, a local pregnancy source and
 * the local patient source. The constructor and create() only store the providers, so nothing is
 * built before get(). get() resolves the three providers on each call, in the order remote, local
 * pregnancy, local patient. It passes them to PregnancyModule.INSTANCE.providePregnancyRepository,
 * and a null result becomes a NullPointerException.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract;
import com.norbebex.Help.data.pregnancy.datasource.local.LocalPregnancyDataSourceContract;
import com.norbebex.Help.data.pregnancy.datasource.remote.RemotePregnancyDataSourceContract;
import com.norbebex.Help.domain.pregnancy.repository.PregnancyRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PregnancyModule_ProvidePregnancyRepositoryFactory implements Factory<PregnancyRepositoryContract> {
  private final Provider<RemotePregnancyDataSourceContract> remotePregnancyDataSourceProvider;

  private final Provider<LocalPregnancyDataSourceContract> localPregnancyDataSourceProvider;

  // This is the same contract type that the patient repository factory takes, so both repositories
  // depend on one local patient source whenever the surrounding graph supplies a shared instance.
  private final Provider<LocalPatientDataSourceContract> localPatientDataSourceProvider;

  public PregnancyModule_ProvidePregnancyRepositoryFactory(
      Provider<RemotePregnancyDataSourceContract> remotePregnancyDataSourceProvider,
      Provider<LocalPregnancyDataSourceContract> localPregnancyDataSourceProvider,
      Provider<LocalPatientDataSourceContract> localPatientDataSourceProvider) {
    this.remotePregnancyDataSourceProvider = remotePregnancyDataSourceProvider;
    this.localPregnancyDataSourceProvider = localPregnancyDataSourceProvider;
    this.localPatientDataSourceProvider = localPatientDataSourceProvider;
  }

  @Override
  public PregnancyRepositoryContract get() {
    // If one provider throws, those after it in the argument list are not called and no repository
    // is produced.
    return providePregnancyRepository(remotePregnancyDataSourceProvider.get(), localPregnancyDataSourceProvider.get(), localPatientDataSourceProvider.get());
  }

  public static PregnancyModule_ProvidePregnancyRepositoryFactory create(
      Provider<RemotePregnancyDataSourceContract> remotePregnancyDataSourceProvider,
      Provider<LocalPregnancyDataSourceContract> localPregnancyDataSourceProvider,
      Provider<LocalPatientDataSourceContract> localPatientDataSourceProvider) {
    return new PregnancyModule_ProvidePregnancyRepositoryFactory(remotePregnancyDataSourceProvider, localPregnancyDataSourceProvider, localPatientDataSourceProvider);
  }

  public static PregnancyRepositoryContract providePregnancyRepository(
      RemotePregnancyDataSourceContract remotePregnancyDataSource,
      LocalPregnancyDataSourceContract localPregnancyDataSource,
      LocalPatientDataSourceContract localPatientDataSource) {
    // The static method can be called with ready-made data sources to bypass the providers; the
    // null check on the result still applies.
    return Preconditions.checkNotNullFromProvides(PregnancyModule.INSTANCE.providePregnancyRepository(remotePregnancyDataSource, localPregnancyDataSource, localPatientDataSource));
  }
}
