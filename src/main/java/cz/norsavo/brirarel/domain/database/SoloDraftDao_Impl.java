/*
 * Stores and loads Poem.Published objects in the SQLite table Poem, turning each object into one
 * row of fifteen columns and back. The constructor builds three statement adapters and one shared
 * DELETE statement once, and each write call binds them again. fetchAll and fetch rebuild objects
 * column by column. ObjectConverter translates author, tags and text alignment to and from
 * strings, and booleans are stored as 0 or 1. The blocking methods run on the calling thread,
 * while fetch returns a Single whose query runs only when it is subscribed.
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
import cz.norsavo.brirarel.model.Author;
import cz.norsavo.brirarel.model.Poem;
import cz.norsavo.brirarel.model.TextAlign;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the `Poem` table, mapping each row to Poem.Published. Each write runs in its
 * own transaction and is kept only if setTransactionSuccessful is reached before endTransaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoloDraftDao_Impl implements SoloDraftDao {
  // The database that all adapters and queries below share; its begin and end transaction calls
  // wrap every method here except fetch.
  private final RoomDatabase __db;

  // Binds a Poem.Published into the fifteen-column INSERT OR REPLACE, so an object whose row
  // clashes with an existing one on a uniqueness constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<Poem.Published> __insertionAdapterOfPublished;

  // Deletes by id alone; the other fields of the passed object are ignored, so a stale copy still
  // removes the current row with that id.
  private final EntityDeletionOrUpdateAdapter<Poem.Published> __deletionAdapterOfPublished;

  // Rewrites all fifteen columns of the row whose id matches, so every field in the passed object
  // must hold the wanted value, not only the changed ones.
  private final EntityDeletionOrUpdateAdapter<Poem.Published> __updateAdapterOfPublished;

  // Parameterless statement that empties the table; it is shared so repeated deleteAll calls can
  // reuse one statement between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter pairs an SQL string with a bind method whose placeholder positions must follow
  // the column order written in that string.
  public SoloDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublished = new EntityInsertionAdapter<Poem.Published>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Poem` (`id`,`title`,`_unescapedText`,`publishDate`,`lastChangedDate`,`author`,`likeCount`,`commentCount`,`liked`,`bookmarked`,`tags`,`textAlign`,`commentsAllowed`,`isPublished`,`pinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poem.Published value) {
        // Placeholders are 1-based and follow the column list in createQuery; reordering columns
        // there means renumbering every bind call here.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.get_unescapedText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_unescapedText());
        }
        stmt.bindLong(4, value.getPublishDate());
        stmt.bindLong(5, value.getLastChangedDate());
        // A null from the converter is stored as SQL NULL, and reading that NULL back passes null
        // to convertStringToAuthor.
        final String _tmp = ObjectConverter.convertAuthorToString(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getLikeCount());
        stmt.bindLong(8, value.getCommentCount());
        // Booleans are stored as 1 or 0; both read paths treat any non-zero value as true.
        final int _tmp_1 = value.getLiked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final String _tmp_3 = ObjectConverter.convertTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = ObjectConverter.textAlignToString(value.getTextAlign());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final int _tmp_5 = value.getCommentsAllowed() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6 = value.isPublished() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.getPinned() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
      }
    };
    this.__deletionAdapterOfPublished = new EntityDeletionOrUpdateAdapter<Poem.Published>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Poem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poem.Published value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPublished = new EntityDeletionOrUpdateAdapter<Poem.Published>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Poem` SET `id` = ?,`title` = ?,`_unescapedText` = ?,`publishDate` = ?,`lastChangedDate` = ?,`author` = ?,`likeCount` = ?,`commentCount` = ?,`liked` = ?,`bookmarked` = ?,`tags` = ?,`textAlign` = ?,`commentsAllowed` = ?,`isPublished` = ?,`pinned` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poem.Published value) {
        // Positions 1 to 15 mirror the insert binding; only position 16, for the WHERE clause, is
        // added.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.get_unescapedText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_unescapedText());
        }
        stmt.bindLong(4, value.getPublishDate());
        stmt.bindLong(5, value.getLastChangedDate());
        final String _tmp = ObjectConverter.convertAuthorToString(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getLikeCount());
        stmt.bindLong(8, value.getCommentCount());
        final int _tmp_1 = value.getLiked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final String _tmp_3 = ObjectConverter.convertTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = ObjectConverter.textAlignToString(value.getTextAlign());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final int _tmp_5 = value.getCommentsAllowed() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6 = value.isPublished() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.getPinned() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        // The same id fills both SET id and WHERE id, so the key itself never changes here; if no
        // row has this id, nothing is updated.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in Poem is removed.
        final String _query = "DELETE from Poem";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the written row; under OR REPLACE a conflicting old row is
  // removed first, so the id refers to the new row.
  @Override
  public long insert(final Poem.Published poem) {
    // Rejects calls made from inside a Room suspending transaction, where this blocking call must
    // not run; the check comes before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPublished.insertAndReturnId(poem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All poems go in one transaction, so if any insert throws, setTransactionSuccessful is skipped
  // and none of the list is kept. The returned ids follow the list order, and an empty list yields
  // an empty result.
  @Override
  public List<Long> insert(final List<? extends Poem.Published> poems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPublished.insertAndReturnIdsList(poems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting an id that is not in the table is not an error and changes nothing; the affected-row
  // count from handle is dropped.
  @Override
  public void delete(final Poem.Published poem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPublished.handle(poem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows with poem's id that were rewritten, or 0 when none exists. A
  // constraint clash makes OR ABORT throw, so the transaction ends unmarked and nothing is kept.
  @Override
  public int update(final Poem.Published poem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfPublished.handle(poem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update for each element and sums the counts; for example, three poems
  // of which two exist give 2. An exception on any element discards the earlier updates too, since
  // all of them share one transaction.
  @Override
  public int update(final List<? extends Poem.Published> poems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfPublished.handleMultiple(poems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned only after endTransaction, so it
    // stays held for the whole write and is free for the next call.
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

  // Loads every row into a new list in cursor order; an empty table gives an empty list, never
  // null.
  @Override
  public List<Poem.Published> fetchAll() {
    final String _sql = "SELECT * from Poem";
    // The query has no arguments, hence 0; the pooled RoomSQLiteQuery must be released once the
    // cursor is finished.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction keeps other writers from changing the table partway through the
    // scan.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up by name once before the loop; a missing column throws here rather
        // than on each row.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOf_unescapedText = CursorUtil.getColumnIndexOrThrow(_cursor, "_unescapedText");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
        final int _cursorIndexOfLastChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChangedDate");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTextAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "textAlign");
        final int _cursorIndexOfCommentsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsAllowed");
        final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
        final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
        // Sized from getCount so the list does not regrow while rows are copied.
        final List<Poem.Published> _result = new ArrayList<Poem.Published>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Poem.Published _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmp_unescapedText;
          if (_cursor.isNull(_cursorIndexOf_unescapedText)) {
            _tmp_unescapedText = null;
          } else {
            _tmp_unescapedText = _cursor.getString(_cursorIndexOf_unescapedText);
          }
          final long _tmpPublishDate;
          _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
          final long _tmpLastChangedDate;
          _tmpLastChangedDate = _cursor.getLong(_cursorIndexOfLastChangedDate);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAuthor)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAuthor);
          }
          final Author _tmpAuthor;
          // convertStringToAuthor receives null for a NULL column, so how an absent author looks
          // depends on that converter.
          _tmpAuthor = ObjectConverter.convertStringToAuthor(_tmp);
          final long _tmpLikeCount;
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
          final long _tmpCommentCount;
          _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
          final boolean _tmpLiked;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
          // 0 reads as false and any other stored integer as true, matching the 1 or 0 written by
          // the adapters.
          _tmpLiked = _tmp_1 != 0;
          final boolean _tmpBookmarked;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfBookmarked);
          _tmpBookmarked = _tmp_2 != 0;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTags);
          }
          final List<String> _tmpTags;
          // The tags string is split back into a list by the converter; a NULL column reaches it
          // as null.
          _tmpTags = ObjectConverter.convertStringToTags(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTextAlign)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfTextAlign);
          }
          final TextAlign _tmpTextAlign;
          _tmpTextAlign = ObjectConverter.stringToTextAlign(_tmp_4);
          final boolean _tmpCommentsAllowed;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfCommentsAllowed);
          _tmpCommentsAllowed = _tmp_5 != 0;
          final boolean _tmpIsPublished;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublished);
          _tmpIsPublished = _tmp_6 != 0;
          final boolean _tmpPinned;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfPinned);
          _tmpPinned = _tmp_7 != 0;
          _item = new Poem.Published(_tmpId,_tmpTitle,_tmp_unescapedText,_tmpPublishDate,_tmpLastChangedDate,_tmpAuthor,_tmpLikeCount,_tmpCommentCount,_tmpLiked,_tmpBookmarked,_tmpTags,_tmpTextAlign,_tmpCommentsAllowed,_tmpIsPublished,_tmpPinned);
          _result.add(_item);
        }
        // Marked successful only after every row is copied; if building an item throws, the
        // transaction ends unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer endTransaction, including
        // when an exception escapes.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Builds and binds the query now but runs it only when the returned Single is subscribed, and
  // again on each new subscription. It emits the poem whose id matches, or fails with
  // EmptyResultSetException when none does.
  @Override
  public Single<Poem.Published> fetch(final long id) {
    // LIMIT 1 means at most one row is read, even if several rows share the id.
    final String _sql = "SELECT * from Poem WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and every run of the callable reuses this bound statement.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Poem.Published>() {
      @Override
      public Poem.Published call() throws Exception {
        // Unlike the other methods, this query opens no transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOf_unescapedText = CursorUtil.getColumnIndexOrThrow(_cursor, "_unescapedText");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfLastChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChangedDate");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTextAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "textAlign");
          final int _cursorIndexOfCommentsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsAllowed");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final Poem.Published _result;
          // moveToFirst is false only for an empty result, which leaves _result null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp_unescapedText;
            if (_cursor.isNull(_cursorIndexOf_unescapedText)) {
              _tmp_unescapedText = null;
            } else {
              _tmp_unescapedText = _cursor.getString(_cursorIndexOf_unescapedText);
            }
            final long _tmpPublishDate;
            _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
            final long _tmpLastChangedDate;
            _tmpLastChangedDate = _cursor.getLong(_cursorIndexOfLastChangedDate);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            final Author _tmpAuthor;
            _tmpAuthor = ObjectConverter.convertStringToAuthor(_tmp);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
            final boolean _tmpBookmarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            _tmpTags = ObjectConverter.convertStringToTags(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTextAlign)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTextAlign);
            }
            final TextAlign _tmpTextAlign;
            _tmpTextAlign = ObjectConverter.stringToTextAlign(_tmp_4);
            final boolean _tmpCommentsAllowed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCommentsAllowed);
            _tmpCommentsAllowed = _tmp_5 != 0;
            final boolean _tmpIsPublished;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublished);
            _tmpIsPublished = _tmp_6 != 0;
            final boolean _tmpPinned;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_7 != 0;
            _result = new Poem.Published(_tmpId,_tmpTitle,_tmp_unescapedText,_tmpPublishDate,_tmpLastChangedDate,_tmpAuthor,_tmpLikeCount,_tmpCommentCount,_tmpLiked,_tmpBookmarked,_tmpTags,_tmpTextAlign,_tmpCommentsAllowed,_tmpIsPublished,_tmpPinned);
          } else {
            _result = null;
          }
          // An empty result becomes an error rather than a null emission, because a Single cannot
          // emit null; the message carries the SQL text, not the id.
          if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      // The pooled query is released only when the callable is garbage-collected, so it stays
      // valid for every subscription of the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the conversions here call ObjectConverter statically, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
