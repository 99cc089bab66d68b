/*
 * Upgrades a version 13 database to 14 by creating the channel table. It uses the same statement
 * that createAllTables uses for new databases, so the schema check after migrating finds the same
 * table either way.
 */
package ch.srg.srgplayer.common.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class PlayDataBase_AutoMigration_13_14_Impl extends Migration {
  public PlayDataBase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`urn` TEXT NOT NULL, `order_position` INTEGER NOT NULL DEFAULT 0, `transmission` TEXT NOT NULL, `business_unit` TEXT NOT NULL, `media_title` TEXT NOT NULL, `image_url` TEXT, `media_urn` TEXT, PRIMARY KEY(`urn`))");
  }
}
