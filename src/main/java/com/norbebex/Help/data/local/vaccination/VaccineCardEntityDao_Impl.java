/*
 * Stores vaccine-card rows of four string columns and watches a single card by key. insert writes
 * through one reused insertion adapter inside a transaction and returns a lazy Completable.
 * listenEntity binds its key once and returns a Flowable whose callable queries again each time
 * vaccineCard changes, turning the first row into an entity, or into null when there is none.
 */
package com.norbebex.Help.data.local.vaccination;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VaccineCardEntityDao_Impl implements VaccineCardEntityDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<VaccineCardEntity> insertionAdapter;

  public VaccineCardEntityDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<VaccineCardEntity>(db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique or primary key is deleted and rewritten rather than
        // making the insert fail.
        return "INSERT OR REPLACE INTO `vaccineCard` (`key`,`pk`,`mk`,`jsonString`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccineCardEntity value) {
        // Binds key, pk, mk and jsonString to parameters 1 to 4, in the query's column order. A
        // null field becomes SQL NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getPk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPk());
        }
        if (value.getMk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMk());
        }
        if (value.getJsonString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJsonString());
        }
      }
    };
  }

  @Override
  public Completable insert(final VaccineCardEntity entity) {
    // Nothing runs until subscription, and each subscriber triggers its own insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          db.setTransactionSuccessful();
          return null;
        } finally {
          // If insert throws, the transaction ends without being marked successful. It then rolls
          // back, and the Completable emits the error.
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<VaccineCardEntity> listenEntity(final String key) {
    final String _sql = "SELECT * FROM vaccineCard WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      // Because `key = NULL` is never true in SQL, a null key finds no row and the callable yields
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The false argument runs the query outside a transaction, and only changes to vaccineCard
    // trigger a new query.
    return RxRoom.createFlowable(db, false, new String[]{"vaccineCard"}, new Callable<VaccineCardEntity>() {
      @Override
      public VaccineCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the cursor lacks that column.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
          final VaccineCardEntity _result;
          // Only the first row is read. With no row, the result is null rather than an empty
          // entity.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            final String _tmpMk;
            if (_cursor.isNull(_cursorIndexOfMk)) {
              _tmpMk = null;
            } else {
              _tmpMk = _cursor.getString(_cursorIndexOfMk);
            }
            final String _tmpJsonString;
            if (_cursor.isNull(_cursorIndexOfJsonString)) {
              _tmpJsonString = null;
            } else {
              _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
            }
            _result = new VaccineCardEntity(_tmpKey,_tmpPk,_tmpMk,_tmpJsonString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every re-run, so it goes back to Room's pool only when this
        // callable is collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
