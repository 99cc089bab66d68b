/*
 * Stores and reads MediaDownload rows in a Room table. Deletes and updates are keyed by urn, and
 * lookups go by urn or by downloadId. Whole-entity writes use three adapters built in the
 * constructor, while changes to status, local URI or sizes use shared prepared statements that
 * touch only those columns. Every write blocks and runs in its own transaction. Reads come either
 * as LiveData that runs its query again after each change to the table, or as synchronous calls.
 * All full-row reads decode columns the same way through PlayTypeConverter.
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
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.common.data.entity.MediaDownload;
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The INSERT, the UPDATE, both bind methods and the seven full-row read blocks all use the same
 * nineteen columns. A schema change must be carried into each of them. Note that the MediaDownload
 * constructor takes its arguments in a different order from the columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDownloadDAO_Impl extends MediaDownloadDAO {
  // The database handle shared by every adapter, shared statement and query. Each write method
  // opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // The insert adapter used by insert. Its statement replaces any existing row that collides on a
  // unique key.
  private final EntityInsertionAdapter<MediaDownload> __insertionAdapterOfMediaDownload;

  // The delete adapter keyed on urn, shared by both delete overloads.
  private final EntityDeletionOrUpdateAdapter<MediaDownload> __deletionAdapterOfMediaDownload;

  // The full-row update adapter keyed on urn, used by update.
  private final EntityDeletionOrUpdateAdapter<MediaDownload> __updateAdapterOfMediaDownload;

  // A reusable compiled statement for updateDownloadStatus. Every acquire must be matched by a
  // release so that the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  // A reusable compiled statement for updateLocalUri, acquired and released once per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalUri;

  // A reusable compiled statement for updateDownloadSize, acquired and released once per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadSize;

  // Builds every adapter and shared statement once. Room compiles each SQL string when the
  // statement is first acquired, not here.
  public MediaDownloadDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, inserting a download whose key already exists deletes the old row
    // and writes the new one. The old row is replaced as a whole, so none of its values are merged
    // in.
    this.__insertionAdapterOfMediaDownload = new EntityInsertionAdapter<MediaDownload>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MediaDownload` (`url`,`downloadId`,`downloadSize`,`downloadedBytes`,`downloadDate`,`localUri`,`status`,`urn`,`title`,`subtitle`,`description`,`imageUrl`,`duration`,`date`,`is360`,`mediaTypeValue`,`hasDownload`,`youthProtectionColorType`,`lead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders run from 1 (url) to 19 (lead) in column-list order. Nullable fields bind NULL
      // when absent. downloadId, status and duration are primitives and are always bound as
      // numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, MediaDownload value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        stmt.bindLong(2, value.getDownloadId());
        if (value.getDownloadSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDownloadSize());
        }
        if (value.getDownloadedBytes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDownloadedBytes());
        }
        // downloadDate is stored as a Long produced by PlayTypeConverter.toLong, and a null result
        // stores NULL in column 5.
        final Long _tmp = PlayTypeConverter.INSTANCE.toLong(value.getDownloadDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUri());
        }
        stmt.bindLong(7, value.getStatus());
        if (value.getUrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrn());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        // The image URL is stored as the text returned by the converter's toText overload for
        // ImageUrl.
        final String _tmp_1 = PlayTypeConverter.INSTANCE.toText(value.getImageUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.getDuration());
        final Long _tmp_2 = PlayTypeConverter.INSTANCE.toLong(value.getDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // Booleans are stored as 1 or 0. The read side treats any non-zero integer as true.
        final int _tmp_3 = value.is360() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        // The media type is stored as an integer code in the mediaTypeValue column. The read side
        // rejects a row whose code converts back to null, so this value must round-trip.
        final Integer _tmp_4 = PlayTypeConverter.INSTANCE.toInteger(value.getMediaType());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final int _tmp_5 = value.getHasDownload() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        // The youth protection color is stored as text. Unlike the media type, a null value here
        // is accepted again when the row is read.
        final String _tmp_6 = PlayTypeConverter.INSTANCE.toText(value.getYouthProtectionColor());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // lead is the last placeholder. Its position must match the column list, which ends with
        // lead.
        if (value.getLead() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLead());
        }
      }
    };
    // The delete binds only the urn, so the row sharing the entity's urn is removed whatever its
    // other fields hold. A null urn matches nothing and deletes nothing.
    this.__deletionAdapterOfMediaDownload = new EntityDeletionOrUpdateAdapter<MediaDownload>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaDownload` WHERE `urn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaDownload value) {
        if (value.getUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrn());
        }
      }
    };
    // UPDATE OR ABORT rewrites all nineteen columns of the row with the entity's urn. A constraint
    // violation aborts the statement and surfaces as an exception from update.
    this.__updateAdapterOfMediaDownload = new EntityDeletionOrUpdateAdapter<MediaDownload>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MediaDownload` SET `url` = ?,`downloadId` = ?,`downloadSize` = ?,`downloadedBytes` = ?,`downloadDate` = ?,`localUri` = ?,`status` = ?,`urn` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`imageUrl` = ?,`duration` = ?,`date` = ?,`is360` = ?,`mediaTypeValue` = ?,`hasDownload` = ?,`youthProtectionColorType` = ?,`lead` = ? WHERE `urn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaDownload value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        stmt.bindLong(2, value.getDownloadId());
        if (value.getDownloadSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDownloadSize());
        }
        if (value.getDownloadedBytes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDownloadedBytes());
        }
        final Long _tmp = PlayTypeConverter.INSTANCE.toLong(value.getDownloadDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUri());
        }
        stmt.bindLong(7, value.getStatus());
        if (value.getUrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrn());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final String _tmp_1 = PlayTypeConverter.INSTANCE.toText(value.getImageUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.getDuration());
        final Long _tmp_2 = PlayTypeConverter.INSTANCE.toLong(value.getDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final int _tmp_3 = value.is360() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final Integer _tmp_4 = PlayTypeConverter.INSTANCE.toInteger(value.getMediaType());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final int _tmp_5 = value.getHasDownload() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final String _tmp_6 = PlayTypeConverter.INSTANCE.toText(value.getYouthProtectionColor());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        if (value.getLead() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLead());
        }
        // Placeholder 20 is the WHERE urn and carries the same value as placeholder 8. Because of
        // this, update can never move a row to a different urn.
        if (value.getUrn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUrn());
        }
      }
    };
    // Changes only the status column of the rows with the given urn, leaving every other column as
    // it was.
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MediaDownload SET status = ? where urn = ?";
        return _query;
      }
    };
    // Changes only localUri for the given urn. Binding null stores NULL.
    this.__preparedStmtOfUpdateLocalUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MediaDownload SET localUri = ? where urn = ?";
        return _query;
      }
    };
    // Sets both size fields in one statement, so a reader never sees one of them updated without
    // the other.
    this.__preparedStmtOfUpdateDownloadSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MediaDownload SET downloadSize = ?, downloadedBytes = ? where urn = ?";
        return _query;
      }
    };
  }

  // Blocking insert that returns the row id from SQLite's insert, or -1 if SQLite reports that no
  // row was written. When a row is replaced, the id returned is the new row's id.
  @Override
  public long insert(final MediaDownload mediaDownload) {
    // Fails fast when called from a coroutine context inherited from a suspending Room transaction
    // while off that transaction's thread, where this blocking write would not join the
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write commits only if insertAndReturnId returns normally. An exception skips
      // setTransactionSuccessful, and the finally block rolls the write back.
      long _result = __insertionAdapterOfMediaDownload.insertAndReturnId(mediaDownload);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MediaDownload mediaDownload) {
    // The same guard as in insert, so every blocking write refuses to run from a suspending
    // transaction's context on another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose urn matches this entity. Finding no such row is not an error.
      __deletionAdapterOfMediaDownload.handle(mediaDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed download in one transaction, so a failure part-way through also restores
  // the rows already deleted. An empty list commits without changes.
  @Override
  public void delete(final List<MediaDownload> mediaDownloads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same urn-keyed DELETE once for each element. Duplicate entries
      // simply match nothing the second time.
      __deletionAdapterOfMediaDownload.handleMultiple(mediaDownloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has this entity's urn. If no such row exists, nothing is written
  // and no error is raised, so update cannot stand in for insert.
  @Override
  public void update(final MediaDownload mediaDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMediaDownload.handle(mediaDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets status for the given urn through the shared statement. The arguments are bound before the
  // transaction opens. The statement goes back to its shared slot only after endTransaction,
  // whether or not the update succeeded.
  @Override
  public void updateDownloadStatus(final String urn, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    // status is bound first because it is the first placeholder, in the SET clause, and urn is
    // second, in the WHERE clause.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null urn binds NULL, and urn = NULL matches no row, so the call then changes nothing.
    if (urn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, urn);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a caller cannot tell whether the urn existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in the finally block so that a failed update still frees the shared
      // statement for the next caller.
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  // Replaces the stored local file URI of a download. Passing null clears the column to NULL.
  @Override
  public void updateLocalUri(final String urn, final String localUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalUri.acquire();
    int _argIndex = 1;
    // localUri is placeholder 1, from the SET clause, and urn is placeholder 2, from the WHERE
    // clause, matching the SQL order.
    if (localUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localUri);
    }
    _argIndex = 2;
    if (urn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, urn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalUri.release(_stmt);
    }
  }

  // Writes the total size and the bytes received together. For example, updateDownloadSize(urn,
  // 5000, 1200) binds 5000 to downloadSize, 1200 to downloadedBytes, and urn to placeholder 3.
  @Override
  public void updateDownloadSize(final String urn, final long downloadSize, final long downloadedBytes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadSize.acquire();
    int _argIndex = 1;
    // Both sizes arrive as primitive longs, so this path never stores NULL in them, even though
    // the entity fields allow null.
    _stmt.bindLong(_argIndex, downloadSize);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadedBytes);
    _argIndex = 3;
    if (urn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, urn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on both the success and the failure
      // path.
      __preparedStmtOfUpdateDownloadSize.release(_stmt);
    }
  }

  // Returns LiveData over the whole table. Room runs the callable on a background executor when
  // the LiveData becomes active and again after each write to MediaDownload, then posts the new
  // list to observers. No transaction is used.
  @Override
  public LiveData<List<MediaDownload>> getAll() {
    final String _sql = "SELECT * from MediaDownload";
    // The statement is acquired once and bound to the LiveData's lifetime. Because every change to
    // the table runs this same statement again, it is released in finalize and not after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<List<MediaDownload>>() {
      @Override
      public List<MediaDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run. A missing column throws here before
          // any row is built.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIs360 = CursorUtil.getColumnIndexOrThrow(_cursor, "is360");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeValue");
          final int _cursorIndexOfHasDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownload");
          final int _cursorIndexOfYouthProtectionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "youthProtectionColorType");
          final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
          // The list is presized to the row count. An empty table emits an empty list.
          final List<MediaDownload> _result = new ArrayList<MediaDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaDownload _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpDownloadId;
            // downloadId, status and duration map to primitives, so they are read without a null
            // check.
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final Long _tmpDownloadSize;
            if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
              _tmpDownloadSize = null;
            } else {
              _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            }
            final Long _tmpDownloadedBytes;
            if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
              _tmpDownloadedBytes = null;
            } else {
              _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            }
            final Date _tmpDownloadDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            // downloadDate is optional. A NULL column passes null into toDate, and whatever comes
            // back is stored on the entity as is.
            _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUrn;
            if (_cursor.isNull(_cursorIndexOfUrn)) {
              _tmpUrn = null;
            } else {
              _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ImageUrl _tmpImageUrl;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // A NULL imageUrl column reaches toImageUrl as null, and the entity keeps whatever the
            // converter returns.
            _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            // The date field is mandatory. If the column is NULL or toDate returns null, the whole
            // run fails with IllegalStateException; the row is not skipped.
            final Date _tmp_3 = PlayTypeConverter.INSTANCE.toDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpDate = _tmp_3;
            }
            final boolean _tmpIs360;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIs360);
            // Any non-zero integer counts as true, so stored values of 1 and 2 both read as true.
            _tmpIs360 = _tmp_4 != 0;
            final MediaType _tmpMediaType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMediaType);
            }
            // mediaTypeValue is the second mandatory converted field. A NULL code, or a code that
            // toMediaType turns into null, stops the run with IllegalStateException.
            final MediaType _tmp_6 = PlayTypeConverter.INSTANCE.toMediaType(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.data.remote.MediaType', but it was NULL.");
            } else {
              _tmpMediaType = _tmp_6;
            }
            final boolean _tmpHasDownload;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasDownload);
            _tmpHasDownload = _tmp_7 != 0;
            final YouthProtectionColor _tmpYouthProtectionColor;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYouthProtectionColor)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfYouthProtectionColor);
            }
            // The youth protection color accepts null from the converter, so rows without one
            // still load.
            _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionType(_tmp_8);
            final String _tmpLead;
            if (_cursor.isNull(_cursorIndexOfLead)) {
              _tmpLead = null;
            } else {
              _tmpLead = _cursor.getString(_cursorIndexOfLead);
            }
            // The constructor order differs from the column order. The descriptive fields from urn
            // to lead come first, followed by the download fields from url to status.
            _item = new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound for the next run after a table
          // change.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage-collected, after the LiveData
      // that holds it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every download on the calling thread. Room's query path rejects it on the
  // main thread unless main-thread queries were allowed when the database was built.
  @Override
  public List<MediaDownload> getAllSynchronous() {
    final String _sql = "SELECT * from MediaDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, so once it has started it cannot be
    // interrupted.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIs360 = CursorUtil.getColumnIndexOrThrow(_cursor, "is360");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeValue");
      final int _cursorIndexOfHasDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownload");
      final int _cursorIndexOfYouthProtectionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "youthProtectionColorType");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      // An empty table gives an empty list, not null.
      final List<MediaDownload> _result = new ArrayList<MediaDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaDownload _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpDownloadSize;
        if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
          _tmpDownloadSize = null;
        } else {
          _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        }
        final Long _tmpDownloadedBytes;
        if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
          _tmpDownloadedBytes = null;
        } else {
          _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        }
        final Date _tmpDownloadDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDownloadDate);
        }
        // downloadDate may stay null, unlike date further down.
        _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpUrn;
        if (_cursor.isNull(_cursorIndexOfUrn)) {
          _tmpUrn = null;
        } else {
          _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final ImageUrl _tmpImageUrl;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp_1);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final Date _tmpDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        // The same non-null rule for date as in the LiveData read. Here the IllegalStateException
        // is thrown straight to the caller of getAllSynchronous.
        final Date _tmp_3 = PlayTypeConverter.INSTANCE.toDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpDate = _tmp_3;
        }
        final boolean _tmpIs360;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIs360);
        _tmpIs360 = _tmp_4 != 0;
        final MediaType _tmpMediaType;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMediaType);
        }
        // A media type that converts to null fails the whole call, not just this row.
        final MediaType _tmp_6 = PlayTypeConverter.INSTANCE.toMediaType(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.data.remote.MediaType', but it was NULL.");
        } else {
          _tmpMediaType = _tmp_6;
        }
        final boolean _tmpHasDownload;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasDownload);
        _tmpHasDownload = _tmp_7 != 0;
        final YouthProtectionColor _tmpYouthProtectionColor;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfYouthProtectionColor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfYouthProtectionColor);
        }
        _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionType(_tmp_8);
        final String _tmpLead;
        if (_cursor.isNull(_cursorIndexOfLead)) {
          _tmpLead = null;
        } else {
          _tmpLead = _cursor.getString(_cursorIndexOfLead);
        }
        // The constructor arguments follow the same reordering as in getAll, descriptive fields
        // first.
        _item = new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are both released here, because the statement serves this
      // single call only.
      _cursor.close();
      _statement.release();
    }
  }

  // Watches the download with this downloadId. The LiveData queries again after every change to
  // MediaDownload, including changes to other rows, and emits null while no row has this id.
  @Override
  public LiveData<MediaDownload> getDownload(final long downloadId) {
    final String _sql = "Select * from MediaDownload where downloadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // downloadId is a primitive, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, downloadId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<MediaDownload>() {
      @Override
      public MediaDownload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIs360 = CursorUtil.getColumnIndexOrThrow(_cursor, "is360");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeValue");
          final int _cursorIndexOfHasDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownload");
          final int _cursorIndexOfYouthProtectionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "youthProtectionColorType");
          final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
          final MediaDownload _result;
          // Only the first matching row is read. If several rows share this downloadId the rest
          // are ignored, and if there are none the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final Long _tmpDownloadSize;
            if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
              _tmpDownloadSize = null;
            } else {
              _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            }
            final Long _tmpDownloadedBytes;
            if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
              _tmpDownloadedBytes = null;
            } else {
              _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            }
            final Date _tmpDownloadDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUrn;
            if (_cursor.isNull(_cursorIndexOfUrn)) {
              _tmpUrn = null;
            } else {
              _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ImageUrl _tmpImageUrl;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            // A matched row with a NULL date makes this run throw instead of emitting the row.
            final Date _tmp_3 = PlayTypeConverter.INSTANCE.toDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpDate = _tmp_3;
            }
            final boolean _tmpIs360;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIs360);
            _tmpIs360 = _tmp_4 != 0;
            final MediaType _tmpMediaType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMediaType);
            }
            final MediaType _tmp_6 = PlayTypeConverter.INSTANCE.toMediaType(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.data.remote.MediaType', but it was NULL.");
            } else {
              _tmpMediaType = _tmp_6;
            }
            final boolean _tmpHasDownload;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasDownload);
            _tmpHasDownload = _tmp_7 != 0;
            final YouthProtectionColor _tmpYouthProtectionColor;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYouthProtectionColor)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfYouthProtectionColor);
            }
            _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionType(_tmp_8);
            final String _tmpLead;
            if (_cursor.isNull(_cursorIndexOfLead)) {
              _tmpLead = null;
            } else {
              _tmpLead = _cursor.getString(_cursorIndexOfLead);
            }
            // The row is mapped exactly as in getAll, with the same constructor order.
            _result = new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
          } else {
            // No matching row gives null, which observers receive as the new value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the bound statement is reused on the next change to
          // the table.
          _cursor.close();
        }
      }

      // The statement with its bound downloadId is returned to the pool only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by downloadId. It returns the first matching row, or null when none exists.
  @Override
  public MediaDownload getDownloadSynchronous(final long downloadId) {
    final String _sql = "Select * from MediaDownload where downloadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, downloadId);
    // The same guard as in the write methods, run before the query starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIs360 = CursorUtil.getColumnIndexOrThrow(_cursor, "is360");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeValue");
      final int _cursorIndexOfHasDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownload");
      final int _cursorIndexOfYouthProtectionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "youthProtectionColorType");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final MediaDownload _result;
      // With no row the method returns null. With several rows only the first one is mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpDownloadSize;
        if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
          _tmpDownloadSize = null;
        } else {
          _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        }
        final Long _tmpDownloadedBytes;
        if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
          _tmpDownloadedBytes = null;
        } else {
          _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        }
        final Date _tmpDownloadDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDownloadDate);
        }
        _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpUrn;
        if (_cursor.isNull(_cursorIndexOfUrn)) {
          _tmpUrn = null;
        } else {
          _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final ImageUrl _tmpImageUrl;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp_1);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final Date _tmpDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        // As in every full-row read, a NULL date aborts the call with IllegalStateException.
        final Date _tmp_3 = PlayTypeConverter.INSTANCE.toDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpDate = _tmp_3;
        }
        final boolean _tmpIs360;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIs360);
        _tmpIs360 = _tmp_4 != 0;
        final MediaType _tmpMediaType;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final MediaType _tmp_6 = PlayTypeConverter.INSTANCE.toMediaType(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.data.remote.MediaType', but it was NULL.");
        } else {
          _tmpMediaType = _tmp_6;
        }
        final boolean _tmpHasDownload;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasDownload);
        _tmpHasDownload = _tmp_7 != 0;
        final YouthProtectionColor _tmpYouthProtectionColor;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfYouthProtectionColor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfYouthProtectionColor);
        }
        _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionType(_tmp_8);
        final String _tmpLead;
        if (_cursor.isNull(_cursorIndexOfLead)) {
          _tmpLead = null;
        } else {
          _tmpLead = _cursor.getString(_cursorIndexOfLead);
        }
        // The mapped row becomes the result, with its fields in constructor order.
        _result = new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it is released together with the cursor.
      _statement.release();
    }
  }

  // Watches one download by urn, the same key used by delete and update. The LiveData emits null
  // while no row matches.
  @Override
  public LiveData<MediaDownload> getDownload(final String urn) {
    final String _sql = "Select * from MediaDownload where urn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // urn = NULL is never true in SQL, so with a null urn this LiveData always emits null.
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<MediaDownload>() {
      @Override
      public MediaDownload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIs360 = CursorUtil.getColumnIndexOrThrow(_cursor, "is360");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeValue");
          final int _cursorIndexOfHasDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownload");
          final int _cursorIndexOfYouthProtectionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "youthProtectionColorType");
          final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
          final MediaDownload _result;
          // Only the first row with this urn is read, and no match gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final Long _tmpDownloadSize;
            if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
              _tmpDownloadSize = null;
            } else {
              _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            }
            final Long _tmpDownloadedBytes;
            if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
              _tmpDownloadedBytes = null;
            } else {
              _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            }
            final Date _tmpDownloadDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUrn;
            if (_cursor.isNull(_cursorIndexOfUrn)) {
              _tmpUrn = null;
            } else {
              _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ImageUrl _tmpImageUrl;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            // A NULL date on the matched row makes the run throw rather than emit.
            final Date _tmp_3 = PlayTypeConverter.INSTANCE.toDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpDate = _tmp_3;
            }
            final boolean _tmpIs360;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIs360);
            _tmpIs360 = _tmp_4 != 0;
            final MediaType _tmpMediaType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMediaType);
            }
            final MediaType _tmp_6 = PlayTypeConverter.INSTANCE.toMediaType(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.data.remote.MediaType', but it was NULL.");
            } else {
              _tmpMediaType = _tmp_6;
            }
            final boolean _tmpHasDownload;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasDownload);
            _tmpHasDownload = _tmp_7 != 0;
            final YouthProtectionColor _tmpYouthProtectionColor;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYouthProtectionColor)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfYouthProtectionColor);
            }
            _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionType(_tmp_8);
            final String _tmpLead;
            if (_cursor.isNull(_cursorIndexOfLead)) {
              _tmpLead = null;
            } else {
              _tmpLead = _cursor.getString(_cursorIndexOfLead);
            }
            // The row is mapped with the same constructor order as the other full-row reads.
            _result = new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for later runs.
          _cursor.close();
        }
      }

      // The bound urn statement is released when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits only the status of the download with this urn. null is emitted both when no row matches
  // and when the status column is NULL.
  @Override
  public LiveData<Integer> getDownloadStatus(final String urn) {
    final String _sql = "Select status from MediaDownload where urn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // status is the only selected column, so it is read by position 0 without a name
            // lookup.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // No matching row gives null, and so does a null urn.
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

  // Blocking counterpart of getDownloadStatus. It returns the status of the first matching row as
  // an Integer, or null.
  @Override
  public Integer getDownloadStatusSynchronous(final String urn) {
    final String _sql = "Select status from MediaDownload where urn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    // The guard runs after the urn is bound and before the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        // null covers both a missing row and a NULL status. An int that is not null means the row
        // exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released along with the cursor because it serves only this call.
      _statement.release();
    }
  }

  // Builds a MediaDownloadProgress from the two size columns of the first row with this urn. For
  // example, downloadSize 5000 and downloadedBytes 1200 give a progress object holding 5000 and
  // 1200. Where either column is NULL that value stays null.
  @Override
  public LiveData<MediaDownloadProgress> getDownloadProgress(final String urn) {
    final String _sql = "Select downloadId, urn, status, downloadedBytes, downloadSize from MediaDownload where urn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MediaDownload"}, false, new Callable<MediaDownloadProgress>() {
      @Override
      public MediaDownloadProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name within the five selected columns. Only these two feed the
          // progress object.
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final MediaDownloadProgress _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpDownloadSize;
            if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
              _tmpDownloadSize = null;
            } else {
              _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            }
            final Long _tmpDownloadedBytes;
            if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
              _tmpDownloadedBytes = null;
            } else {
              _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            }
            // The progress object is built from the nullable sizes only, without any of the row's
            // other fields.
            _result = new MediaDownloadProgress(_tmpDownloadSize,_tmpDownloadedBytes);
          } else {
            // No row with this urn gives null, which observers receive as the current progress.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The urn-bound statement is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by urn. It returns null when no row matches or when the urn is null.
  @Override
  public MediaDownload getDownloadSynchronous(final String urn) {
    final String _sql = "Select * from MediaDownload where urn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIs360 = CursorUtil.getColumnIndexOrThrow(_cursor, "is360");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeValue");
      final int _cursorIndexOfHasDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownload");
      final int _cursorIndexOfYouthProtectionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "youthProtectionColorType");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final MediaDownload _result;
      // Only the first row is mapped. This matches the urn-keyed update and delete, which expect
      // at most one row per urn.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpDownloadSize;
        if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
          _tmpDownloadSize = null;
        } else {
          _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        }
        final Long _tmpDownloadedBytes;
        if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
          _tmpDownloadedBytes = null;
        } else {
          _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        }
        final Date _tmpDownloadDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDownloadDate);
        }
        _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpUrn;
        if (_cursor.isNull(_cursorIndexOfUrn)) {
          _tmpUrn = null;
        } else {
          _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final ImageUrl _tmpImageUrl;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp_1);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final Date _tmpDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        // A NULL date on the matched row throws to the caller rather than returning null.
        final Date _tmp_3 = PlayTypeConverter.INSTANCE.toDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpDate = _tmp_3;
        }
        final boolean _tmpIs360;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIs360);
        _tmpIs360 = _tmp_4 != 0;
        final MediaType _tmpMediaType;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final MediaType _tmp_6 = PlayTypeConverter.INSTANCE.toMediaType(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.data.remote.MediaType', but it was NULL.");
        } else {
          _tmpMediaType = _tmp_6;
        }
        final boolean _tmpHasDownload;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasDownload);
        _tmpHasDownload = _tmp_7 != 0;
        final YouthProtectionColor _tmpYouthProtectionColor;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfYouthProtectionColor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfYouthProtectionColor);
        }
        _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionType(_tmp_8);
        final String _tmpLead;
        if (_cursor.isNull(_cursorIndexOfLead)) {
          _tmpLead = null;
        } else {
          _tmpLead = _cursor.getString(_cursorIndexOfLead);
        }
        // The row is mapped with the descriptive fields first, as in every full-row read.
        _result = new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released with the cursor, since this call uses it only once.
      _statement.release();
    }
  }

  // Works like getDownloadSynchronous(String) but matches only when the row's status equals 8. A
  // row with this urn and any other status gives null, just as a missing row does.
  @Override
  public MediaDownload getSuccessFullDownloadSynchronous(final String urn) {
    // The 8 is part of the SQL text, not a bound argument, so only the urn is bound.
    final String _sql = "Select * from MediaDownload where urn = ? and status = 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (urn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIs360 = CursorUtil.getColumnIndexOrThrow(_cursor, "is360");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeValue");
      final int _cursorIndexOfHasDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownload");
      final int _cursorIndexOfYouthProtectionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "youthProtectionColorType");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final MediaDownload _result;
      // Only the first row that passes both conditions is mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpDownloadSize;
        if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
          _tmpDownloadSize = null;
        } else {
          _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        }
        final Long _tmpDownloadedBytes;
        if (_cursor.isNull(_cursorIndexOfDownloadedBytes)) {
          _tmpDownloadedBytes = null;
        } else {
          _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        }
        final Date _tmpDownloadDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDownloadDate);
        }
        _tmpDownloadDate = PlayTypeConverter.INSTANCE.toDate(_tmp);
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpUrn;
        if (_cursor.isNull(_cursorIndexOfUrn)) {
          _tmpUrn = null;
        } else {
          _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final ImageUrl _tmpImageUrl;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _tmpImageUrl = PlayTypeConverter.INSTANCE.toImageUrl(_tmp_1);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final Date _tmpDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        // The date rule still applies: a matching row with a NULL date throws instead of being
        // returned.
        final Date _tmp_3 = PlayTypeConverter.INSTANCE.toDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpDate = _tmp_3;
        }
        final boolean _tmpIs360;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIs360);
        _tmpIs360 = _tmp_4 != 0;
        final MediaType _tmpMediaType;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final MediaType _tmp_6 = PlayTypeConverter.INSTANCE.toMediaType(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.data.remote.MediaType', but it was NULL.");
        } else {
          _tmpMediaType = _tmp_6;
        }
        final boolean _tmpHasDownload;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasDownload);
        _tmpHasDownload = _tmp_7 != 0;
        final YouthProtectionColor _tmpYouthProtectionColor;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfYouthProtectionColor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfYouthProtectionColor);
        }
        _tmpYouthProtectionColor = PlayTypeConverter.INSTANCE.toYouthProtectionType(_tmp_8);
        final String _tmpLead;
        if (_cursor.isNull(_cursorIndexOfLead)) {
          _tmpLead = null;
        } else {
          _tmpLead = _cursor.getString(_cursorIndexOfLead);
        }
        // The row is mapped in the same constructor order as the other full-row reads.
        _result = new MediaDownload(_tmpUrn,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpDuration,_tmpDate,_tmpIs360,_tmpMediaType,_tmpHasDownload,_tmpYouthProtectionColor,_tmpLead,_tmpUrl,_tmpDownloadId,_tmpDownloadSize,_tmpDownloadedBytes,_tmpDownloadDate,_tmpLocalUri,_tmpStatus);
      } else {
        // null when no row with this urn has status 8.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the single-use statement are released whether or not the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter instances need to be supplied, because PlayTypeConverter is called directly
  // as a Kotlin object.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
