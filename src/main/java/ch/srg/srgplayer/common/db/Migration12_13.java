/*
 * Moves the database from version 12 to 13. It creates the TopicEntity table, which links a urn to
 * a transmission and a topic, together with an index on urn. IF NOT EXISTS makes both statements
 * no-ops when they already exist.
 */
package ch.srg.srgplayer.common.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration12_13 extends Migration {
    public Migration12_13() {
        super(12, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `TopicEntity` (`urn` TEXT NOT NULL, "
                + "`transmission` TEXT NOT NULL, "
                + "`topic` TEXT NOT NULL, "
                + "PRIMARY KEY(`urn`))");
        database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_TopicEntity_urn`" + " ON `TopicEntity` " + "(`urn`)");
    }

}
