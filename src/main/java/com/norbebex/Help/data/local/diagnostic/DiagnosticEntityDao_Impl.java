/*
 * Implements the diagnostic DAO on a RoomDatabase, storing rows with key, relatedKey, initiation
 * and name. The writes are a single insert, a list insert and a delete by relatedKey. Each returns
 * a Completable that does its work in a transaction only when subscribed. The read by relatedKey
 * returns a Flowable that reruns the query whenever Room reports a change to the diagnostic table.
 * Each time, it emits a fresh list ordered by key. Inserts replace conflicting rows.
 */
package com.norbebex.Help.data.local.diagnostic;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticEntityDao_Impl implements DiagnosticEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DiagnosticEntity> __insertionAdapterOfDiagnosticEntity;

  // One reusable compiled DELETE statement; each call acquires it, binds relatedKey, and must
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedDiagnostics;

  public DiagnosticEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosticEntity = new EntityInsertionAdapter<DiagnosticEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `diagnostic` (`key`,`relatedKey`,`initiation`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiagnosticEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getRelatedKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelatedKey());
        }
        // initiation is a nullable Long, so null is stored as SQL NULL and any other value as an
        // integer.
        if (value.getInitiation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInitiation());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteRelatedDiagnostics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diagnostic WHERE relatedKey = ?";
        return _query;
      }
    };
  }

  // Even a single entity is written inside a transaction; a row that conflicts on insert is
  // replaced rather than failing.
  @Override
  public Completable insert(final DiagnosticEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiagnosticEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All entities commit together or not at all: if any insert throws, endTransaction in finally
  // rolls back the whole batch.
  @Override
  public Completable insert(final List<DiagnosticEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiagnosticEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteRelatedDiagnostics(final String relatedKey) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding happens inside the callable, so relatedKey is read at subscription time; a null
        // key binds NULL, and since NULL = NULL is not true in SQL, no rows are deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedDiagnostics.acquire();
        int _argIndex = 1;
        if (relatedKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, relatedKey);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally so the shared statement is returned even when the delete throws,
          // leaving it available to the next call.
          __preparedStmtOfDeleteRelatedDiagnostics.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<DiagnosticEntity>> listenRelatedDiagnostics(final String relatedKey) {
    // Unlike the delete, this key is bound once when the Flowable is built and stays fixed for its
    // lifetime; a null key matches no rows and yields empty lists.
    final String _sql = "SELECT * FROM diagnostic WHERE relatedKey = ? ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relatedKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relatedKey);
    }
    // Room watches the diagnostic table and calls the callable again after each change to it,
    // including this DAO's own inserts and deletes; false means the read is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"diagnostic"}, new Callable<List<DiagnosticEntity>>() {
      @Override
      public List<DiagnosticEntity> call() throws Exception {
        // Each emission reads a new cursor and closes it in finally, producing one entity per row
        // in key order, or an empty list when nothing matches.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfRelatedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedKey");
          final int _cursorIndexOfInitiation = CursorUtil.getColumnIndexOrThrow(_cursor, "initiation");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<DiagnosticEntity> _result = new ArrayList<DiagnosticEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiagnosticEntity _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpRelatedKey;
            if (_cursor.isNull(_cursorIndexOfRelatedKey)) {
              _tmpRelatedKey = null;
            } else {
              _tmpRelatedKey = _cursor.getString(_cursorIndexOfRelatedKey);
            }
            // initiation is boxed so the isNull check can keep a stored NULL as Java null instead
            // of reading a number.
            final Long _tmpInitiation;
            if (_cursor.isNull(_cursorIndexOfInitiation)) {
              _tmpInitiation = null;
            } else {
              _tmpInitiation = _cursor.getLong(_cursorIndexOfInitiation);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new DiagnosticEntity(_tmpKey,_tmpRelatedKey,_tmpInitiation,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the same bound query is rerun on
        // every table change while the Flowable lives.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty since every column maps to a String or Long without a type converter.
    return Collections.emptyList();
  }
}
