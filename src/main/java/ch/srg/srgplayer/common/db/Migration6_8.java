/*
 * Moves the database from version 6 straight to 8. It creates a User table holding one anonymous
 * user, and turns each MediaUserInformation row that has a saved play position into a
 * UserHistoryItem owned by that user. It then rebuilds MediaUserInformation with only urn and
 * favoriteDate. The device name is read once in the constructor and stamped on every history row.
 */
package ch.srg.srgplayer.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.provider.Settings;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration6_8 extends Migration {


    /**
     * On API 25 and above the name comes from the global device name setting. Older versions use
     * manufacturer and model joined by a space.
     */
    private static String getDeviceName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        }
        else {
            return Build.MANUFACTURER + " " + Build.MODEL;
        }
    }

    private String deviceID;

    public Migration6_8(Context context) {
        super(6, 8);
        deviceID = getDeviceName(context);
    }


    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE `User` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `historyLocalSynchronizationDate` INTEGER, `historyServerSynchronizationDate` INTEGER)");
        ContentValues local = new ContentValues();
        local.put("uid", "Anonymous");
        // The returned row id becomes the userId of every history item inserted below.
        long id = database.insert("User", SQLiteDatabase.CONFLICT_REPLACE, local);
        database.execSQL("CREATE INDEX `index_User_row_id` ON `User` (`row_id`)");

        database.execSQL("CREATE TABLE IF NOT EXISTS `UserHistoryItem` ( `itemId` TEXT NOT NULL, `date` INTEGER NOT NULL, `deviceId` TEXT, `lastPlaybackPosition` REAL NOT NULL, `deleted` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`userId`) REFERENCES `User`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        Cursor cursor = database.query("SELECT * FROM MediaUserInformation WHERE playPosition > 0");
        long date = System.currentTimeMillis();
        while (cursor.moveToNext()) {
            ContentValues historyItem = new ContentValues();
            historyItem.put("itemId", cursor.getString(cursor.getColumnIndex("urn")));
            // playPosition is stored in milliseconds, while lastPlaybackPosition is in seconds;
            // for example, 90500 becomes 90.5.
            historyItem.put("lastPlaybackPosition", ((double)cursor.getLong(cursor.getColumnIndex("playPosition")))/1000d);
            historyItem.put("date", date);
            historyItem.put("deviceId", deviceID);
            historyItem.put("dirty", true);
            historyItem.put("userId", id);
            historyItem.put("deleted", 0);
            database.insert("UserHistoryItem", SQLiteDatabase.CONFLICT_REPLACE, historyItem);
            // Each row gets a date one millisecond after the previous one, so dates are distinct
            // and follow cursor order.
            date += 1;
        }
        cursor.close();

        database.execSQL("CREATE INDEX `index_UserHistoryItem_userId` ON `UserHistoryItem` (`userId`)");

        // The table is rebuilt by copying the kept columns into a new table, dropping the old one
        // and renaming the copy, so the play position column disappears.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MediaUserInformationNew` (`urn` TEXT NOT NULL, `favoriteDate` INTEGER, PRIMARY KEY(`urn`))");
        database.execSQL("INSERT INTO MediaUserInformationNew (urn, favoriteDate) SELECT urn, favoriteDate FROM MediaUserInformation");
        database.execSQL("DROP TABLE MediaUserInformation");
        database.execSQL("ALTER TABLE MediaUserInformationNew RENAME TO MediaUserInformation");
    }
}
