/*
 * Implements the pregnancy DAO on Room: insert-or-replace of one pregnancy, deletion of all
 * pregnancies of an expedient, and a live stream of an expedient's active pregnancies with their
 * products. Both writes run one statement inside a transaction, in a Completable that does nothing
 * until it is subscribed. The stream reads the pregnancy rows and collects their keys into a map
 * from key to product list. It fills those lists with one IN query on pregnancyProduct, split into
 * chunks when there are too many keys, then pairs each row with its list in a wrapper. Room
 * re-runs the query whenever either table changes.
 */
package com.norbebex.Help.data.local.pregnancy;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapper;
import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PregnancyEntityDao_Impl implements PregnancyEntityDao {
  // Database handle shared by every operation; all transactions here begin and end on it.
  private final RoomDatabase __db;

  // Binds one entity to the 16 placeholders of the insert statement.
  private final EntityInsertionAdapter<PregnancyEntity> __insertionAdapterOfPregnancyEntity;

  // Reused delete statement; each call acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpedientPregnancies;

  public PregnancyEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPregnancyEntity = new EntityInsertionAdapter<PregnancyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key replace the stored one instead of
        // failing. The column order here fixes bind indexes 1 to 16 in bind().
        return "INSERT OR REPLACE INTO `pregnancy` (`key`,`id`,`expedientKey`,`mk`,`active`,`fpp`,`fppString`,`fppu`,`fppuString`,`fur`,`furString`,`gestationalAge`,`husband`,`notes`,`trimester`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PregnancyEntity value) {
        // Each nullable field binds NULL explicitly, because bindString and bindLong take no null
        // value.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        // The id is a primitive long, so it has no null branch.
        stmt.bindLong(2, value.getId());
        if (value.getExpedientKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpedientKey());
        }
        if (value.getMk() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMk());
        }
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 or 0; the stream's `active` = 1
        // filter depends on this.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFpp() == null) {
          stmt.bindNull(6);
        } else {
          // Fpp is a nullable Long, unboxed only after the null check.
          stmt.bindLong(6, value.getFpp());
        }
        if (value.getFppString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFppString());
        }
        if (value.getFppu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFppu());
        }
        if (value.getFppuString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFppuString());
        }
        if (value.getFur() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFur());
        }
        if (value.getFurString() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFurString());
        }
        if (value.getGestationalAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGestationalAge());
        }
        if (value.getHusband() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHusband());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        if (value.getTrimester() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTrimester());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteExpedientPregnancies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `pregnancy` WHERE `expedientKey` = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final PregnancyEntity entity) {
    // fromCallable defers the work to subscription, and an exception from the insert reaches the
    // subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so a
        // failing insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPregnancyEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteExpedientPregnancies(final String expedientKey) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired here and released in the finally below, so the next
        // call can use it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpedientPregnancies.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and `expedientKey` = NULL is never true in SQL, so no row is
        // deleted.
        if (expedientKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expedientKey);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is returned by the statement but not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, whether the delete succeeded or threw.
          __preparedStmtOfDeleteExpedientPregnancies.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<PregnancyEntityWrapper>> listenRelatedActivePregnancyAndProducts(
      final String expedientKey) {
    final String _sql = "SELECT * FROM `pregnancy` WHERE `expedientKey` = ? AND `active` = 1";
    // Taken from Room's query pool with one argument; it is bound once here, reused on every
    // re-run of the Flowable, and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expedientKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expedientKey);
    }
    // Both tables are observed because each emitted list also holds product rows. A change to
    // either table re-runs call() and emits a new list.
    return RxRoom.createFlowable(__db, true, new String[]{"pregnancyProduct","pregnancy"},new Callable<List<PregnancyEntityWrapper>>() {
      @Override
      public List<PregnancyEntityWrapper> call() throws Exception {
        // One transaction covers both the pregnancy read and the product read, so they see the
        // same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved once by name and throw if a column is missing.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExpedientKey = CursorUtil.getColumnIndexOrThrow(_cursor, "expedientKey");
            final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfFpp = CursorUtil.getColumnIndexOrThrow(_cursor, "fpp");
            final int _cursorIndexOfFppString = CursorUtil.getColumnIndexOrThrow(_cursor, "fppString");
            final int _cursorIndexOfFppu = CursorUtil.getColumnIndexOrThrow(_cursor, "fppu");
            final int _cursorIndexOfFppuString = CursorUtil.getColumnIndexOrThrow(_cursor, "fppuString");
            final int _cursorIndexOfFur = CursorUtil.getColumnIndexOrThrow(_cursor, "fur");
            final int _cursorIndexOfFurString = CursorUtil.getColumnIndexOrThrow(_cursor, "furString");
            final int _cursorIndexOfGestationalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "gestationalAge");
            final int _cursorIndexOfHusband = CursorUtil.getColumnIndexOrThrow(_cursor, "husband");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Maps each pregnancy key to the list its products are added to.
            final ArrayMap<String, ArrayList<PregnancyProductEntity>> _collectionPregnancyProductEntity = new ArrayMap<String, ArrayList<PregnancyProductEntity>>();
            // First pass: one empty list per distinct key; rows with the same key share one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
              ArrayList<PregnancyProductEntity> _tmpPregnancyProductEntity_1 = _collectionPregnancyProductEntity.get(_tmpKey);
              if (_tmpPregnancyProductEntity_1 == null) {
                _tmpPregnancyProductEntity_1 = new ArrayList<PregnancyProductEntity>();
                _collectionPregnancyProductEntity.put(_tmpKey, _tmpPregnancyProductEntity_1);
              }
            }
            // Rewinds to before the first row so the second pass starts again at row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in this map in place with matching product rows.
            __fetchRelationshippregnancyProductAsoverhelpDataLocalPregnancyPregnancyProductEntity(_collectionPregnancyProductEntity);
            final List<PregnancyEntityWrapper> _result = new ArrayList<PregnancyEntityWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PregnancyEntityWrapper _item;
              final PregnancyEntity _tmp;
              // The entity is left null only when all 16 columns of the row are NULL.
              if (_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExpedientKey) && _cursor.isNull(_cursorIndexOfMk) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfFpp) && _cursor.isNull(_cursorIndexOfFppString) && _cursor.isNull(_cursorIndexOfFppu) && _cursor.isNull(_cursorIndexOfFppuString) && _cursor.isNull(_cursorIndexOfFur) && _cursor.isNull(_cursorIndexOfFurString) && _cursor.isNull(_cursorIndexOfGestationalAge) && _cursor.isNull(_cursorIndexOfHusband) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfTrimester) && _cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                final String _tmpKey_1;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey_1 = null;
                } else {
                  _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpExpedientKey;
                if (_cursor.isNull(_cursorIndexOfExpedientKey)) {
                  _tmpExpedientKey = null;
                } else {
                  _tmpExpedientKey = _cursor.getString(_cursorIndexOfExpedientKey);
                }
                final String _tmpMk;
                if (_cursor.isNull(_cursorIndexOfMk)) {
                  _tmpMk = null;
                } else {
                  _tmpMk = _cursor.getString(_cursorIndexOfMk);
                }
                final boolean _tmpActive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                // Any nonzero value reads as true, matching the 1 written on insert.
                _tmpActive = _tmp_1 != 0;
                final Long _tmpFpp;
                if (_cursor.isNull(_cursorIndexOfFpp)) {
                  _tmpFpp = null;
                } else {
                  _tmpFpp = _cursor.getLong(_cursorIndexOfFpp);
                }
                final String _tmpFppString;
                if (_cursor.isNull(_cursorIndexOfFppString)) {
                  _tmpFppString = null;
                } else {
                  _tmpFppString = _cursor.getString(_cursorIndexOfFppString);
                }
                final Long _tmpFppu;
                if (_cursor.isNull(_cursorIndexOfFppu)) {
                  _tmpFppu = null;
                } else {
                  _tmpFppu = _cursor.getLong(_cursorIndexOfFppu);
                }
                final String _tmpFppuString;
                if (_cursor.isNull(_cursorIndexOfFppuString)) {
                  _tmpFppuString = null;
                } else {
                  _tmpFppuString = _cursor.getString(_cursorIndexOfFppuString);
                }
                final Long _tmpFur;
                if (_cursor.isNull(_cursorIndexOfFur)) {
                  _tmpFur = null;
                } else {
                  _tmpFur = _cursor.getLong(_cursorIndexOfFur);
                }
                final String _tmpFurString;
                if (_cursor.isNull(_cursorIndexOfFurString)) {
                  _tmpFurString = null;
                } else {
                  _tmpFurString = _cursor.getString(_cursorIndexOfFurString);
                }
                final String _tmpGestationalAge;
                if (_cursor.isNull(_cursorIndexOfGestationalAge)) {
                  _tmpGestationalAge = null;
                } else {
                  _tmpGestationalAge = _cursor.getString(_cursorIndexOfGestationalAge);
                }
                final String _tmpHusband;
                if (_cursor.isNull(_cursorIndexOfHusband)) {
                  _tmpHusband = null;
                } else {
                  _tmpHusband = _cursor.getString(_cursorIndexOfHusband);
                }
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpTrimester;
                if (_cursor.isNull(_cursorIndexOfTrimester)) {
                  _tmpTrimester = null;
                } else {
                  _tmpTrimester = _cursor.getString(_cursorIndexOfTrimester);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmp = new PregnancyEntity(_tmpKey_1,_tmpId,_tmpExpedientKey,_tmpMk,_tmpActive,_tmpFpp,_tmpFppString,_tmpFppu,_tmpFppuString,_tmpFur,_tmpFurString,_tmpGestationalAge,_tmpHusband,_tmpNotes,_tmpTrimester,_tmpType);
              }
              ArrayList<PregnancyProductEntity> _tmpPregnancyProductEntity_2 = null;
              // The key is read again to find the list filled for this row; a NULL key finds the
              // list stored under the null key.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
              _tmpPregnancyProductEntity_2 = _collectionPregnancyProductEntity.get(_tmpKey_2);
              // Falls back to an empty list, so a wrapper never gets a null product list.
              if (_tmpPregnancyProductEntity_2 == null) {
                _tmpPregnancyProductEntity_2 = new ArrayList<PregnancyProductEntity>();
              }
              _item = new PregnancyEntityWrapper(_tmp,_tmpPregnancyProductEntity_2);
              _result.add(_item);
            }
            // Marks the read transaction successful; nothing was written.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this Callable is collected, since call() may run many
        // times while the stream lives.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; every column maps to a string, a long or a boolean.
    return Collections.emptyList();
  }

  // Adds each product row to the list of its pregnancy key in the given map; it returns nothing
  // and changes only those lists.
  private void __fetchRelationshippregnancyProductAsoverhelpDataLocalPregnancyPregnancyProductEntity(
      @NonNull final ArrayMap<String, ArrayList<PregnancyProductEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, for example when no active pregnancy matched, no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys would exceed the bind parameter limit, so the map is split into chunks of
    // MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. With a limit of 999 and 2000
    // keys, two calls of 999 fire inside the loop and the final 2 keys go to the call after it.
    // The chunks hold the same list objects as _map, so filling them fills the caller's lists.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PregnancyProductEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PregnancyProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippregnancyProductAsoverhelpDataLocalPregnancyPregnancyProductEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PregnancyProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippregnancyProductAsoverhelpDataLocalPregnancyPregnancyProductEntity(_tmpInnerMap);
      }
      // early exit since we recursively fetch mappings
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the four columns the product entity is built from.
    _stringBuilder.append("SELECT `key`,`pregnancyKey`,`genre`,`name` FROM `pregnancyProduct` WHERE `pregnancyKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // One argument per key and no others, for example 3 keys give "IN (?,?,?)" and an argument
    // count of 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    // Binds the keys in key set order; the order does not matter to IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pregnancyKey");
      // If the pregnancyKey column is absent, the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfPregnancyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancyKey");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while (_cursor.moveToNext()) {
        // Each product row's pregnancyKey picks its list; rows whose key is not in the map are
        // skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PregnancyProductEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PregnancyProductEntity _item_1;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpPregnancyKey;
          if (_cursor.isNull(_cursorIndexOfPregnancyKey)) {
            _tmpPregnancyKey = null;
          } else {
            _tmpPregnancyKey = _cursor.getString(_cursorIndexOfPregnancyKey);
          }
          final String _tmpGenre;
          if (_cursor.isNull(_cursorIndexOfGenre)) {
            _tmpGenre = null;
          } else {
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1 = new PregnancyProductEntity(_tmpKey_1,_tmpPregnancyKey,_tmpGenre,_tmpName);
          // Products are added in cursor order; the query has no ORDER BY, so SQLite decides that
          // order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
