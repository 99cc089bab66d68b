/*
 * Room access to the downloads table: inserts, whole-row updates and deletes, lookups by download
 * id or urn as LiveData or synchronous calls, and single-column updates of status, local URI and
 * byte counts keyed by urn.
 */
package ch.srg.srgplayer.common.db.dao

import android.app.DownloadManager
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress

@Dao
abstract class MediaDownloadDAO
{
    // REPLACE overwrites an existing row with the same key and returns the new row id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(mediaDownload: MediaDownload): Long

    @Update
    abstract fun update(mediaDownload: MediaDownload)

    @Query("SELECT * from $DOWNLOADS")
    abstract fun getAll(): LiveData<List<MediaDownload>>

    @Query("SELECT * from $DOWNLOADS")
    abstract fun getAllSynchronous(): List<MediaDownload>

    // The LiveData emits null while no row has this download id.
    @Query("Select * from $DOWNLOADS where downloadId = :downloadId")
    abstract fun getDownload(downloadId: Long): LiveData<MediaDownload?>

    @Query("Select * from $DOWNLOADS where downloadId = :downloadId")
    abstract fun getDownloadSynchronous(downloadId: Long): MediaDownload?

    @Query("Select * from $DOWNLOADS where urn = :urn")
    abstract fun getDownload(urn: String): LiveData<MediaDownload?>

    // The status column is compared with DownloadManager status codes, as in the query for
    // successful downloads below.
    @Query("Select status from $DOWNLOADS where urn = :urn")
    abstract fun getDownloadStatus(urn: String): LiveData<Int?>

    @Query("Select status from $DOWNLOADS where urn = :urn")
    abstract fun getDownloadStatusSynchronous(urn: String): Int?

    @Query("Select downloadId, urn, status, downloadedBytes, downloadSize from $DOWNLOADS where urn = :urn")
    abstract fun getDownloadProgress(urn: String): LiveData<MediaDownloadProgress?>

    @Query("Select * from $DOWNLOADS where urn = :urn")
    abstract fun getDownloadSynchronous(urn: String): MediaDownload?

    @Query("Select * from $DOWNLOADS where urn = :urn and status = ${DownloadManager.STATUS_SUCCESSFUL}")
    abstract fun getSuccessFullDownloadSynchronous(urn: String): MediaDownload?

    @Delete
    abstract fun delete(mediaDownload: MediaDownload)

    @Delete
    abstract fun delete(mediaDownloads: List<MediaDownload>)

    // These updates match by urn; when no row has that urn, nothing changes.
    @Query("UPDATE $DOWNLOADS SET status = :status where urn = :urn")
    abstract fun updateDownloadStatus(urn: String, status: Int)

    @Query("UPDATE $DOWNLOADS SET localUri = :localUri where urn = :urn")
    abstract fun updateLocalUri(urn: String, localUri: String)

    // Both counts are written in one statement, so readers never see a new size with an old byte
    // count.
    @Query("UPDATE $DOWNLOADS SET downloadSize = :downloadSize, downloadedBytes = :downloadedBytes where urn = :urn")
    abstract fun updateDownloadSize(urn: String, downloadSize: Long, downloadedBytes: Long)
}
