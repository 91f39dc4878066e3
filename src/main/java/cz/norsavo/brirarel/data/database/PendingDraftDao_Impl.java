/*
 * Persists PendingDraft records in the pending_draft table. Each record holds an id, an isCreate
 * flag, an optional error message and a Poem.Edit draft stored as text. The constructor prepares
 * insert-or-replace, delete-by-id, update-by-id and delete-all statements, and each write method
 * runs one of them in its own transaction, committing with setTransactionSuccessful before
 * endTransaction. The flag is stored as 1 or 0, and the draft passes through ObjectConverter in
 * both directions. fetchAll returns every row, while fetch(id) reads one row directly and returns
 * null when nothing matches.
 */
package cz.norsavo.brirarel.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.norsavo.brirarel.model.entity.PendingDraft;
import cz.norsavo.brirarel.model.entity.Poem;
import cz.norsavo.brirarel.model.entityconverters.ObjectConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingDraftDao_Impl implements PendingDraftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingDraft> __insertionAdapterOfPendingDraft;

  private final EntityDeletionOrUpdateAdapter<PendingDraft> __deletionAdapterOfPendingDraft;

  private final EntityDeletionOrUpdateAdapter<PendingDraft> __updateAdapterOfPendingDraft;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PendingDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingDraft = new EntityInsertionAdapter<PendingDraft>(__db) {
      @Override
      public String createQuery() {
        // The column order error, id, isCreate, draft fixes placeholder positions 1 to 4 used by
        // bind below. A row with an existing id is replaced.
        return "INSERT OR REPLACE INTO `pending_draft` (`error`,`id`,`isCreate`,`draft`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingDraft value) {
        // A null error is bound as SQL NULL, which the read methods pass back through setError as
        // null.
        if (value.getError() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getError());
        }
        stmt.bindLong(2, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read methods
        // treat any non-zero value as true.
        _tmp = value.isCreate() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The draft is serialized to text; a null converter result is stored as NULL.
        final String _tmp_1 = ObjectConverter.convertEditToString(value.getDraft());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfPendingDraft = new EntityDeletionOrUpdateAdapter<PendingDraft>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pending_draft` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingDraft value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPendingDraft = new EntityDeletionOrUpdateAdapter<PendingDraft>(__db) {
      @Override
      public String createQuery() {
        // id is both the new value at position 2 and the WHERE key at position 5. The matched row
        // keeps its id, and an absent id updates nothing.
        return "UPDATE OR ABORT `pending_draft` SET `error` = ?,`id` = ?,`isCreate` = ?,`draft` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingDraft value) {
        if (value.getError() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getError());
        }
        stmt.bindLong(2, value.getId());
        final int _tmp;
        _tmp = value.isCreate() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = ObjectConverter.convertEditToString(value.getDraft());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The fifth placeholder is the WHERE id. Binding the same getId() as position 2 keeps the
        // row's key unchanged.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from pending_draft";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PendingDraft pendingDraft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the row just written.
      final long _result = __insertionAdapterOfPendingDraft.insertAndReturnId(pendingDraft);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PendingDraft> listOfData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so any failure rolls back every insert. The
      // returned ids follow the input order.
      final List<Long> _result = __insertionAdapterOfPendingDraft.insertAndReturnIdsList(listOfData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PendingDraft pendingDraft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id only; the other fields of the argument play no part.
      __deletionAdapterOfPendingDraft.handle(pendingDraft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PendingDraft pendingDraft) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has this id.
      _total +=__updateAdapterOfPendingDraft.handle(pendingDraft);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends PendingDraft> listOfData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the sum of changed rows across the list; each entity whose id is absent adds
      // 0.
      _total +=__updateAdapterOfPendingDraft.handleMultiple(listOfData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PendingDraft> fetchAll() {
    final String _sql = "SELECT * from pending_draft";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreate");
        final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
        // The list is presized to the row count; an empty table yields an empty list, not null.
        final List<PendingDraft> _result = new ArrayList<PendingDraft>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PendingDraft _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpIsCreate;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCreate);
          _tmpIsCreate = _tmp != 0;
          final Poem.Edit _tmpDraft;
          // ObjectConverter turns the stored draft text back into a Poem.Edit.
          _tmpDraft = ObjectConverter.convertStringToEdit(_cursor.getString(_cursorIndexOfDraft));
          _item = new PendingDraft(_tmpId,_tmpIsCreate,_tmpDraft);
          // error is not a constructor argument, so it is set afterwards; a NULL column gives a
          // null error.
          _item.setError(_cursor.getString(_cursorIndexOfError));
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PendingDraft fetch(final long id) {
    final String _sql = "SELECT * from pending_draft WHERE id=?";
    // The query has one argument slot, filled with id at position 1 before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Unlike fetchAll, this read runs without a transaction, directly on the calling thread, which
    // waits until the cursor is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreate");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final PendingDraft _result;
      // Only the first matching row is read. With no match the result stays null, and the caller
      // receives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsCreate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCreate);
        _tmpIsCreate = _tmp != 0;
        final Poem.Edit _tmpDraft;
        _tmpDraft = ObjectConverter.convertStringToEdit(_cursor.getString(_cursorIndexOfDraft));
        _result = new PendingDraft(_tmpId,_tmpIsCreate,_tmpDraft);
        _result.setError(_cursor.getString(_cursorIndexOfError));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released on every exit path, including a missing column or a
      // converter exception.
      _cursor.close();
      _statement.release();
    }
  }
}
