/*
 * Moves the database from version 8 to 10 and carries favorites stored in two SharedPreferences
 * files into new tables. The constructor captures the localized watch later title and both
 * preference files. migrate then creates the Playlist, Bookmark, FavoriteEntry and
 * FavoriteNotificationEntry tables and inserts the watch later playlist. Each stored JSON favorite
 * becomes either a bookmark in that playlist (media) or a FavoriteEntry row (show). PlayMedia and
 * Favorite are the shapes that JSON is parsed into. Afterwards both preference files are cleared
 * and MediaUserInformation is dropped.
 */
package ch.srg.srgplayer.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.data.Playlist;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Map;

public class Migration8_10 extends Migration {
    private static final String TAG = "DBMigration8_9";

    private final String watchLaterName;
    private final SharedPreferences sharedPreferenceDates;
    private final SharedPreferences sharedPreferenceMedias;

    public Migration8_10(Context context) {
        super(8, 10);
        // These are resolved in the constructor because migrate only receives the database, not a
        // Context.
        watchLaterName = context.getString(R.string.WATCH_LATER_TITLE);
        sharedPreferenceDates = context.getSharedPreferences("favorite.dates", Context.MODE_PRIVATE);
        sharedPreferenceMedias = context.getSharedPreferences("favorite.media", Context.MODE_PRIVATE);
    }

    /**
     * Parses a stored preference value as epoch milliseconds. Anything unparsable, such as "abc",
     * falls back to the current time instead of failing the migration.
     */
    private long getDate(String dateString) {
        try {
            return Long.parseLong(dateString);
        } catch (NumberFormatException exception) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Field set that Gson fills from each stored favorite JSON, so the JSON keys must match these
     * field names. Accessors without a backing field return null or false.
     */
    public abstract static class PlayMedia {
        private String urn;

        private String title;

        private String subtitle;

        private String description;

        private String lead; // Optional lead

        private String imageUrl;

        private long duration;

        private Date date;

        private boolean is360;

        private MediaType mediaTypeValue;

        private boolean hasDownload;

        private YouthProtectionColor youthProtectionColorType;

        public PlayMedia() {
        }

        public PlayMedia(String urn, String title, String subtitle, String description, String lead,
                         String imageUrl, long duration, Date date, boolean is360, MediaType mediaTypeValue,
                         boolean hasDownload, YouthProtectionColor youthProtectionColorType) {
            this.urn = urn;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.lead = lead;
            this.imageUrl = imageUrl;
            this.duration = duration;
            this.date = date;
            this.is360 = is360;
            this.mediaTypeValue = mediaTypeValue;
            this.hasDownload = hasDownload;
            this.youthProtectionColorType = youthProtectionColorType;
        }

        /**
         * Copies every field by reference, so the copy shares the same Date object as the source.
         */
        public PlayMedia(PlayMedia playMedia) {
            this(playMedia.urn, playMedia.title, playMedia.subtitle, playMedia.description, playMedia.lead,
                    playMedia.imageUrl, playMedia.duration, playMedia.date, playMedia.is360,
                    playMedia.mediaTypeValue, playMedia.hasDownload, playMedia.youthProtectionColorType);
        }

        public Date getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public long getDuration() {
            return duration;
        }

        /**
         * A missing image URL reads as an empty string, while the field itself stays null.
         */
        public String getImageUrl() {
            return this.imageUrl == null ? "" : this.imageUrl;
        }

        public String getLead() {
            return lead;
        }

        public MediaType getMediaTypeValue() {
            return mediaTypeValue;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUrn() {
            return urn;
        }

        public boolean hasDownload() {
            return hasDownload;
        }

        public boolean is360() {
            return is360;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setHasDownload(boolean hasDownload) {
            this.hasDownload = hasDownload;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIs360(boolean is360) {
            this.is360 = is360;
        }

        public void setLead(String lead) {
            this.lead = lead;
        }

        public void setMediaTypeValue(MediaType mediaTypeValue) {
            this.mediaTypeValue = mediaTypeValue;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrn(String urn) {
            this.urn = urn;
        }

        public void setYouthProtectionColorType(YouthProtectionColor youthProtectionColorType) {
            this.youthProtectionColorType = youthProtectionColorType;
        }

        /**
         * Unlike getMediaTypeValue, a missing type reads as VIDEO.
         */
        public MediaType getMediaType() {
            return mediaTypeValue == null ? MediaType.VIDEO : mediaTypeValue;
        }

        public YouthProtectionColor getYouthProtectionColor() {
            return youthProtectionColorType;
        }

        public YouthProtectionColor getYouthProtectionColorType() {
            return youthProtectionColorType;
        }

        /**
         * Gives the position as a share of the duration, truncated toward zero. Position 30 of
         * duration 120 gives 25, and a position past the duration gives more than 100. A zero or
         * negative duration gives 0 and avoids a division by zero.
         */
        public int getProgressPercentage(long currentPosition) {
            if (getDuration() <= 0) {
                return 0;
            }
            return (int) ((currentPosition * 100) / getDuration());
        }

        public String getBlockReason() {
            return null;
        }

        public String getDownloadUri(String quality) {
            return null;
        }

        public String getImageCopyright() {
            return null;
        }

        public String getImageTitle() {
            return null;
        }

        public boolean isLive() {
            return false;
        }
        public String getShowTitle() {
            return null;
        }

        public Date getValidFrom() {
            return null;
        }

        public Date getValidTo() {
            return null;
        }

        @Override
        @NonNull
        public String toString() {
            // Only urn, title, subtitle, description, imageUrl, duration, date and is360 are
            // printed; lead, media type, download and youth protection fields are left out.
            return "PlayMedia{" +
                    "urn='" + urn + '\'' +
                    ", title='" + title + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", description='" + description + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", duration=" + duration +
                    ", date='" + date + '\'' +
                    ", is360=" + is360 +
                    '}';
        }
    }

    /**
     * Concrete type Gson creates for each stored favorite; its type field decides whether migrate
     * makes a bookmark or a favorite entry.
     */
    public static class Favorite extends PlayMedia {
        public static final int TYPE_MEDIA = 0;
        public static final int TYPE_SHOW = 1;

        public int type;

        /**
         * A favorite built from plain media is always a media favorite.
         */
        public Favorite(PlayMedia playMedia) {
            super(playMedia);
            this.type = TYPE_MEDIA;
        }

        public Favorite(String urn, String title, String subtitle, String description, String imageUrl, long duration, Date broadcastDate, boolean is360, int type, MediaType mediaTypeValue, boolean hasDownload, YouthProtectionColor youthProtectionColorType) {
            // This constructor takes no lead, so lead is always null here.
            super(urn, title, subtitle, description, null, imageUrl, duration, broadcastDate, is360, mediaTypeValue, hasDownload, youthProtectionColorType);
            this.type = type;
        }

        @NonNull
        @Override
        public String toString() {
            return "Favorite{" + super.toString() + ", type=" + type + "} ";
        }

        public int getType() {
            return type;
        }

        public boolean isMedia() {
            return type == TYPE_MEDIA;
        }

        public boolean isShow() {
            return type == TYPE_SHOW;
        }

        public void setType(int type) {
            this.type = type;

        }

    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Drop old table
        database.execSQL("DROP TABLE IF EXISTS`Favorite`");
        // create required tables
        database.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`businessId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`businessId`))");
        // Bookmark rows point at Playlist.businessId with ON DELETE CASCADE, and the watch later
        // playlist is inserted before any bookmark names it as playlistId.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `Playlist`(`businessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE  INDEX IF NOT EXISTS `index_Bookmark_playlistId` ON `Bookmark` (`playlistId`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntry` (`showUrn` TEXT NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`))");
        // The key pairs show and notification type, so one show can have one row per notification
        // type, each pointing to a FavoriteEntry.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNotificationEntry` (`showUrn` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`, `notificationType`), FOREIGN KEY(`showUrn`) REFERENCES `FavoriteEntry`(`showUrn`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // create "Watch later" playlist
        ContentValues watchLater = new ContentValues();
        // Every migrated media bookmark uses this fixed id as its playlistId. CONFLICT_REPLACE
        // overwrites any playlist row that already has this id.
        watchLater.put("businessId", "watch_later");
        watchLater.put("name", watchLaterName);
        watchLater.put("type", Playlist.Type.watch_later.toString());
        // The same pair, dirty 1 and deleted 0, is set on every row this migration inserts.
        watchLater.put("dirty", 1);
        watchLater.put("deleted", 0);
        database.insert("Playlist", SQLiteDatabase.CONFLICT_REPLACE, watchLater);

        // Load old favorites: medias become bookmarks, shows become favorite entries
        Map<String, ?> all = sharedPreferenceMedias.getAll();
        Gson gson = new Gson();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            try {
                // Each value is read as a JSON string. A non-string value or JSON that fails to
                // parse throws, and the catch below logs it and moves to the next entry. A JSON
                // object without a type field keeps type at 0 and so counts as media.
                Favorite favorite = gson.fromJson((String) entry.getValue(), Favorite.class);
                if (favorite.getType() == Favorite.TYPE_MEDIA) {
                    Cursor cursor = database.query("SELECT * FROM MediaUserInformation where urn=?", new String[]{favorite.getUrn()});
                    // The bookmark keeps the favoriteDate recorded in MediaUserInformation for the
                    // same urn. With no such row it gets the current time.
                    long favoriteDate = System.currentTimeMillis();
                    if (cursor.moveToNext()) {
                        favoriteDate = cursor.getLong(cursor.getColumnIndex("favoriteDate"));
                    }
                    cursor.close();
                    ContentValues bookmark = new ContentValues();
                    bookmark.put("itemId", favorite.getUrn());
                    bookmark.put("date", favoriteDate);
                    bookmark.put("dirty", 1);
                    bookmark.put("deleted", 0);
                    bookmark.put("playlistId", "watch_later");
                    // localId is left out so AUTOINCREMENT assigns it; remoteId is 0 for every
                    // migrated bookmark.
                    bookmark.put("remoteId", 0);
                    database.insert("Bookmark", SQLiteDatabase.CONFLICT_REPLACE, bookmark);
                } else {
                    ContentValues entry2 = new ContentValues();
                    entry2.put("showUrn", favorite.getUrn());
                    String dateString = sharedPreferenceDates.getString(favorite.getUrn(), null);
                    // The date preference comes first, then the favorite's own date, then now. A
                    // stored "1500000000000" gives that value, while a missing preference with a
                    // null date gives the current time.
                    entry2.put("date", dateString != null ? getDate(dateString) : favorite.getDate() == null ? System.currentTimeMillis() : favorite.getDate().getTime());
                    entry2.put("dirty",1);
                    entry2.put("deleted",0);
                    database.insert("FavoriteEntry", SQLiteDatabase.CONFLICT_REPLACE, entry2);
                }
                // Runs for media and show favorites alike once the new row is inserted. If
                // anything above threw, this delete is skipped for that entry.
                database.delete("MediaUserInformation", "urn=?", new String[]{ favorite.getUrn()});
            } catch (Exception e) {
                Log.w(TAG, "entry", e);
            }
        }
        // Cleared only after every entry has been read; apply writes the emptied preferences
        // asynchronously.
        sharedPreferenceMedias.edit().clear().apply();
        sharedPreferenceDates.edit().clear().apply();
        // The whole table is dropped at the end, including rows for urns that were not favorites
        // or whose entry failed.
        database.execSQL("DROP TABLE IF EXISTS`MediaUserInformation`");
    }


}
