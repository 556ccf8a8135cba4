/*
 * Writes and reads a patient's phone numbers in the phone_book table with blocking calls, so the
 * calling thread waits until the database work is done. insertAll writes a whole list through one
 * insertion adapter inside a single transaction, and getPhoneByPatientKey maps every row with a
 * given id_patient back into PhoneBookEntity.
 */
package com.norbebex.Help.data.persistence;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norbebex.Help.data.phonebook.datasource.local.model.PhoneBookEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the `phone_book` table. Inserts replace a row with the same primary key.
 */
// Room's generated shape, written by hand (annotation processing is off) against the schema that
// EleonorDatabase_Impl creates; the table names in the interface's @Query text are another version's.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneBookEntityDao_Impl implements PhoneBookEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhoneBookEntity> __insertionAdapterOfPhoneBookEntity;

  public PhoneBookEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneBookEntity = new EntityInsertionAdapter<PhoneBookEntity>(__db) {
      @Override
      public String createQuery() {
        // Saving the same numbers twice updates those rows instead of failing on the key conflict.
        return "INSERT OR REPLACE INTO `phone_book` (`number`,`id_patient`,`type`,`mk_phone`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneBookEntity value) {
        // Values bind by position in the column order above; null strings become SQL NULL.
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        if (value.getIdPatient() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdPatient());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMkPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMkPhone());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PhoneBookEntity> patientEntity) {
    // Room throws here when a suspending transaction is active and this thread is not part of it.
    __db.assertNotSuspendingTransaction();
    // One transaction for the list: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls all rows back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneBookEntity.insert(patientEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhoneBookEntity> getPhoneByPatientKey(final String idPatient) {
    // A null idPatient binds NULL, and id_patient=NULL is never true, so it yields an empty list.
    final String _sql = "SELECT * FROM phone_book where phone_book.id_patient=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (idPatient == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idPatient);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once; a missing column throws rather than misreading data.
      final int _cursorIndexOf_number = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOf_id_patient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_patient");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOf_mk_phone = CursorUtil.getColumnIndexOrThrow(_cursor, "mk_phone");
      // Sized to the row count; no match gives an empty list, not null.
      final List<PhoneBookEntity> _result = new ArrayList<PhoneBookEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp_number;
        if (_cursor.isNull(_cursorIndexOf_number)) {
          _tmp_number = null;
        } else {
          _tmp_number = _cursor.getString(_cursorIndexOf_number);
        }
        final String _tmp_id_patient;
        if (_cursor.isNull(_cursorIndexOf_id_patient)) {
          _tmp_id_patient = null;
        } else {
          _tmp_id_patient = _cursor.getString(_cursorIndexOf_id_patient);
        }
        final String _tmp_type;
        if (_cursor.isNull(_cursorIndexOf_type)) {
          _tmp_type = null;
        } else {
          _tmp_type = _cursor.getString(_cursorIndexOf_type);
        }
        final String _tmp_mk_phone;
        if (_cursor.isNull(_cursorIndexOf_mk_phone)) {
          _tmp_mk_phone = null;
        } else {
          _tmp_mk_phone = _cursor.getString(_cursorIndexOf_mk_phone);
        }
        _result.add(new PhoneBookEntity(_tmp_number, _tmp_id_patient, _tmp_type, _tmp_mk_phone));
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters: all four columns are strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
