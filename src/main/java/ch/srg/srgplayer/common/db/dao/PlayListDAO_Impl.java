/*
 * Stores playlists and their bookmarks in two SQLite tables through Room, with Playlist rows keyed
 * by businessId and Bookmark rows keyed by localId. The constructor builds one insert, delete and
 * update adapter per entity type, plus a shared statement, and the write methods reuse them inside
 * a database transaction. Read methods bind a playlist or item id into a query, run it with
 * DBUtil.query and turn each cursor row back into an entity. The LiveData variants re-run their
 * query whenever the invalidation tracker reports a change to the Bookmark table. Dirty and
 * deleted flags are stored as 0/1 integers, and the queries filter on them to split visible rows,
 * rows with pending changes and rows marked for deletion.
 */
package ch.srg.srgplayer.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.srg.srgplayer.common.data.Bookmark;
import ch.srg.srgplayer.common.data.Playlist;
import ch.srg.srgplayer.common.data.entity.BookmarkEntity;
import ch.srg.srgplayer.common.data.entity.PlayListEntity;
import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListDAO_Impl extends PlayListDAO {
  // The database every adapter and query is compiled against. It also owns the transactions, so
  // calls made from the superclass on the same instance join the transaction opened here.
  private final RoomDatabase __db;

  // Playlist insert uses INSERT OR IGNORE, so a playlist whose businessId already exists leaves
  // the stored row untouched instead of overwriting it; insertOrUpdate in the superclass is the
  // path that changes existing rows.
  private final EntityInsertionAdapter<PlayListEntity> __insertionAdapterOfPlayListEntity;

  // Bookmark insert, also OR IGNORE; see the createQuery below for how a zero localId is treated.
  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  // Deletes a playlist by businessId alone; name, type and flags of the passed entity play no part
  // in the match.
  private final EntityDeletionOrUpdateAdapter<PlayListEntity> __deletionAdapterOfPlayListEntity;

  // Deletes a bookmark by localId alone, so the entity must carry the key the row was stored with.
  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __deletionAdapterOfBookmarkEntity;

  // Rewrites every playlist column for the row matching the entity's businessId; OR ABORT makes a
  // constraint violation fail the statement and throw.
  private final EntityDeletionOrUpdateAdapter<PlayListEntity> __updateAdapterOfPlayListEntity;

  // Rewrites every bookmark column for the row matching the entity's localId, with the same OR
  // ABORT behaviour.
  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __updateAdapterOfBookmarkEntity;

  // One compiled DELETE reused across calls to deleteNonDirty; it must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonDirty;

  // Builds every adapter up front so each write method only binds values and executes. In each
  // bind method the index passed to bindX must match the position of the placeholder in that
  // adapter's SQL, so reordering columns in a query means renumbering its bind calls.
  public PlayListDAO_Impl(PlayDataBase __db) {
    // The superclass gets the same database, so its composite methods run against the tables and
    // transactions used here.
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfPlayListEntity = new EntityInsertionAdapter<PlayListEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: 1 businessId, 2 name, 3 type, 4
        // dirty, 5 deleted.
        return "INSERT OR IGNORE INTO `Playlist` (`businessId`,`name`,`type`,`dirty`,`deleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayListEntity value) {
        // A null id is bound as SQL NULL rather than as a string, since bindString does not take
        // null.
        if (value.getBusinessId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBusinessId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The playlist type is stored as text produced by PlayTypeConverter; the read methods turn
        // it back with toPlayListType, so both directions must stay in step when types are added
        // or renamed.
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so an entity that has no local key yet is
        // inserted without one and the database can assign it; any non-zero localId is written as
        // given.
        return "INSERT OR IGNORE INTO `Bookmark` (`localId`,`playlistId`,`itemId`,`remoteId`,`date`,`dirty`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        // Bound as the raw long; the nullif in the SQL, not this code, handles the 0 case. For
        // example localId 0 is stored as NULL, while localId 42 is stored as 42.
        stmt.bindLong(1, value.getLocalId());
        if (value.getPlaylistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        // The entity's id goes into the remoteId column; the readers load remoteId back into the
        // same first constructor argument.
        stmt.bindLong(4, value.getId());
        // Stored as a plain long; the list queries order by it descending, so the largest date
        // comes first.
        stmt.bindLong(5, value.getDate());
        final int _tmp = value.getDirty() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfPlayListEntity = new EntityDeletionOrUpdateAdapter<PlayListEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, which is why bind below binds a single argument.
        return "DELETE FROM `Playlist` WHERE `businessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayListEntity value) {
        if (value.getBusinessId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBusinessId());
        }
      }
    };
    this.__deletionAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // A single localId placeholder; a bookmark whose localId matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `Bookmark` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfPlayListEntity = new EntityDeletionOrUpdateAdapter<PlayListEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key, bound after the five SET values.
        return "UPDATE OR ABORT `Playlist` SET `businessId` = ?,`name` = ?,`type` = ?,`dirty` = ?,`deleted` = ? WHERE `businessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayListEntity value) {
        if (value.getBusinessId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBusinessId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // The WHERE key is bound from the same businessId as the SET value, so this adapter never
        // moves a row to a new key. A null businessId matches no row, because in SQL a comparison
        // with NULL is never true.
        if (value.getBusinessId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBusinessId());
        }
      }
    };
    this.__updateAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven SET values in column order, then localId again for the WHERE
        // clause.
        return "UPDATE OR ABORT `Bookmark` SET `localId` = ?,`playlistId` = ?,`itemId` = ?,`remoteId` = ?,`date` = ?,`dirty` = ?,`deleted` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getPlaylistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        // The entity id again lands in remoteId, matching the insert adapter.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getDate());
        final int _tmp = value.getDirty() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The WHERE key repeats localId from position 1, so the row keeps its local key.
        stmt.bindLong(8, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteNonDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a playlist's bookmarks whose dirty flag is 0 and keeps the ones flagged dirty,
        // so local edits still flagged survive the purge.
        final String _query = "DELETE FROM Bookmark WHERE playlistId = ? and dirty = 0";
        return _query;
      }
    };
  }

  // Every single-statement write follows this pattern: refuse to run inside a suspending
  // transaction, begin, run the adapter, mark success, and end in finally. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public long insert(final PlayListEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the INSERT OR IGNORE above and returns the row id that the insert
      // reports.
      long _result = __insertionAdapterOfPlayListEntity.insertAndReturnId(playlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final BookmarkEntity bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as the playlist insert, but through the bookmark adapter and its nullif handling
      // of localId 0.
      long _result = __insertionAdapterOfBookmarkEntity.insertAndReturnId(bookmark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<BookmarkEntity> bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfBookmarkEntity.insertAndReturnIdsArray(bookmark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlayListEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayListEntity.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Protected, so single-bookmark deletion is reachable only through subclasses or the same
  // package, such as the superclass's composite methods.
  @Override
  protected void delete(final BookmarkEntity bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmarkEntity.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the localId delete for each element within this one transaction; an empty
  // list commits with no change.
  @Override
  public void deleteBookmarks(final List<BookmarkEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmarkEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the playlist row that has the entity's businessId; if no row matches, nothing
  // changes.
  @Override
  public void update(final PlayListEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayListEntity.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BookmarkEntity bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBookmarkEntity.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the bookmark update to each element in a single transaction, so either every row is
  // rewritten or, on an exception, none is.
  @Override
  public void update(final List<BookmarkEntity> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBookmarkEntity.handleMultiple(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass logic in a transaction so its lookup and its insert or update commit
  // together. The insert and update methods it calls open their own transactions, which nest
  // inside this one.
  @Override
  public void insertOrUpdate(final BookmarkEntity bookmark) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final PlayListEntity playlist) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final Playlist playlist, final List<? extends Bookmark> bookmarks) {
    __db.beginTransaction();
    try {
      super.updateAll(playlist,bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared DELETE, binds the playlist id, executes it in a transaction and releases
  // the statement in finally, after the transaction ends, so the next caller can reuse it even
  // when execution failed.
  @Override
  public void deleteNonDirty(final String playlistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonDirty.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL and therefore deletes nothing, since playlistId = NULL is never
    // true.
    if (playlistId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playlistId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonDirty.release(_stmt);
    }
  }

  // Returns LiveData that watches the Bookmark table; each time that table is invalidated while
  // the LiveData is active, the Callable re-runs the query on the bound playlist id. Rows flagged
  // deleted are hidden and the newest date comes first.
  @Override
  public LiveData<List<BookmarkEntity>> getVisibleBookmarks(final String playlistId) {
    final String _sql = "SELECT * FROM Bookmark WHERE playlistId = ? AND deleted = 0 ORDER BY date DESC";
    // The statement is acquired once and reused by every re-run of the query, so it is released
    // only in the Callable's finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    // The false argument runs the query outside a transaction; the table list names only Bookmark,
    // so changes to Playlist do not trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark"}, false, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on each run, so a missing column throws rather than reading
          // the wrong position.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is sized to the cursor's row count before the rows are read.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkEntity _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            // The constructor order differs from the column order: remoteId, date, itemId,
            // localId, playlistId, dirty, deleted.
            _item = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including one that throws while mapping a row.
          _cursor.close();
        }
      }

      // Releases the shared query statement once the Callable is garbage collected, since no run
      // can release it without breaking later runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query as getVisibleBookmarks but run once on the calling thread; the statement is
  // released in finally, together with the cursor.
  @Override
  public List<BookmarkEntity> getVisibleBookmarksSynchronous(final String playlistId) {
    final String _sql = "SELECT * FROM Bookmark WHERE playlistId = ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike the visible variants this query does not filter on deleted, so rows marked for deletion
  // are returned too, newest first.
  @Override
  public List<BookmarkEntity> getBookmarks(final String playlistId) {
    final String _sql = "SELECT * FROM Bookmark WHERE playlistId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Projects only itemId, so the cursor has a single column read at index 0 instead of being
  // looked up by name.
  @Override
  public LiveData<List<String>> getAllVisibleBookmarkItemId(final String playlistId) {
    final String _sql = "SELECT itemId FROM Bookmark WHERE playlistId = ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL itemId becomes a null entry in the list rather than being skipped, so the
            // list size always equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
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

  // Same as the unlimited variant, but the limit is bound as the second argument. With limit 5 and
  // eight visible bookmarks, the five with the largest dates are returned; a negative limit makes
  // SQLite apply no upper bound.
  @Override
  public LiveData<List<String>> getAllVisibleBookmarkItemId(final String playlistId, final int limit) {
    final String _sql = "SELECT itemId FROM Bookmark WHERE playlistId = ? AND deleted = 0 ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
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

  // Runs the single-column itemId query once on the calling thread and releases the statement in
  // finally.
  @Override
  public List<String> getAllVisibleBookmarkItemIdSynchronous(final String playlistId) {
    final String _sql = "SELECT itemId FROM Bookmark WHERE playlistId = ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one playlist by businessId; the table name is written in lower case, which SQLite
  // accepts because identifiers are matched case-insensitively.
  @Override
  public PlayListEntity getPlaylist(final String playlistId) {
    final String _sql = "SELECT * FROM playlist WHERE businessId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final PlayListEntity _result;
      // Only the first row is read; when no playlist has this id the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Playlist.Type _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // The stored text goes back through the same converter used when writing; a NULL column
        // reaches it as null.
        _tmpType = PlayTypeConverter.INSTANCE.toPlayListType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result = new PlayListEntity(_tmpBusinessId,_tmpName,_tmpType,_tmpDirty,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches the bookmark for this item within the playlist whose id is the literal watch_later.
  // The LiveData emits null when the item is not there and reads only the first row if several
  // match; rows flagged deleted are not filtered out.
  @Override
  public LiveData<BookmarkEntity> getWatchLaterForItemId(final String itemId) {
    final String _sql = "SELECT * FROM Bookmark WHERE itemId = ? AND playlistId = 'watch_later'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark"}, false, new Callable<BookmarkEntity>() {
      @Override
      public BookmarkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final BookmarkEntity _result;
          // moveToFirst returning false means no matching row, and that run produces null.
          if(_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _result = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
          } else {
            _result = null;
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

  // Synchronous form of the watch-later lookup: runs once, returns null when nothing matches, and
  // releases the statement in finally.
  @Override
  public BookmarkEntity getWatchLaterForItemIdSynchronous(final String itemId) {
    final String _sql = "SELECT * FROM Bookmark WHERE itemId = ? AND playlistId = 'watch_later'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final BookmarkEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a playlist's bookmarks flagged dirty that are not marked deleted; there is no ORDER
  // BY, so the row order is whatever SQLite yields.
  @Override
  public List<BookmarkEntity> getDirtyBookmarks(final String playlistId) {
    final String _sql = "SELECT * FROM Bookmark WHERE dirty = 1 AND playlistId = ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns bookmarks flagged both dirty and deleted; these rows remain in the table until
  // something removes them through the delete methods or deleteNonDirty.
  @Override
  public List<BookmarkEntity> getDeletedBookmarks(final String playlistId) {
    final String _sql = "SELECT * FROM Bookmark WHERE dirty = 1 AND playlistId = ? and deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new BookmarkEntity(_tmpId,_tmpDate,_tmpItemId,_tmpLocalId,_tmpPlaylistId,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes no arguments, so the query is acquired with zero bind slots, and it returns every
  // playlist flagged both dirty and deleted.
  @Override
  public List<PlayListEntity> getDeletedPlaylists() {
    final String _sql = "SELECT * FROM playlist WHERE dirty = 1 AND deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<PlayListEntity> _result = new ArrayList<PlayListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayListEntity _item;
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Playlist.Type _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // Maps the stored type text back to Playlist.Type, as in getPlaylist.
        _tmpType = PlayTypeConverter.INSTANCE.toPlayListType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new PlayListEntity(_tmpBusinessId,_tmpName,_tmpType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counterpart of getDeletedPlaylists: playlists flagged dirty and not marked deleted, in no
  // defined order.
  @Override
  public List<PlayListEntity> getDirtyPlaylists() {
    final String _sql = "SELECT * FROM playlist WHERE dirty = 1 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<PlayListEntity> _result = new ArrayList<PlayListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayListEntity _item;
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Playlist.Type _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = PlayTypeConverter.INSTANCE.toPlayListType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new PlayListEntity(_tmpBusinessId,_tmpName,_tmpType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; PlayTypeConverter is called directly through its INSTANCE field in the
  // bind and read code rather than being listed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
