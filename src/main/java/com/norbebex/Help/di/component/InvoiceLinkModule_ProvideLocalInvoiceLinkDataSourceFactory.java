/*
 * Supplies a LocalInvoiceLinkDataSourceContract built from an EleonorDatabase by delegating to
 * InvoiceLinkModule.INSTANCE. get fetches the database from its provider at call time and builds a
 * new data source through the module on each call. A null result from the module ends in a
 * NullPointerException.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceLinkModule_ProvideLocalInvoiceLinkDataSourceFactory implements Factory<LocalInvoiceLinkDataSourceContract> {
  private final Provider<EleonorDatabase> mRoomDBProvider;

  public InvoiceLinkModule_ProvideLocalInvoiceLinkDataSourceFactory(
      Provider<EleonorDatabase> mRoomDBProvider) {
    this.mRoomDBProvider = mRoomDBProvider;
  }

  @Override
  public LocalInvoiceLinkDataSourceContract get() {
    // The database provider is read on every get. Whether successive calls receive one shared
    // database object depends on how that provider is bound.
    return provideLocalInvoiceLinkDataSource(mRoomDBProvider.get());
  }

  public static InvoiceLinkModule_ProvideLocalInvoiceLinkDataSourceFactory create(
      Provider<EleonorDatabase> mRoomDBProvider) {
    return new InvoiceLinkModule_ProvideLocalInvoiceLinkDataSourceFactory(mRoomDBProvider);
  }

  public static LocalInvoiceLinkDataSourceContract provideLocalInvoiceLinkDataSource(
      EleonorDatabase mRoomDB) {
    // The module's return value passes through checkNotNullFromProvides, so a null data source is
    // never handed to callers such as the repository factory.
    return Preconditions.checkNotNullFromProvides(InvoiceLinkModule.INSTANCE.provideLocalInvoiceLinkDataSource(mRoomDB));
  }
}
