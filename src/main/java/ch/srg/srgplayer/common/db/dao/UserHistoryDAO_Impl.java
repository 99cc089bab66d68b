/*
 * Stores and reads per-user playback history rows in the UserHistoryItem table through Room, as
 * the concrete subclass of UserHistoryDAO. The constructor builds reusable insert, update, delete
 * and raw-statement helpers once. Each write method binds an entity or its arguments to one of
 * those helpers and runs it in its own transaction, which commits only if execution finishes
 * without throwing. Methods that forward to the superclass wrap its whole logic in one
 * transaction, so any database calls it makes commit or roll back together. Reads either return a
 * value directly or return LiveData that re-runs its query whenever the UserHistoryItem table
 * changes, and rows are soft-deleted through a deleted flag that some queries filter on and others
 * do not.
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

import ch.srg.srgplayer.common.data.UserHistoryItem;
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity;
import ch.srg.srgplayer.common.db.PlayDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every column maps to a String, a long, a double or a boolean stored as an integer, so entities
 * are converted by hand in each method below rather than through type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserHistoryDAO_Impl extends UserHistoryDAO {
  // The database that every statement, transaction and LiveData in this class is bound to: writes
  // begin and end transactions on it, and reads run their cursors through it.
  private final RoomDatabase __db;

  // Insertion helper whose statement uses INSERT OR ABORT, so a row that clashes with an existing
  // key makes the insert throw instead of replacing or skipping it.
  private final EntityInsertionAdapter<UserHistoryEntity> __insertionAdapterOfUserHistoryEntity;

  // Second insertion helper with identical binding but INSERT OR IGNORE, so a clashing row is
  // skipped without error and the stored row is kept unchanged.
  private final EntityInsertionAdapter<UserHistoryEntity> __insertionAdapterOfUserHistoryEntity_1;

  // Deletes one row per entity, matching on itemId alone; the entity's other fields are bound
  // nowhere and play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<UserHistoryEntity> __deletionAdapterOfUserHistoryEntity;

  // Rewrites every column of the row whose itemId equals the entity's itemId.
  private final EntityDeletionOrUpdateAdapter<UserHistoryEntity> __updateAdapterOfUserHistoryEntity;

  // Each shared statement below holds one SQL string that is compiled on first use and reused;
  // callers must acquire it, bind every placeholder, execute and release it, or later calls fall
  // back to compiling fresh copies.
  private final SharedSQLiteStatement __preparedStmtOfRemoveIfOlder;

  private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;

  private final SharedSQLiteStatement __preparedStmtOfMarkAllDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Builds every adapter and shared statement up front; no SQL is compiled here, since each string
  // is only compiled when its statement is first acquired.
  public UserHistoryDAO_Impl(PlayDataBase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfUserHistoryEntity = new EntityInsertionAdapter<UserHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers: 1 itemId, 2 date, 3 deviceId, 4
        // lastPlaybackPosition, 5 deleted, 6 userId, 7 dirty; bind below must use the same
        // numbers.
        return "INSERT OR ABORT INTO `UserHistoryItem` (`itemId`,`date`,`deviceId`,`lastPlaybackPosition`,`deleted`,`userId`,`dirty`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHistoryEntity value) {
        // Placeholders are 1-based, and a null itemId is bound as SQL NULL because bindString does
        // not accept a null value.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        stmt.bindDouble(4, value.getLastPlaybackPosition());
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUserId());
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__insertionAdapterOfUserHistoryEntity_1 = new EntityInsertionAdapter<UserHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholder numbers as the ABORT variant; only the conflict clause
        // differs, so a key clash leaves the stored row as it was and reports nothing.
        return "INSERT OR IGNORE INTO `UserHistoryItem` (`itemId`,`date`,`deviceId`,`lastPlaybackPosition`,`deleted`,`userId`,`dirty`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHistoryEntity value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        stmt.bindDouble(4, value.getLastPlaybackPosition());
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUserId());
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfUserHistoryEntity = new EntityDeletionOrUpdateAdapter<UserHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The condition uses itemId only, so userId does not restrict which row is removed.
        return "DELETE FROM `UserHistoryItem` WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHistoryEntity value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
      }
    };
    this.__updateAdapterOfUserHistoryEntity = new EntityDeletionOrUpdateAdapter<UserHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: 1 to 7 set the columns in the insert order and 8 is the itemId of
        // the WHERE clause. OR REPLACE means that if the new values clash with another row's
        // unique key, that other row is removed so this update can go through.
        return "UPDATE OR REPLACE `UserHistoryItem` SET `itemId` = ?,`date` = ?,`deviceId` = ?,`lastPlaybackPosition` = ?,`deleted` = ?,`userId` = ?,`dirty` = ? WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHistoryEntity value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        stmt.bindDouble(4, value.getLastPlaybackPosition());
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUserId());
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // itemId is bound a second time for the WHERE placeholder, so the row is found by the
        // entity's current itemId and rewritten in place; an entity with a different itemId
        // matches a different row or none.
        if (value.getItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfRemoveIfOlder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only when the stored date is strictly older: with a stored date of 1000, passing
        // 2000 removes the row, while passing 1000 keeps it.
        final String _query = "DELETE FROM UserHistoryItem WHERE itemId = ? AND userId = ? AND date < ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays with its date and position, and only the flag changes, which
        // hides it from every query that filters on deleted = 0.
        final String _query = "UPDATE UserHistoryItem SET deleted = 1 WHERE itemId = ? AND userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every row of one user in a single statement and leaves other users' rows
        // untouched.
        final String _query = "UPDATE UserHistoryItem SET deleted = 1 WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete of every row for one user, including rows already flagged as deleted.
        final String _query = "DELETE FROM UserHistoryItem WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is userId then itemId, the reverse of the mark-deleted statement,
        // so each binding method must follow its own SQL.
        final String _query = "DELETE FROM UserHistoryItem WHERE userId = ? AND itemId = ?";
        return _query;
      }
    };
  }

  // Inserts one row through the ABORT adapter; on a key clash the insert throws,
  // setTransactionSuccessful is skipped, and endTransaction in the finally block commits nothing.
  @Override
  public void insertNew(final UserHistoryEntity item) {
    // Room's guard that throws instead of running this blocking call while it would conflict with
    // an open suspending transaction; every single-statement method here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserHistoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts through the IGNORE adapter, so calling it for a key that already exists keeps the
  // stored row, including its date and position, and raises no error.
  @Override
  public void insertIfNew(final UserHistoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserHistoryEntity_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by itemId inside one transaction, so either all deletions commit
  // or, if one throws, none do; an empty list deletes nothing and still commits.
  @Override
  public void deleteAll(final List<UserHistoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the same DELETE once per entity, reusing one acquired
      // statement for the whole list.
      __deletionAdapterOfUserHistoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single row whose itemId matches the entity; no matching row means nothing changes
  // and no error is raised.
  @Override
  public void delete(final UserHistoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserHistoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row holding the entity's itemId; if no row holds it, the statement changes
  // nothing and reports no error.
  @Override
  public void update(final UserHistoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is ignored, so callers cannot see whether a
      // row matched.
      __updateAdapterOfUserHistoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's insertOrUpdate inside one transaction; if it throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every write it made. Unlike
  // the single-statement methods, this and the other forwarding methods do not call
  // assertNotSuspendingTransaction first.
  @Override
  public void insertOrUpdate(final UserHistoryEntity entity) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's position update, identified by urn, userId and deviceId, in one
  // transaction, so its reads and writes commit together or not at all.
  @Override
  public void updatePositionFromUserId(final String urn, final long userId, final String deviceId, final double position) {
    __db.beginTransaction();
    try {
      super.updatePositionFromUserId(urn,userId,deviceId,position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's single-entity updateIfOlder in one transaction, so any check it makes
  // and the write that follows it cannot be split by a failure in between.
  @Override
  public void updateIfOlder(final UserHistoryEntity entity) {
    __db.beginTransaction();
    try {
      super.updateIfOlder(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the processing of the whole serverList in one transaction, so a failure partway through
  // leaves the table as it was before the call instead of partly changed.
  @Override
  public void updateIfOlder(final List<? extends UserHistoryItem> serverList, final long userId) {
    __db.beginTransaction();
    try {
      super.updateIfOlder(serverList,userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's removal for one urn in a transaction, with the same commit-or-roll-back
  // rule as the other forwarding methods.
  @Override
  public void removeUserHistoryUrn(final String urn) {
    __db.beginTransaction();
    try {
      super.removeUserHistoryUrn(urn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted: 0 when no row for this urn and user is older than date,
  // otherwise the number removed.
  @Override
  public int removeIfOlder(final String urn, final long userId, final long date) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and the finally block
    // releases it after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveIfOlder.acquire();
    int _argIndex = 1;
    // A null urn is bound as NULL, and since itemId = NULL is never true in SQL, nothing is
    // deleted and the result is 0.
    if (urn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, urn);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this statement changed; the value is
      // returned only after the finally block has ended the transaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveIfOlder.release(_stmt);
    }
  }

  // Flags this user's row for itemId as deleted without removing it; the affected-row count is
  // dropped, so a call that matches nothing looks the same as one that does.
  @Override
  public void markDeleted(final long userId, final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
    int _argIndex = 1;
    // A null itemId binds NULL and therefore matches no row.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkDeleted.release(_stmt);
    }
  }

  // Flags all rows of one user in one statement; a user with no rows is not an error.
  @Override
  public void markAllDeleted(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllDeleted.release(_stmt);
    }
  }

  // Overload of the list form: this one removes by user and ignores itemIds, while the list form
  // removes by each entity's itemId whatever its user.
  @Override
  public void deleteAll(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Permanently removes this user's row for itemId, unlike markDeleted which only flags it; a null
  // itemId matches nothing.
  @Override
  public void deleteItem(final long userId, final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  // Returns LiveData holding this user's row for urn, or null when none exists; unlike
  // getForUrnSynchronous it does not filter on deleted, so a flagged row is still delivered.
  @Override
  public LiveData<UserHistoryEntity> getForUrn(final String urn, final long userId) {
    final String _sql = "SELECT * FROM UserHistoryItem WHERE itemId = ? AND userId = ?";
    // Takes a pooled query object sized for two arguments; it stays bound to these values for the
    // whole life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The LiveData watches the UserHistoryItem table, and each change to it re-runs call() and
    // delivers the new result; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserHistoryItem"}, false, new Callable<UserHistoryEntity>() {
      @Override
      public UserHistoryEntity call() throws Exception {
        // Each run opens a new cursor on the same bound statement; only the cursor is closed
        // afterwards, while the statement is kept for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws rather than reading the wrong field.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final UserHistoryEntity _result;
          // Only the first row is read, and with no row the LiveData receives null, so observers
          // must handle null.
          if(_cursor.moveToFirst()) {
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final double _tmpLastPlaybackPosition;
            _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero stored value reads as true, not just 1.
            _tmpDeleted = _tmp != 0;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            // The constructor takes itemId, date, deviceId, position, userId, dirty, deleted,
            // which is not the table's column order; swapping the last two would invert both flags
            // silently, since both are booleans.
            _result = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement returns to the pool only when this callable is garbage-collected, because
      // call() reuses it on every table change; releasing it after the first run would let another
      // query overwrite its bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserHistoryEntity getForUrnSynchronous(final String urn, final long userId) {
    // Adds deleted = 0, so a row flagged as deleted yields null here even though getForUrn would
    // still deliver it.
    final String _sql = "SELECT * FROM UserHistoryItem WHERE itemId = ? AND userId = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread; Room throws on the main thread unless the database was
    // built to allow main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final UserHistoryEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final double _tmpLastPlaybackPosition;
        _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        _result = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, because a released statement may be
      // handed to another query at once.
      _statement.release();
    }
  }

  @Override
  public long getUserCount() {
    // Counts rows of the User table, not UserHistoryItem; COUNT(*) always yields exactly one row,
    // so the 0L branch is only a fallback.
    final String _sql = "SELECT COUNT(*) FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All rows for the user, newest date first, including rows flagged as deleted;
  // getVisibleUserHistory is the filtered form.
  @Override
  public LiveData<List<UserHistoryEntity>> getUserHistoryForUserId(final long userId) {
    // DESC sorts by the stored long value: dates 100, 300 and 200 come out as 300, 200, 100.
    final String _sql = "SELECT * FROM UserHistoryItem WHERE userId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserHistoryItem"}, false, new Callable<List<UserHistoryEntity>>() {
      @Override
      public List<UserHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          // Presized to the cursor's row count so the list does not grow while it is filled.
          final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once; an empty result gives
          // an empty list, never null.
          while(_cursor.moveToNext()) {
            final UserHistoryEntity _item;
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final double _tmpLastPlaybackPosition;
            _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            _item = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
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

  // Same ordering as getUserHistoryForUserId but keeps only rows with deleted = 0, so anything
  // passed through markDeleted or markAllDeleted disappears from this LiveData on the next table
  // change.
  @Override
  public LiveData<List<UserHistoryEntity>> getVisibleUserHistory(final long userId) {
    final String _sql = "SELECT * FROM UserHistoryItem WHERE userId = ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserHistoryItem"}, false, new Callable<List<UserHistoryEntity>>() {
      @Override
      public List<UserHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserHistoryEntity _item;
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final double _tmpLastPlaybackPosition;
            _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            _item = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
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

  // Despite its name, this one-shot read filters out deleted rows, using the same SQL as
  // getVisibleUserHistory rather than that of getUserHistoryForUserId.
  @Override
  public List<UserHistoryEntity> getUserHistoryForUserIdSynchronous(final long userId) {
    final String _sql = "SELECT * FROM UserHistoryItem WHERE userId = ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserHistoryEntity _item;
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final double _tmpLastPlaybackPosition;
        _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        _item = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows that are dirty and not deleted: a row flagged by markDeleted or markAllDeleted drops out
  // of this list whatever its dirty value.
  @Override
  public List<UserHistoryEntity> getAllDirtySynchronous(final long userId) {
    // dirty = 1 compares the stored integer exactly, so only rows written with a true dirty flag
    // through this class's bind code, which stores 1, are returned.
    final String _sql = "SELECT * FROM UserHistoryItem WHERE userId = ? AND deleted = 0 AND dirty = 1 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserHistoryEntity _item;
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final double _tmpLastPlaybackPosition;
        _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        _item = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot read of every row for the user, newest first, including rows flagged as deleted.
  @Override
  public List<UserHistoryEntity> getAllSynchronous(final long userId) {
    final String _sql = "SELECT * FROM UserHistoryItem WHERE userId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserHistoryEntity _item;
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final double _tmpLastPlaybackPosition;
        _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        _item = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getAllSynchronous; its SQL is the same as getUserHistoryForUserId, so both
  // emit the same rows.
  @Override
  public LiveData<List<UserHistoryEntity>> getAll(final long userId) {
    final String _sql = "SELECT * FROM UserHistoryItem WHERE userId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserHistoryItem"}, false, new Callable<List<UserHistoryEntity>>() {
      @Override
      public List<UserHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfLastPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlaybackPosition");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final List<UserHistoryEntity> _result = new ArrayList<UserHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserHistoryEntity _item;
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final double _tmpLastPlaybackPosition;
            _tmpLastPlaybackPosition = _cursor.getDouble(_cursorIndexOfLastPlaybackPosition);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            _item = new UserHistoryEntity(_tmpItemId,_tmpDate,_tmpDeviceId,_tmpLastPlaybackPosition,_tmpUserId,_tmpDirty,_tmpDeleted);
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

  // Returns the User row_id for uid, or 0 when no user matches; a null uid binds NULL, and since
  // uid = NULL never matches, it also yields 0, so 0 cannot be told apart from a real row_id of 0.
  @Override
  public long getUserId(final String uid) {
    final String _sql = "SELECT row_id FROM User WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Only the first matching row is read; any further users sharing this uid are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is read and written as a String, long, double or integer without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
