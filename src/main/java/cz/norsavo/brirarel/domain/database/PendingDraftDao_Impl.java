package cz.norsavo.brirarel.domain.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import cz.norsavo.brirarel.model.PendingDraft;
import cz.norsavo.brirarel.model.Poem;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingDraftDao_Impl implements PendingDraftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingDraft> __insertionAdapterOfPendingDraft;

  private final EntityDeletionOrUpdateAdapter<PendingDraft> __deletionAdapterOfPendingDraft;

  private final EntityDeletionOrUpdateAdapter<PendingDraft> __updateAdapterOfPendingDraft;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PendingDraftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingDraft = new EntityInsertionAdapter<PendingDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PendingDraft` (`id`,`isCreate`,`draft`,`error`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingDraft entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isCreate() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final String _tmp_1 = ObjectTypeConverter.INSTANCE.editToDatabase(entity.getDraft());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getError() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getError());
        }
      }
    };
    this.__deletionAdapterOfPendingDraft = new EntityDeletionOrUpdateAdapter<PendingDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PendingDraft` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingDraft entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPendingDraft = new EntityDeletionOrUpdateAdapter<PendingDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `PendingDraft` SET `id` = ?,`isCreate` = ?,`draft` = ?,`error` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingDraft entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isCreate() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final String _tmp_1 = ObjectTypeConverter.INSTANCE.editToDatabase(entity.getDraft());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getError() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getError());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PendingDraft";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PendingDraft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPendingDraft.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PendingDraft> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPendingDraft.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PendingDraft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPendingDraft.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PendingDraft obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPendingDraft.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends PendingDraft> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPendingDraft.handleMultiple(objects);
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
  public List<PendingDraft> fetchAll() {
    final String _sql = "SELECT * FROM PendingDraft";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreate");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final List<PendingDraft> _result = new ArrayList<PendingDraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PendingDraft _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsCreate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCreate);
        _tmpIsCreate = _tmp != 0;
        final Poem.Edit _tmpDraft;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDraft);
        }
        _tmpDraft = ObjectTypeConverter.INSTANCE.editFromDatabase(_tmp_1);
        _item = new PendingDraft(_tmpId,_tmpIsCreate,_tmpDraft);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _item.setError(_tmpError);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PendingDraft fetch(final long id) {
    final String _sql = "SELECT * FROM PendingDraft WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreate");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final PendingDraft _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsCreate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCreate);
        _tmpIsCreate = _tmp != 0;
        final Poem.Edit _tmpDraft;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDraft);
        }
        _tmpDraft = ObjectTypeConverter.INSTANCE.editFromDatabase(_tmp_1);
        _result = new PendingDraft(_tmpId,_tmpIsCreate,_tmpDraft);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _result.setError(_tmpError);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
