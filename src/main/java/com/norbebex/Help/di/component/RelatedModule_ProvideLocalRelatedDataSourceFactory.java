/*
 * Produces the local related data source: get() takes an EleonorDatabase from mRoomDBProvider and
 * passes it to RelatedModule.INSTANCE.provideLocalRelatedDataSource. Nothing is cached here, so
 * each get() call asks the provider and the module again.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.data.related.datasource.local.LocalRelatedDataSourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RelatedModule_ProvideLocalRelatedDataSourceFactory implements Factory<LocalRelatedDataSourceContract> {
  private final Provider<EleonorDatabase> mRoomDBProvider;

  public RelatedModule_ProvideLocalRelatedDataSourceFactory(
      Provider<EleonorDatabase> mRoomDBProvider) {
    this.mRoomDBProvider = mRoomDBProvider;
  }

  @Override
  public LocalRelatedDataSourceContract get() {
    return provideLocalRelatedDataSource(mRoomDBProvider.get());
  }

  public static RelatedModule_ProvideLocalRelatedDataSourceFactory create(
      Provider<EleonorDatabase> mRoomDBProvider) {
    return new RelatedModule_ProvideLocalRelatedDataSourceFactory(mRoomDBProvider);
  }

  public static LocalRelatedDataSourceContract provideLocalRelatedDataSource(
      EleonorDatabase mRoomDB) {
    // A null from the module is rejected with NullPointerException rather than returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(RelatedModule.INSTANCE.provideLocalRelatedDataSource(mRoomDB));
  }
}
