/*
 * Stores and reads Books rows through Room. Each row holds an id, a type and an optional
 * BooksResponse. The response is flattened into two columns: the book list, turned into a string
 * by ObjectConverter, and a count. Every write runs its statement in a transaction that is marked
 * successful only after the adapter returns, so a thrown exception rolls the write back. fetchAll
 * reads synchronously inside a transaction. fetch returns an RxJava Single that runs the query
 * when subscribed and fails with EmptyResultSetException if no row matches the id and type.
 * Reading reverses the flattening, and a row whose books and count are both NULL gives a null
 * response.
 */
package cz.norsavo.brirarel.domain.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.norsavo.brirarel.domain.adapter.ObjectConverter;
import cz.norsavo.brirarel.model.Book;
import cz.norsavo.brirarel.model.Books;
import cz.norsavo.brirarel.model.BooksResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Books> __insertionAdapterOfBooks;

  private final EntityDeletionOrUpdateAdapter<Books> __deletionAdapterOfBooks;

  private final EntityDeletionOrUpdateAdapter<Books> __updateAdapterOfBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that conflicts on a unique key is replaced instead of making the
    // insert fail.
    this.__insertionAdapterOfBooks = new EntityInsertionAdapter<Books>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Books` (`id`,`type`,`books`,`count`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Books value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // A null response writes NULL to both columns, the pairing the readers turn back into a
        // null response; a non-null response whose list converts to null writes NULL books but
        // still writes the count.
        final BooksResponse response = value.getResponse();
        if (response != null) {
          final String _tmp;
          _tmp = ObjectConverter.INSTANCE.convertBooksToString(response.getBooks());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          stmt.bindLong(4, response.getCount());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    // Matches on id alone, so the row with that id is deleted whatever its type.
    this.__deletionAdapterOfBooks = new EntityDeletionOrUpdateAdapter<Books>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Books` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Books value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The fifth parameter repeats the id for the WHERE clause, so the id in SET is rewritten to
    // itself; OR ABORT stops the statement on a constraint conflict.
    this.__updateAdapterOfBooks = new EntityDeletionOrUpdateAdapter<Books>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Books` SET `id` = ?,`type` = ?,`books` = ?,`count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Books value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        final BooksResponse response = value.getResponse();
        if (response != null) {
          final String _tmp;
          _tmp = ObjectConverter.INSTANCE.convertBooksToString(response.getBooks());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          stmt.bindLong(4, response.getCount());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // A shared statement is compiled once and then handed out and returned through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Books";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Books obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id returned is the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfBooks.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Books> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction, so a failure part-way rolls back every row; the
      // returned ids follow the input order.
      List<Long> _result = __insertionAdapterOfBooks.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Books obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBooks.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Books obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so 0 means no row had this id.
      _total += __updateAdapterOfBooks.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Books> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the changed-row counts over all objects.
      _total += __updateAdapterOfBooks.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, which returns it for reuse by the
      // next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Books> fetchAll() {
    final String _sql = "SELECT * from Books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The whole cursor walk runs in one transaction that is committed only after every row has
    // been turned into a Books object.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        // The list is pre-sized to the cursor's row count.
        final List<Books> _result = new ArrayList<Books>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Books _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final BooksResponse _tmpResponse;
          // Both columns NULL mean no response, mirroring the write path; if only books is NULL
          // the converter receives null and the count is still read.
          if (_cursor.isNull(_cursorIndexOfBooks) && _cursor.isNull(_cursorIndexOfCount)) {
            _tmpResponse = null;
          } else {
            final List<Book> _tmpBooks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBooks);
            }
            _tmpBooks = ObjectConverter.INSTANCE.convertStringToBooks(_tmp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _tmpResponse = new BooksResponse(_tmpBooks,_tmpCount);
          }
          _item = new Books(_tmpId,_tmpType,_tmpResponse);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Releasing returns the query object to Room's pool once the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Books> fetch(final long id, final int type) {
    final String _sql = "SELECT * from Books WHERE id=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind by 1-based position: id first, then type.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // The callable runs when the Single is subscribed, not when fetch is called.
    return RxRoom.createSingle(new Callable<Books>() {
      @Override
      public Books call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final Books _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final BooksResponse _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfBooks) && _cursor.isNull(_cursorIndexOfCount)) {
              _tmpResponse = null;
            } else {
              final List<Book> _tmpBooks;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBooks)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBooks);
              }
              _tmpBooks = ObjectConverter.INSTANCE.convertStringToBooks(_tmp);
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              _tmpResponse = new BooksResponse(_tmpBooks,_tmpCount);
            }
            _result = new Books(_tmpId,_tmpType,_tmpResponse);
          } else {
            _result = null;
          }
          // When no row matches, the Single fails with an error whose message contains the SQL
          // text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, so it stays bound for
        // every subscription of the same Single.
        _statement.release();
      }
    });
  }


  /**
   * Empty, because the column conversions call ObjectConverter.INSTANCE directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
