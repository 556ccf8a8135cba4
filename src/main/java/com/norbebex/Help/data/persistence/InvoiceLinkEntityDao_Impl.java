/*
 * Stores invoice links in SQLite through Room and reads them back with suspend calls: each method
 * wraps its work in CoroutinesRoom.execute and resumes the caller through the Continuation.
 * Inserts go through one shared insertion adapter, reads map cursor rows into InvoiceLinkEntity by
 * column name, and cancelling reuses one prepared UPDATE. Rows are grouped by the pk and mk pair:
 * cancelInvoiceLinks marks every row of a pair CANCELED, which drops those rows from what
 * getPendingInvoiceLinks returns for that pair.
 */
package com.norbebex.Help.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norbebex.Help.data.invoicelink.datasource.local.model.InvoiceLinkEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO implementation for the `invoice_links` table. Inserts replace a row with the same primary key.
 */
// Room's generated shape, written by hand (annotation processing is off) against the schema that
// EleonorDatabase_Impl creates; the table names in the interface's @Query text are another version's.
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceLinkEntityDao_Impl implements InvoiceLinkEntityDao {
  // Every statement runs against this database; the adapter and shared statement below are built
  // from it, so one instance serves one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InvoiceLinkEntity> __insertionAdapterOfInvoiceLinkEntity;

  // Holds one compiled UPDATE that cancelInvoiceLinks acquires and releases on each call instead
  // of compiling it anew.
  private final SharedSQLiteStatement __preparedStmtOfCancelInvoiceLinks;

  public InvoiceLinkEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceLinkEntity = new EntityInsertionAdapter<InvoiceLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key already exists overwrite that row rather than fail,
        // so inserting a link again updates it in place.
        return "INSERT OR REPLACE INTO `invoice_links` (`key_invoice_link`,`pk`,`mk`,`amount`,`status`,`status_label`,`creation_date`,`concept_label`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceLinkEntity value) {
        // Placeholders are filled by position in the column order above, 1 for the key through 8
        // for the concept label; a null string is bound as SQL NULL instead of throwing.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getPk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPk());
        }
        if (value.getMk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMk());
        }
        // amount is a primitive, so it has no null case and is always bound.
        stmt.bindDouble(4, value.getAmount());
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getStatusLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusLabel());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreationDate());
        }
        if (value.getConceptLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConceptLabel());
        }
      }
    };
    this.__preparedStmtOfCancelInvoiceLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status to CANCELED on every row matching both keys at once; the rows stay in the
        // table.
        final String _query = "UPDATE invoice_links SET status = 'CANCELED' where pk = ? and mk = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<InvoiceLinkEntity> invoices, final Continuation<? super Unit> $completion) {
    // The argument true runs the callable on Room's transaction executor, and the explicit
    // transaction makes the whole list land together: an exception skips setTransactionSuccessful,
    // so endTransaction rolls every row back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvoiceLinkEntity.insert(invoices);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final InvoiceLinkEntity invoice, final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insertAll for a single row, so a failure inserts nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvoiceLinkEntity.insert(invoice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPendingInvoiceLinks(final String pk, final String mk, final Continuation<? super List<InvoiceLinkEntity>> $completion) {
    // SQL NOT IN yields NULL rather than true for a row whose status is NULL, so such rows are
    // left out along with CANCELED and PAYED ones.
    final String _sql = "SELECT * FROM invoice_links where pk=? and mk=? and status NOT IN ('CANCELED', 'PAYED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding NULL makes pk=? never true, so a null pk or mk returns an empty list rather than
    // every row.
    if (pk == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pk);
    }
    if (mk == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, mk);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceLinkEntity>>() {
      @Override
      public List<InvoiceLinkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found once by name before the loop; a missing column throws here
          // instead of reading the wrong one.
          final int _cursorIndexOf_key_invoice_link = CursorUtil.getColumnIndexOrThrow(_cursor, "key_invoice_link");
          final int _cursorIndexOf_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOf_mk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOf_amount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOf_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOf_status_label = CursorUtil.getColumnIndexOrThrow(_cursor, "status_label");
          final int _cursorIndexOf_creation_date = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOf_concept_label = CursorUtil.getColumnIndexOrThrow(_cursor, "concept_label");
          // Presized to the row count; with no match the caller gets an empty list, never null.
          final List<InvoiceLinkEntity> _result = new ArrayList<InvoiceLinkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmp_key_invoice_link;
            if (_cursor.isNull(_cursorIndexOf_key_invoice_link)) {
              _tmp_key_invoice_link = null;
            } else {
              _tmp_key_invoice_link = _cursor.getString(_cursorIndexOf_key_invoice_link);
            }
            final String _tmp_pk;
            if (_cursor.isNull(_cursorIndexOf_pk)) {
              _tmp_pk = null;
            } else {
              _tmp_pk = _cursor.getString(_cursorIndexOf_pk);
            }
            final String _tmp_mk;
            if (_cursor.isNull(_cursorIndexOf_mk)) {
              _tmp_mk = null;
            } else {
              _tmp_mk = _cursor.getString(_cursorIndexOf_mk);
            }
            final float _tmp_amount = _cursor.getFloat(_cursorIndexOf_amount);
            final String _tmp_status;
            if (_cursor.isNull(_cursorIndexOf_status)) {
              _tmp_status = null;
            } else {
              _tmp_status = _cursor.getString(_cursorIndexOf_status);
            }
            final String _tmp_status_label;
            if (_cursor.isNull(_cursorIndexOf_status_label)) {
              _tmp_status_label = null;
            } else {
              _tmp_status_label = _cursor.getString(_cursorIndexOf_status_label);
            }
            final String _tmp_creation_date;
            if (_cursor.isNull(_cursorIndexOf_creation_date)) {
              _tmp_creation_date = null;
            } else {
              _tmp_creation_date = _cursor.getString(_cursorIndexOf_creation_date);
            }
            final String _tmp_concept_label;
            if (_cursor.isNull(_cursorIndexOf_concept_label)) {
              _tmp_concept_label = null;
            } else {
              _tmp_concept_label = _cursor.getString(_cursorIndexOf_concept_label);
            }
            _result.add(new InvoiceLinkEntity(_tmp_key_invoice_link, _tmp_pk, _tmp_mk, _tmp_amount, _tmp_status, _tmp_status_label, _tmp_creation_date, _tmp_concept_label));
          }
          return _result;
        } finally {
          // Runs even when mapping a row throws, so the cursor is closed and the pooled
          // RoomSQLiteQuery is given back.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object cancelInvoiceLinks(final String pk, final String mk,
      final Continuation<? super Unit> $completion) {
    // Keys are bound before the transaction opens; the count from executeUpdateDelete is dropped,
    // so callers cannot tell whether any row changed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCancelInvoiceLinks.acquire();
        int _argIndex = 1;
        if (pk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pk);
        }
        _argIndex = 2;
        if (mk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mk);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after the transaction ends, so the shared statement is not handed to
          // another caller while this update still uses it; a concurrent caller gets a fresh
          // statement instead.
          __preparedStmtOfCancelInvoiceLinks.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a String or a number, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
