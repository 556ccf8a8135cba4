/*
 * Persists and reads patient records in the SQLite table `patient` through Room, exposing every
 * operation as a Kotlin suspend function whose work runs inside a Callable handed to
 * CoroutinesRoom.execute. Writes (bulk insert-or-replace, delete by key, and an arithmetic bump of
 * pending_payments) each run inside one database transaction. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, run it with a cancellation signal, and rebuild each cursor row into a
 * PatientEntity by looking columns up by name. All methods share the single RoomDatabase and the
 * three reusable statements that the constructor builds. The 24-column order in the insert SQL,
 * the bind positions 1 to 24 and the PatientEntity constructor arguments are kept in the same
 * order throughout.
 */
package com.norbebex.Help.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.patient.datasource.local.model.PatientEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each DAO method returns Object rather than its declared result because a Kotlin suspend function
 * compiled to Java takes a trailing Continuation and returns either the finished value or the
 * coroutine suspension marker; CoroutinesRoom.execute produces exactly that value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientEntityDao_Impl implements PatientEntityDao {
  // The one database every statement, transaction and query in this class goes through; the
  // adapters and the shared update statement below are also bound to it, so all of them see the
  // same connection pool and transaction state.
  private final RoomDatabase __db;

  // Holds the insert-or-replace statement and the per-field binding logic for PatientEntity; used
  // only by insertAll, which calls it once per list so the same statement is reused for every row
  // in the batch.
  private final EntityInsertionAdapter<PatientEntity> __insertionAdapterOfPatientEntity;

  // Holds the delete-by-key statement; only the entity's key is read from each object passed in,
  // every other field is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<PatientEntity> __deletionAdapterOfPatientEntity;

  // A reusable UPDATE statement for pending_payments; it must be acquired before binding and
  // released afterwards, because the same instance is handed out again to later calls of
  // updatePendingPayments.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingPayments;

  // Builds the three reusable statement holders once per DAO instance, so each call only binds
  // values instead of rebuilding SQL text; nothing here touches the database yet, the SQL strings
  // are only returned when the holders are first used.
  public PatientEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientEntity = new EntityInsertionAdapter<PatientEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides on a unique or primary-key constraint get
        // deleted and replaced by the new one instead of failing, so inserting an already stored
        // patient overwrites every column. The 24 placeholders line up with the column list by
        // position, which bind below depends on.
        return "INSERT OR REPLACE INTO `patient` (`key_patient`,`name`,`last_f`,`last_m`,`mk_patient`,`ouid`,`expedient_key`,`genre`,`birth_date`,`full_age`,`age`,`mail`,`hidden`,`register_date`,`pic`,`weight`,`consulted`,`photo`,`pregnant`,`pending_payments`,`last_consultation`,`last_update_date`,`next_consultation`,`next_event`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLastF() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastF());
        }
        if (value.getLastM() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastM());
        }
        if (value.getMkPatient() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMkPatient());
        }
        if (value.getOuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOuid());
        }
        if (value.getExpedientKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpedientKey());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGenre());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthDate());
        }
        if (value.getFullAge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullAge());
        }
        // Age is a float on the entity but is bound with bindDouble, so it is widened to double
        // for storage and narrowed back with getFloat when read; a value such as 12.5f survives
        // the round trip unchanged because it is exactly representable.
        stmt.bindDouble(11, value.getAge());
        if (value.getMail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMail());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false; the readers below turn any non-zero integer back into true.
        _tmp = value.getHidden() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getRegisterDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRegisterDate());
        }
        if (value.getPic() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPic());
        }
        // Weight follows the same float-to-double widening as age, for example 70.25f is stored as
        // 70.25.
        stmt.bindDouble(16, value.getWeight());
        final int _tmp_1;
        _tmp_1 = value.getConsulted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoto());
        }
        final int _tmp_2;
        _tmp_2 = value.getPregnant() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // The int count is widened to a long for binding; SQLite keeps it as an INTEGER that
        // updatePendingPayments later adjusts in place with arithmetic.
        stmt.bindLong(20, value.getPendingPayments());
        if (value.getLastConsultation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastConsultation());
        }
        if (value.getLastUpdateDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastUpdateDate());
        }
        // nextConsultation is a long on the entity and is bound directly, unlike the date-like
        // fields near it, which are bound as strings.
        stmt.bindLong(23, value.getNextConsultation());
        if (value.getNextEvent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNextEvent());
        }
      }
    };
    this.__deletionAdapterOfPatientEntity = new EntityDeletionOrUpdateAdapter<PatientEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on key_patient. An entity whose key is null binds NULL here, and
        // `key_patient = NULL` is never true in SQL, so such an entity deletes nothing rather than
        // raising an error.
        return "DELETE FROM `patient` WHERE `key_patient` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
        // Only placeholder 1 exists in the delete statement, so the key is the single value bound
        // per entity.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__preparedStmtOfUpdatePendingPayments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment is done inside SQL, so the stored value is read and written in one
        // statement instead of being read into the app first; with pending_payments at 3 and count
        // 2 the row becomes 5, and a negative count lowers it. If no row matches both keys nothing
        // changes and no error is raised.
        final String _query = "UPDATE patient SET pending_payments = pending_payments + ? WHERE key_patient = ? AND mk_patient = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<PatientEntity> list,
      final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable as a transactional write, and the callable
    // itself opens the transaction it needs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows are written inside one transaction: if any insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls everything back, and the
        // exception propagates to the caller, so the table never holds half of the list. An empty
        // list commits nothing and still returns normally.
        __db.beginTransaction();
        try {
          // Runs the shared insert statement once per element of the list, binding each entity
          // through the bind method above.
          __insertionAdapterOfPatientEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits only when setTransactionSuccessful was reached, and
          // otherwise rolls back; without it the transaction would stay open on the connection
          // after an exception.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePatients(final List<PatientEntity> patients,
      final Continuation<? super Unit> $completion) {
    // Same transactional pattern as insertAll, so a failure partway through the list undoes the
    // deletions already made for earlier elements.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple executes the delete once per entity; it also counts affected rows, but
          // that total is discarded here, so callers cannot tell how many patients were actually
          // removed.
          __deletionAdapterOfPatientEntity.handleMultiple(patients);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePendingPayments(final String pk, final String mk, final int count,
      final Continuation<? super Unit> $completion) {
    // Binding happens inside the callable, after the shared statement is acquired, so concurrent
    // calls never write into a statement another call is still executing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement; the matching release in the finally
        // block below is required so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingPayments.acquire();
        int _argIndex = 1;
        // Positions follow the placeholder order in the SQL: the increment comes first, then
        // key_patient, then mk_patient; swapping them would add the count to the wrong rows or to
        // none. A null key binds NULL, and since equality with NULL is never true, no row is
        // updated.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        if (pk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pk);
        }
        _argIndex = 3;
        if (mk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mk);
        }
        // The UPDATE runs in its own transaction, so on failure the change is rolled back before
        // the exception leaves the callable.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed; the value is dropped, so zero
          // matches and one match look the same to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is returned to the shared holder
          // only once its work is fully finished or rolled back, even when an exception is thrown.
          __preparedStmtOfUpdatePendingPayments.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPatientByKey(final String key, final Continuation<? super PatientEntity> $completion) {
    final String _sql = "SELECT * FROM patient WHERE key_patient = ?";
    // RoomSQLiteQuery objects come from a pool sized by argument count (here 1); the statement is
    // bound now, before the callable runs, and must be released in the finally block so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The cancellation signal lets Room stop waiting on the query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; the callable runs on Room's query
    // executor and its return value becomes the suspend function's result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PatientEntity>() {
      @Override
      public PatientEntity call() throws Exception {
        // The query is run with the pre-bound statement; the returned cursor must be closed, which
        // the finally block below does on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read, so the reads below
          // do not depend on the table's physical column order. getColumnIndexOrThrow throws if a
          // named column is absent from the result, which turns a schema mismatch into an
          // immediate error instead of wrong data.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key_patient");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastF = CursorUtil.getColumnIndexOrThrow(_cursor, "last_f");
          final int _cursorIndexOfLastM = CursorUtil.getColumnIndexOrThrow(_cursor, "last_m");
          final int _cursorIndexOfMkPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "mk_patient");
          final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
          final int _cursorIndexOfExpedientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "expedient_key");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfFullAge = CursorUtil.getColumnIndexOrThrow(_cursor, "full_age");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "register_date");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfLastConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_consultation");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
          final int _cursorIndexOfNextConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "next_consultation");
          final int _cursorIndexOfNextEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "next_event");
          final PatientEntity _result;
          // Only the first row is examined; since the query compares key_patient by equality, at
          // most one row is expected, and an empty result leaves the result null.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            // String columns are checked with isNull first so a SQL NULL becomes a Java null
            // instead of whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLastF;
            if (_cursor.isNull(_cursorIndexOfLastF)) {
              _tmpLastF = null;
            } else {
              _tmpLastF = _cursor.getString(_cursorIndexOfLastF);
            }
            final String _tmpLastM;
            if (_cursor.isNull(_cursorIndexOfLastM)) {
              _tmpLastM = null;
            } else {
              _tmpLastM = _cursor.getString(_cursorIndexOfLastM);
            }
            final String _tmpMkPatient;
            if (_cursor.isNull(_cursorIndexOfMkPatient)) {
              _tmpMkPatient = null;
            } else {
              _tmpMkPatient = _cursor.getString(_cursorIndexOfMkPatient);
            }
            final String _tmpOuid;
            if (_cursor.isNull(_cursorIndexOfOuid)) {
              _tmpOuid = null;
            } else {
              _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
            }
            final String _tmpExpedientKey;
            if (_cursor.isNull(_cursorIndexOfExpedientKey)) {
              _tmpExpedientKey = null;
            } else {
              _tmpExpedientKey = _cursor.getString(_cursorIndexOfExpedientKey);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpFullAge;
            if (_cursor.isNull(_cursorIndexOfFullAge)) {
              _tmpFullAge = null;
            } else {
              _tmpFullAge = _cursor.getString(_cursorIndexOfFullAge);
            }
            final float _tmpAge;
            // Age is read with getFloat directly, with no isNull check, so the entity always
            // receives a number for this column.
            _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            // Converts the stored 1/0 integer back to a boolean; any non-zero value, for example
            // 2, also reads as true.
            _tmpHidden = _tmp != 0;
            final String _tmpRegisterDate;
            if (_cursor.isNull(_cursorIndexOfRegisterDate)) {
              _tmpRegisterDate = null;
            } else {
              _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final boolean _tmpConsulted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConsulted);
            _tmpConsulted = _tmp_1 != 0;
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final boolean _tmpPregnant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPregnant);
            _tmpPregnant = _tmp_2 != 0;
            final int _tmpPendingPayments;
            _tmpPendingPayments = _cursor.getInt(_cursorIndexOfPendingPayments);
            final String _tmpLastConsultation;
            if (_cursor.isNull(_cursorIndexOfLastConsultation)) {
              _tmpLastConsultation = null;
            } else {
              _tmpLastConsultation = _cursor.getString(_cursorIndexOfLastConsultation);
            }
            final String _tmpLastUpdateDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmpLastUpdateDate = null;
            } else {
              _tmpLastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
            }
            final long _tmpNextConsultation;
            // Read as a long to match the long that the insert adapter binds for this column.
            _tmpNextConsultation = _cursor.getLong(_cursorIndexOfNextConsultation);
            final String _tmpNextEvent;
            if (_cursor.isNull(_cursorIndexOfNextEvent)) {
              _tmpNextEvent = null;
            } else {
              _tmpNextEvent = _cursor.getString(_cursorIndexOfNextEvent);
            }
            // Arguments are passed positionally in the same 24-field order used by the insert
            // adapter; reordering fields on PatientEntity requires updating every one of these
            // constructor calls.
            _result = new PatientEntity(_tmpKey,_tmpName,_tmpLastF,_tmpLastM,_tmpMkPatient,_tmpOuid,_tmpExpedientKey,_tmpGenre,_tmpBirthDate,_tmpFullAge,_tmpAge,_tmpMail,_tmpHidden,_tmpRegisterDate,_tmpPic,_tmpWeight,_tmpConsulted,_tmpPhoto,_tmpPregnant,_tmpPendingPayments,_tmpLastConsultation,_tmpLastUpdateDate,_tmpNextConsultation,_tmpNextEvent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally keeps both from
          // leaking when a column lookup or a read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPatientByParams(final String mk, final String name, final String lastF,
      final String lastM, final Continuation<? super PatientEntity> $completion) {
    // mk_patient is compared with LIKE and no added wildcards, so its argument is used as a
    // pattern: % and _ inside it act as wildcards and SQLite's default LIKE ignores ASCII case.
    // The other three arguments are wrapped as '%' || ? || '%', making each a substring test; for
    // example a name argument of "ari" matches a stored name of "Mariana".
    final String _sql = "SELECT * FROM patient WHERE mk_patient LIKE ? AND name LIKE '%' || ? || '%' AND last_f LIKE '%' || ? || '%' AND last_m LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument binds SQL NULL; NULL in a LIKE pattern, or concatenated into one, yields
    // NULL, which WHERE treats as not matching, so any null argument here makes the query return
    // no row.
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    // Positions 1 to 4 follow the placeholder order in the SQL: mk first, then name, lastF and
    // lastM.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (lastF == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastF);
    }
    _argIndex = 4;
    if (lastM == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastM);
    }
    // Same cancellation and no-transaction setup as getPatientByKey.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PatientEntity>() {
      @Override
      public PatientEntity call() throws Exception {
        // Runs the four-argument search with the statement bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key_patient");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastF = CursorUtil.getColumnIndexOrThrow(_cursor, "last_f");
          final int _cursorIndexOfLastM = CursorUtil.getColumnIndexOrThrow(_cursor, "last_m");
          final int _cursorIndexOfMkPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "mk_patient");
          final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
          final int _cursorIndexOfExpedientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "expedient_key");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfFullAge = CursorUtil.getColumnIndexOrThrow(_cursor, "full_age");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "register_date");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfLastConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_consultation");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
          final int _cursorIndexOfNextConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "next_consultation");
          final int _cursorIndexOfNextEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "next_event");
          final PatientEntity _result;
          // Several rows can satisfy these LIKE tests, and the SQL has no ORDER BY, so which
          // matching patient is returned is decided by SQLite's scan order, not by any rule in
          // this code.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLastF;
            if (_cursor.isNull(_cursorIndexOfLastF)) {
              _tmpLastF = null;
            } else {
              _tmpLastF = _cursor.getString(_cursorIndexOfLastF);
            }
            final String _tmpLastM;
            if (_cursor.isNull(_cursorIndexOfLastM)) {
              _tmpLastM = null;
            } else {
              _tmpLastM = _cursor.getString(_cursorIndexOfLastM);
            }
            final String _tmpMkPatient;
            if (_cursor.isNull(_cursorIndexOfMkPatient)) {
              _tmpMkPatient = null;
            } else {
              _tmpMkPatient = _cursor.getString(_cursorIndexOfMkPatient);
            }
            final String _tmpOuid;
            if (_cursor.isNull(_cursorIndexOfOuid)) {
              _tmpOuid = null;
            } else {
              _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
            }
            final String _tmpExpedientKey;
            if (_cursor.isNull(_cursorIndexOfExpedientKey)) {
              _tmpExpedientKey = null;
            } else {
              _tmpExpedientKey = _cursor.getString(_cursorIndexOfExpedientKey);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpFullAge;
            if (_cursor.isNull(_cursorIndexOfFullAge)) {
              _tmpFullAge = null;
            } else {
              _tmpFullAge = _cursor.getString(_cursorIndexOfFullAge);
            }
            final float _tmpAge;
            _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            // Same non-zero-means-true conversion as in getPatientByKey, so stored flags read
            // identically in both lookups.
            _tmpHidden = _tmp != 0;
            final String _tmpRegisterDate;
            if (_cursor.isNull(_cursorIndexOfRegisterDate)) {
              _tmpRegisterDate = null;
            } else {
              _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final boolean _tmpConsulted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConsulted);
            _tmpConsulted = _tmp_1 != 0;
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final boolean _tmpPregnant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPregnant);
            _tmpPregnant = _tmp_2 != 0;
            final int _tmpPendingPayments;
            _tmpPendingPayments = _cursor.getInt(_cursorIndexOfPendingPayments);
            final String _tmpLastConsultation;
            if (_cursor.isNull(_cursorIndexOfLastConsultation)) {
              _tmpLastConsultation = null;
            } else {
              _tmpLastConsultation = _cursor.getString(_cursorIndexOfLastConsultation);
            }
            final String _tmpLastUpdateDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmpLastUpdateDate = null;
            } else {
              _tmpLastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
            }
            final long _tmpNextConsultation;
            _tmpNextConsultation = _cursor.getLong(_cursorIndexOfNextConsultation);
            final String _tmpNextEvent;
            if (_cursor.isNull(_cursorIndexOfNextEvent)) {
              _tmpNextEvent = null;
            } else {
              _tmpNextEvent = _cursor.getString(_cursorIndexOfNextEvent);
            }
            // Built only for the first matching row; any further matches stay unread in the cursor
            // and are discarded when it closes.
            _result = new PatientEntity(_tmpKey,_tmpName,_tmpLastF,_tmpLastM,_tmpMkPatient,_tmpOuid,_tmpExpedientKey,_tmpGenre,_tmpBirthDate,_tmpFullAge,_tmpAge,_tmpMail,_tmpHidden,_tmpRegisterDate,_tmpPic,_tmpWeight,_tmpConsulted,_tmpPhoto,_tmpPregnant,_tmpPendingPayments,_tmpLastConsultation,_tmpLastUpdateDate,_tmpNextConsultation,_tmpNextEvent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block runs whether or not a row was found, so the pooled statement is
          // always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPatientsByParams(final String mk, final String name, final String lastF,
      final String lastM, final Continuation<? super List<PatientEntity>> $completion) {
    // Five LIKE substring tests are joined by OR inside parentheses and the group is then ANDed
    // with the mk_patient pattern. The Java string pieces meet right after a closing quote or
    // parenthesis, which SQLite accepts as a token boundary; a new piece starting after a plain
    // word would need a leading space.
    final String _sql = "SELECT * FROM patient WHERE (name LIKE '%' || ? || '%' OR last_f LIKE '%' || ? || '%' OR last_m LIKE '%' || ? || '%'"
            + "OR last_f LIKE '%' || ? || '%' OR last_m LIKE '%' || ? || '%')"
            + "AND mk_patient LIKE ?";
    // Six placeholders: the first three receive name, then lastF, then lastM, then mk, matching
    // their positions in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // name fills slots 1, 2 and 3, so that one fragment is tested against the name, last_f and
    // last_m columns alike.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 4;
    // lastF fills slot 4 and lastM slot 5. For example, with name "al", lastF "Ruiz", lastM null
    // and mk "K1", a row is returned if any of name, last_f or last_m contains "al" or last_f
    // contains "Ruiz", and its mk_patient matches "K1"; the NULL-bound lastM test never makes a
    // row match on its own.
    if (lastF == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastF);
    }
    _argIndex = 5;
    if (lastM == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastM);
    }
    _argIndex = 6;
    // mk is bound last to slot 6, the placeholder after the closing parenthesis; a null mk makes
    // every row fail the AND, so the list comes back empty.
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the single-row readers, this callable returns a list, so an empty result is an empty
    // list rather than null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PatientEntity>>() {
      @Override
      public List<PatientEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key_patient");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastF = CursorUtil.getColumnIndexOrThrow(_cursor, "last_f");
          final int _cursorIndexOfLastM = CursorUtil.getColumnIndexOrThrow(_cursor, "last_m");
          final int _cursorIndexOfMkPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "mk_patient");
          final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
          final int _cursorIndexOfExpedientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "expedient_key");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfFullAge = CursorUtil.getColumnIndexOrThrow(_cursor, "full_age");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "register_date");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfLastConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_consultation");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
          final int _cursorIndexOfNextConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "next_consultation");
          final int _cursorIndexOfNextEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "next_event");
          // The list is sized from getCount up front so adding rows never has to grow it.
          final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row; no row is skipped.
          while(_cursor.moveToNext()) {
            final PatientEntity _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLastF;
            if (_cursor.isNull(_cursorIndexOfLastF)) {
              _tmpLastF = null;
            } else {
              _tmpLastF = _cursor.getString(_cursorIndexOfLastF);
            }
            final String _tmpLastM;
            if (_cursor.isNull(_cursorIndexOfLastM)) {
              _tmpLastM = null;
            } else {
              _tmpLastM = _cursor.getString(_cursorIndexOfLastM);
            }
            final String _tmpMkPatient;
            if (_cursor.isNull(_cursorIndexOfMkPatient)) {
              _tmpMkPatient = null;
            } else {
              _tmpMkPatient = _cursor.getString(_cursorIndexOfMkPatient);
            }
            final String _tmpOuid;
            if (_cursor.isNull(_cursorIndexOfOuid)) {
              _tmpOuid = null;
            } else {
              _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
            }
            final String _tmpExpedientKey;
            if (_cursor.isNull(_cursorIndexOfExpedientKey)) {
              _tmpExpedientKey = null;
            } else {
              _tmpExpedientKey = _cursor.getString(_cursorIndexOfExpedientKey);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpFullAge;
            if (_cursor.isNull(_cursorIndexOfFullAge)) {
              _tmpFullAge = null;
            } else {
              _tmpFullAge = _cursor.getString(_cursorIndexOfFullAge);
            }
            final float _tmpAge;
            _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            // Flags are decoded per row, so each entity in the list gets its own values.
            _tmpHidden = _tmp != 0;
            final String _tmpRegisterDate;
            if (_cursor.isNull(_cursorIndexOfRegisterDate)) {
              _tmpRegisterDate = null;
            } else {
              _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final boolean _tmpConsulted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConsulted);
            _tmpConsulted = _tmp_1 != 0;
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final boolean _tmpPregnant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPregnant);
            _tmpPregnant = _tmp_2 != 0;
            final int _tmpPendingPayments;
            _tmpPendingPayments = _cursor.getInt(_cursorIndexOfPendingPayments);
            final String _tmpLastConsultation;
            if (_cursor.isNull(_cursorIndexOfLastConsultation)) {
              _tmpLastConsultation = null;
            } else {
              _tmpLastConsultation = _cursor.getString(_cursorIndexOfLastConsultation);
            }
            final String _tmpLastUpdateDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmpLastUpdateDate = null;
            } else {
              _tmpLastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
            }
            final long _tmpNextConsultation;
            _tmpNextConsultation = _cursor.getLong(_cursorIndexOfNextConsultation);
            final String _tmpNextEvent;
            if (_cursor.isNull(_cursorIndexOfNextEvent)) {
              _tmpNextEvent = null;
            } else {
              _tmpNextEvent = _cursor.getString(_cursorIndexOfNextEvent);
            }
            _item = new PatientEntity(_tmpKey,_tmpName,_tmpLastF,_tmpLastM,_tmpMkPatient,_tmpOuid,_tmpExpedientKey,_tmpGenre,_tmpBirthDate,_tmpFullAge,_tmpAge,_tmpMail,_tmpHidden,_tmpRegisterDate,_tmpPic,_tmpWeight,_tmpConsulted,_tmpPhoto,_tmpPregnant,_tmpPendingPayments,_tmpLastConsultation,_tmpLastUpdateDate,_tmpNextConsultation,_tmpNextEvent);
            // Rows are appended in the order the cursor returns them; with no ORDER BY in the SQL,
            // that order is not fixed by this code.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and statement are released after the whole list is built, so the returned
          // list holds only finished objects and no live cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPatientsByParamsSpecific(final String mk, final String name,
      final String lastF, final String lastM,
      final Continuation<? super List<PatientEntity>> $completion) {
    // Here each fragment is tested only against its own column and the tests are ANDed, so name
    // "an", lastF "ez" and lastM "o" return only rows where all three columns contain their
    // fragment; the parenthesis group is followed directly by AND, which SQLite tokenizes
    // correctly.
    final String _sql = "SELECT * FROM patient WHERE (name LIKE '%' || ? || '%' AND last_f LIKE '%' || ? || '%' AND last_m LIKE '%' || ? || '%')AND mk_patient LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind order here is name, lastF, lastM, then mk, unlike getPatientByParams where mk is bound
    // first; the order must follow each method's own SQL.
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (lastF == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastF);
    }
    _argIndex = 3;
    if (lastM == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastM);
    }
    _argIndex = 4;
    // A null in any of the four arguments binds NULL into an ANDed test, which makes that test
    // never true, so the result is an empty list.
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only and cancellable like the other searches; no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PatientEntity>>() {
      @Override
      public List<PatientEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key_patient");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastF = CursorUtil.getColumnIndexOrThrow(_cursor, "last_f");
          final int _cursorIndexOfLastM = CursorUtil.getColumnIndexOrThrow(_cursor, "last_m");
          final int _cursorIndexOfMkPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "mk_patient");
          final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
          final int _cursorIndexOfExpedientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "expedient_key");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfFullAge = CursorUtil.getColumnIndexOrThrow(_cursor, "full_age");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "register_date");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfLastConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_consultation");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
          final int _cursorIndexOfNextConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "next_consultation");
          final int _cursorIndexOfNextEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "next_event");
          // Each matching row becomes one PatientEntity, in cursor order.
          final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatientEntity _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLastF;
            if (_cursor.isNull(_cursorIndexOfLastF)) {
              _tmpLastF = null;
            } else {
              _tmpLastF = _cursor.getString(_cursorIndexOfLastF);
            }
            final String _tmpLastM;
            if (_cursor.isNull(_cursorIndexOfLastM)) {
              _tmpLastM = null;
            } else {
              _tmpLastM = _cursor.getString(_cursorIndexOfLastM);
            }
            final String _tmpMkPatient;
            if (_cursor.isNull(_cursorIndexOfMkPatient)) {
              _tmpMkPatient = null;
            } else {
              _tmpMkPatient = _cursor.getString(_cursorIndexOfMkPatient);
            }
            final String _tmpOuid;
            if (_cursor.isNull(_cursorIndexOfOuid)) {
              _tmpOuid = null;
            } else {
              _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
            }
            final String _tmpExpedientKey;
            if (_cursor.isNull(_cursorIndexOfExpedientKey)) {
              _tmpExpedientKey = null;
            } else {
              _tmpExpedientKey = _cursor.getString(_cursorIndexOfExpedientKey);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpFullAge;
            if (_cursor.isNull(_cursorIndexOfFullAge)) {
              _tmpFullAge = null;
            } else {
              _tmpFullAge = _cursor.getString(_cursorIndexOfFullAge);
            }
            final float _tmpAge;
            _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final String _tmpRegisterDate;
            if (_cursor.isNull(_cursorIndexOfRegisterDate)) {
              _tmpRegisterDate = null;
            } else {
              _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final boolean _tmpConsulted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConsulted);
            _tmpConsulted = _tmp_1 != 0;
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final boolean _tmpPregnant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPregnant);
            // Same 1/0 decoding as in the other readers, keeping flag semantics consistent across
            // every query.
            _tmpPregnant = _tmp_2 != 0;
            final int _tmpPendingPayments;
            _tmpPendingPayments = _cursor.getInt(_cursorIndexOfPendingPayments);
            final String _tmpLastConsultation;
            if (_cursor.isNull(_cursorIndexOfLastConsultation)) {
              _tmpLastConsultation = null;
            } else {
              _tmpLastConsultation = _cursor.getString(_cursorIndexOfLastConsultation);
            }
            final String _tmpLastUpdateDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmpLastUpdateDate = null;
            } else {
              _tmpLastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
            }
            final long _tmpNextConsultation;
            _tmpNextConsultation = _cursor.getLong(_cursorIndexOfNextConsultation);
            final String _tmpNextEvent;
            if (_cursor.isNull(_cursorIndexOfNextEvent)) {
              _tmpNextEvent = null;
            } else {
              _tmpNextEvent = _cursor.getString(_cursorIndexOfNextEvent);
            }
            // Constructed with the shared 24-argument order; this call must change together with
            // the others if PatientEntity's fields change.
            _item = new PatientEntity(_tmpKey,_tmpName,_tmpLastF,_tmpLastM,_tmpMkPatient,_tmpOuid,_tmpExpedientKey,_tmpGenre,_tmpBirthDate,_tmpFullAge,_tmpAge,_tmpMail,_tmpHidden,_tmpRegisterDate,_tmpPic,_tmpWeight,_tmpConsulted,_tmpPhoto,_tmpPregnant,_tmpPendingPayments,_tmpLastConsultation,_tmpLastUpdateDate,_tmpNextConsultation,_tmpNextEvent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Resources are freed on both the normal and the exceptional path, matching the other
          // readers.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPatients(final String mk,
      final Continuation<? super List<PatientEntity>> $completion) {
    // Uses = rather than LIKE, so unlike the search methods the value is not a pattern: % and _
    // are literal characters and the comparison follows SQLite's default case-sensitive text
    // ordering. A null mk binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM patient WHERE mk_patient = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read pattern as the other list queries: no transaction, cancellable, and the pooled
    // statement is released in finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PatientEntity>>() {
      @Override
      public List<PatientEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key_patient");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastF = CursorUtil.getColumnIndexOrThrow(_cursor, "last_f");
          final int _cursorIndexOfLastM = CursorUtil.getColumnIndexOrThrow(_cursor, "last_m");
          final int _cursorIndexOfMkPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "mk_patient");
          final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
          final int _cursorIndexOfExpedientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "expedient_key");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfFullAge = CursorUtil.getColumnIndexOrThrow(_cursor, "full_age");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "register_date");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfLastConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_consultation");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_date");
          final int _cursorIndexOfNextConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "next_consultation");
          final int _cursorIndexOfNextEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "next_event");
          // Pre-sized from the row count; a value with no matching patients yields an empty,
          // non-null list.
          final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatientEntity _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLastF;
            if (_cursor.isNull(_cursorIndexOfLastF)) {
              _tmpLastF = null;
            } else {
              _tmpLastF = _cursor.getString(_cursorIndexOfLastF);
            }
            final String _tmpLastM;
            if (_cursor.isNull(_cursorIndexOfLastM)) {
              _tmpLastM = null;
            } else {
              _tmpLastM = _cursor.getString(_cursorIndexOfLastM);
            }
            final String _tmpMkPatient;
            if (_cursor.isNull(_cursorIndexOfMkPatient)) {
              _tmpMkPatient = null;
            } else {
              _tmpMkPatient = _cursor.getString(_cursorIndexOfMkPatient);
            }
            final String _tmpOuid;
            if (_cursor.isNull(_cursorIndexOfOuid)) {
              _tmpOuid = null;
            } else {
              _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
            }
            final String _tmpExpedientKey;
            if (_cursor.isNull(_cursorIndexOfExpedientKey)) {
              _tmpExpedientKey = null;
            } else {
              _tmpExpedientKey = _cursor.getString(_cursorIndexOfExpedientKey);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpFullAge;
            if (_cursor.isNull(_cursorIndexOfFullAge)) {
              _tmpFullAge = null;
            } else {
              _tmpFullAge = _cursor.getString(_cursorIndexOfFullAge);
            }
            final float _tmpAge;
            _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            // Non-zero means true, as everywhere else in this class.
            _tmpHidden = _tmp != 0;
            final String _tmpRegisterDate;
            if (_cursor.isNull(_cursorIndexOfRegisterDate)) {
              _tmpRegisterDate = null;
            } else {
              _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final boolean _tmpConsulted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConsulted);
            _tmpConsulted = _tmp_1 != 0;
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final boolean _tmpPregnant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPregnant);
            _tmpPregnant = _tmp_2 != 0;
            final int _tmpPendingPayments;
            _tmpPendingPayments = _cursor.getInt(_cursorIndexOfPendingPayments);
            final String _tmpLastConsultation;
            if (_cursor.isNull(_cursorIndexOfLastConsultation)) {
              _tmpLastConsultation = null;
            } else {
              _tmpLastConsultation = _cursor.getString(_cursorIndexOfLastConsultation);
            }
            final String _tmpLastUpdateDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmpLastUpdateDate = null;
            } else {
              _tmpLastUpdateDate = _cursor.getString(_cursorIndexOfLastUpdateDate);
            }
            final long _tmpNextConsultation;
            _tmpNextConsultation = _cursor.getLong(_cursorIndexOfNextConsultation);
            final String _tmpNextEvent;
            if (_cursor.isNull(_cursorIndexOfNextEvent)) {
              _tmpNextEvent = null;
            } else {
              _tmpNextEvent = _cursor.getString(_cursorIndexOfNextEvent);
            }
            // Each row becomes a new PatientEntity; no instance is shared between list elements.
            _item = new PatientEntity(_tmpKey,_tmpName,_tmpLastF,_tmpLastM,_tmpMkPatient,_tmpOuid,_tmpExpedientKey,_tmpGenre,_tmpBirthDate,_tmpFullAge,_tmpAge,_tmpMail,_tmpHidden,_tmpRegisterDate,_tmpPic,_tmpWeight,_tmpConsulted,_tmpPhoto,_tmpPregnant,_tmpPendingPayments,_tmpLastConsultation,_tmpLastUpdateDate,_tmpNextConsultation,_tmpNextEvent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here also ends the cursor's hold on its query results; the returned list stays
          // usable afterwards because every value was already copied into entities.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps straight to a String, float, int, long or
  // boolean handled above, so Room needs no extra type converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
