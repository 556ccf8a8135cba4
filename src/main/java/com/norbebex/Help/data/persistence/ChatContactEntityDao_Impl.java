/*
 * Implements the contact DAO on a RoomDatabase for the addressBook table. The constructor builds
 * two statement adapters that the write methods reuse, and each write runs in its own transaction
 * so a failure leaves the table unchanged. Each read acquires a pooled query, binds its single
 * argument, and wraps a cursor-to-entity callable in an RxJava Flowable or Single. The query goes
 * back to the pool only when that callable is finalized.
 */
package com.norbebex.Help.data.persistence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.model.ChatContactEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatContactEntityDao_Impl implements ChatContactEntityDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the per-entity binding that insertContacts uses.
  private final EntityInsertionAdapter<ChatContactEntity> __insertionAdapterOfChatContactEntity;

  private final EntityDeletionOrUpdateAdapter<ChatContactEntity> __deletionAdapterOfChatContactEntity;

  public ChatContactEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatContactEntity = new EntityInsertionAdapter<ChatContactEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used below: key is 1, gender 2, mail 3, name 4,
        // pic 5, type 6 and uk 7. On a constraint conflict the old row is replaced instead of an
        // error being raised.
        return "INSERT OR REPLACE INTO `addressBook` (`key`,`gender`,`mail`,`name`,`pic`,`type`,`uk`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatContactEntity value) {
        // Each field is bound as SQL NULL when it is null, because bindString does not accept a
        // null value. A contact with only key and name set still inserts, with NULL in the other
        // five columns.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.gender == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.gender);
        }
        if (value.mail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mail);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.pic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pic);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.uk == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uk);
        }
      }
    };
    this.__deletionAdapterOfChatContactEntity = new EntityDeletionOrUpdateAdapter<ChatContactEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on key alone, so only the key of the passed entity matters; its other
        // fields may differ from the stored row.
        return "DELETE FROM `addressBook` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatContactEntity value) {
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
      }
    };
  }

  @Override
  public void insertContacts(final List<ChatContactEntity> chatContactEntities) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatContactEntity.insert(chatContactEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContact(final ChatContactEntity chatContactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is discarded here. A key with no matching
      // row deletes nothing and raises no error.
      __deletionAdapterOfChatContactEntity.handle(chatContactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ChatContactEntity>> getUserContacts(final String uk) {
    final String _sql = "SELECT * FROM addressBook WHERE uk = ? ORDER BY name ASC";
    // Borrows a query object sized for one argument from Room's pool; release in finalize below
    // gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uk is bound as NULL, and because uk = NULL is never true in SQL, that case emits an
    // empty list.
    if (uk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uk);
    }
    // Room re-runs the callable whenever addressBook is invalidated, so each insertContacts or
    // deleteContact call makes the Flowable emit a fresh list. The false argument means the query
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"addressBook"}, new Callable<List<ChatContactEntity>>() {
      @Override
      public List<ChatContactEntity> call() throws Exception {
        // DBUtil.query runs the bound statement, and the cursor is closed in finally even if
        // reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, so the table's column order does
          // not matter; a missing column throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          // The list is presized to the row count, so adding the rows never resizes it.
          final List<ChatContactEntity> _result = new ArrayList<ChatContactEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            // The constructor takes six values in the order key, name, mail, pic, gender, uk,
            // which differs from the cursor order. type is not a constructor argument, so it is
            // assigned as a field afterwards.
            final ChatContactEntity _item = new ChatContactEntity(_tmpKey,_tmpName,_tmpMail,_tmpPic,_tmpGender,_tmpUk);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here, not after one run, because the Flowable may run the query
      // many times. It goes back to the pool only once the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ChatContactEntity> getChatContact(final String key) {
    final String _sql = "SELECT * FROM addressBook WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Unlike getUserContacts, this Single runs the query once and does not react to later table
    // changes.
    return RxRoom.createSingle(new Callable<ChatContactEntity>() {
      @Override
      public ChatContactEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final ChatContactEntity _result;
          // Only the first row is read; if several rows share the key, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            _result = new ChatContactEntity(_tmpKey,_tmpName,_tmpMail,_tmpPic,_tmpGender,_tmpUk);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.type = _tmpType;
          } else {
            _result = null;
          }
          // When no row is found, the Single fails with EmptyResultSetException instead of
          // emitting null, so callers must handle the error path for an unknown key. A null key
          // always ends up here.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because every column is a plain String that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
