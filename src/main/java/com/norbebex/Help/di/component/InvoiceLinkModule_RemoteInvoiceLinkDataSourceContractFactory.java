/*
 * Supplies the remote invoice-link data source on demand. The constructor and create() only store
 * the API provider, so no API object is requested until get() runs. get() then asks the provider
 * for the EleonorApiServices object and hands it to the static method, which calls
 * remoteInvoiceLinkDataSourceContract on InvoiceLinkModule.INSTANCE.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.invoicelink.datasource.remote.RemoteInvoiceLinkDataSourceContract;
import com.norbebex.Help.data.remote.EleonorApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvoiceLinkModule_RemoteInvoiceLinkDataSourceContractFactory implements Factory<RemoteInvoiceLinkDataSourceContract> {
  private final Provider<EleonorApiServices> eleonorApiProvider;

  public InvoiceLinkModule_RemoteInvoiceLinkDataSourceContractFactory(
      Provider<EleonorApiServices> eleonorApiProvider) {
    this.eleonorApiProvider = eleonorApiProvider;
  }

  @Override
  public RemoteInvoiceLinkDataSourceContract get() {
    return remoteInvoiceLinkDataSourceContract(eleonorApiProvider.get());
  }

  public static InvoiceLinkModule_RemoteInvoiceLinkDataSourceContractFactory create(
      Provider<EleonorApiServices> eleonorApiProvider) {
    return new InvoiceLinkModule_RemoteInvoiceLinkDataSourceContractFactory(eleonorApiProvider);
  }

  public static RemoteInvoiceLinkDataSourceContract remoteInvoiceLinkDataSourceContract(
      EleonorApiServices eleonorApi) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // neither this method nor get() ever hands back null.
    return Preconditions.checkNotNullFromProvides(InvoiceLinkModule.INSTANCE.remoteInvoiceLinkDataSourceContract(eleonorApi));
  }
}
