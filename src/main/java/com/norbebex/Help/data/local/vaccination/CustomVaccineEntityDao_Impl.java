/*
 * Stores custom-vaccine rows of two string columns and reads them back by mk, with writes returned
 * as Completables and reads as Flowables that re-run when the table changes. The constructor
 * builds one insertion adapter, which insert reuses inside a transaction. listenEntity binds its
 * argument once, and the same statement is queried again on each change.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomVaccineEntityDao_Impl implements CustomVaccineEntityDao {
  private final RoomDatabase db;

  // Built once per DAO and reused by each insert. It binds mk to parameter 1 and jsonString to
  // parameter 2, in the column order of the query.
  private final EntityInsertionAdapter<CustomVaccineEntity> insertionAdapter;

  public CustomVaccineEntityDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<CustomVaccineEntity>(db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and rewritten
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `customVaccines` (`mk`,`jsonString`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomVaccineEntity value) {
        // A null field is bound as SQL NULL rather than passed to bindString.
        if (value.getMk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMk());
        }
        if (value.getJsonString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonString());
        }
      }
    };
  }

  @Override
  public Completable insert(final CustomVaccineEntity entity) {
    // Lazy: nothing is written until the Completable is subscribed, and each subscription runs the
    // insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          db.setTransactionSuccessful();
          return null;
        } finally {
          // This runs even when insert throws. Without setTransactionSuccessful the transaction
          // rolls back, and the exception reaches the subscriber as an error.
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<CustomVaccineEntity>> listenEntity(final String mk) {
    final String _sql = "SELECT * FROM customVaccines WHERE `mk` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mk == null) {
      // In SQL, `mk = NULL` is never true, so a null mk matches no row.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    // The query runs again each time customVaccines changes. When no row matches, the list is
    // empty.
    return RxRoom.createFlowable(db, false, new String[]{"customVaccines"}, new Callable<List<CustomVaccineEntity>>() {
      @Override
      public List<CustomVaccineEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Throws IllegalArgumentException if the result lacks this column.
          final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
          final List<CustomVaccineEntity> _result = new ArrayList<>();
          if(_cursor.moveToFirst()) {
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
            _result.add(new CustomVaccineEntity(_tmpMk,_tmpJsonString));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of the query shares the acquired statement, so it is released only when
        // this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both columns are plain strings.
    return Collections.emptyList();
  }
}
