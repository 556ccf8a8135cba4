/*
 * Stores and reads pregnancy records in two SQLite tables through Room: `pregnancies_table`, which
 * is written in bulk and queried by a fpp range, and `pregnancy`, which is written one row at a
 * time, deleted per expedient key, and observed along with its `pregnancyProduct` children. One
 * `RoomDatabase` is shared by all members. Each write runs inside its own transaction, so it
 * either fully commits or fully rolls back. Writes and one-shot reads are exposed either as
 * suspending calls or as RxJava `Completable`s, and nothing runs until they are invoked or
 * subscribed. The observed query reads the parent rows, gathers their keys, loads all matching
 * product rows in batched `IN` queries, then pairs each parent with its product list.
 */
package com.norbebex.Help.data.persistence;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.local.pregnancy.PregnancyEntity;
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapper;
import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnanciesEntity;
import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the DAO by binding entity fields to positional SQL parameters and mapping cursor
 * columns back into entity constructors; the column order in each INSERT must match the bind
 * indexes below.
 */
@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public final class PregnancyEntityDao_Impl implements PregnancyEntityDao {
    /**
     * Shared by every adapter, statement and query here; all transactions and invalidation
     * tracking go through it.
     */
    private final RoomDatabase __db;

    /**
     * Writes `pregnancies_table` rows for `insertAll`; one compiled statement is reused for every
     * row of a list.
     */
    private final EntityInsertionAdapter<PregnanciesEntity> __insertionAdapterOfPregnanciesEntity;

    /**
     * Writes single `pregnancy` rows for `insert`.
     */
    private final EntityInsertionAdapter<PregnancyEntity> __insertionAdapterOfPregnancyEntity;

    /**
     * Reusable compiled DELETE; callers must acquire it, bind it and release it so that later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteExpedientPregnancies;

    /**
     * All three statements are only defined here; their SQL is compiled lazily when first
     * acquired, so building the DAO does no database work.
     */
    public PregnancyEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPregnanciesEntity = new EntityInsertionAdapter<PregnanciesEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite it instead
                // of failing, so re-inserting the same list is idempotent.
                return "INSERT OR REPLACE INTO `pregnancies_table` (`key_pregnancy`,`active`,`fpp`,`fpp_string`,`fppu`,`fppu_string`,`fur`,`fur_string`,`gestational_age`,`husband`,`id`,`mk`,`notes`,`pk`,`trimester`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PregnanciesEntity value) {
                // Null strings become SQL NULL rather than the text "null".
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the read path
                // treats any non-zero value as true.
                _tmp = value.getActive() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                // fpp, fppu, fur and id are primitive longs in this entity, so they are bound
                // without a null check and can never be stored as NULL from here.
                stmt.bindLong(3, value.getFpp());
                if (value.getFppString() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFppString());
                }
                stmt.bindLong(5, value.getFppu());
                if (value.getFppuString() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFppuString());
                }
                stmt.bindLong(7, value.getFur());
                if (value.getFurString() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFurString());
                }
                if (value.getGestationalAge() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getGestationalAge());
                }
                if (value.getHusband() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHusband());
                }
                stmt.bindLong(11, value.getId());
                if (value.getMk() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMk());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNotes());
                }
                if (value.getPk() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPk());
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
        this.__insertionAdapterOfPregnancyEntity = new EntityInsertionAdapter<PregnancyEntity>(__db) {
            @Override
            public String createQuery() {
                // Same replace-on-conflict rule as above, for the `pregnancy` table, whose column
                // order differs from `pregnancies_table`.
                return "INSERT OR REPLACE INTO `pregnancy` (`key`,`id`,`expedientKey`,`mk`,`active`,`fpp`,`fppString`,`fppu`,`fppuString`,`fur`,`furString`,`gestationalAge`,`husband`,`notes`,`trimester`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PregnancyEntity value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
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
                // Stored as 1 or 0, matching the `active = 1` filter used by the observed query.
                final int _tmp;
                _tmp = value.getActive() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Unlike the other entity, fpp, fppu and fur are nullable `Long`s here, so a
                // missing date is kept as SQL NULL instead of a number.
                if (value.getFpp() == null) {
                    stmt.bindNull(6);
                } else {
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
        // Shared statement whose single parameter is the expedient key; it removes every
        // `pregnancy` row that belongs to that key.
        this.__preparedStmtOfDeleteExpedientPregnancies = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `pregnancy` WHERE expedientKey = ?";
                return _query;
            }
        };
    }

    /**
     * Suspends until the whole list has been written; the `true` flag makes Room run the block on
     * its transaction executor.
     */
    @Override
    public Object insertAll(final List<PregnanciesEntity> list,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction for the whole list: if any row throws, setTransactionSuccessful
                // is skipped and endTransaction rolls back every row already inserted. An empty
                // list commits a transaction that changes nothing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPregnanciesEntity.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure so the transaction is always closed;
                    // without it the database would stay locked for other writers.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Completable insert(final PregnancyEntity entity) {
        // fromCallable defers the insert until subscription, so a caller that never subscribes
        // writes nothing; an exception reaches the subscriber as onError.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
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
                // Acquiring inside the callable means each subscription gets a freshly bound
                // statement, so resubscribing repeats the delete.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpedientPregnancies.acquire();
                int _argIndex = 1;
                // A null key binds NULL, and `expedientKey = NULL` is never true in SQL, so a null
                // argument deletes no rows.
                if (expedientKey == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, expedientKey);
                }
                // The delete runs in its own transaction, so a failure leaves the table unchanged.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Releasing after the transaction ends hands the compiled statement back for
                    // reuse; skipping it would make later calls compile a new one each time.
                    __preparedStmtOfDeleteExpedientPregnancies.release(_stmt);
                }
            }
        });
    }

    @Override
    public Object getPregnancies(final String mk, final long fppInitDate, final long fppEndDate,
            final Continuation<? super List<PregnanciesEntity>> $completion) {
        // Both bounds are inclusive and only active rows count. For example, with fppInitDate 100
        // and fppEndDate 200, rows with fpp 100, 150 and 200 are returned in that order, and fpp
        // 201 or an inactive row is left out.
        final String _sql = "SELECT * FROM pregnancies_table WHERE mk = ? AND fpp >= ? AND fpp <= ? AND active = 1 ORDER BY fpp ASC";
        // Arguments are bound now, on the caller's thread, so the query is fixed before the
        // coroutine starts; a null mk matches no rows for the same NULL-comparison reason as the
        // delete.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (mk == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mk);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, fppInitDate);
        _argIndex = 3;
        _statement.bindLong(_argIndex, fppEndDate);
        // Lets Room cancel the running SQLite query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // `false` means no transaction is needed, because this is a single read statement.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PregnanciesEntity>>() {
            @Override
            public List<PregnanciesEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the `SELECT *` result may have its columns
                    // in any order; a missing column throws rather than reading the wrong one.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key_pregnancy");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfFpp = CursorUtil.getColumnIndexOrThrow(_cursor, "fpp");
                    final int _cursorIndexOfFppString = CursorUtil.getColumnIndexOrThrow(_cursor, "fpp_string");
                    final int _cursorIndexOfFppu = CursorUtil.getColumnIndexOrThrow(_cursor, "fppu");
                    final int _cursorIndexOfFppuString = CursorUtil.getColumnIndexOrThrow(_cursor, "fppu_string");
                    final int _cursorIndexOfFur = CursorUtil.getColumnIndexOrThrow(_cursor, "fur");
                    final int _cursorIndexOfFurString = CursorUtil.getColumnIndexOrThrow(_cursor, "fur_string");
                    final int _cursorIndexOfGestationalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "gestational_age");
                    final int _cursorIndexOfHusband = CursorUtil.getColumnIndexOrThrow(_cursor, "husband");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
                    final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Sized from the row count; an empty result returns an empty list, never null.
                    final List<PregnanciesEntity> _result = new ArrayList<PregnanciesEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PregnanciesEntity _item;
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final boolean _tmpActive;
                        final int _tmp;
                        // Reads the stored 1/0 back as a boolean; any non-zero value gives true.
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final long _tmpFpp;
                        // Read with no null check, matching the primitive field; a NULL in this
                        // column cannot be told apart from a stored number here.
                        _tmpFpp = _cursor.getLong(_cursorIndexOfFpp);
                        final String _tmpFppString;
                        if (_cursor.isNull(_cursorIndexOfFppString)) {
                            _tmpFppString = null;
                        } else {
                            _tmpFppString = _cursor.getString(_cursorIndexOfFppString);
                        }
                        final long _tmpFppu;
                        _tmpFppu = _cursor.getLong(_cursorIndexOfFppu);
                        final String _tmpFppuString;
                        if (_cursor.isNull(_cursorIndexOfFppuString)) {
                            _tmpFppuString = null;
                        } else {
                            _tmpFppuString = _cursor.getString(_cursorIndexOfFppuString);
                        }
                        final long _tmpFur;
                        _tmpFur = _cursor.getLong(_cursorIndexOfFur);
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
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpMk;
                        if (_cursor.isNull(_cursorIndexOfMk)) {
                            _tmpMk = null;
                        } else {
                            _tmpMk = _cursor.getString(_cursorIndexOfMk);
                        }
                        final String _tmpNotes;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmpNotes = null;
                        } else {
                            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        }
                        final String _tmpPk;
                        if (_cursor.isNull(_cursorIndexOfPk)) {
                            _tmpPk = null;
                        } else {
                            _tmpPk = _cursor.getString(_cursorIndexOfPk);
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
                        // Argument order must match the entity constructor exactly, because
                        // several neighbouring parameters share a type and a swap would still
                        // compile.
                        _item = new PregnanciesEntity(_tmpKey,_tmpActive,_tmpFpp,_tmpFppString,_tmpFppu,_tmpFppuString,_tmpFur,_tmpFurString,_tmpGestationalAge,_tmpHusband,_tmpId,_tmpMk,_tmpNotes,_tmpPk,_tmpTrimester,_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The statement is released here because this query runs once per call, unlike
                    // the observed query below.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flowable<List<PregnancyEntityWrapper>> listenRelatedActivePregnancyAndProducts(
            final String expedientKey) {
        // Only active rows for the given expedient key are returned; a null key matches nothing.
        final String _sql = "SELECT * FROM `pregnancy` WHERE expedientKey = ? AND `active` = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (expedientKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, expedientKey);
        }
        // Re-runs the callable and emits a new list whenever `pregnancy` or `pregnancyProduct`
        // changes, so edits to products alone also refresh subscribers.
        return RxRoom.createFlowable(__db, true, new String[]{"pregnancyProduct","pregnancy"}, new Callable<List<PregnancyEntityWrapper>>() {
            @Override
            public List<PregnancyEntityWrapper> call() throws Exception {
                // The parent query and the product queries run in one transaction, so every
                // emission comes from a single consistent snapshot of both tables.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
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
                        // Maps each pregnancy key to the list that will collect its products; an
                        // ArrayMap accepts a null key, so rows with a null key share one entry.
                        final ArrayMap<String, ArrayList<PregnancyProductEntity>> _collectionpregnancyProduct = new ArrayMap<String, ArrayList<PregnancyProductEntity>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfKey)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                            }
                            // First pass: registers each distinct key with an empty list; rows
                            // that repeat a key reuse the same list instead of creating a second
                            // one.
                            ArrayList<PregnancyProductEntity> _tmpRelation = _collectionpregnancyProduct.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<PregnancyProductEntity>();
                                _collectionpregnancyProduct.put(_tmpKey, _tmpRelation);
                            }
                        }
                        // Rewinds the cursor so the second pass can read the same rows again after
                        // the products have been loaded.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in the map in place, so they must all be registered
                        // before this call and read only after it.
                        __fetchRelationshippregnancyProductAscomOvercomeHelpDataPregnancyDatasourceLocalModelPregnancyProductEntity(_collectionpregnancyProduct);
                        final List<PregnancyEntityWrapper> _result = new ArrayList<PregnancyEntityWrapper>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PregnancyEntityWrapper _item;
                            final PregnancyEntity _tmpPregnancy;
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
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfActive);
                            _tmpActive = _tmp != 0;
                            // Nullable columns become null `Long`s here instead of 0, keeping the
                            // NULLs written by the insert adapter.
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
                            _tmpPregnancy = new PregnancyEntity(_tmpKey_1,_tmpId,_tmpExpedientKey,_tmpMk,_tmpActive,_tmpFpp,_tmpFppString,_tmpFppu,_tmpFppuString,_tmpFur,_tmpFurString,_tmpGestationalAge,_tmpHusband,_tmpNotes,_tmpTrimester,_tmpType);
                            // Looks the list up again by the row's key; a key that matched no
                            // product rows still finds the empty list made in the first pass.
                            ArrayList<PregnancyProductEntity> _tmpProductsList = _collectionpregnancyProduct.get(_cursor.getString(_cursorIndexOfKey));
                            // Fallback so that every wrapper always gets a non-null product list.
                            if (_tmpProductsList == null) {
                                _tmpProductsList = new ArrayList<PregnancyProductEntity>();
                            }
                            _item = new PregnancyEntityWrapper(_tmpPregnancy,_tmpProductsList);
                            _result.add(_item);
                        }
                        // Marks the read-only transaction as successful so that it ends with a
                        // commit instead of a rollback.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The bound statement is reused for every re-emission, so it cannot be released after
            // a single run; it is released only when the callable itself is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list because every column maps directly to a string, long or boolean and
     * needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Loads all `pregnancyProduct` rows whose pregnancyKey is one of the map's keys and appends
     * each row to that key's list.
     */
    private void __fetchRelationshippregnancyProductAscomOvercomeHelpDataPregnancyDatasourceLocalModelPregnancyProductEntity(
            final ArrayMap<String, ArrayList<PregnancyProductEntity>> _map) {
        final Set<String> __mapKeys = _map.keySet();
        // With no parents there is nothing to look up, so no query is run.
        if (__mapKeys.isEmpty()) {
            return;
        }
        // SQLite limits how many parameters one statement can bind, so a map with more keys than
        // Room's limit of 999 is split into several `IN` queries.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // split map because of query size limit
            ArrayMap<String, ArrayList<PregnancyProductEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PregnancyProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as the outer map, so products added
                // during a batch appear in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // For example, 2,500 keys give recursive calls with batches of 999 and 999 here,
                // and then 502 after the loop.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippregnancyProductAscomOvercomeHelpDataPregnancyDatasourceLocalModelPregnancyProductEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<PregnancyProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial batch; when the key count is an exact multiple of the
            // limit, this is skipped because the counter was reset to 0.
            if (_tmpIndex > 0) {
                __fetchRelationshippregnancyProductAscomOvercomeHelpDataPregnancyDatasourceLocalModelPregnancyProductEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `key`,`pregnancyKey`,`genre`,`name` FROM `pregnancyProduct` WHERE `pregnancyKey` IN (");
        final int _inputSize = __mapKeys.size();
        // Adds one `?` per key, separated by commas, so the placeholder count always equals the
        // number of bound arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in the order the key set is iterated; the order is irrelevant because `IN`
        // ignores it. A null key binds NULL, which `IN` never matches, so that parent keeps an
        // empty list.
        for (String _item : __mapKeys) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Finds the column that links a product to its parent; if it is absent, the method
            // returns with every list left empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pregnancyKey");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions are used because the SELECT above names its four columns explicitly
            // and in this order.
            final int _cursorIndexOfKey = 0;
            final int _cursorIndexOfPregnancyKey = 1;
            final int _cursorIndexOfGenre = 2;
            final int _cursorIndexOfName = 3;
            while (_cursor.moveToNext()) {
                // Each product row is routed to its parent's list by its pregnancyKey value.
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<PregnancyProductEntity> _tmpRelation = _map.get(_tmpKey);
                // Skips rows whose key is not in the map, which can only be a key outside this
                // batch.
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
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed in finally so that the cursor is released even if building an entity throws.
            _cursor.close();
        }
    }
}
