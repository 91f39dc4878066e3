/*
 * Stores and reads Notifications rows in the notification table through a RoomDatabase, one row
 * per id, with the whole notification list held as one text column. The constructor builds four
 * reusable statement helpers: insert-or-replace, delete by id, update by id, and delete all. Each
 * write method runs one of these helpers in its own transaction and calls setTransactionSuccessful
 * before endTransaction so the work commits. On write, ObjectConverter turns the
 * NotificationsResponse's list into text; on read, fetchAll and fetch turn that text back into a
 * list inside a new NotificationsResponse, and a NULL column yields a null response. fetch runs
 * lazily as an RxJava Single and fails with EmptyResultSetException when the table is empty.
 */
package cz.norsavo.brirarel.data.database;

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

import cz.norsavo.brirarel.model.entity.Notification;
import cz.norsavo.brirarel.model.entity.Notifications;
import cz.norsavo.brirarel.model.entity.NotificationsResponse;
import cz.norsavo.brirarel.model.entityconverters.ObjectConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database that every adapter and query here runs against; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  private final EntityDeletionOrUpdateAdapter<Notifications> __deletionAdapterOfNotifications;

  private final EntityDeletionOrUpdateAdapter<Notifications> __updateAdapterOfNotifications;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row whose id already exists instead of rejecting it, so
    // insert also works as an upsert keyed on id.
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`id`,`notifications`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        stmt.bindLong(1, value.getId());
        final NotificationsResponse _tmpResponse = value.getResponse();
        // A null response and a null converter result both store SQL NULL. fetchAll and fetch read
        // that back as a null response, not as an empty list.
        if (_tmpResponse != null) {
          final String _tmp = ObjectConverter.convertNotificationsToString(_tmpResponse.getNotifications());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        } else {
          stmt.bindNull(2);
        }
      }
    };
    this.__deletionAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint failure abort the statement. id is bound both as the new
    // value and as the WHERE key, so the row keeps its id.
    this.__updateAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notification` SET `id` = ?,`notifications` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        stmt.bindLong(1, value.getId());
        final NotificationsResponse _tmpResponse = value.getResponse();
        if (_tmpResponse != null) {
          final String _tmp = ObjectConverter.convertNotificationsToString(_tmpResponse.getNotifications());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        } else {
          stmt.bindNull(2);
        }
        // The third placeholder is the WHERE id, the same value as the first, so an entity whose
        // id is not in the table changes zero rows.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from notification";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Notifications notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the row just written.
      final long _result = __insertionAdapterOfNotifications.insertAndReturnId(notifications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Notifications> listOfData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any element rolls back the whole list. The
      // ids come back in the same order as the input.
      final List<Long> _result = __insertionAdapterOfNotifications.insertAndReturnIdsList(listOfData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notifications notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No count is returned; deleting an id that is not present changes nothing and raises no
      // error.
      __deletionAdapterOfNotifications.handle(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Notifications notifications) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, so the result is 0 when the id is absent.
      _total +=__updateAdapterOfNotifications.handle(notifications);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Notifications> listOfData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the changed rows. For example,
      // three entities of which one id is absent give 2.
      _total +=__updateAdapterOfNotifications.handleMultiple(listOfData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends. This returns it for reuse even when the delete throws.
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
  public List<Notifications> fetchAll() {
    final String _sql = "SELECT * from notification";
    // The query has no bound arguments. The statement is released in the inner finally, together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once before the loop. getColumnIndexOrThrow
        // throws if a column is missing instead of reading a wrong index.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
        // The list is presized to the row count; an empty table returns an empty list, never null.
        final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Notifications _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final NotificationsResponse _tmpResponse;
          // NULL text maps to a null response; any other text is parsed by ObjectConverter into a
          // list of Notification.
          if (!_cursor.isNull(_cursorIndexOfResponse)) {
            final List<Notification> _tmpNotifications = ObjectConverter.convertStringToNotifications(_cursor.getString(_cursorIndexOfResponse));
            _tmpResponse = new NotificationsResponse(_tmpNotifications);
          }  else  {
            _tmpResponse = null;
          }
          _item = new Notifications(_tmpResponse,_tmpId);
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
  public Single<Notifications> fetch() {
    final String _sql = "SELECT * from notification LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run here. createSingle runs the callable when the Single is subscribed,
    // so each subscription reads the table afresh.
    return RxRoom.createSingle(new Callable<Notifications>() {
      @Override
      public Notifications call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
          final Notifications _result;
          // LIMIT 1 with moveToFirst takes the first row SQLite returns. With no ORDER BY, which
          // row that is when several exist is not fixed.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final NotificationsResponse _tmpResponse;
            if (!_cursor.isNull(_cursorIndexOfResponse)) {
              final List<Notification> _tmpNotifications = ObjectConverter.convertStringToNotifications(_cursor.getString(_cursorIndexOfResponse));
              _tmpResponse = new NotificationsResponse(_tmpNotifications);
            }  else  {
              _tmpResponse = null;
            }
            _result = new Notifications(_tmpResponse,_tmpId);
          } else {
            _result = null;
          }
          // An empty table ends the Single with an error whose message carries the SQL, instead of
          // emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The one acquired statement is shared by every subscription, so it is released only when
      // the callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
