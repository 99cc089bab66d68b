/*
 * Reads and writes the channel table in a Room database, turning each row into a ChannelEntity and
 * back. Both write methods go through one upsertion adapter that pairs an INSERT with an UPDATE
 * keyed on urn, and they run as suspending calls inside a transaction. getChannels reads the table
 * once through CoroutinesRoom.execute. getChannelsAsFlow returns a Flow that runs the same row
 * mapping again each time Room sees the channel table change. Transmission and business unit are
 * stored as text through PlayTypeConverter, and an ImageUrl is stored as its url string.
 */
package ch.srg.srgplayer.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission;
import ch.srg.srgplayer.common.data.entity.ChannelEntity;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;
import ch.srg.srgplayer.common.model.ChannelBu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The INSERT, the UPDATE, both bind methods and both cursor mappings list the same seven columns
 * in the same order. A new ChannelEntity field therefore needs a matching change in all six
 * places, or values will be bound to the wrong placeholder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDAO_Impl implements ChannelDAO {
  // The single database handle behind the adapters and both queries. The transactions in upsert
  // and upsertAll are opened on it, so the adapter writes join those transactions.
  private final RoomDatabase __db;

  // Pairs the insert adapter and the update adapter built in the constructor. upsert runs the
  // INSERT first and, when SQLite rejects it for a uniqueness conflict, runs the UPDATE for the
  // same entity instead.
  private final EntityUpsertionAdapter<ChannelEntity> __upsertionAdapterOfChannelEntity;

  public ChannelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion half is a plain INSERT with no conflict clause. A row whose key already exists
    // makes it fail with a constraint error, and that error is the signal for the upsertion
    // adapter to fall back to the UPDATE.
    this.__upsertionAdapterOfChannelEntity = new EntityUpsertionAdapter<ChannelEntity>(new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `channel` (`urn`,`order_position`,`transmission`,`business_unit`,`media_title`,`image_url`,`media_urn`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list: urn 1, order_position 2, transmission
      // 3, business_unit 4, media_title 5, image_url 6, media_urn 7. Every absent value is bound
      // as SQL NULL so that no placeholder is left unset.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        if (value.getUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrn());
        }
        // order_position comes from a primitive int, so this column always gets a number and never
        // NULL.
        stmt.bindLong(2, value.getOrderPosition());
        // The Transmission value is stored as the text that the converter returns, and a null
        // result becomes NULL in column 3.
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getTransmission());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The business unit uses another toText overload of the same converter and lands as text
        // in column 4.
        final String _tmp_1 = PlayTypeConverter.INSTANCE.toText(value.getBu());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // Only the url string of the ImageUrl is stored. A null ImageUrl and an ImageUrl with a
        // null url both store NULL in column 6, so a later read cannot tell these two cases apart.
        final ImageUrl _tmpImageUrl = value.getImageUrl();
        if (_tmpImageUrl != null) {
          if (_tmpImageUrl.getUrl() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImageUrl.getUrl());
          }
        } else {
          stmt.bindNull(6);
        }
        if (value.getMediaUrn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaUrn());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
      // The update half rewrites all seven columns of the row whose urn equals the entity's own
      // urn. Setting urn therefore writes back the same value the WHERE clause matched on.
      @Override
      public String createQuery() {
        return "UPDATE `channel` SET `urn` = ?,`order_position` = ?,`transmission` = ?,`business_unit` = ?,`media_title` = ?,`image_url` = ?,`media_urn` = ? WHERE `urn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        if (value.getUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrn());
        }
        stmt.bindLong(2, value.getOrderPosition());
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getTransmission());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = PlayTypeConverter.INSTANCE.toText(value.getBu());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final ImageUrl _tmpImageUrl = value.getImageUrl();
        if (_tmpImageUrl != null) {
          if (_tmpImageUrl.getUrl() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImageUrl.getUrl());
          }
        } else {
          stmt.bindNull(6);
        }
        if (value.getMediaUrn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaUrn());
        }
        // Placeholder 8 feeds the WHERE clause with the same urn as placeholder 1. A null urn
        // matches no row, because urn = NULL is never true in SQL.
        if (value.getUrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrn());
        }
      }
    });
  }

  // Upserts one channel inside a Room transaction on Room's coroutine dispatcher and suspends
  // until the transaction ends. The returned Object is either the result or the coroutine
  // suspension marker.
  @Override
  public Object upsert(final ChannelEntity channel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful is reached. If the adapter throws,
        // endTransaction in the finally block rolls the write back and the exception propagates to
        // the caller.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfChannelEntity.upsert(channel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts every channel in the collection inside one transaction, so either all rows are written
  // or, after an exception, none are. An empty collection just opens and commits an empty
  // transaction.
  @Override
  public Object upsertAll(final Collection<ChannelEntity> channelList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter handles each entity on its own: new urns are inserted, and existing urns
          // are updated in place.
          __upsertionAdapterOfChannelEntity.upsert(channelList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads every channel row once, off the caller's thread and outside a transaction. The
  // cancellation signal lets a cancelled coroutine abort the running SQLite query.
  @Override
  public Object getChannels(final Continuation<? super List<ChannelEntity>> $completion) {
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns them, not
    // sorted by order_position.
    final String _sql = "SELECT * FROM channel";
    // The pooled statement takes no arguments. It is used once and released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query. If a column is missing, the
          // lookup throws before any row is mapped.
          final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
          final int _cursorIndexOfOrderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "order_position");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfBu = CursorUtil.getColumnIndexOrThrow(_cursor, "business_unit");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "media_title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfMediaUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "media_urn");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelEntity _item;
            final String _tmpUrn;
            if (_cursor.isNull(_cursorIndexOfUrn)) {
              _tmpUrn = null;
            } else {
              _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
            }
            final int _tmpOrderPosition;
            // order_position maps to a primitive int, so the code makes no null check here, unlike
            // the text columns.
            _tmpOrderPosition = _cursor.getInt(_cursorIndexOfOrderPosition);
            final Transmission _tmpTransmission;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransmission);
            }
            // The raw text, or null for a NULL column, goes to the converter, and the converter
            // alone decides which Transmission value the entity gets.
            _tmpTransmission = PlayTypeConverter.INSTANCE.toTransmission(_tmp);
            final ChannelBu _tmpBu;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBu)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBu);
            }
            _tmpBu = PlayTypeConverter.INSTANCE.toChannelBu(_tmp_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final ImageUrl _tmpImageUrl;
            // An ImageUrl is built only when image_url is not NULL. Otherwise the entity gets a
            // null ImageUrl, which mirrors how bind flattened it on the way in.
            if (!(_cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpImageUrl = new ImageUrl(_tmpUrl);
            } else {
              _tmpImageUrl = null;
            }
            final String _tmpMediaUrn;
            if (_cursor.isNull(_cursorIndexOfMediaUrn)) {
              _tmpMediaUrn = null;
            } else {
              _tmpMediaUrn = _cursor.getString(_cursorIndexOfMediaUrn);
            }
            // The constructor takes its arguments in column order: urn, position, transmission,
            // business unit, title, image, media urn.
            _item = new ChannelEntity(_tmpUrn,_tmpOrderPosition,_tmpTransmission,_tmpBu,_tmpTitle,_tmpImageUrl,_tmpMediaUrn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool whether the mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a cold Flow that runs the query when it is collected and runs it again each time
  // Room's invalidation tracker reports a write to the channel table. Each run emits a fresh list.
  // No transaction is opened.
  @Override
  public Flow<List<ChannelEntity>> getChannelsAsFlow() {
    final String _sql = "SELECT * FROM channel";
    // This one statement is shared by every run of the callable, so it is not released after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
          final int _cursorIndexOfOrderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "order_position");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfBu = CursorUtil.getColumnIndexOrThrow(_cursor, "business_unit");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "media_title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfMediaUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "media_urn");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelEntity _item;
            final String _tmpUrn;
            if (_cursor.isNull(_cursorIndexOfUrn)) {
              _tmpUrn = null;
            } else {
              _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
            }
            final int _tmpOrderPosition;
            _tmpOrderPosition = _cursor.getInt(_cursorIndexOfOrderPosition);
            final Transmission _tmpTransmission;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransmission);
            }
            _tmpTransmission = PlayTypeConverter.INSTANCE.toTransmission(_tmp);
            final ChannelBu _tmpBu;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBu)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBu);
            }
            _tmpBu = PlayTypeConverter.INSTANCE.toChannelBu(_tmp_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final ImageUrl _tmpImageUrl;
            if (!(_cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpImageUrl = new ImageUrl(_tmpUrl);
            } else {
              _tmpImageUrl = null;
            }
            final String _tmpMediaUrn;
            if (_cursor.isNull(_cursorIndexOfMediaUrn)) {
              _tmpMediaUrn = null;
            } else {
              _tmpMediaUrn = _cursor.getString(_cursorIndexOfMediaUrn);
            }
            _item = new ChannelEntity(_tmpUrn,_tmpOrderPosition,_tmpTransmission,_tmpBu,_tmpTitle,_tmpImageUrl,_tmpMediaUrn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement at this point would break the
          // next run triggered by a table change.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected, once nothing
      // holds the Flow's query any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converter instances need to be supplied, because PlayTypeConverter is reached directly
  // as a Kotlin object through INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
