/*
 * Persists and observes rows of the `patientExpedient` table through Room, using the single
 * RoomDatabase handed to the constructor. The constructor builds one insertion adapter that maps
 * each entity field to a positional parameter of an upsert statement. insert runs that adapter
 * inside a transaction wrapped in a Completable, so nothing touches the database until something
 * subscribes. listenPatientExpedient binds the key once and returns a Flowable that Room re-runs
 * whenever the table changes, reading at most one matching row back into an entity.
 */
package com.norbebex.Help.data.local.patientExpedient;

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

@SuppressWarnings("unchecked")
public final class PatientExpedientEntityDao_Impl implements PatientExpedientEntityDao {
  /**
   * Shared by the insertion adapter, the transaction in insert and the observed query in
   * listenPatientExpedient.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert call, so its SQL and binding rules are defined only in
   * the constructor.
   */
  private final EntityInsertionAdapter<PatientExpedientEntity> __insertionAdapterOfPatientExpedientEntity;

  public PatientExpedientEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientExpedientEntity = new EntityInsertionAdapter<PatientExpedientEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the existing
        // one instead of failing, so insert acts as an upsert; the column order here fixes the
        // bind indices 1 to 8 used below.
        return "INSERT OR REPLACE INTO `patientExpedient` (`key`,`allergies`,`background`,`comments`,`recipeIndications`,`weight`,`lastEventTime`,`lastEventType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientExpedientEntity value) {
        // Each field is null-checked because the typed bind calls need a value; a null field
        // becomes SQL NULL at its 1-based position.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getAllergies() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAllergies());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackground());
        }
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        if (value.getRecipeIndications() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecipeIndications());
        }
        // Weight is a boxed Double, so it is unboxed into bindDouble only after the null check;
        // unboxing null would throw.
        if (value.getWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getWeight());
        }
        // Same for the boxed Long time value, which must be non-null before bindLong unboxes it.
        if (value.getLastEventTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastEventTime());
        }
        if (value.getLastEventType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastEventType());
        }
      }
    };
  }

  @Override
  public Completable insert(final PatientExpedientEntity entity) {
    // fromCallable defers the work: every subscription performs the insert again, and any
    // exception from the callable surfaces as an onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Begin, mark successful, end in finally: if the adapter throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPatientExpedientEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<PatientExpedientEntity> listenPatientExpedient(final String key) {
    final String _sql = "SELECT * FROM `patientExpedient` WHERE `key` = ?";
    // Takes a pooled query with one argument slot; it stays bound to this key for the Flowable's
    // whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `key = NULL` is never true in SQL, so such a query matches no row
    // and the callable yields null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // With inTransaction false and the single table name, Room re-runs the callable each time
    // `patientExpedient` is invalidated; a null result is turned into no emission rather than an
    // error.
    return RxRoom.createFlowable(__db, false, new String[]{"patientExpedient"}, new Callable<PatientExpedientEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public PatientExpedientEntity call() throws Exception {
        // The cursor is closed in the finally block even when reading a column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because the query uses SELECT *; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAllergies = CursorUtil.getColumnIndexOrThrow(_cursor, "allergies");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRecipeIndications = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeIndications");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfLastEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventTime");
          final int _cursorIndexOfLastEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventType");
          final PatientExpedientEntity _result;
          // When no row matches, moveToFirst is false and the result is null; when several match,
          // only the first is read.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpAllergies;
            if (_cursor.isNull(_cursorIndexOfAllergies)) {
              _tmpAllergies = null;
            } else {
              _tmpAllergies = _cursor.getString(_cursorIndexOfAllergies);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpRecipeIndications;
            if (_cursor.isNull(_cursorIndexOfRecipeIndications)) {
              _tmpRecipeIndications = null;
            } else {
              _tmpRecipeIndications = _cursor.getString(_cursorIndexOfRecipeIndications);
            }
            final Double _tmpWeight;
            // The isNull checks matter for weight and time: getDouble and getLong return 0 for
            // NULL, which would look like a real zero.
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Long _tmpLastEventTime;
            if (_cursor.isNull(_cursorIndexOfLastEventTime)) {
              _tmpLastEventTime = null;
            } else {
              _tmpLastEventTime = _cursor.getLong(_cursorIndexOfLastEventTime);
            }
            final String _tmpLastEventType;
            if (_cursor.isNull(_cursorIndexOfLastEventType)) {
              _tmpLastEventType = null;
            } else {
              _tmpLastEventType = _cursor.getString(_cursorIndexOfLastEventType);
            }
            // Argument order must match the entity constructor; for example, swapping allergies
            // and background would silently store each in the other's field.
            _result = new PatientExpedientEntity(_tmpKey,_tmpAllergies,_tmpBackground,_tmpComments,_tmpRecipeIndications,_tmpWeight,_tmpLastEventTime,_tmpLastEventType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Empty because every column maps directly to String, Double or Long, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
