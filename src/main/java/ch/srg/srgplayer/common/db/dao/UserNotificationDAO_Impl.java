/*
 * Stores user notifications in the SQLite table UserNotification through Room and reads them back
 * as observable lists and counts. The constructor prepares one adapter or shared statement per
 * write operation, and each write method runs its statement in its own transaction that commits
 * only if execution completes without throwing. Entity fields map to nine columns in a fixed
 * order, with the image URL turned into text by PlayTypeConverter and the consumed flag stored as
 * 1 or 0. The read methods return LiveData tied to the invalidation tracker, so a change to
 * UserNotification makes their query run again while observed and map each row back into a
 * UserNotificationEntity, newest recievedTime first.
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

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserNotificationDAO over the single RoomDatabase given to the constructor; every
 * adapter and shared statement below is created against that same instance, so their writes join
 * its transactions and its invalidation tracker sees them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserNotificationDAO_Impl implements UserNotificationDAO {
    // Database every method runs against; it supplies the transactions, query execution and the
    // invalidation tracker that drives the LiveData results.
    private final RoomDatabase __db;

    // Writes a whole entity with INSERT OR REPLACE and is used only by save.
    private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity;

    // Deletes one row matched by the entity's notificationId; only the id is read from the entity
    // passed in.
    private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __deletionAdapterOfUserNotificationEntity;

    // Rewrites all nine columns of the row whose notificationId equals the entity's own; used by
    // update.
    private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __updateAdapterOfUserNotificationEntity;

    // Reusable compiled DELETE for removeOldNotification; acquire hands out the statement and a
    // matching release must follow so the next caller can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfRemoveOldNotification;

    // Reusable compiled UPDATE for markAsRead, acquired and released in the same way.
    private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

    // Nothing is compiled or run here; each adapter and statement asks for its SQL through
    // createQuery only when it is first acquired.
    public UserNotificationDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserNotificationEntity =
                new EntityInsertionAdapter<UserNotificationEntity>(__db) {
                    @Override
                    public String createQuery() {
                        // OR REPLACE makes a conflicting row, such as one with the same key, be
                        // deleted and replaced instead of failing the insert; the nine
                        // placeholders are filled by bind in the column order listed here.
                        return "INSERT OR REPLACE INTO `UserNotification` (`notificationId`,`type`,`title`,`alert`,`mediaUrn`,`showUrn`,`imageUrl`,`recievedTime`,`consumed`) VALUES (?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement,
                                     UserNotificationEntity value) {
                        // Placeholders are 1-based and must follow the column list above; swapping
                        // two indexes would silently store values in the wrong columns. The id is
                        // bound as a long although the read methods fetch it with getInt.
                        statement.bindLong(1, value.getNotificationId());
                        // Each nullable text field is bound as SQL NULL when absent because
                        // bindString rejects null; the same pattern repeats for title, alert,
                        // mediaUrn and showUrn.
                        if (value.getType() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.getType());
                        }
                        if (value.getTitle() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.getTitle());
                        }
                        if (value.getAlert() == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, value.getAlert());
                        }
                        if (value.getMediaUrn() == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindString(5, value.getMediaUrn());
                        }
                        if (value.getShowUrn() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getShowUrn());
                        }
                        // The image URL is stored as the text PlayTypeConverter produces; when the
                        // converter yields null the column is NULL, and the read methods pass that
                        // null back through toImageUrl.
                        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getImageUrl());
                        if (_tmp == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, _tmp);
                        }
                        // recievedTime is stored as a plain long, so removeOldNotification,
                        // getReceivedNotificationFrom and every ordering compare it numerically.
                        statement.bindLong(8, value.getRecievedTime());
                        // SQLite has no boolean type, so consumed is stored as 1 or 0; the read
                        // side treats any non-zero value as true and the unread queries filter on
                        // consumed=0.
                        final int _tmp_1 = value.getConsumed() ? 1 : 0;
                        statement.bindLong(9, _tmp_1);
                    }
                };
        this.__deletionAdapterOfUserNotificationEntity =
                new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
                    @Override
                    public String createQuery() {
                        // Only the key is bound, so the other fields of the entity passed to
                        // remove have no effect; if no row has that id, nothing is deleted and no
                        // error is raised.
                        return "DELETE FROM `UserNotification` WHERE `notificationId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement,
                                     UserNotificationEntity value) {
                        statement.bindLong(1, value.getNotificationId());
                    }
                };
        this.__updateAdapterOfUserNotificationEntity =
                new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
                    @Override
                    public String createQuery() {
                        // OR ABORT makes a constraint violation throw and undo this statement; a
                        // notification whose id is not in the table matches no row and changes
                        // nothing, unlike save, which would add it.
                        return "UPDATE OR ABORT `UserNotification` SET `notificationId` = ?,`type` = ?,`title` = ?,`alert` = ?,`mediaUrn` = ?,`showUrn` = ?,`imageUrl` = ?,`recievedTime` = ?,`consumed` = ? WHERE `notificationId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement,
                                     UserNotificationEntity value) {
                        // Parameters 1 to 9 mirror the insert binding exactly, including null
                        // handling and conversions, so both write paths store each field the same
                        // way.
                        statement.bindLong(1, value.getNotificationId());
                        if (value.getType() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.getType());
                        }
                        if (value.getTitle() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.getTitle());
                        }
                        if (value.getAlert() == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, value.getAlert());
                        }
                        if (value.getMediaUrn() == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindString(5, value.getMediaUrn());
                        }
                        if (value.getShowUrn() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getShowUrn());
                        }
                        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getImageUrl());
                        if (_tmp == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, _tmp);
                        }
                        statement.bindLong(8, value.getRecievedTime());
                        final int _tmp_1 = value.getConsumed() ? 1 : 0;
                        statement.bindLong(9, _tmp_1);
                        // Parameter 10 feeds the WHERE clause; because it is the same id as
                        // parameter 1, an update can never move a row to a different
                        // notificationId.
                        statement.bindLong(10, value.getNotificationId());
                    }
                };
        this.__preparedStmtOfRemoveOldNotification = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is inclusive: with time = 1000, rows received at 999 and 1000 are
                // deleted while one at 1001 stays.
                final String _query = "DELETE from UserNotification where recievedTime <= ?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets only the consumed flag and leaves every other column as it was; an id with
                // no row changes nothing. SQLite accepts == as equality.
                final String _query = "UPDATE UserNotification set consumed=1 where notificationId == ?";
                return _query;
            }
        };
    }

    @Override
    public long save(final UserNotificationEntity notification) {
        // Room's check that this blocking call is not made from inside a suspending transaction on
        // this database; it throws instead of running the write.
        __db.assertNotSuspendingTransaction();
        // The insert gets its own transaction; endTransaction in finally commits only if
        // setTransactionSuccessful was reached, and otherwise rolls back while the exception
        // propagates.
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row, or -1 if the insert failed without
            // throwing; after a replace it is the id of the new row.
            long _result = __insertionAdapterOfUserNotificationEntity.insertAndReturnId(notification);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remove(final UserNotificationEntity notification) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's id and runs the DELETE; the deleted-row count it returns
            // is dropped, so callers cannot tell whether a row existed.
            __deletionAdapterOfUserNotificationEntity.handle(notification);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final UserNotificationEntity notification) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same transaction pattern as remove; the updated-row count is discarded, so a missing
            // id goes unnoticed by the caller.
            __updateAdapterOfUserNotificationEntity.handle(notification);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeOldNotification(final long time) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts, and released in
        // finally after endTransaction so it returns to the shared slot even when the DELETE
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldNotification.acquire();
        _stmt.bindLong(1, time);
        __db.beginTransaction();
        try {
            // Removes every row at or before the cut-off in a single statement; the read methods'
            // LiveData re-run their queries once the change is committed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveOldNotification.release(_stmt);
        }
    }

    @Override
    public void markAsRead(final int notificationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        // The int id widens to a long for binding, so any int value, negative ones included,
        // matches a stored key of the same value.
        _stmt.bindLong(1, notificationId);
        __db.beginTransaction();
        try {
            // Affects only rows with this id; once committed, getUnconsumed, getLastUnconsumed and
            // getReceivedNotificationFrom leave this notification out on their next run.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkAsRead.release(_stmt);
        }
    }

    @Override
    public LiveData<List<UserNotificationEntity>> getAll() {
        // Returns read and unread notifications together, newest recievedTime first; rows with
        // equal times come back in no defined order.
        final String _sql = "select * from UserNotification order by recievedTime DESC";
        // The query takes no arguments, and the same RoomSQLiteQuery object is reused for every
        // re-run of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching the UserNotification table makes the LiveData invoke call on a background
        // executor whenever that table changes while it has active observers; false means the
        // query is not wrapped in its own transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"UserNotification"}, false, new Callable<List<UserNotificationEntity>>() {
            @Override
            public List<UserNotificationEntity> call() throws Exception {
                // Runs the shared statement each time call is invoked; the cursor is closed in the
                // finally block below even if mapping a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, which keeps working
                    // with select * whatever the table's column order; a missing column throws
                    // instead of returning -1.
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
                    final int _cursorIndexOfMediaUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrn");
                    final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfRecievedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recievedTime");
                    final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed");
                    // Presized from the row count so the list does not grow while rows are added;
                    // an empty table yields an empty list, never null.
                    final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserNotificationEntity _item;
                        final int _tmpNotificationId;
                        // Each row is mapped field by field in the order the
                        // UserNotificationEntity constructor takes them; NULL text columns become
                        // null rather than empty strings.
                        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpAlert;
                        if (_cursor.isNull(_cursorIndexOfAlert)) {
                            _tmpAlert = null;
                        } else {
                            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
                        }
                        final String _tmpMediaUrn;
                        if (_cursor.isNull(_cursorIndexOfMediaUrn)) {
                            _tmpMediaUrn = null;
                        } else {
                            _tmpMediaUrn = _cursor.getString(_cursorIndexOfMediaUrn);
                        }
                        final String _tmpShowUrn;
                        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
                            _tmpShowUrn = null;
                        } else {
                            _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final ImageUrl _tmpImageUrl;
                        // toImageUrl receives null when the column is NULL, so how a missing image
                        // is represented depends on PlayTypeConverter.
                        _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp);
                        final long _tmpRecievedTime;
                        _tmpRecievedTime = _cursor.getLong(_cursorIndexOfRecievedTime);
                        final boolean _tmpConsumed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfConsumed);
                        // Any non-zero stored value counts as consumed, so only exactly 0 means
                        // unread.
                        _tmpConsumed = _tmp_1 != 0;
                        _item = new UserNotificationEntity(_tmpNotificationId, _tmpType, _tmpTitle, _tmpAlert, _tmpMediaUrn, _tmpShowUrn, _tmpImageUrl, _tmpRecievedTime, _tmpConsumed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object must outlive every re-run the LiveData may trigger, so it is
                // handed back to Room's pool only when this callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<UserNotificationEntity>> getUnconsumed() {
        // Same mapping as getAll but limited to unread rows; because writes store consumed as 0 or
        // 1, consumed=0 matches exactly the entities whose consumed is false.
        final String _sql = "select * from UserNotification where consumed=0 order by recievedTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // markAsRead writes to this table, so a notification marked read disappears from the
        // emitted list on the next re-run.
        return __db.getInvalidationTracker().createLiveData(new String[]{"UserNotification"}, false, new Callable<List<UserNotificationEntity>>() {
            @Override
            public List<UserNotificationEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
                    final int _cursorIndexOfMediaUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrn");
                    final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfRecievedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recievedTime");
                    final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed");
                    final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserNotificationEntity _item;
                        final int _tmpNotificationId;
                        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpAlert;
                        if (_cursor.isNull(_cursorIndexOfAlert)) {
                            _tmpAlert = null;
                        } else {
                            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
                        }
                        final String _tmpMediaUrn;
                        if (_cursor.isNull(_cursorIndexOfMediaUrn)) {
                            _tmpMediaUrn = null;
                        } else {
                            _tmpMediaUrn = _cursor.getString(_cursorIndexOfMediaUrn);
                        }
                        final String _tmpShowUrn;
                        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
                            _tmpShowUrn = null;
                        } else {
                            _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final ImageUrl _tmpImageUrl;
                        _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp);
                        final long _tmpRecievedTime;
                        _tmpRecievedTime = _cursor.getLong(_cursorIndexOfRecievedTime);
                        final boolean _tmpConsumed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfConsumed);
                        _tmpConsumed = _tmp_1 != 0;
                        _item = new UserNotificationEntity(_tmpNotificationId, _tmpType, _tmpTitle, _tmpAlert, _tmpMediaUrn, _tmpShowUrn, _tmpImageUrl, _tmpRecievedTime, _tmpConsumed);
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
    public LiveData<List<UserNotificationEntity>> getLastUnconsumed() {
        // LIMIT 3 keeps the three newest unread rows: with five unread at times 10, 20, 30, 40 and
        // 50 the list is 50, 40, 30; with fewer than three unread it holds them all, possibly
        // none.
        final String _sql = "select * from UserNotification where consumed=0 order by recievedTime DESC LIMIT 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"UserNotification"}, false, new Callable<List<UserNotificationEntity>>() {
            @Override
            public List<UserNotificationEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
                    final int _cursorIndexOfMediaUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrn");
                    final int _cursorIndexOfShowUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrn");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfRecievedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recievedTime");
                    final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed");
                    // The capacity is at most three here, because the LIMIT caps the row count.
                    final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserNotificationEntity _item;
                        final int _tmpNotificationId;
                        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpAlert;
                        if (_cursor.isNull(_cursorIndexOfAlert)) {
                            _tmpAlert = null;
                        } else {
                            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
                        }
                        final String _tmpMediaUrn;
                        if (_cursor.isNull(_cursorIndexOfMediaUrn)) {
                            _tmpMediaUrn = null;
                        } else {
                            _tmpMediaUrn = _cursor.getString(_cursorIndexOfMediaUrn);
                        }
                        final String _tmpShowUrn;
                        if (_cursor.isNull(_cursorIndexOfShowUrn)) {
                            _tmpShowUrn = null;
                        } else {
                            _tmpShowUrn = _cursor.getString(_cursorIndexOfShowUrn);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final ImageUrl _tmpImageUrl;
                        _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp);
                        final long _tmpRecievedTime;
                        _tmpRecievedTime = _cursor.getLong(_cursorIndexOfRecievedTime);
                        final boolean _tmpConsumed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfConsumed);
                        _tmpConsumed = _tmp_1 != 0;
                        _item = new UserNotificationEntity(_tmpNotificationId, _tmpType, _tmpTitle, _tmpAlert, _tmpMediaUrn, _tmpShowUrn, _tmpImageUrl, _tmpRecievedTime, _tmpConsumed);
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
    public LiveData<Integer> getReceivedNotificationFrom(final long lastTime) {
        // Counts unread notifications received strictly after lastTime: with lastTime = 100 and
        // unread rows at 100 and 150, the result is 1.
        final String _sql = "select COUNT(*) from UserNotification where recievedTime > ? AND consumed=0";
        // One parameter slot is reserved and lastTime is bound once here, so the returned LiveData
        // keeps counting from that same cut-off; a different cut-off needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        return __db.getInvalidationTracker().createLiveData(new String[]{"UserNotification"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) without GROUP BY yields exactly one non-NULL row, so in practice
                    // this branch runs and the result is 0 rather than null when nothing matches;
                    // the null paths only cover a cursor without rows.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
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

    // Returns an empty list, so no type-converter instances have to be supplied when building the
    // database for this DAO; the image URL conversion goes through the shared
    // PlayTypeConverter.INSTANCE directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
