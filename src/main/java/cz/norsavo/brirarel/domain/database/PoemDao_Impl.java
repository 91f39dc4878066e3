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
import cz.norsavo.brirarel.model.Poem;
import cz.norsavo.brirarel.model.Poems;
import cz.norsavo.brirarel.model.PoemsResponse;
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
public final class PoemDao_Impl implements PoemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Poems> __insertionAdapterOfPoems;

  private final EntityDeletionOrUpdateAdapter<Poems> __deletionAdapterOfPoems;

  private final EntityDeletionOrUpdateAdapter<Poems> __updateAdapterOfPoems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PoemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoems = new EntityInsertionAdapter<Poems>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Poems` (`id`,`type`,`poems`,`count`,`uuid`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Poems entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        final PoemsResponse _tmpResponse = entity.getResponse();
        final String _tmp = Poem.SubPoem.Converter.INSTANCE.toDatabase(_tmpResponse.getPoems());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, _tmpResponse.getCount());
        if (_tmpResponse.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpResponse.getUuid());
        }
      }
    };
    this.__deletionAdapterOfPoems = new EntityDeletionOrUpdateAdapter<Poems>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Poems` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Poems entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPoems = new EntityDeletionOrUpdateAdapter<Poems>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Poems` SET `id` = ?,`type` = ?,`poems` = ?,`count` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Poems entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        final PoemsResponse _tmpResponse = entity.getResponse();
        final String _tmp = Poem.SubPoem.Converter.INSTANCE.toDatabase(_tmpResponse.getPoems());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, _tmpResponse.getCount());
        if (_tmpResponse.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpResponse.getUuid());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Poems";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Poems obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPoems.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Poems> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPoems.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Poems obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPoems.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Poems obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPoems.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Poems> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPoems.handleMultiple(objects);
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
  public List<Poems> fetchAll() {
    final String _sql = "SELECT * FROM Poems";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPoems = CursorUtil.getColumnIndexOrThrow(_cursor, "poems");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final List<Poems> _result = new ArrayList<Poems>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Poems _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final PoemsResponse _tmpResponse;
        final List<Poem.Published> _tmpPoems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPoems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPoems);
        }
        _tmpPoems = Poem.SubPoem.Converter.INSTANCE.fromDatabase(_tmp);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpResponse = new PoemsResponse(_tmpPoems,_tmpCount,_tmpUuid);
        _item = new Poems(_tmpId,_tmpType,_tmpResponse);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Poems> fetch(final long id, final int type) {
    final String _sql = "SELECT * FROM Poems WHERE id=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createSingle(new Callable<Poems>() {
      @Override
      @Nullable
      public Poems call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPoems = CursorUtil.getColumnIndexOrThrow(_cursor, "poems");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final Poems _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final PoemsResponse _tmpResponse;
            final List<Poem.Published> _tmpPoems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPoems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPoems);
            }
            _tmpPoems = Poem.SubPoem.Converter.INSTANCE.fromDatabase(_tmp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _tmpResponse = new PoemsResponse(_tmpPoems,_tmpCount,_tmpUuid);
            _result = new Poems(_tmpId,_tmpType,_tmpResponse);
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
