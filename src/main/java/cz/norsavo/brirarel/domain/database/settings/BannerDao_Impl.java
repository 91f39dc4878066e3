package cz.norsavo.brirarel.domain.database.settings;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import cz.norsavo.brirarel.model.database.BannerPersisted;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerPersisted> __insertionAdapterOfBannerPersisted;

  private final EntityDeletionOrUpdateAdapter<BannerPersisted> __updateAdapterOfBannerPersisted;

  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public BannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerPersisted = new EntityInsertionAdapter<BannerPersisted>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `banners` (`id`,`type`,`image_light`,`image_dark`,`title`,`message`,`button`,`link`,`updated`,`is_feed_visible`,`seen`,`closed`,`starts_at`,`ends_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerPersisted entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getImageLight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageLight());
        }
        if (entity.getImageDark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageDark());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getButton() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButton());
        }
        if (entity.getLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLink());
        }
        final Long _tmp = SettingsDatabaseTypeConverters.INSTANCE.toDatabase(entity.getUpdated());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final int _tmp_1 = entity.isFeedVisible() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getSeen() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getClosed() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final Long _tmp_4 = SettingsDatabaseTypeConverters.INSTANCE.toDatabase(entity.getStartsAt());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_4);
        }
        final Long _tmp_5 = SettingsDatabaseTypeConverters.INSTANCE.toDatabase(entity.getEndsAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfBannerPersisted = new EntityDeletionOrUpdateAdapter<BannerPersisted>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `banners` SET `id` = ?,`type` = ?,`image_light` = ?,`image_dark` = ?,`title` = ?,`message` = ?,`button` = ?,`link` = ?,`updated` = ?,`is_feed_visible` = ?,`seen` = ?,`closed` = ?,`starts_at` = ?,`ends_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerPersisted entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getImageLight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageLight());
        }
        if (entity.getImageDark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageDark());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getButton() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButton());
        }
        if (entity.getLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLink());
        }
        final Long _tmp = SettingsDatabaseTypeConverters.INSTANCE.toDatabase(entity.getUpdated());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final int _tmp_1 = entity.isFeedVisible() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getSeen() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getClosed() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final Long _tmp_4 = SettingsDatabaseTypeConverters.INSTANCE.toDatabase(entity.getStartsAt());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_4);
        }
        final Long _tmp_5 = SettingsDatabaseTypeConverters.INSTANCE.toDatabase(entity.getEndsAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
        statement.bindLong(15, entity.getId());
      }
    };
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM banners WHERE banners.starts_at > ? OR banners.ends_at < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<BannerPersisted> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerPersisted.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<BannerPersisted> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBannerPersisted.handleMultiple(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void prune(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPrune.release(_stmt);
    }
  }

  @Override
  public List<BannerPersisted> selectFeedNotClosed() {
    final String _sql = "SELECT * FROM banners WHERE is_feed_visible = 1 AND banners.closed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfImageLight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_light");
        final int _cursorIndexOfImageDark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_dark");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
        final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
        final int _cursorIndexOfIsFeedVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_feed_visible");
        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
        final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
        final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
        final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
        final List<BannerPersisted> _result = new ArrayList<BannerPersisted>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BannerPersisted _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpImageLight;
          if (_cursor.isNull(_cursorIndexOfImageLight)) {
            _tmpImageLight = null;
          } else {
            _tmpImageLight = _cursor.getString(_cursorIndexOfImageLight);
          }
          final String _tmpImageDark;
          if (_cursor.isNull(_cursorIndexOfImageDark)) {
            _tmpImageDark = null;
          } else {
            _tmpImageDark = _cursor.getString(_cursorIndexOfImageDark);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpButton;
          if (_cursor.isNull(_cursorIndexOfButton)) {
            _tmpButton = null;
          } else {
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          final Date _tmpUpdated;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdated);
          }
          _tmpUpdated = SettingsDatabaseTypeConverters.INSTANCE.fromDatabase(_tmp);
          final boolean _tmpIsFeedVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFeedVisible);
          _tmpIsFeedVisible = _tmp_1 != 0;
          final boolean _tmpSeen;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp_2 != 0;
          final boolean _tmpClosed;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfClosed);
          _tmpClosed = _tmp_3 != 0;
          final Date _tmpStartsAt;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfStartsAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfStartsAt);
          }
          _tmpStartsAt = SettingsDatabaseTypeConverters.INSTANCE.fromDatabase(_tmp_4);
          final Date _tmpEndsAt;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfEndsAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfEndsAt);
          }
          _tmpEndsAt = SettingsDatabaseTypeConverters.INSTANCE.fromDatabase(_tmp_5);
          _item = new BannerPersisted(_tmpId,_tmpType,_tmpImageLight,_tmpImageDark,_tmpTitle,_tmpMessage,_tmpButton,_tmpLink,_tmpUpdated,_tmpIsFeedVisible,_tmpSeen,_tmpClosed,_tmpStartsAt,_tmpEndsAt);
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
  public List<BannerPersisted> selectFeedUnseen() {
    final String _sql = "SELECT * FROM banners WHERE is_feed_visible = 1 AND banners.seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfImageLight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_light");
        final int _cursorIndexOfImageDark = CursorUtil.getColumnIndexOrThrow(_cursor, "image_dark");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
        final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
        final int _cursorIndexOfIsFeedVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_feed_visible");
        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
        final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
        final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
        final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
        final List<BannerPersisted> _result = new ArrayList<BannerPersisted>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BannerPersisted _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpImageLight;
          if (_cursor.isNull(_cursorIndexOfImageLight)) {
            _tmpImageLight = null;
          } else {
            _tmpImageLight = _cursor.getString(_cursorIndexOfImageLight);
          }
          final String _tmpImageDark;
          if (_cursor.isNull(_cursorIndexOfImageDark)) {
            _tmpImageDark = null;
          } else {
            _tmpImageDark = _cursor.getString(_cursorIndexOfImageDark);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpButton;
          if (_cursor.isNull(_cursorIndexOfButton)) {
            _tmpButton = null;
          } else {
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          final Date _tmpUpdated;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdated);
          }
          _tmpUpdated = SettingsDatabaseTypeConverters.INSTANCE.fromDatabase(_tmp);
          final boolean _tmpIsFeedVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFeedVisible);
          _tmpIsFeedVisible = _tmp_1 != 0;
          final boolean _tmpSeen;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp_2 != 0;
          final boolean _tmpClosed;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfClosed);
          _tmpClosed = _tmp_3 != 0;
          final Date _tmpStartsAt;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfStartsAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfStartsAt);
          }
          _tmpStartsAt = SettingsDatabaseTypeConverters.INSTANCE.fromDatabase(_tmp_4);
          final Date _tmpEndsAt;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfEndsAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfEndsAt);
          }
          _tmpEndsAt = SettingsDatabaseTypeConverters.INSTANCE.fromDatabase(_tmp_5);
          _item = new BannerPersisted(_tmpId,_tmpType,_tmpImageLight,_tmpImageDark,_tmpTitle,_tmpMessage,_tmpButton,_tmpLink,_tmpUpdated,_tmpIsFeedVisible,_tmpSeen,_tmpClosed,_tmpStartsAt,_tmpEndsAt);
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
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM banners WHERE banners.id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeNot(final List<Long> banners) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM banners WHERE banners.id NOT IN (");
    final int _inputSize = banners.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : banners) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
