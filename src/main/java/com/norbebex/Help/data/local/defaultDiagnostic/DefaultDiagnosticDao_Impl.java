/*
 * Implements the default diagnostic DAO over a RoomDatabase. The constructor prepares one
 * insertion adapter that writes id and diagnostic with INSERT OR REPLACE. The insert method runs
 * that adapter inside a transaction, but only once its Completable is subscribed. The search binds
 * its pattern into a pooled query up front. Each subscription of the returned Single then reads
 * the cursor into new entities.
 */
package com.norbebex.Help.data.local.defaultDiagnostic;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultDiagnosticDao_Impl implements DefaultDiagnosticDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<DefaultDiagnosticEntity> __insertionAdapterOfDefaultDiagnosticEntity;

  public DefaultDiagnosticDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound by position, 1 for id and 2 for diagnostic, matching the column order in
    // the INSERT text; a null field is stored as SQL NULL.
    this.__insertionAdapterOfDefaultDiagnosticEntity = new EntityInsertionAdapter<DefaultDiagnosticEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `defaultDiagnostic` (`id`,`diagnostic`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultDiagnosticEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDiagnostic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiagnostic());
        }
      }
    };
  }

  @Override
  public Completable insertDefaultDiagnostics(final List<DefaultDiagnosticEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the whole list commit together; if insert throws before
        // setTransactionSuccessful, endTransaction in finally rolls back every row written so far.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDefaultDiagnosticEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<DefaultDiagnosticEntity>> getDefaultDiagnostics(final String query) {
    final String _sql = "SELECT * FROM defaultDiagnostic WHERE diagnostic LIKE ?";
    // The query comes from Room's statement pool with one argument slot and is bound here, so the
    // pattern is fixed when the Single is created, not when it is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<DefaultDiagnosticEntity>>() {
      @Override
      public List<DefaultDiagnosticEntity> call() throws Exception {
        // Runs on each subscription; the cursor is closed in finally so a failed read does not
        // leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiagnostic = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic");
          // Presized to the row count; no matching rows gives an empty list, not an error.
          final List<DefaultDiagnosticEntity> _result = new ArrayList<DefaultDiagnosticEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DefaultDiagnosticEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDiagnostic;
            if (_cursor.isNull(_cursorIndexOfDiagnostic)) {
              _tmpDiagnostic = null;
            } else {
              _tmpDiagnostic = _cursor.getString(_cursorIndexOfDiagnostic);
            }
            _item = new DefaultDiagnosticEntity(_tmpId,_tmpDiagnostic);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because the
        // Single may be subscribed, and the query run, more than once.
        _statement.release();
      }
    });
  }

  // Empty because both columns are plain strings that need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
