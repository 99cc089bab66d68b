/*
 * Stores media downloads in a local database and hands each file to Android's DownloadManager,
 * which does the actual transfer. Start requests pick a quality from user settings, build a
 * DownloadManager request that honours the metered and roaming preferences, and insert a record
 * keyed by the returned download id. A broadcast receiver registered in start() reacts to
 * completed downloads. Status, sizes and local paths are then pulled from DownloadManager's cursor
 * back into the records. As a player data provider it also serves a finished download as a
 * one-chapter media composition that points at the local file.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Quality
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.image.ImageWidth
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.dataProvider.integrationlayer.utils.IlUrn
import ch.srg.srgmediaplayer.fragment.utils.Cancellable
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.glide.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Download repository
 *
 * @constructor Create DownloadRepository singleton
 */
@Singleton
class DownloadRepository @Inject constructor(
    private val mediaDownloadDAO: MediaDownloadDAO,
    @ApplicationContext private val context: Context
) : SRGMediaPlayerDataProvider {
    /**
     * Read only by migrateDownloadsToInternalStorage, which moves each stored entry into the
     * database and then empties this file.
     */
    private val downloadPrefs: SharedPreferences = context.getSharedPreferences("download.media", Context.MODE_PRIVATE)
    /**
     * Lets TaskGetDownload deliver player callbacks on the main thread after it reads the database
     * on an IO thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in init before start() registers it; the property initializers above run first, so
     * the preferences and handler already exist when start() launches the migration.
     */
    private val downloadReceiver: BroadcastReceiver

    /**
     * The three flags below are read only when a download is started, so changing them leaves
     * already enqueued requests untouched. Defaults are HD quality with metered and roaming
     * networks allowed.
     */
    private var downloadSDOnly: Boolean = false
    private var downloadMeteredSupported: Boolean = true
    private var downloadRoamingSupported: Boolean = true

    init {
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // onReceive runs on the main thread, so the database and DownloadManager queries
                // in onDownloadFinish are moved to an IO coroutine.
                MainScope().launch(Dispatchers.IO) {
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (downloadId != -1L) {
                        onDownloadFinish(downloadId)
                    } else {
                        Log.i(TAG, "An invalid download ID was sent by the download manager")
                    }
                }
            }
        }
        // Registering here means the receiver is active as soon as the injected singleton is
        // built; stop() is the only call that unregisters it.
        start()
    }

    /**
     * Looks up the record by DownloadManager id, so downloads that other code enqueued are only
     * logged. If DownloadManager has no local URI for the id, the transfer did not produce a file
     * and the record is deleted. Otherwise the path is stored and every known download is
     * refreshed.
     */
    fun onDownloadFinish(completedDownloadId: Long) {
        val download = mediaDownloadDAO.getDownloadSynchronous(completedDownloadId)
        if (download != null) {
            // the success full mediaDownload is completed in media DownloadManager
            val localUri = queryLocalUriFromDownloadManager(completedDownloadId)
            if (localUri != null) {
                // store local uri and update status.
                mediaDownloadDAO.updateLocalUri(download.urn, localUri)
                updateDownloadStatusFromDownloadManager()
            } else {
                // delete the mediaDownload if the download failed or was stopped
                mediaDownloadDAO.delete(download)
            }
        } else {
            Log.i(TAG, "A download finish but not started by the DownloadRepository!")
        }
    }

    /**
     * Uses SD when downloadSDOnly is set and HD otherwise. The presentation comes from the
     * chapter's 360 resource, or is null when there is none, and no show title is passed.
     */
    fun startDownload(chapter: Chapter): Cancellable {
        // 360 resource in case the request wants to download a 360 chapter
        val quality: Quality
        if (downloadSDOnly) {
            quality = Quality.SD
        } else {
            quality = Quality.HD
        }
        val presentation = chapter.find360Resource()?.presentation
        return startDownload(MediaDownload(chapter, null, chapter.getDownloadUri(quality), presentation))
    }

    /**
     * Same quality choice as the chapter overload, but it passes the show title when the media has
     * a show and uses the media's own presentation.
     */
    fun startDownload(media: Media): Cancellable {
        val quality: Quality
        if (downloadSDOnly) {
            quality = Quality.SD
        } else {
            quality = Quality.HD
        }
        return startDownload(MediaDownload(media, media.show?.title, media.getDownloadUri(quality), media.presentation))
    }

    /**
     * The image preload and the IO launch both return at once. The result is always
     * NOT_CANCELLABLE, so a started download can only be undone through stopAndDeleteDownload.
     */
    fun startDownload(mediaDownload: MediaDownload): Cancellable {
        // preload download image for later use
        GlideApp.with(context).load(mediaDownload.imageUrl.decorated(ImageWidth.W1920)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload()
        MainScope().launch(Dispatchers.IO) { startDownloadInternal(mediaDownload) }
        return Cancellable.NOT_CANCELLABLE
    }

    /**
     * Does nothing when no record matches the urn; the lookup and deletion run on an IO coroutine.
     */
    fun stopAndDeleteDownload(urn: String): Cancellable {
        MainScope().launch(Dispatchers.IO) {
            val download = mediaDownloadDAO.getDownloadSynchronous(urn)
            if (download != null) {
                stopAndDeleteDownloadInternal(download)
            }
        }
        return Cancellable.NOT_CANCELLABLE
    }

    /**
     * Calling this a second time registers the same receiver again, so it is balanced with stop().
     */
    fun start() {
        Log.d(TAG, "Start DownloadRepository")
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        context.registerReceiver(downloadReceiver, intentFilter)

        // Migrate old downloads and refresh the status of known downloads
        MainScope().launch(Dispatchers.IO) {
            // Migration runs before the status refresh, so records inserted during migration are
            // visible to that refresh.
            migrateDownloadsToInternalStorage()
            updateDownloadStatusFromDownloadManager()
        }
    }

    /**
     * Android throws IllegalArgumentException if the receiver is not registered at this point.
     */
    fun stop() {
        context.unregisterReceiver(downloadReceiver)
    }

    /**
     * Runs on an IO thread. The running and successful checks read the status held by the passed
     * object, and any other status starts a new request.
     */
    private fun startDownloadInternal(mediaDownload: MediaDownload) {

        // refresh progress to avoid downloading paused download
        updateDownloadStatusFromDownloadManager()

        val downloadUri = mediaDownload.url
        // if no mediaDownload is progress or finished then start a new one.
        if (mediaDownload.status != DownloadManager.STATUS_RUNNING && mediaDownload.status != DownloadManager.STATUS_SUCCESSFUL) {
            // A record without a URL is neither enqueued nor stored.
            if (TextUtils.isEmpty(downloadUri)) {
                Log.e(TAG, "Skipping mediaDownload of " + mediaDownload.urn + " as it does not have any mediaDownload uri.")
                return
            }

            Log.d(TAG, "Downloading $downloadUri")
            val parsedDownloadUri = Uri.parse(downloadUri)

            val request: DownloadManager.Request
            try {
                // DownloadManager.Request rejects URIs that are not http or https with
                // IllegalArgumentException; such a download is dropped without a database entry.
                request = DownloadManager.Request(parsedDownloadUri)
            } catch (exception: IllegalArgumentException) {
                Log.e(TAG, "MediaDownload request for $parsedDownloadUri", exception)
                return
            }

            request.setTitle(mediaDownload.title)
            request.setDescription(mediaDownload.subtitle)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is named after the URL's last path segment, so a URL ending in
            // /media/clip.mp4 is saved as clip.mp4 in the Movies or Podcasts folder of the app's
            // external files directory.
            request.setDestinationInExternalFilesDir(context, getDownloadDirType(mediaDownload), parsedDownloadUri.lastPathSegment)
            request.allowScanningByMediaScanner()
            request.setAllowedOverRoaming(downloadRoamingSupported)
            configureRequest(request)

            val downloadManager = getDownloadManager()
            val downloadId = downloadManager.enqueue(request)
            // The id must be set before the insert, because onDownloadFinish and the status
            // refresh find records only by this id.
            mediaDownload.downloadId = downloadId

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo

            // The status stored here is a first guess from the current network and user flags.
            // Later refreshes replace it with the status DownloadManager reports.
            if (networkInfo == null) {
                // NetworkInfo is temporarily unavailable
                mediaDownload.status = DownloadManager.STATUS_PENDING
            } else if (!downloadRoamingSupported && networkInfo.isRoaming) {
                // Download over roaming disabled by the user
                mediaDownload.status = DownloadManager.STATUS_PENDING
            } else if (!downloadMeteredSupported && checkMetered(connectivityManager)) {
                // Download over a metered network disabled by the user
                mediaDownload.status = DownloadManager.STATUS_PENDING
            } else {
                mediaDownload.status = DownloadManager.STATUS_RUNNING
            }

            // Save mediaDownload to DB
            Log.d(TAG, "storeDownload: $mediaDownload")
            mediaDownloadDAO.insert(mediaDownload)
        } else {
            Log.d(TAG, "Download already started $downloadUri")
        }
    }

    /**
     * Passes both user flags to the request at enqueue time, so DownloadManager itself holds the
     * transfer back on a disallowed network.
     */
    private fun configureRequest(request: DownloadManager.Request) {
        request.setAllowedOverMetered(downloadMeteredSupported)
        request.setAllowedOverRoaming(downloadRoamingSupported)
    }

    /**
     * True when the active network is metered; the argument must be non-null.
     */
    private fun checkMetered(connectivityManager: ConnectivityManager?): Boolean {
        return connectivityManager!!.isActiveNetworkMetered
    }

    private fun stopAndDeleteDownloadInternal(mediaDownload: MediaDownload) {
        val downloadId = mediaDownload.downloadId
        // remove download from DownloadManager and delete associated file.
        if (downloadId != 0L) {
            getDownloadManager().remove(downloadId)
        } else {
            mediaDownload.localUri?.let { path ->
                // delete the file in case it's in app storage
                File(path).delete()
            }
        }
        // Delete download from DB
        mediaDownloadDAO.delete(mediaDownload)
        Log.v(TAG, "stopAndDeleteDownload : $mediaDownload")
    }

    /**
     * Returns the local URI of the first row for the id. It returns null when the cursor is null,
     * has no rows, or the download has no file yet. The cursor is closed on every path.
     */
    private fun queryLocalUriFromDownloadManager(downloadId: Long): String? {
        val cursor = getCursorForDownloadId(downloadId) ?: return null
        try {
            while (cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            }
            return null
        } finally {
            cursor.close()
        }
    }

    private fun getCursorForDownloadId(downloadId: Long): Cursor? {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        return getDownloadManager().query(query)
    }

    private fun queryDownloadsCursor(): Cursor? {
        try {
            val downloadManager = getDownloadManager()
            val query = DownloadManager.Query()
            // The status values are bit flags, so OR-ing all five makes the query match entries in
            // any of these states.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL or DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_PENDING
                    or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_FAILED)
            return downloadManager.query(query)
        } catch (illegalStateException: IllegalStateException) {
            return null
        }
    }

    /**
     * Public entry point for the refresh. It blocks the calling thread for as long as the full
     * cursor scan takes.
     */
    fun refreshDownloadStatus() {
        updateDownloadStatusFromDownloadManager()
    }

    /**
     * Loads all running downloads status and update all persistent objects based on that.
     * Warning : this functions may take quite long depending of the number of downloading files.
     */
    private fun updateDownloadStatusFromDownloadManager() {
        val cursor = queryDownloadsCursor() ?: return

        try {
            if (cursor.moveToFirst()) {
                // Column indices are resolved once, before the loop, and reused for every row.
                val idIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val totalSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val currentSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val localUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)

                do {
                    val downloadId = cursor.getLong(idIndex)
                    // DownloadManager rows with no matching record are skipped, so entries from
                    // other code never change the database.
                    val download = mediaDownloadDAO.getDownloadSynchronous(downloadId)

                    if (download != null) {
                        // update download status
                        val status = cursor.getInt(statusIndex)
                        val localUri = cursor.getString(localUriIndex)
                        val downloadedBytes = cursor.getLong(currentSizeIndex)
                        val downloadSize = cursor.getLong(totalSizeIndex)

                        // Avoid to store status again in database and persist status only if needed to
                        // avoid to many writes in database.
                        if (download.status != status) {
                            download.status = status
                            mediaDownloadDAO.updateDownloadStatus(download.urn, status)
                        }

                        // A new path is only stored for successful downloads; TextUtils.equals
                        // also treats two nulls as equal.
                        if ((status == DownloadManager.STATUS_SUCCESSFUL) && !TextUtils.equals(localUri, download.localUri)) {
                            mediaDownloadDAO.updateLocalUri(download.urn, localUri)
                        }

                        // DownloadManager reports -1 for a size it does not know yet. Here the
                        // in-memory record keeps null in that case, while the DAO receives the raw
                        // values. For example, a total of -1 and 0 bytes so far gives downloadSize
                        // null and downloadedBytes 0.
                        if (download.downloadSize == null || download.downloadSize != downloadSize || download.downloadedBytes == null || download.downloadedBytes != downloadedBytes) {
                            download.downloadSize = if (downloadSize == -1L) null else downloadSize
                            download.downloadedBytes = if (downloadedBytes == -1L) null else downloadedBytes
                            mediaDownloadDAO.updateDownloadSize(download.urn, downloadSize, downloadedBytes)
                        }
                    }
                } while (cursor.moveToNext())
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Runs once per start() on an IO thread; after the first run the preferences are empty and the
     * loop does nothing.
     */
    private fun migrateDownloadsToInternalStorage() {
        @Suppress("UNCHECKED_CAST")
        val oldDownloads = downloadPrefs.all as Map<String, String?>
        Log.d(TAG, "Start Migration of old downloads #Downloads = ${oldDownloads.size}")

        val gson: Gson = GsonBuilder().registerTypeAdapter(Date::class.java,
            JsonDeserializer { json: JsonElement, _: Type?, _: JsonDeserializationContext? ->
                if (json.asString.matches("\\d*".toRegex())) Date(json.asLong) else Gson().fromJson(
                    json,
                    Date::class.java
                )
            }).create()

        // Only the values are used; the preference keys play no part.
        for (key in oldDownloads.values) {
            var download : MediaDownload?
            // First try gson to deserialize and if it fails try IL serialization
            try {
                download = gson.fromJson(key, MediaDownload::class.java)
            } catch (e: Exception) {
                try {
                    download = Serialization.ilJson.decodeFromString<MediaDownload>(key!!)
                } catch (e: Exception) {
                    // An entry that neither parser accepts is reported to Crashlytics and skipped,
                    // and it is still erased by the final clear.
                    download = null
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
            if (download != null) {
                val localUri = queryLocalUriFromDownloadManager(download.downloadId)
                // A file is moved only when the record has no path yet and DownloadManager's path
                // points to a file that still exists. The new location is the same per-type folder
                // that new downloads use.
                if (download.localUri == null && localUri.isNotEmpty() && File(Uri.parse(localUri).path).exists()) {
                    val downloadedFile = File(Uri.parse(localUri).path)
                    val downloadedDirectory = File(context.getExternalFilesDir(getDownloadDirType(download)), downloadedFile.name)
                    if (downloadedFile.renameTo(downloadedDirectory)) {
                        Log.d(TAG, "File moved to internal storage : $downloadedDirectory")
                        download.localUri = downloadedDirectory.toString()
                        download.status = DownloadManager.STATUS_SUCCESSFUL
                        // Setting the id to 0 hands the file over to the app;
                        // stopAndDeleteDownloadInternal then deletes it by path instead of through
                        // DownloadManager.
                        download.downloadId = 0
                        mediaDownloadDAO.insert(download)
                    }
                }
                // Now remove the entry from the download manager
                getDownloadManager().remove(download.downloadId)
            }
        }

        // Clearing after the loop removes every migrated or unparsable entry in one write.
        downloadPrefs.edit().clear().apply()
    }

    private fun getDownloadManager(): DownloadManager {
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * VIDEO goes to Movies, AUDIO goes to Podcasts, and every other media type falls back to
     * Movies. New downloads and migrated files therefore share one folder per type.
     */
    private fun getDownloadDirType(mediaDownload: MediaDownload): String {
        return when (mediaDownload.mediaType) {
            MediaType.VIDEO -> Environment.DIRECTORY_MOVIES
            MediaType.AUDIO -> Environment.DIRECTORY_PODCASTS
            else -> {
                Environment.DIRECTORY_MOVIES
            }
        }
    }

    /* SRGMediaPlayerDataProvider */
    override fun getPlayableMedia(
        mediaIdentifier: String,
        @Suppress("UNUSED_PARAMETER") playerType: Int,
        @Suppress("UNUSED_PARAMETER") onlyChapters: Boolean,
        callback: SRGMediaPlayerDataProvider.GetPlayableMediaCallback
    ): Cancellable {
        // The task is returned before it runs, so the caller can cancel it while the database
        // lookup is still in progress.
        val task = TaskGetDownload(mediaIdentifier, callback)
        MainScope().launch(Dispatchers.IO) {
            task.run()
        }
        return task
    }

    /* SRGMediaPlayerDataProvider */
    override fun getMediaInformation(
        mediaIdentifier: String,
        playerType: Int,
        onlyChapters: Boolean,
        callback: SRGMediaPlayerDataProvider.GetMediaInformationCallback
    ): Cancellable {
        // Reuses the playable-media lookup and its cancel handling, wrapping the information
        // callback in an adapter.
        return this.getPlayableMedia(mediaIdentifier, playerType, onlyChapters, DownloadRepositoryMediaInformationCallbackAdapter(callback))
    }

    /**
     * Reads a successful download on an IO thread, then builds and delivers the player data on the
     * main thread. Cancelling only suppresses the callback; the lookup itself still runs.
     */
    internal inner class TaskGetDownload(
        private val mediaIdentifier: String,
        private val callback: SRGMediaPlayerDataProvider.GetPlayableMediaCallback
    ) : Runnable, Cancellable {

        /**
         * Set from any thread by cancel() and read on the main thread just before each callback.
         */
        private val cancel = AtomicBoolean()

        override fun cancel() {
            cancel.set(true)
        }

        private fun onFailure() {
            if (!cancel.get()) {
                callback.onMediaLoadFailed(mediaIdentifier, null, null)
            }
        }

        override fun run() {
            val download = mediaDownloadDAO.getSuccessFullDownloadSynchronous(mediaIdentifier)

            mainHandler.post {
                // A record with no local path is reported as a load failure, the same as a missing
                // record.
                if (download != null && !TextUtils.isEmpty(download.localUri)) {
                    val localUri = download.localUri!!
                    val resource = Resource(
                        url = localUri,
                        streamingMethod = StreamingMethod.PROGRESSIVE,
                        quality = Quality.HD,
                        presentation = if (download.is360) Presentation.VIDEO_360 else Presentation.DEFAULT
                    )
                    // The uppercased bu part of the urn must match a Vendor constant name, or
                    // valueOf throws IllegalArgumentException on the main thread.
                    val chapter = Chapter(
                        id = IlUrn.getId(mediaIdentifier),
                        mediaType = download.mediaType,
                        vendor = Vendor.valueOf(IlUrn(mediaIdentifier).bu.uppercase()),
                        urn = mediaIdentifier,
                        title = download.title,
                        lead = download.lead,
                        description = download.description,
                        imageUrl = download.imageUrl,
                        date = download.date,
                        duration = download.duration,
                        type = download.type,
                        resources = listOf(resource)
                    )
                    val mediaComposition = MediaComposition(
                        id = mediaIdentifier,
                        chapters = listOf(chapter)
                    )
                    // The player receives the local file URI directly. The composition holds
                    // exactly one chapter with one progressive resource, and its presentation is
                    // 360 when the download is flagged is360.
                    val uri = Uri.parse(download.localUri)
                    if (!cancel.get()) {
                        callback.onMediaLoaded(uri, mediaComposition, resource, null, 4)
                    }
                } else {
                    onFailure()
                }
            }
        }
    }

    /**
     * Free bytes on the primary external storage volume, read fresh on every access.
     */
    val freeSpace: Long
        get() = Environment.getExternalStorageDirectory().freeSpace

    /**
     * True below LOW_SPACE, that is below 1073741824 bytes.
     */
    val isSpaceLow: Boolean
        get() = freeSpace < LOW_SPACE


    /**
     * The LiveData getters below pass DAO queries straight through; the Synchronous variants
     * return the current value directly to the caller.
     */
    fun getMediaDownload(urn: String): LiveData<MediaDownload?> = mediaDownloadDAO.getDownload(urn)

    fun getMediaDownloadSynchronous(urn: String) = mediaDownloadDAO.getDownloadSynchronous(urn)

    fun getMediaDownloads(): LiveData<List<MediaDownload>> = mediaDownloadDAO.getAll()

    fun getMediaDownloadsSynchronous(): List<MediaDownload>? = mediaDownloadDAO.getAllSynchronous()

    fun getMediaDownloadStatus(urn: String) = mediaDownloadDAO.getDownloadStatus(urn)

    fun getMediaDownloadStatusSynchronous(urn: String) = mediaDownloadDAO.getDownloadStatusSynchronous(urn)

    fun getMediaDownloadProgress(urn: String) = mediaDownloadDAO.getDownloadProgress(urn)


    /**
     * Affects only downloads started after the call, because the flag is read when a request is
     * built.
     */
    fun setDownloadMeteredSupported(downloadMeteredSupported: Boolean) {
        this.downloadMeteredSupported = downloadMeteredSupported
    }

    fun setDownloadRoamingSupported(downloadRoamingSupported: Boolean) {
        this.downloadRoamingSupported = downloadRoamingSupported
    }

    /**
     * Read by both startDownload overloads to pick SD over HD.
     */
    fun setDownloadSDOnly(downloadSDOnly: Boolean) {
        this.downloadSDOnly = downloadSDOnly
    }

    companion object {

        private const val TAG = "DownloadRepository"
        /**
         * 1024 * 1024 * 1024 = 1073741824, which still fits in an Int before being widened to
         * Long.
         */
        private const val LOW_SPACE = (1024 * 1024 * 1024).toLong()
    }

}
