/*
 * Supplies an InvoiceLinkRepositoryContract to the dependency graph by delegating to
 * InvoiceLinkModule. It holds three providers: the local invoice link source, the remote invoice
 * link source and the local patient source. get pulls one value from each, in that order, and
 * passes them to the static provideInvoiceLinkRepository. That method calls the module and rejects
 * a null result. The factory keeps no repository it has built, so each get call asks the module
 * again.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract;
import com.norbebex.Help.data.invoicelink.datasource.remote.RemoteInvoiceLinkDataSourceContract;
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract;
import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets the graph ask this class for a repository through get, without knowing
 * how the three sources are combined.
 */
public final class InvoiceLinkModule_ProvideInvoiceLinkRepositoryFactory implements Factory<InvoiceLinkRepositoryContract> {
  private final Provider<LocalInvoiceLinkDataSourceContract> localInvoiceLinkDataSourceContractProvider;

  private final Provider<RemoteInvoiceLinkDataSourceContract> remoteInvoiceLinkDataSourceContractProvider;

  private final Provider<LocalPatientDataSourceContract> localPatientDataSourceContractProvider;

  public InvoiceLinkModule_ProvideInvoiceLinkRepositoryFactory(
      Provider<LocalInvoiceLinkDataSourceContract> localInvoiceLinkDataSourceContractProvider,
      Provider<RemoteInvoiceLinkDataSourceContract> remoteInvoiceLinkDataSourceContractProvider,
      Provider<LocalPatientDataSourceContract> localPatientDataSourceContractProvider) {
    this.localInvoiceLinkDataSourceContractProvider = localInvoiceLinkDataSourceContractProvider;
    this.remoteInvoiceLinkDataSourceContractProvider = remoteInvoiceLinkDataSourceContractProvider;
    this.localPatientDataSourceContractProvider = localPatientDataSourceContractProvider;
  }

  @Override
  public InvoiceLinkRepositoryContract get() {
    // The providers are resolved here, at get time, not in the constructor, so no source object is
    // requested until a repository is needed.
    return provideInvoiceLinkRepository(localInvoiceLinkDataSourceContractProvider.get(), remoteInvoiceLinkDataSourceContractProvider.get(), localPatientDataSourceContractProvider.get());
  }

  /**
   * This static entry point does the same as the constructor. It only stores the three providers
   * and does not call them.
   */
  public static InvoiceLinkModule_ProvideInvoiceLinkRepositoryFactory create(
      Provider<LocalInvoiceLinkDataSourceContract> localInvoiceLinkDataSourceContractProvider,
      Provider<RemoteInvoiceLinkDataSourceContract> remoteInvoiceLinkDataSourceContractProvider,
      Provider<LocalPatientDataSourceContract> localPatientDataSourceContractProvider) {
    return new InvoiceLinkModule_ProvideInvoiceLinkRepositoryFactory(localInvoiceLinkDataSourceContractProvider, remoteInvoiceLinkDataSourceContractProvider, localPatientDataSourceContractProvider);
  }

  /**
   * This can be used without a factory instance when the three sources are already at hand, and it
   * bypasses the providers entirely.
   */
  public static InvoiceLinkRepositoryContract provideInvoiceLinkRepository(
      LocalInvoiceLinkDataSourceContract localInvoiceLinkDataSourceContract,
      RemoteInvoiceLinkDataSourceContract remoteInvoiceLinkDataSourceContract,
      LocalPatientDataSourceContract localPatientDataSourceContract) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a repository obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(InvoiceLinkModule.INSTANCE.provideInvoiceLinkRepository(localInvoiceLinkDataSourceContract, remoteInvoiceLinkDataSourceContract, localPatientDataSourceContract));
  }
}
