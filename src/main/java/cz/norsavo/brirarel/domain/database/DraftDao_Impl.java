package cz.norsavo.brirarel.domain.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cz.norsavo.brirarel.model.Drafts;
import cz.norsavo.brirarel.model.DraftsResponse;
import cz.norsavo.brirarel.model.Poem;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftDao_Impl implements DraftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Drafts> __insertionAdapterOfDrafts;

  private final EntityDeletionOrUpdateAdapter<Drafts> __deletionAdapterOfDrafts;

  private final EntityDeletionOrUpdateAdapter<Drafts> __updateAdapterOfDrafts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DraftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrafts = new EntityInsertionAdapter<Drafts>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Drafts` (`id`,`drafts`,`count`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Drafts entity) {
        statement.bindLong(1, entity.getId());
        final DraftsResponse _tmpResponse = entity.getResponse();
        final String _tmp = Poem.SubPoem.Converter.INSTANCE.toDatabase(_tmpResponse.getDrafts());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, _tmpResponse.getCount());
      }
    };
    this.__deletionAdapterOfDrafts = new EntityDeletionOrUpdateAdapter<Drafts>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Drafts` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Drafts entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDrafts = new EntityDeletionOrUpdateAdapter<Drafts>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Drafts` SET `id` = ?,`drafts` = ?,`count` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Drafts entity) {
        statement.bindLong(1, entity.getId());
        final DraftsResponse _tmpResponse = entity.getResponse();
        final String _tmp = Poem.SubPoem.Converter.INSTANCE.toDatabase(_tmpResponse.getDrafts());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, _tmpResponse.getCount());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Drafts";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Drafts obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDrafts.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Drafts> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDrafts.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Drafts obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDrafts.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Drafts obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDrafts.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Drafts> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDrafts.handleMultiple(objects);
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
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Drafts> fetchAll() {
    final String _sql = "SELECT * FROM Drafts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDrafts = CursorUtil.getColumnIndexOrThrow(_cursor, "drafts");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<Drafts> _result = new ArrayList<Drafts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Drafts _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final DraftsResponse _tmpResponse;
        final List<Poem.Published> _tmpDrafts;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDrafts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDrafts);
        }
        _tmpDrafts = Poem.SubPoem.Converter.INSTANCE.fromDatabase(_tmp);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _tmpResponse = new DraftsResponse(_tmpDrafts,_tmpCount);
        _item = new Drafts(_tmpResponse,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Drafts> fetch() {
    final String _sql = "SELECT * FROM Drafts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Drafts>() {
      @Override
      @Nullable
      public Drafts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDrafts = CursorUtil.getColumnIndexOrThrow(_cursor, "drafts");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final Drafts _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DraftsResponse _tmpResponse;
            final List<Poem.Published> _tmpDrafts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDrafts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDrafts);
            }
            _tmpDrafts = Poem.SubPoem.Converter.INSTANCE.fromDatabase(_tmp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _tmpResponse = new DraftsResponse(_tmpDrafts,_tmpCount);
            _result = new Drafts(_tmpResponse,_tmpId);
          } else {
            _result = null;
          }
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
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
