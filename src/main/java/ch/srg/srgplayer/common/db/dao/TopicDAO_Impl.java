/*
 * Stores and reads topics in the `TopicEntity` table through a Room database handle. Each topic is
 * kept as text produced by `PlayTypeConverter.toText` and is turned back into a `Topic` by
 * `toTopic` on every read. Each write runs in its own transaction that is marked successful only
 * if the statement finishes. Reads acquire a pooled query, walk a cursor, and close and release
 * both in `finally`. `updateTopicList` runs the superclass logic inside one such transaction.
 */
package ch.srg.srgplayer.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.srg.dataProvider.integrationlayer.data.remote.Topic;
import ch.srg.srgplayer.common.data.entity.TopicEntity;
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDAO_Impl extends TopicDAO {
  // Database handle shared by all adapters and queries below; every transaction begins and ends on
  // it.
  private final RoomDatabase __db;

  // Binds a `TopicEntity` into the three-column insert; one instance serves both the single and
  // the list insert.
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;

  // Reusable DELETE statement that is acquired before each use and released after it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopicDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key is overwritten, not rejected,
        // so inserting the same topic twice leaves one row.
        return "INSERT OR REPLACE INTO `TopicEntity` (`urn`,`transmission`,`topic`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        if (value.getUrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrn());
        }
        if (value.getTransmission() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransmission());
        }
        // The topic object is stored as text; if the converter returns null, the column is bound
        // to SQL NULL.
        final String _tmp = PlayTypeConverter.INSTANCE.toText(value.getTopic());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TopicEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertTopic(final TopicEntity entity) {
    // Throws if the caller is inside a suspending (coroutine) transaction, which this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTopic(final List<TopicEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so an exception part-way through rolls back the rows
      // already inserted.
      __insertionAdapterOfTopicEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTopicList(final List<TopicEntity> listTopics) {
    // Whatever the superclass body does runs in this single transaction and commits only if it
    // returns without throwing.
    __db.beginTransaction();
    try {
      super.updateTopicList(listTopics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction and given back in
    // `finally`, after the transaction ends, even when the delete throws.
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

  @Override
  public List<Topic> getTopics(final String transmission) {
    // With a null argument, `transmission = NULL` is never true in SQL, so `getTopics(null)`
    // returns only the rows whose transmission is null, the same rows as `getTopics()`.
    final String _sql = "SELECT * FROM TopicEntity WHERE transmission is null OR transmission = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transmission == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transmission);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the `topic` column is read; urn and transmission are not returned to the caller.
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      // An empty table gives an empty list, not null.
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Topic _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopic);
        }
        _item = PlayTypeConverter.INSTANCE.toTopic(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Topic> getTopics() {
    // Returns only topics that have no transmission set.
    final String _sql = "SELECT * FROM TopicEntity WHERE transmission is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Topic _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopic);
        }
        _item = PlayTypeConverter.INSTANCE.toTopic(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Topic getTopic(final String urn) {
    final String _sql = "SELECT * FROM TopicEntity WHERE urn = ?";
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
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final Topic _result;
      // Only the first matching row is used; no match returns null.
      if(_cursor.moveToFirst()) {
        final Topic _tmpTopic;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopic);
        }
        _tmpTopic = PlayTypeConverter.INSTANCE.toTopic(_tmp);
        _result = _tmpTopic;
      } else {
        _result = null;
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
