/*
 * Implements the lab-request DAO on a Room database for the `labRequest` table. It inserts rows
 * with insert-or-replace, deletes all rows that share a relatedKey, and streams the rows for a
 * relatedKey ordered by key. Each write is wrapped in a Completable that does nothing until it is
 * subscribed, then runs in its own transaction. The insert adapter binds the seven columns in
 * table order and turns the studies list into a string through Converters, and the read path turns
 * it back. The query is bound once, when listenRelatedLabRequests is called, and re-run each time
 * the table changes.
 */
package com.norbebex.Help.data.local.labRequest;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.persistence.Converters;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabRequestEntityDao_Impl implements LabRequestEntityDao {
  // Database that every operation begins and ends its transactions on.
  private final RoomDatabase __db;

  // One adapter serves both insert overloads; because of INSERT OR REPLACE, a row that clashes
  // with an existing row on a unique or primary key replaces that row instead of failing.
  private final EntityInsertionAdapter<LabRequestEntity> __insertionAdapterOfLabRequestEntity;

  // Statement compiled once and lent out through acquire/release, so every acquire must be matched
  // by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedLabRequests;

  public LabRequestEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabRequestEntity = new EntityInsertionAdapter<LabRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based indexes used in bind: key is 1 and type is 7.
        return "INSERT OR REPLACE INTO `labRequest` (`key`,`relatedKey`,`diagnostic`,`notes`,`order`,`studies`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabRequestEntity value) {
        // Each nullable field is checked so that a null goes in as SQL NULL instead of being
        // passed to bindString.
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
        if (value.getDiagnostic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiagnostic());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder());
        }
        final String _tmp;
        // The studies list is stored as one string column, and a null result from the converter is
        // stored as NULL.
        _tmp = Converters.stringListToString(value.getStudies());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteRelatedLabRequests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `labRequest` WHERE `relatedKey` = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final LabRequestEntity entity) {
    // fromCallable defers the work, so nothing is written until subscription, and each new
    // subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLabRequestEntity.insert(entity);
          // Marks the transaction to commit; if insert throws, this is skipped, endTransaction
          // rolls back, and the error reaches the subscriber.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final List<LabRequestEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either all entities are stored or
          // none are.
          __insertionAdapterOfLabRequestEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteRelatedLabRequests(final String relatedKey) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedLabRequests.acquire();
        // A null relatedKey binds NULL, and `relatedKey = NULL` matches no row in SQL, so the
        // delete removes nothing.
        if (relatedKey == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, relatedKey);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally, after the transaction ends, so the shared statement is returned
          // even when the delete throws.
          __preparedStmtOfDeleteRelatedLabRequests.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<LabRequestEntity>> listenRelatedLabRequests(final String relatedKey) {
    final String _sql = "SELECT * FROM `labRequest` WHERE `relatedKey` = ? ORDER BY `key`";
    // Bound once here and reused each time the Flowable re-runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null relatedKey matches no rows, so each emission is an empty list.
    if (relatedKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relatedKey);
    }
    // The false flag means the query runs outside a transaction; the table array makes Room re-run
    // the callable and emit again whenever `labRequest` is changed.
    return RxRoom.createFlowable(__db, false, new String[]{"labRequest"}, new Callable<List<LabRequestEntity>>() {
      @Override
      public List<LabRequestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and the lookup throws if a column
          // is missing.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfRelatedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedKey");
          final int _cursorIndexOfDiagnostic = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfStudies = CursorUtil.getColumnIndexOrThrow(_cursor, "studies");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count so the list does not grow while being filled.
          final List<LabRequestEntity> _result = new ArrayList<LabRequestEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabRequestEntity _item;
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
            final String _tmpDiagnostic;
            if (_cursor.isNull(_cursorIndexOfDiagnostic)) {
              _tmpDiagnostic = null;
            } else {
              _tmpDiagnostic = _cursor.getString(_cursorIndexOfDiagnostic);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            final List<String> _tmpStudies;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStudies)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStudies);
            }
            // A NULL studies column reaches the converter as null.
            _tmpStudies = Converters.stringToStringList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The constructor arguments follow the same order as the table columns.
            _item = new LabRequestEntity(_tmpKey,_tmpRelatedKey,_tmpDiagnostic,_tmpNotes,_tmpOrder,_tmpStudies,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is kept for every re-run, so it is released only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  // Empty list: this DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
