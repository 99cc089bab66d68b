/*
 * Moves the database from version 11 to 12 by adding a nullable lead column to MediaDownload.
 * Existing rows get NULL.
 */
package ch.srg.srgplayer.common.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration11_12 extends Migration {
    public Migration11_12() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE MediaDownload " + " ADD COLUMN lead TEXT");
    }

}
