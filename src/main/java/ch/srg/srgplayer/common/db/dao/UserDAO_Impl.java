/*
 * Reads and writes the single current user row in `User`, and clears the user's data tables
 * (`User`, `Bookmark`, `Playlist`, `FavoriteEntry`, `UserHistoryItem`) with one DELETE statement
 * each. Insert, update and delete adapters bind `UserEntity` fields, with dates stored as longs
 * through `PlayTypeConverter`. A separate insert adapter adds `Playlist` rows. `getCurrentUser`,
 * `getOrCreateCurrentUser` and `createCurrentUser` wrap the superclass logic in one transaction,
 * so all the queries it issues commit or roll back together. `selectCurrentUser` reads the user
 * once, while `getCurrentUserLiveData` runs the same query again each time the `User` table
 * changes.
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

import ch.srg.srgplayer.common.data.entity.PlayListEntity;
import ch.srg.srgplayer.common.data.entity.UserEntity;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl extends UserDAO {
  // Database handle shared by every adapter, statement and query in this class.
  private final RoomDatabase __db;

  // Binds a `UserEntity` into the `User` insert; used by `insertUser` to obtain the new row id.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Binds a `PlayListEntity` into the `Playlist` insert used by `createWatchLaterPlay`.
  private final EntityInsertionAdapter<PlayListEntity> __insertionAdapterOfPlayListEntity;

  // Deletes a user by matching its `row_id` only; the other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // Rewrites all four columns of the row whose `row_id` equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // The five statements below each empty one table; each is acquired from a shared pool and
  // released after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarks;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlayLists;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a new entity with id 0 gets a row id
        // chosen by SQLite. OR ABORT makes a key conflict throw instead of overwriting the row.
        return "INSERT OR ABORT INTO `User` (`row_id`,`uid`,`historyLocalSynchronizationDate`,`historyServerSynchronizationDate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // The id is bound as a primitive long, so it is never NULL at bind time; only 0 becomes
        // NULL, through `nullif` in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        // Dates go through `toLong`; a null result leaves the column NULL instead of storing a
        // number.
        final Long _tmp = PlayTypeConverter.INSTANCE.toLong(value.getHistoryLocalSynchronizationDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = PlayTypeConverter.INSTANCE.toLong(value.getHistoryServerSynchronizationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfPlayListEntity = new EntityInsertionAdapter<PlayListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting insert without error, so an existing playlist row is kept
        // unchanged.
        return "INSERT OR IGNORE INTO `Playlist` (`businessId`,`name`,`type`,`dirty`,`deleted`) VALUES (?,?,?,?,?)";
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
        // Booleans are stored as 1 for true and 0 for false in the dirty and deleted columns.
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `row_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to `row_id` as well as used in WHERE, so binding the same id to
        // slots 1 and 5 leaves the key unchanged.
        return "UPDATE OR ABORT `User` SET `row_id` = ?,`uid` = ?,`historyLocalSynchronizationDate` = ?,`historyServerSynchronizationDate` = ? WHERE `row_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        final Long _tmp = PlayTypeConverter.INSTANCE.toLong(value.getHistoryLocalSynchronizationDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = PlayTypeConverter.INSTANCE.toLong(value.getHistoryServerSynchronizationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // Slot 5 feeds the WHERE clause; an id with no matching row updates nothing and raises no
        // error.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Bookmark";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Playlist";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteEntry";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserHistoryItem";
        return _query;
      }
    };
  }

  @Override
  public long insertUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned, so a caller passing id 0 learns the real id of
      // the new row.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void createWatchLaterPlay(final PlayListEntity watchLaterlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, calling this twice for the same key leaves a single row and does not
      // throw.
      __insertionAdapterOfPlayListEntity.insert(watchLaterlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the `row_id`-matched DELETE; a user that is not stored is a no-op.
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT conflict throws; the transaction is then not marked successful and is rolled
      // back.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserEntity getCurrentUser() {
    // No not-suspending check precedes this transaction; every statement the superclass body
    // issues shares it.
    __db.beginTransaction();
    try {
      UserEntity _result = super.getCurrentUser();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserEntity getOrCreateCurrentUser(final String uid) {
    // The lookup and any insert made by the superclass body happen in one transaction, so they
    // commit together or not at all.
    __db.beginTransaction();
    try {
      UserEntity _result = super.getOrCreateCurrentUser(uid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserEntity createCurrentUser(final String uid) {
    __db.beginTransaction();
    try {
      // A throw in the superclass body skips `setTransactionSuccessful`, so its writes are rolled
      // back.
      UserEntity _result = super.createCurrentUser(uid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is released only after `endTransaction`, in `finally`, so it is
    // returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  protected void deleteBookmarks() {
    __db.assertNotSuspendingTransaction();
    // Empties the whole `Bookmark` table; no user filter is applied.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarks.release(_stmt);
    }
  }

  @Override
  protected void deletePlayLists() {
    __db.assertNotSuspendingTransaction();
    // Empties every `Playlist` row, including rows added by `createWatchLaterPlay`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayLists.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayLists.release(_stmt);
    }
  }

  @Override
  protected void deleteMyList() {
    __db.assertNotSuspendingTransaction();
    // Empties the whole `FavoriteEntry` table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyList.release(_stmt);
    }
  }

  @Override
  protected void deleteHistory() {
    __db.assertNotSuspendingTransaction();
    // Empties the whole `UserHistoryItem` table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  protected UserEntity selectCurrentUser() {
    // LIMIT 1 returns at most one row; an empty table yields null.
    final String _sql = "SELECT * FROM User LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfHistoryLocalSynchronizationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "historyLocalSynchronizationDate");
      final int _cursorIndexOfHistoryServerSynchronizationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "historyServerSynchronizationDate");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // `row_id` is read as a primitive long; a NULL there would read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final Date _tmpHistoryLocalSynchronizationDate;
        final Long _tmp;
        // A NULL date column is passed to `toDate` as null instead of as 0, so it stays distinct
        // from epoch time 0.
        if (_cursor.isNull(_cursorIndexOfHistoryLocalSynchronizationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfHistoryLocalSynchronizationDate);
        }
        _tmpHistoryLocalSynchronizationDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
        final Date _tmpHistoryServerSynchronizationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHistoryServerSynchronizationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfHistoryServerSynchronizationDate);
        }
        _tmpHistoryServerSynchronizationDate = PlayTypeConverter.INSTANCE.toDate(_tmp_1);
        // The entity is built from all four columns in table order: id, uid, local date, server
        // date.
        _result = new UserEntity(_tmpId,_tmpUid,_tmpHistoryLocalSynchronizationDate,_tmpHistoryServerSynchronizationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<UserEntity> getCurrentUserLiveData() {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again whenever the invalidation tracker reports a change to `User`, and
    // the LiveData emits the new result, which is null when the table is empty.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // The cursor is closed after every run, but the statement stays acquired because later
        // runs need it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfHistoryLocalSynchronizationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "historyLocalSynchronizationDate");
          final int _cursorIndexOfHistoryServerSynchronizationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "historyServerSynchronizationDate");
          final UserEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final Date _tmpHistoryLocalSynchronizationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfHistoryLocalSynchronizationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfHistoryLocalSynchronizationDate);
            }
            _tmpHistoryLocalSynchronizationDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
            final Date _tmpHistoryServerSynchronizationDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHistoryServerSynchronizationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfHistoryServerSynchronizationDate);
            }
            _tmpHistoryServerSynchronizationDate = PlayTypeConverter.INSTANCE.toDate(_tmp_1);
            _result = new UserEntity(_tmpId,_tmpUid,_tmpHistoryLocalSynchronizationDate,_tmpHistoryServerSynchronizationDate);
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
        // The query is released only when the callable is garbage-collected, as it can run again
        // while the LiveData is alive.
        _statement.release();
      }
    });
  }

  @Override
  public int getUserCount() {
    // COUNT(*) returns one row even on an empty table, so an empty table gives 0 from `getInt(0)`.
    final String _sql = "SELECT COUNT(*) FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Returns 0 when the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; `PlayTypeConverter` is reached through its static `INSTANCE` instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
