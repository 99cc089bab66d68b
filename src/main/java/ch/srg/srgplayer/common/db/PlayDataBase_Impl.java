/*
 * Implements PlayDataBase for Room. It creates, drops, validates and clears the ten tables, hands
 * Room the 13 to 14 auto-migration, and builds each DAO on first request. createOpenHelper wraps a
 * RoomOpenHelper.Delegate in a SQLite open helper. For a new file that helper calls
 * createAllTables. For an older version it runs the migrations followed by onValidateSchema, or
 * dropAllTables and createAllTables when no path exists. It calls onOpen on every open. The CREATE
 * statements and the expected TableInfo entries in onValidateSchema describe the same schema and
 * must change together.
 */
package ch.srg.srgplayer.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ch.srg.srgplayer.common.db.dao.ChannelDAO;
import ch.srg.srgplayer.common.db.dao.ChannelDAO_Impl;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO_Impl;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO_Impl;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import ch.srg.srgplayer.common.db.dao.PlayListDAO_Impl;
import ch.srg.srgplayer.common.db.dao.TopicDAO;
import ch.srg.srgplayer.common.db.dao.TopicDAO_Impl;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserDAO_Impl;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO_Impl;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room.databaseBuilder finds this class by the name PlayDataBase_Impl in the package of
 * PlayDataBase and instantiates it, so its name and package must stay as they are.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayDataBase_Impl extends PlayDataBase {
  // Each DAO field stays null until its getter first runs, and it is never replaced after that.
  // volatile lets the unlocked read in the getter see a fully built DAO.
  private volatile UserNotificationDAO _userNotificationDAO;

  private volatile UserDAO _userDAO;

  private volatile FavoriteDAO _favoriteDAO;

  private volatile PlayListDAO _playListDAO;

  private volatile UserHistoryDAO _userHistoryDAO;

  private volatile MediaDownloadDAO _mediaDownloadDAO;

  private volatile TopicDAO _topicDAO;

  // Backs the Kotlin property channelDAO, whose Java getter is getChannelDAO().
  private volatile ChannelDAO _channelDAO;

  // RoomDatabase calls this while it initialises, passing the builder's configuration. The helper
  // it returns owns the SQLite file and drives creation, upgrade and open through the delegate
  // below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 14 must equal the version in @Database, because RoomOpenHelper compares it with the file's
    // stored version to choose between creating, migrating and opening as is. The two hash strings
    // given after the delegate are compared on open with the hash in room_master_table, and Room
    // refuses a file whose stored hash matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      // Runs on a new database file, and after dropAllTables during a destructive migration. Every
      // statement uses IF NOT EXISTS, so a table that already exists is left as it is.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserNotification` (`notificationId` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `alert` TEXT, `mediaUrn` TEXT, `showUrn` TEXT, `imageUrl` TEXT, `recievedTime` INTEGER NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
        // row_id is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns rising ids and does
        // not reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `historyLocalSynchronizationDate` INTEGER, `historyServerSynchronizationDate` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_User_row_id` ON `User` (`row_id`)");
        // ON DELETE CASCADE removes a user's history items when its User row is deleted. This only
        // happens while foreign_keys is on, which onOpen sets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserHistoryItem` (`itemId` TEXT NOT NULL, `date` INTEGER NOT NULL, `deviceId` TEXT, `lastPlaybackPosition` REAL NOT NULL, `deleted` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`userId`) REFERENCES `User`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of the foreign key, so the cascade from User finds the matching
        // rows without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserHistoryItem_userId` ON `UserHistoryItem` (`userId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`businessId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`businessId`))");
        // Bookmarks belong to a Playlist through businessId and are deleted with it; SQLite
        // assigns localId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `Playlist`(`businessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Bookmark_playlistId` ON `Bookmark` (`playlistId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntry` (`showUrn` TEXT NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`))");
        // Keyed by the pair (showUrn, notificationType), so a show has at most one row per
        // notification type. The rows go when their FavoriteEntry row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNotificationEntry` (`showUrn` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`, `notificationType`), FOREIGN KEY(`showUrn`) REFERENCES `FavoriteEntry`(`showUrn`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by urn, so there is one row per media; downloadId is a plain NOT NULL column
        // without an index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaDownload` (`url` TEXT, `downloadId` INTEGER NOT NULL, `downloadSize` INTEGER, `downloadedBytes` INTEGER, `downloadDate` INTEGER, `localUri` TEXT, `status` INTEGER NOT NULL, `urn` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT, `duration` INTEGER NOT NULL, `date` INTEGER NOT NULL, `is360` INTEGER NOT NULL, `mediaTypeValue` INTEGER, `hasDownload` INTEGER NOT NULL, `youthProtectionColorType` TEXT, `lead` TEXT, PRIMARY KEY(`urn`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicEntity` (`urn` TEXT NOT NULL, `transmission` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`urn`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TopicEntity_urn` ON `TopicEntity` (`urn`)");
        // Same statement as the 13 to 14 auto-migration, so new and upgraded databases end up with
        // an identical channel table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`urn` TEXT NOT NULL, `order_position` INTEGER NOT NULL DEFAULT 0, `transmission` TEXT NOT NULL, `business_unit` TEXT NOT NULL, `media_title` TEXT NOT NULL, `image_url` TEXT, `media_urn` TEXT, PRIMARY KEY(`urn`))");
        // Room's own bookkeeping table is created together with the app tables. Its row 42 holds
        // the schema identity hash that later opens check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, even when createAllTables runs again
        // after a destructive migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af4af39de66ed4d74088b14eb1b3157b')");
      }

      // Used for a destructive migration: it drops the ten app tables and leaves room_master_table
      // in place for createAllTables to refill.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // While foreign key enforcement is on, SQLite empties a table before dropping it. Dropping
        // User, Playlist or FavoriteEntry therefore also deletes their children's rows through the
        // cascades before those children are dropped.
        db.execSQL("DROP TABLE IF EXISTS `UserNotification`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `UserHistoryItem`");
        db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteEntry`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteNotificationEntry`");
        db.execSQL("DROP TABLE IF EXISTS `MediaDownload`");
        db.execSQL("DROP TABLE IF EXISTS `TopicEntity`");
        db.execSQL("DROP TABLE IF EXISTS `channel`");
        // mCallbacks holds the callbacks added on the builder and is null when there are none.
        // Each callback is told of the wipe before the tables are created again.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once for a new file, after createAllTables, so callbacks already see the empty
      // tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Same null check as in dropAllTables: without builder callbacks there is nothing to
        // notify.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection on the database object so its queries and transactions use
        // it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the change tracking behind observable queries on this connection before any
        // callback can query.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before the migrations run, drops the triggers Room uses to keep FTS tables in sync.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after migrations, and after creating tables in a file that already had some. A
      // false result makes RoomOpenHelper throw with the message, so opening fails. Tables are
      // checked in declaration order, and the first mismatch ends the check; a channel table
      // lacking media_urn, for example, fails at its own step.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are name, SQL type, not null, position in the primary key (0 when
        // not part of it) and default value. notificationId has position 1 and is the whole key.
        // The map capacity is the column count, 9.
        final HashMap<String, TableInfo.Column> _columnsUserNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsUserNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("mediaUrn", new TableInfo.Column("mediaUrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("showUrn", new TableInfo.Column("showUrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("recievedTime", new TableInfo.Column("recievedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("consumed", new TableInfo.Column("consumed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // UserNotification has no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNotification = new TableInfo("UserNotification", _columnsUserNotification, _foreignKeysUserNotification, _indicesUserNotification);
        // TableInfo.read reads the table as it exists in the file. equals compares columns,
        // foreign keys and indices, so an extra, missing or retyped column makes them differ.
        final TableInfo _existingUserNotification = TableInfo.read(db, "UserNotification");
        if (!_infoUserNotification.equals(_existingUserNotification)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // mismatch can be traced from the exception text.
          return new RoomOpenHelper.ValidationResult(false, "UserNotification(ch.srg.srgplayer.common.data.entity.UserNotificationEntity).\n"
                  + " Expected:\n" + _infoUserNotification + "\n"
                  + " Found:\n" + _existingUserNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
        _columnsUser.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("historyLocalSynchronizationDate", new TableInfo.Column("historyLocalSynchronizationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("historyServerSynchronizationDate", new TableInfo.Column("historyServerSynchronizationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // Expects the non-unique ascending index index_User_row_id beside the row_id key, matching
        // the CREATE INDEX statement.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        _indicesUser.add(new TableInfo.Index("index_User_row_id", false, Arrays.asList("row_id"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(ch.srg.srgplayer.common.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // In UserHistoryItem, itemId is the text primary key, and lastPlaybackPosition is the only
        // REAL column.
        final HashMap<String, TableInfo.Column> _columnsUserHistoryItem = new HashMap<String, TableInfo.Column>(7);
        _columnsUserHistoryItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistoryItem.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistoryItem.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistoryItem.put("lastPlaybackPosition", new TableInfo.Column("lastPlaybackPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistoryItem.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistoryItem.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistoryItem.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserHistoryItem = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Here userId refers to User.row_id,
        // with CASCADE on delete.
        _foreignKeysUserHistoryItem.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("row_id")));
        final HashSet<TableInfo.Index> _indicesUserHistoryItem = new HashSet<TableInfo.Index>(1);
        _indicesUserHistoryItem.add(new TableInfo.Index("index_UserHistoryItem_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserHistoryItem = new TableInfo("UserHistoryItem", _columnsUserHistoryItem, _foreignKeysUserHistoryItem, _indicesUserHistoryItem);
        final TableInfo _existingUserHistoryItem = TableInfo.read(db, "UserHistoryItem");
        if (!_infoUserHistoryItem.equals(_existingUserHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "UserHistoryItem(ch.srg.srgplayer.common.data.entity.UserHistoryEntity).\n"
                  + " Expected:\n" + _infoUserHistoryItem + "\n"
                  + " Found:\n" + _existingUserHistoryItem);
        }
        // Playlist rows are keyed by businessId, which Bookmark.playlistId refers to, so this key
        // is also the parent side of that foreign key.
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(5);
        _columnsPlaylist.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("Playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(db, "Playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "Playlist(ch.srg.srgplayer.common.data.entity.PlayListEntity).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        // localId has primary key position 1, which matches INTEGER PRIMARY KEY AUTOINCREMENT;
        // TableInfo does not record AUTOINCREMENT itself.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(7);
        _columnsBookmark.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(1);
        // Bookmark.playlistId refers to Playlist.businessId, with the same CASCADE on delete.
        _foreignKeysBookmark.add(new TableInfo.ForeignKey("Playlist", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("businessId")));
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(1);
        _indicesBookmark.add(new TableInfo.Index("index_Bookmark_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(db, "Bookmark");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "Bookmark(ch.srg.srgplayer.common.data.entity.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // FavoriteEntry has no foreign keys or indices besides its primary key on showUrn, so both
        // sets stay empty.
        final HashMap<String, TableInfo.Column> _columnsFavoriteEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteEntry.put("showUrn", new TableInfo.Column("showUrn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntry.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteEntry = new TableInfo("FavoriteEntry", _columnsFavoriteEntry, _foreignKeysFavoriteEntry, _indicesFavoriteEntry);
        final TableInfo _existingFavoriteEntry = TableInfo.read(db, "FavoriteEntry");
        if (!_infoFavoriteEntry.equals(_existingFavoriteEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteEntry(ch.srg.srgplayer.common.data.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavoriteEntry + "\n"
                  + " Found:\n" + _existingFavoriteEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteNotificationEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteNotificationEntry.put("showUrn", new TableInfo.Column("showUrn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 encode the composite key PRIMARY KEY(showUrn, notificationType).
        // Swapping them would no longer match the table that statement creates.
        _columnsFavoriteNotificationEntry.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteNotificationEntry.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteNotificationEntry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteNotificationEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFavoriteNotificationEntry.add(new TableInfo.ForeignKey("FavoriteEntry", "CASCADE", "NO ACTION", Arrays.asList("showUrn"), Arrays.asList("showUrn")));
        final HashSet<TableInfo.Index> _indicesFavoriteNotificationEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteNotificationEntry = new TableInfo("FavoriteNotificationEntry", _columnsFavoriteNotificationEntry, _foreignKeysFavoriteNotificationEntry, _indicesFavoriteNotificationEntry);
        final TableInfo _existingFavoriteNotificationEntry = TableInfo.read(db, "FavoriteNotificationEntry");
        if (!_infoFavoriteNotificationEntry.equals(_existingFavoriteNotificationEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteNotificationEntry(ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity).\n"
                  + " Expected:\n" + _infoFavoriteNotificationEntry + "\n"
                  + " Found:\n" + _existingFavoriteNotificationEntry);
        }
        // MediaDownload has 19 columns; those built with false, such as url, localUri and title,
        // may hold NULL.
        final HashMap<String, TableInfo.Column> _columnsMediaDownload = new HashMap<String, TableInfo.Column>(19);
        _columnsMediaDownload.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("urn", new TableInfo.Column("urn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("is360", new TableInfo.Column("is360", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("mediaTypeValue", new TableInfo.Column("mediaTypeValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("hasDownload", new TableInfo.Column("hasDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("youthProtectionColorType", new TableInfo.Column("youthProtectionColorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("lead", new TableInfo.Column("lead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaDownload = new TableInfo("MediaDownload", _columnsMediaDownload, _foreignKeysMediaDownload, _indicesMediaDownload);
        final TableInfo _existingMediaDownload = TableInfo.read(db, "MediaDownload");
        if (!_infoMediaDownload.equals(_existingMediaDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaDownload(ch.srg.srgplayer.common.data.entity.MediaDownload).\n"
                  + " Expected:\n" + _infoMediaDownload + "\n"
                  + " Found:\n" + _existingMediaDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsTopicEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsTopicEntity.put("urn", new TableInfo.Column("urn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicEntity.put("transmission", new TableInfo.Column("transmission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicEntity.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicEntity = new HashSet<TableInfo.Index>(1);
        // TopicEntity expects an index on urn beside its primary key, as createAllTables creates
        // it.
        _indicesTopicEntity.add(new TableInfo.Index("index_TopicEntity_urn", false, Arrays.asList("urn"), Arrays.asList("ASC")));
        final TableInfo _infoTopicEntity = new TableInfo("TopicEntity", _columnsTopicEntity, _foreignKeysTopicEntity, _indicesTopicEntity);
        final TableInfo _existingTopicEntity = TableInfo.read(db, "TopicEntity");
        if (!_infoTopicEntity.equals(_existingTopicEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TopicEntity(ch.srg.srgplayer.common.data.entity.TopicEntity).\n"
                  + " Expected:\n" + _infoTopicEntity + "\n"
                  + " Found:\n" + _existingTopicEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(7);
        _columnsChannel.put("urn", new TableInfo.Column("urn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" is compared with the table's own default, which DEFAULT 0
        // supplies in both CREATE statements of this table. It is the only column in the ten
        // tables with a default.
        _columnsChannel.put("order_position", new TableInfo.Column("order_position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("transmission", new TableInfo.Column("transmission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("business_unit", new TableInfo.Column("business_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("media_title", new TableInfo.Column("media_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("media_urn", new TableInfo.Column("media_urn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(db, "channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "channel(ch.srg.srgplayer.common.data.entity.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Reached only when all ten tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af4af39de66ed4d74088b14eb1b3157b", "ba9cef03cdad827955cb8ec58e0b5cc5");
    // The open helper gets the context, the database name from the builder configuration, and the
    // callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these ten tables are tracked, so observable queries over them run again after
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserNotification","User","UserHistoryItem","Playlist","Bookmark","FavoriteEntry","FavoriteNotificationEntry","MediaDownload","TopicEntity","channel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used from API 21 (LOLLIPOP) on; older versions switch enforcement
    // off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys inside a transaction, so on old versions
      // enforcement is switched off before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All ten deletes commit together or not at all.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With deferred checks the deletes may run in any order, because constraints are checked
        // only at commit, when every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // While enforcement is on, deleting User, Playlist or FavoriteEntry also cascades into their
      // child tables, so the later DELETEs find fewer rows or none.
      _db.execSQL("DELETE FROM `UserNotification`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `UserHistoryItem`");
      _db.execSQL("DELETE FROM `Playlist`");
      _db.execSQL("DELETE FROM `Bookmark`");
      _db.execSQL("DELETE FROM `FavoriteEntry`");
      _db.execSQL("DELETE FROM `FavoriteNotificationEntry`");
      _db.execSQL("DELETE FROM `MediaDownload`");
      _db.execSQL("DELETE FROM `TopicEntity`");
      _db.execSQL("DELETE FROM `channel`");
      // Without this mark, endTransaction rolls every delete back, as happens when one of them
      // throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction never stays open; on old versions enforcement is
      // then switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies the log into the main file; query returns a cursor, which is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, which is the case when clearAllTables is called within
      // an outer one. Otherwise it rebuilds the file to free the cleared pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check them against the converters the builder supplies.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserNotificationDAO.class, UserNotificationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDAO.class, FavoriteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListDAO.class, PlayListDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserHistoryDAO.class, UserHistoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDownloadDAO.class, MediaDownloadDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDAO.class, TopicDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDAO.class, ChannelDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because the 13 to 14 auto-migration needs no AutoMigrationSpec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room adds these to the migrations passed to addMigrations when it searches for an upgrade
  // path.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The only auto-migration: it creates the channel table.
    _autoMigrations.add(new PlayDataBase_AutoMigration_13_14_Impl());
    return _autoMigrations;
  }

  // Double-checked locking. The first test skips the lock once the DAO exists. The second test,
  // under the database lock, keeps two racing threads from building two instances.
  @Override
  public UserNotificationDAO userNotificationModel() {
    if (_userNotificationDAO != null) {
      return _userNotificationDAO;
    } else {
      // Locks on the database object, the lock every DAO getter here uses, so even the creation of
      // different DAOs runs one at a time.
      synchronized(this) {
        if(_userNotificationDAO == null) {
          _userNotificationDAO = new UserNotificationDAO_Impl(this);
        }
        // Returns inside the lock, so a thread that lost the race gets the instance the winner
        // stored.
        return _userNotificationDAO;
      }
    }
  }

  // Built lazily like userNotificationModel(): one UserDAO_Impl per database instance.
  @Override
  public UserDAO userDAO() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  // FavoriteDAO is built on the first call like the other DAOs and reused after that.
  @Override
  public FavoriteDAO favoriteDAO() {
    if (_favoriteDAO != null) {
      return _favoriteDAO;
    } else {
      synchronized(this) {
        if(_favoriteDAO == null) {
          _favoriteDAO = new FavoriteDAO_Impl(this);
        }
        return _favoriteDAO;
      }
    }
  }

  // PlayListDAO follows the same once-only pattern.
  @Override
  public PlayListDAO playListDAO() {
    if (_playListDAO != null) {
      return _playListDAO;
    } else {
      synchronized(this) {
        if(_playListDAO == null) {
          _playListDAO = new PlayListDAO_Impl(this);
        }
        return _playListDAO;
      }
    }
  }

  // UserHistoryDAO follows the same once-only pattern.
  @Override
  public UserHistoryDAO userHistoryDAO() {
    if (_userHistoryDAO != null) {
      return _userHistoryDAO;
    } else {
      synchronized(this) {
        if(_userHistoryDAO == null) {
          _userHistoryDAO = new UserHistoryDAO_Impl(this);
        }
        return _userHistoryDAO;
      }
    }
  }

  // MediaDownloadDAO is created once per database, like the getters above.
  @Override
  public MediaDownloadDAO mediaDownloadDAO() {
    if (_mediaDownloadDAO != null) {
      return _mediaDownloadDAO;
    } else {
      synchronized(this) {
        if(_mediaDownloadDAO == null) {
          _mediaDownloadDAO = new MediaDownloadDAO_Impl(this);
        }
        return _mediaDownloadDAO;
      }
    }
  }

  // TopicDAO follows the same once-only pattern.
  @Override
  public TopicDAO topicDAO() {
    if (_topicDAO != null) {
      return _topicDAO;
    } else {
      synchronized(this) {
        if(_topicDAO == null) {
          _topicDAO = new TopicDAO_Impl(this);
        }
        return _topicDAO;
      }
    }
  }

  // Getter behind the Kotlin property channelDAO, with the same once-only creation; Kotlin code
  // reads it as a property of PlayDataBase.
  @Override
  public ChannelDAO getChannelDAO() {
    if (_channelDAO != null) {
      return _channelDAO;
    } else {
      synchronized(this) {
        if(_channelDAO == null) {
          _channelDAO = new ChannelDAO_Impl(this);
        }
        return _channelDAO;
      }
    }
  }
}
