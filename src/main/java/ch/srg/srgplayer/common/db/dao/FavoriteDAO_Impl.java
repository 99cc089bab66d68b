/*
 * Stores favorite shows and their notification subscriptions in two SQLite tables, FavoriteEntry
 * and FavoriteNotificationEntry, through Room. The constructor builds one reusable statement
 * adapter for each write. Single-statement methods run their adapter or query inside their own
 * transaction. Overrides of FavoriteDAO logic wrap the superclass body in one transaction, so its
 * several calls commit or roll back as a unit. Both tables carry dirty and deleted integer flags,
 * and each read selects a different combination of them. LiveData reads run again whenever Room's
 * invalidation tracker reports a write to their table.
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

import ch.srg.srgplayer.common.data.FavoriteItem;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity;
import ch.srg.srgplayer.common.data.entity.NotificationType;
import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDAO_Impl extends FavoriteDAO {
  // The database that every adapter, statement and query in this class runs against. It also
  // supplies the transaction calls and the invalidation tracker that LiveData queries rely on.
  private final RoomDatabase __db;

  // Insert-or-ignore adapter for favorites, used only by insert(FavoriteEntity). If a row
  // conflicts with an existing one, the existing row is left unchanged and no row is added.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  // Insert-or-ignore adapter for notification rows, used only by
  // insert(FavoriteNotificationEntity).
  private final EntityInsertionAdapter<FavoriteNotificationEntity> __insertionAdapterOfFavoriteNotificationEntity;

  // Insert-or-replace adapter for favorites, used by insertOrUpdate and insertOrUpdateEntities. On
  // a conflict, the old row is removed and the new values are written in full, including date and
  // both flags.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity_1;

  // Insert-or-replace adapter for notification rows, used by the insertOrUpdate overload for
  // notifications and by insertOrUpdateNotification.
  private final EntityInsertionAdapter<FavoriteNotificationEntity> __insertionAdapterOfFavoriteNotificationEntity_1;

  // Deletes a favorite by showUrn alone. The entity's date and flags play no part in matching.
  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __deletionAdapterOfFavoriteEntity;

  // Deletes a notification row only when both showUrn and notificationType match.
  private final EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity> __deletionAdapterOfFavoriteNotificationEntity;

  // Rewrites every column of the favorite whose showUrn equals the entity's.
  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __updateAdapterOfFavoriteEntity;

  // Rewrites every column of the notification row keyed by the entity's showUrn and
  // notificationType.
  private final EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity> __updateAdapterOfFavoriteNotificationEntity;

  // Shared statement that clears every favorite with dirty=0, run by deleteMyListNotDirty.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyListNotDirty;

  // Shared statement that clears every notification row with dirty=0, run by
  // deleteMyListNotificationNotDirty.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyListNotificationNotDirty;

  // Builds each adapter once per DAO instance. Each one pairs an SQL string with a bind routine,
  // and the bind positions must stay in step with the ? placeholders in that string.
  public FavoriteDAO_Impl(PlayDataBase __db) {
    // The superclass receives the same database, so its own logic works on the same connection and
    // tables.
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: 1 showUrn, 2 date, 3 dirty, 4 deleted.
        return "INSERT OR IGNORE INTO `FavoriteEntry` (`showUrn`,`date`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // A null URN is bound as SQL NULL because the Android string binder rejects null values.
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
        // The date is stored as a plain long, with no conversion in either direction.
        stmt.bindLong(2, value.getDate());
        final int _tmp;
        // Booleans are stored as integers 1 or 0. Reads turn them back with != 0, so dirty=true is
        // written as 1 and read back as true.
        _tmp = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__insertionAdapterOfFavoriteNotificationEntity = new EntityInsertionAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Same four-column layout as the favorite table, with notificationType in the place of
        // date.
        return "INSERT OR IGNORE INTO `FavoriteNotificationEntry` (`showUrn`,`notificationType`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteNotificationEntity value) {
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
        // The enum is stored as text produced by PlayTypeConverter. Reads pass that text back
        // through toNotificationType, so both directions must agree. A null result is bound as
        // NULL.
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getNotificationType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__insertionAdapterOfFavoriteEntity_1 = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the OR IGNORE adapter, a conflict here replaces the stored row. For example,
        // re-adding an existing URN with dirty=true overwrites the old date and flags.
        return "INSERT OR REPLACE INTO `FavoriteEntry` (`showUrn`,`date`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
        stmt.bindLong(2, value.getDate());
        final int _tmp;
        _tmp = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__insertionAdapterOfFavoriteNotificationEntity_1 = new EntityInsertionAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Replacing form of the notification insert. A conflicting row is overwritten with the new
        // flags.
        return "INSERT OR REPLACE INTO `FavoriteNotificationEntry` (`showUrn`,`notificationType`,`dirty`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteNotificationEntity value) {
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getNotificationType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the only parameter, so any FavoriteEntity carrying the right URN deletes
        // the row.
        return "DELETE FROM `FavoriteEntry` WHERE `showUrn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // With a null URN, the comparison showUrn = NULL is never true in SQL, so nothing is
        // deleted.
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
      }
    };
    this.__deletionAdapterOfFavoriteNotificationEntity = new EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Both key parts must match. A row of a different notificationType for the same show
        // survives.
        return "DELETE FROM `FavoriteNotificationEntry` WHERE `showUrn` = ? AND `notificationType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteNotificationEntity value) {
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
        // The type goes through the same converter used on insert, so the text matches what was
        // stored.
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getNotificationType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET clause writes showUrn from the same value the WHERE clause matches, so the key
        // never changes. If no row has that URN, nothing is updated and no row is inserted.
        return "UPDATE OR ABORT `FavoriteEntry` SET `showUrn` = ?,`date` = ?,`dirty` = ?,`deleted` = ? WHERE `showUrn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
        stmt.bindLong(2, value.getDate());
        final int _tmp;
        _tmp = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Position 5 is the WHERE key. It is bound from the same getter as position 1, which keeps
        // the row identity fixed.
        if (value.getShowUrn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShowUrn());
        }
      }
    };
    this.__updateAdapterOfFavoriteNotificationEntity = new EntityDeletionOrUpdateAdapter<FavoriteNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Six parameters: four SET values followed by the two-part key in the WHERE clause.
        return "UPDATE OR ABORT `FavoriteNotificationEntry` SET `showUrn` = ?,`notificationType` = ?,`dirty` = ?,`deleted` = ? WHERE `showUrn` = ? AND `notificationType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteNotificationEntity value) {
        if (value.getShowUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUrn());
        }
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getNotificationType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Positions 5 and 6 repeat positions 1 and 2, so the update only touches the row that
        // already has this key.
        if (value.getShowUrn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShowUrn());
        }
        // The type is converted a second time rather than reusing the value bound at position 2.
        // Both calls get the same input, so both bind the same text.
        final String _tmp_3 = PlayTypeConverter.INSTANCE.toText(value.getNotificationType());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteMyListNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every favorite with dirty=0, whatever its deleted flag.
        final String _query = "DELETE FROM FavoriteEntry WHERE dirty=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyListNotificationNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule for notification rows: only rows with dirty=0 are removed.
        final String _query = "DELETE FROM FavoriteNotificationEntry WHERE dirty=0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FavoriteEntity favoriteEntity) {
    // Room's guard against running this blocking call while a coroutine-based transaction is
    // active. It runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips a conflicting row, SQLite inserts nothing and
      // the result is -1.
      long _result = __insertionAdapterOfFavoriteEntity.insertAndReturnId(favoriteEntity);
      // Marking success before endTransaction is what commits the write. If the adapter throws,
      // the finally block ends the transaction without that mark and the insert rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FavoriteNotificationEntity favoriteNotificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same -1 result as the favorite insert when the notification row already exists.
      long _result = __insertionAdapterOfFavoriteNotificationEntity.insertAndReturnId(favoriteNotificationEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FavoriteEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert-or-replace runs in its own transaction, and no id is returned.
      __insertionAdapterOfFavoriteEntity_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final FavoriteNotificationEntity types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteNotificationEntity_1.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateEntities(final Collection<FavoriteEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so either every row is stored or none is. An
      // empty collection commits nothing.
      __insertionAdapterOfFavoriteEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateNotification(final Collection<FavoriteNotificationEntity> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch replace of notification rows, applied all-or-nothing like insertOrUpdateEntities.
      __insertionAdapterOfFavoriteNotificationEntity_1.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteEntity favoriteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here. Deleting a favorite
      // that does not exist is not an error.
      __deletionAdapterOfFavoriteEntity.handle(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteNotificationEntity favoriteNotificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes only the row matching both showUrn and notificationType of the argument.
      __deletionAdapterOfFavoriteNotificationEntity.handle(favoriteNotificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FavoriteEntity> myListEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn by URN, all inside one transaction. A failure part way
      // through rolls back the earlier deletes.
      __deletionAdapterOfFavoriteEntity.handleMultiple(myListEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteEntity favoriteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded. An entity whose URN is absent leaves the table
      // unchanged without any signal.
      __updateAdapterOfFavoriteEntity.handle(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteNotificationEntity favoriteNotificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the one notification row keyed by the entity's showUrn and notificationType.
      __updateAdapterOfFavoriteNotificationEntity.handle(favoriteNotificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The overrides from here to disableAoDNotification run the FavoriteDAO body inside one
  // transaction and do not call the suspending-transaction guard.
  @Override
  protected void deleteAllNotDirty() {
    // If the superclass calls other methods of this class, their own begin and end calls nest
    // inside this one. On Android, an inner transaction that ends without success makes the whole
    // outer transaction roll back.
    __db.beginTransaction();
    try {
      super.deleteAllNotDirty();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAllDirty(final List<FavoriteEntity> items, final boolean dirty) {
    __db.beginTransaction();
    try {
      // The flag change for every item in the list is applied in one unit, so a failure leaves all
      // items as they were.
      super.markAllDirty(items,dirty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markNotificationAllDirty(final List<FavoriteNotificationEntity> items,
      final boolean dirty) {
    __db.beginTransaction();
    try {
      // Notification counterpart of markAllDirty, with the same all-or-nothing commit.
      super.markNotificationAllDirty(items,dirty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteEntity> getDirtyFavoritesAndMarkNotDirty() {
    __db.beginTransaction();
    try {
      // The superclass selects rows and resets their flags. Doing both in one transaction means
      // the returned list and the flag reset commit together, and no other write runs between
      // them.
      List<FavoriteEntity> _result = super.getDirtyFavoritesAndMarkNotDirty();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteEntity> getDeletedFavoritesAndMarkNotDirty() {
    __db.beginTransaction();
    try {
      // Same pairing of select and flag reset, applied to favorites that the superclass treats as
      // deleted.
      List<FavoriteEntity> _result = super.getDeletedFavoritesAndMarkNotDirty();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getDirtyNotificationsAndMarkNotDirty() {
    __db.beginTransaction();
    try {
      // Selects notification rows and clears their dirty state as one committed unit.
      List<FavoriteNotificationEntity> _result = super.getDirtyNotificationsAndMarkNotDirty();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getDeletedNotificationsAndMarkNotDirty() {
    __db.beginTransaction();
    try {
      // Deleted notification rows are read and have their flags reset atomically.
      List<FavoriteNotificationEntity> _result = super.getDeletedNotificationsAndMarkNotDirty();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<FavoriteItem> input) {
    __db.beginTransaction();
    try {
      // Every FavoriteItem in the input is applied by the superclass inside one transaction. An
      // exception from any item rolls back all of them.
      super.updateAll(input);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertOrUpdateIfNotDirty(final FavoriteEntity favoriteEntity) {
    __db.beginTransaction();
    try {
      // The check of the existing row and the write that may follow run in one transaction, so the
      // row cannot change between them.
      super.insertOrUpdateIfNotDirty(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertOrUpdateIfNotDirty(final FavoriteNotificationEntity favoriteNotification) {
    __db.beginTransaction();
    try {
      // Notification form of the conditional write, also done in one transaction.
      super.insertOrUpdateIfNotDirty(favoriteNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void disableAoDNotification(final String urn) {
    __db.beginTransaction();
    try {
      // Whatever reads and writes the superclass does for this URN commit together.
      super.disableAoDNotification(urn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteMyListNotDirty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after it ends. Release makes the statement free for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyListNotDirty.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. An empty table or a table with no clean rows
      // deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyListNotDirty.release(_stmt);
    }
  }

  @Override
  protected void deleteMyListNotificationNotDirty() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run and release order as deleteMyListNotDirty, aimed at the notification
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyListNotificationNotDirty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyListNotificationNotDirty.release(_stmt);
    }
  }

  @Override
  public FavoriteEntity getFavoriteSynchronous(final String showUrn) {
    // Looks up one favorite by URN whatever its deleted flag. getNotDeletedFavoriteSynchronous
    // adds the deleted=0 filter.
    final String _sql = "SELECT * from FavoriteEntry WHERE showUrn=?";
    // Takes a pooled query object sized for one argument. It must go back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null URN the WHERE clause never matches, so the method returns null.
    if (showUrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showUrn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter.
      // getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final FavoriteEntity _result;
      // Only the first row is read. No row gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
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
        _result = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if building
      // the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteEntity getNotDeletedFavoriteSynchronous(final String showUrn) {
    // Same lookup as getFavoriteSynchronous, but rows flagged deleted=1 return null as if absent.
    final String _sql = "SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (showUrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showUrn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final FavoriteEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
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
        _result = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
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
  public LiveData<FavoriteEntity> getNotDeletedFavorite(final String showUrn) {
    // Observable form of getNotDeletedFavoriteSynchronous. The statement is bound once here and
    // reused on every refresh.
    final String _sql = "SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (showUrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showUrn);
    }
    // The callable runs again each time FavoriteEntry changes while the LiveData is observed. It
    // runs on a background executor, so this method returns before any query has run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteEntry"}, false, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        // The cursor is closed after each run, but the statement is not, because later refreshes
        // reuse the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final FavoriteEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpShowUrn;
            if (_cursor.isNull(_cursorIndexOfShowUrn)) {
              _tmpShowUrn = null;
            } else {
              _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
            }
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
            _result = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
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
        // The pooled statement is returned only when the callable is finalized, since it must
        // outlive every refresh.
        _statement.release();
      }
    });
  }

  @Override
  public FavoriteNotificationEntity getFavoriteNotificationSynchronous(final String showUrn,
      final NotificationType notificationType) {
    // Notification rows flagged deleted=1 are excluded, so a removed subscription reads as null.
    final String _sql = "SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (showUrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showUrn);
    }
    _argIndex = 2;
    // The enum is converted to its stored text before binding, so it matches what the adapters
    // wrote. A null type binds NULL and cannot match.
    final String _tmp = PlayTypeConverter.INSTANCE.toText(notificationType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final FavoriteNotificationEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final NotificationType _tmpNotificationType;
        // Stored text becomes an enum through the same converter that wrote it.
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp_1);
        final boolean _tmpDirty;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_2 != 0;
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        // Returns the first matching row only. Any others sharing the same URN and type are
        // ignored.
        _result = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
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
  public LiveData<FavoriteNotificationEntity> getFavoriteNotification(final String showUrn,
      final NotificationType notificationType) {
    final String _sql = "SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (showUrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showUrn);
    }
    _argIndex = 2;
    final String _tmp = PlayTypeConverter.INSTANCE.toText(notificationType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Refreshes when FavoriteNotificationEntry changes. Writes to FavoriteEntry do not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteNotificationEntry"}, false, new Callable<FavoriteNotificationEntity>() {
      @Override
      public FavoriteNotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final FavoriteNotificationEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpShowUrn;
            if (_cursor.isNull(_cursorIndexOfShowUrn)) {
              _tmpShowUrn = null;
            } else {
              _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNotificationType);
            }
            final NotificationType _tmpNotificationType;
            // Converts text back to the enum on every refresh, the same way as the synchronous
            // lookup.
            _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp_1);
            final boolean _tmpDirty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_2 != 0;
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            _result = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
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

  @Override
  public LiveData<List<String>> getFavoritesUrns() {
    // URNs of favorites not flagged deleted, newest date first.
    final String _sql = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteEntry"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count to avoid growing it.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // showUrn is the only selected column, so index 0 is read directly. A NULL URN is
            // added to the list as null.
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

  @Override
  public LiveData<List<String>> getFavoritesUrns(final int limit) {
    // Same query with a row cap. In SQLite a negative LIMIT means no limit, so -1 returns every
    // row.
    final String _sql = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as an integer parameter, not spliced into the SQL.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteEntry"}, false, new Callable<List<String>>() {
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

  @Override
  public List<String> getFavoritesUrnsSynchronous() {
    // Blocking form of getFavoritesUrns, with the same filter and ordering. The statement is
    // released as soon as the cursor is read.
    final String _sql = "SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  @Override
  public List<FavoriteEntity> getDirtyFavorites() {
    // Rows marked dirty that are not flagged deleted. Rows with deleted=1 are returned by
    // getDeletedFavorites instead.
    final String _sql = "SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // An empty result gives an empty list, never null.
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteEntity _item;
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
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
        _item = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getDirtyFavoritesNotifications() {
    // Notification counterpart of getDirtyFavorites: dirty=1 and deleted=0.
    final String _sql = "SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteNotificationEntity> _result = new ArrayList<FavoriteNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteNotificationEntity _item;
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final NotificationType _tmpNotificationType;
        // Each stored type text is converted back to the enum row by row.
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteEntity> getDeletedFavorites() {
    // Only rows with both flags set. A row with deleted=1 but dirty=0 is not returned, and
    // deleteMyListNotDirty removes such rows.
    final String _sql = "SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteEntity _item;
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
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
        _item = new FavoriteEntity(_tmpShowUrn,_tmpDate,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getDeletedFavoriteNotifications() {
    // Notification rows with dirty=1 and deleted=1, which together form the set this query
    // returns.
    final String _sql = "SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteNotificationEntity> _result = new ArrayList<FavoriteNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteNotificationEntity _item;
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final NotificationType _tmpNotificationType;
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteNotificationEntity> getNewOdFavoriteNotifications() {
    // The double-quoted NEW_OD is read by SQLite as a string literal because no column has that
    // name. It matches only rows whose stored type text is exactly NEW_OD, and the dirty flag is
    // not filtered.
    final String _sql = "SELECT * FROM FavoriteNotificationEntry WHERE deleted=0 and notificationType=\"NEW_OD\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<FavoriteNotificationEntity> _result = new ArrayList<FavoriteNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteNotificationEntity _item;
        final String _tmpShowUrn;
        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
          _tmpShowUrn = null;
        } else {
          _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final NotificationType _tmpNotificationType;
        _tmpNotificationType = PlayTypeConverter.INSTANCE.toNotificationType(_tmp);
        final boolean _tmpDirty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item = new FavoriteNotificationEntity(_tmpShowUrn,_tmpNotificationType,_tmpDirty,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter instances are handed to the database, because PlayTypeConverter is reached
  // through its static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
