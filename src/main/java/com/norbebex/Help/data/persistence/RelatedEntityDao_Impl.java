/*
 * Saves and loads rows that pair a patient_key with a related_key and relation_type in the related
 * table, using blocking Room calls that return only when the database work is done. insertAll
 * writes a whole list in one transaction through a single insertion adapter, and
 * getRelatedByPatientKey returns every row whose patient_key matches, mapped back into
 * RelatedEntity from its five string columns.
 */
package com.norbebex.Help.data.persistence;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norbebex.Help.data.related.datasource.local.model.RelatedEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the `related` table. Inserts replace a row with the same primary key.
 */
// Room's generated shape, written by hand (annotation processing is off) against the schema that
// EleonorDatabase_Impl creates; the table names in the interface's @Query text are another version's.
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedEntityDao_Impl implements RelatedEntityDao {
  // Every statement runs on this database; the insertion adapter below is built from it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelatedEntity> __insertionAdapterOfRelatedEntity;

  public RelatedEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedEntity = new EntityInsertionAdapter<RelatedEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the old row is replaced, so storing the same relations again refreshes
        // them instead of failing.
        return "INSERT OR REPLACE INTO `related` (`id`,`patient_key`,`related_key`,`relation_type`,`medic_key`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedEntity value) {
        // Placeholders fill by position: 1 id, 2 patient key, 3 related key, 4 relation type, 5
        // medic key; null strings bind as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPatientKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatientKey());
        }
        if (value.getRelatedKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelatedKey());
        }
        if (value.getRelationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationType());
        }
        if (value.getMedicKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedicKey());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<RelatedEntity> relatedEntity) {
    // Room throws here when a suspending transaction is active and this thread is not part of it.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the list all-or-nothing: an exception skips
    // setTransactionSuccessful and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelatedEntity.insert(relatedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RelatedEntity> getRelatedByPatientKey(final String pk) {
    // Only rows for the given patient_key come back; a null pk binds NULL, which matches no row,
    // so the result is empty.
    final String _sql = "SELECT * FROM related where related.patient_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pk == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pk);
    }
    // The same guard applies to reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found once by name; if the table lacks a column the call throws
      // instead of reading the wrong data.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_patient_key = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_key");
      final int _cursorIndexOf_related_key = CursorUtil.getColumnIndexOrThrow(_cursor, "related_key");
      final int _cursorIndexOf_relation_type = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_type");
      final int _cursorIndexOf_medic_key = CursorUtil.getColumnIndexOrThrow(_cursor, "medic_key");
      // Presized to the row count; with no match the caller gets an empty list, never null.
      final List<RelatedEntity> _result = new ArrayList<RelatedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        final String _tmp_patient_key;
        if (_cursor.isNull(_cursorIndexOf_patient_key)) {
          _tmp_patient_key = null;
        } else {
          _tmp_patient_key = _cursor.getString(_cursorIndexOf_patient_key);
        }
        final String _tmp_related_key;
        if (_cursor.isNull(_cursorIndexOf_related_key)) {
          _tmp_related_key = null;
        } else {
          _tmp_related_key = _cursor.getString(_cursorIndexOf_related_key);
        }
        final String _tmp_relation_type;
        if (_cursor.isNull(_cursorIndexOf_relation_type)) {
          _tmp_relation_type = null;
        } else {
          _tmp_relation_type = _cursor.getString(_cursorIndexOf_relation_type);
        }
        final String _tmp_medic_key;
        if (_cursor.isNull(_cursorIndexOf_medic_key)) {
          _tmp_medic_key = null;
        } else {
          _tmp_medic_key = _cursor.getString(_cursorIndexOf_medic_key);
        }
        _result.add(new RelatedEntity(_tmp_id, _tmp_patient_key, _tmp_related_key, _tmp_relation_type, _tmp_medic_key));
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled query even when a row fails to
      // map.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed since every column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
