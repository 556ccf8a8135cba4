/*
 * Produces the local phone book data source: get() takes an EleonorDatabase from mRoomDBProvider
 * and passes it to PhoneBookModule.INSTANCE.provideLocalPhoneBookDataSource. No instance is kept
 * here, so every get() call runs the module method again, unless the module or the surrounding
 * graph scopes the result.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneBookModule_ProvideLocalPhoneBookDataSourceFactory implements Factory<LocalPhoneBookDataSourceContract> {
  private final Provider<EleonorDatabase> mRoomDBProvider;

  public PhoneBookModule_ProvideLocalPhoneBookDataSourceFactory(
      Provider<EleonorDatabase> mRoomDBProvider) {
    this.mRoomDBProvider = mRoomDBProvider;
  }

  @Override
  public LocalPhoneBookDataSourceContract get() {
    return provideLocalPhoneBookDataSource(mRoomDBProvider.get());
  }

  public static PhoneBookModule_ProvideLocalPhoneBookDataSourceFactory create(
      Provider<EleonorDatabase> mRoomDBProvider) {
    return new PhoneBookModule_ProvideLocalPhoneBookDataSourceFactory(mRoomDBProvider);
  }

  public static LocalPhoneBookDataSourceContract provideLocalPhoneBookDataSource(
      EleonorDatabase mRoomDB) {
    // A null from the module becomes a NullPointerException at this point, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(PhoneBookModule.INSTANCE.provideLocalPhoneBookDataSource(mRoomDB));
  }
}
