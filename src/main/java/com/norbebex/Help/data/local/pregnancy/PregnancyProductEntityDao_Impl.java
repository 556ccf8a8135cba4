/*
 * Writes PregnancyProductEntity rows into the pregnancyProduct table of a Room database and
 * reports the outcome through RxJava Completables. The constructor builds one insertion adapter
 * that holds the INSERT statement and binds an entity's four string fields to it. Both insert
 * overloads reuse that adapter inside a database transaction. The work runs only when a returned
 * Completable is subscribed.
 */
package com.norbebex.Help.data.local.pregnancy;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PregnancyProductEntityDao_Impl implements PregnancyProductEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PregnancyProductEntity> __insertionAdapterOfPregnancyProductEntity;

  public PregnancyProductEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each of the four columns binds SQL NULL when its getter returns null, so a null field is
    // stored as NULL. Bind indexes 1 to 4 follow the placeholder order key, pregnancyKey, genre,
    // name in the query.
    this.__insertionAdapterOfPregnancyProductEntity = new EntityInsertionAdapter<PregnancyProductEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `pregnancyProduct` (`key`,`pregnancyKey`,`genre`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PregnancyProductEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getPregnancyKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPregnancyKey());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGenre());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
  }

  @Override
  public Completable insert(PregnancyProductEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If the insert
        // throws, endTransaction in finally rolls back, and the Completable emits the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPregnancyProductEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(List<PregnancyProductEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failing row rolls back every row of the
          // batch.
          __insertionAdapterOfPregnancyProductEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
