/*
 * Stores and reads TreatmentEntity rows in the treatment table of a Room database. Writes are
 * exposed as RxJava Completables and reads as a Flowable. The constructor prepares two reusable
 * statements: an insertion adapter that flattens a treatment and its embedded MedicineEntity into
 * twelve columns, and a shared DELETE keyed on relatedKey. insert and deleteRelatedTreatments run
 * their statement in a transaction when subscribed. listenRelatedTreatments re-runs its SELECT
 * each time Room reports a change to the treatment table, then rebuilds every row and nests the
 * med_-prefixed columns back into a MedicineEntity.
 */
package com.norbebex.Help.data.local.treatment;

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

public final class TreatmentEntityDao_Impl implements TreatmentEntityDao {
  /**
   * All four methods share this database for transactions and change tracking. The Flowable from
   * listenRelatedTreatments re-queries when inserts or deletes here touch the treatment table.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads.
   */
  private final EntityInsertionAdapter<TreatmentEntity> __insertionAdapterOfTreatmentEntity;

  /**
   * Lets repeated deletes reuse one compiled statement. Each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedTreatments;

  public TreatmentEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentEntity = new EntityInsertionAdapter<TreatmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes: 1 key, 2 relatedKey, 3 isActive, 4 prescription,
        // and 5 to 12 the medicine fields with the med_ prefix. OR REPLACE overwrites an existing
        // row on a key conflict instead of failing.
        return "INSERT OR REPLACE INTO `treatment` (`key`,`relatedKey`,`isActive`,`prescription`,`med_id`,`med_pharmaceuticForm`,`med_laboratory`,`med_medicineName`,`med_presentation`,`med_activeIngredient`,`med_administrationWay`,`med_isFromCatalog`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentEntity value) {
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
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The reader below maps
        // any non-zero value back to true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPrescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrescription());
        }
        final MedicineEntity _tmpMed = value.getMedicineEntity();
        // When the treatment has a medicine, its eight fields bind at indexes 5 to 12. The Long id
        // binds as an integer, or as NULL when it is null.
        if (_tmpMed != null) {
          if (_tmpMed.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpMed.getId());
          }
          if (_tmpMed.getPharmaceuticForm() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpMed.getPharmaceuticForm());
          }
          if (_tmpMed.getLaboratory() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMed.getLaboratory());
          }
          if (_tmpMed.getMedicineName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMed.getMedicineName());
          }
          if (_tmpMed.getPresentation() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMed.getPresentation());
          }
          if (_tmpMed.getActiveIngredient() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMed.getActiveIngredient());
          }
          if (_tmpMed.getAdministrationWay() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMed.getAdministrationWay());
          }
          final int _tmp_1;
          _tmp_1 = _tmpMed.isFromCatalog() ? 1 : 0;
          stmt.bindLong(12, _tmp_1);
        } else {
          // With no medicine, all eight med_ columns are NULL, including med_isFromCatalog. The
          // reader relies on this all-NULL pattern to restore a null MedicineEntity.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__preparedStmtOfDeleteRelatedTreatments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `treatment` WHERE `relatedKey` = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(TreatmentEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if the insert returns normally. If it throws,
        // endTransaction rolls back and the Completable emits the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTreatmentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(List<TreatmentEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so a single failing row rolls back the
          // entire batch.
          __insertionAdapterOfTreatmentEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteRelatedTreatments(String relatedKey) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes the shared compiled statement and binds its argument before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedTreatments.acquire();
        int _argIndex = 1;
        // A null relatedKey binds NULL. Because SQL's = never matches NULL, such a call deletes no
        // rows.
        if (relatedKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, relatedKey);
        }
        __db.beginTransaction();
        try {
          // Deletes every row that has the given relatedKey. The count of affected rows is
          // ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release sits in finally, so the statement is returned for reuse even when the delete
          // throws.
          __preparedStmtOfDeleteRelatedTreatments.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<TreatmentEntity>> listenRelatedTreatments(String relatedKey) {
    // SELECT * returns every column. The reader below looks each column up by name, not by
    // position.
    final String _sql = "SELECT * FROM `treatment` WHERE `relatedKey` = ?";
    // Takes a pooled query with one argument slot. The argument is bound once here and reused on
    // every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relatedKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relatedKey);
    }
    // Room watches the treatment table and calls this Callable again after each change, emitting a
    // fresh list each time. The false argument means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"treatment"}, new Callable<List<TreatmentEntity>>() {
      @Override
      public List<TreatmentEntity> call() throws Exception {
        // Runs the bound query with no cancellation signal. The false argument asks DBUtil not to
        // copy the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if any of these columns is missing from the result, so a
          // schema mismatch reaches subscribers as a Flowable error.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfRelatedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedKey");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "prescription");
          final int _cursorIndexOfMedId = CursorUtil.getColumnIndexOrThrow(_cursor, "med_id");
          final int _cursorIndexOfPharmaceuticForm = CursorUtil.getColumnIndexOrThrow(_cursor, "med_pharmaceuticForm");
          final int _cursorIndexOfLaboratory = CursorUtil.getColumnIndexOrThrow(_cursor, "med_laboratory");
          final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "med_medicineName");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "med_presentation");
          final int _cursorIndexOfActiveIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "med_activeIngredient");
          final int _cursorIndexOfAdministrationWay = CursorUtil.getColumnIndexOrThrow(_cursor, "med_administrationWay");
          final int _cursorIndexOfIsFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "med_isFromCatalog");
          // The list is presized to the row count. A query that matches no rows emits an empty
          // list, not null.
          final List<TreatmentEntity> _result = new ArrayList<TreatmentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentEntity _item;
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
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero stored integer reads as true, matching the 1 or 0 written by bind.
            _tmpIsActive = _tmp != 0;
            final String _tmpPrescription;
            if (_cursor.isNull(_cursorIndexOfPrescription)) {
              _tmpPrescription = null;
            } else {
              _tmpPrescription = _cursor.getString(_cursorIndexOfPrescription);
            }
            final MedicineEntity _tmpMedicineEntity;
            // The medicine counts as absent only when all eight med_ columns are NULL. If any one
            // of them holds a value, a MedicineEntity is built and the remaining NULL columns
            // become null fields. For example, a row inserted with no medicine reads back with a
            // null MedicineEntity. A medicine whose only set field is id reads back as an entity
            // with that id and null strings.
            if (_cursor.isNull(_cursorIndexOfMedId) && _cursor.isNull(_cursorIndexOfPharmaceuticForm) && _cursor.isNull(_cursorIndexOfLaboratory) && _cursor.isNull(_cursorIndexOfMedicineName) && _cursor.isNull(_cursorIndexOfPresentation) && _cursor.isNull(_cursorIndexOfActiveIngredient) && _cursor.isNull(_cursorIndexOfAdministrationWay) && _cursor.isNull(_cursorIndexOfIsFromCatalog)) {
              _tmpMedicineEntity = null;
            } else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfMedId)) {
                _tmpId = null;
              } else {
                // A stored id is read as a long and boxed into a Long. A NULL id stays null
                // instead of becoming 0.
                _tmpId = _cursor.getLong(_cursorIndexOfMedId);
              }
              final String _tmpPharmaceuticForm;
              if (_cursor.isNull(_cursorIndexOfPharmaceuticForm)) {
                _tmpPharmaceuticForm = null;
              } else {
                _tmpPharmaceuticForm = _cursor.getString(_cursorIndexOfPharmaceuticForm);
              }
              final String _tmpLaboratory;
              if (_cursor.isNull(_cursorIndexOfLaboratory)) {
                _tmpLaboratory = null;
              } else {
                _tmpLaboratory = _cursor.getString(_cursorIndexOfLaboratory);
              }
              final String _tmpMedicineName;
              if (_cursor.isNull(_cursorIndexOfMedicineName)) {
                _tmpMedicineName = null;
              } else {
                _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
              }
              final String _tmpPresentation;
              if (_cursor.isNull(_cursorIndexOfPresentation)) {
                _tmpPresentation = null;
              } else {
                _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
              }
              final String _tmpActiveIngredient;
              if (_cursor.isNull(_cursorIndexOfActiveIngredient)) {
                _tmpActiveIngredient = null;
              } else {
                _tmpActiveIngredient = _cursor.getString(_cursorIndexOfActiveIngredient);
              }
              final String _tmpAdministrationWay;
              if (_cursor.isNull(_cursorIndexOfAdministrationWay)) {
                _tmpAdministrationWay = null;
              } else {
                _tmpAdministrationWay = _cursor.getString(_cursorIndexOfAdministrationWay);
              }
              final boolean _tmpIsFromCatalog;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromCatalog);
              // As with isActive, any non-zero integer maps to true.
              _tmpIsFromCatalog = _tmp_1 != 0;
              _tmpMedicineEntity = new MedicineEntity(_tmpId,_tmpPharmaceuticForm,_tmpLaboratory,_tmpMedicineName,_tmpPresentation,_tmpActiveIngredient,_tmpAdministrationWay,_tmpIsFromCatalog);
            }
            // Constructor arguments follow the same order as the columns: key, relatedKey,
            // isActive, prescription, then the rebuilt medicine.
            _item = new TreatmentEntity(_tmpKey,_tmpRelatedKey,_tmpIsActive,_tmpPrescription,_tmpMedicineEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is finalized. The bound statement
        // therefore stays held for as long as the Flowable's Callable is reachable.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps directly to a String, a Long, or an
   * integer-backed boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
