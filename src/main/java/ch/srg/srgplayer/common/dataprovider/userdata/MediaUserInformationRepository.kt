/*
 * Records playback progress per media URN for the current user and exposes stored progress to the
 * UI. Player events from the shared letterbox controller start a loop on the main handler that
 * samples the position every two seconds while playback continues. Each sample is written to the
 * user history on a background executor, in seconds. In the other direction, the current user's
 * visible history flows through a switchMap-ed LiveData into a URN-keyed cache of
 * MediaDisplayableUserInformation, whose positions are in milliseconds. The handler and executor
 * are created during init, before any listener callback can arrive.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaUserInformationRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val userHistoryDAO: UserHistoryDAO,
    private val userDAO: UserDAO,
    private val player: Player,
) : SRGLetterboxController.Listener {

    private val deviceId: String
    /**
     * Holders are created on demand and never removed here, so UI code keeps observing the same
     * object while its position value is reset and refilled.
     */
    private val mediaInformationList: MutableMap<String, MediaDisplayableUserInformation> = HashMap()

    val liveDataHistory: LiveData<List<UserHistoryEntity>>

    private var mainHandler: Handler? = null
    private var executorService: ExecutorService? = null

    init {
        // Stored with every progress write alongside the user id.
        deviceId = AppUtils.getDeviceName(context)

        // Re-queries the visible history whenever the current user changes; with no user, id 0 is
        // queried.
        liveDataHistory = userDAO.getCurrentUserLiveData().switchMap { userEntity: UserEntity? ->
            val id = userEntity?.id ?: 0
            Log.d(TAG, "User Changed to $userEntity ($id) ")
            userHistoryDAO.getVisibleUserHistory(id)
        }
        start()
    }

    /**
     * The owner must be non-null because it is force-unwrapped. Every cached position is zeroed
     * before the new list is applied, so media that left the history show 0 instead of a stale
     * value.
     */
    fun observerHistory(lifecycleOwner: LifecycleOwner?) {

        liveDataHistory.observe(lifecycleOwner!!) { mediaIdentifiers: List<UserHistoryEntity>? ->

            // Clear previous progress data
            clearHistory()

            // Update media user information
            if (mediaIdentifiers != null) {
                updateMediaUserInformationHistory(mediaIdentifiers)
            }
        }
    }


    private fun start() {
        executorService = Executors.newCachedThreadPool()
        mainHandler = Handler(Looper.getMainLooper())

        // From here on, this singleton receives events from the shared player.
        player.letterboxController.registerListener(this)
    }

    /**
     * The first request for a URN creates and caches an empty holder, so repeated calls for the
     * same URN return the same object.
     */
    fun getDisplayableMediaInformation(urn: String): MediaDisplayableUserInformation {
        return mediaInformationList[urn] ?: run {
            val userInformation = MediaDisplayableUserInformation()
            mediaInformationList[urn] = userInformation
            userInformation
        }
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String,
        mediaComposition: MediaComposition?
    ) {
        // Only these event types start or restart sampling; every other event is ignored.
        when (event.type) {
            SRGMediaPlayerController.Event.Type.MEDIA_COMPLETED,
            SRGMediaPlayerController.Event.Type.MEDIA_STOPPED,
            SRGMediaPlayerController.Event.Type.DID_SEEK,
            SRGMediaPlayerController.Event.Type.LOADING_STATE_CHANGED,
                -> monitorController(letterboxController)
            else -> {}
        }
    }

    private fun monitorController(letterboxController: SRGLetterboxController) {
        // Dropping pending callbacks first keeps a single sampling loop, even when several events
        // arrive close together.
        mainHandler!!.removeCallbacksAndMessages(null)

        if (storePlayProgress(letterboxController)) {
            // Reschedules itself only while storePlayProgress reports playback. Pausing, a live
            // chapter or an unknown chapter ends the loop until the next matching event.
            mainHandler!!.postDelayed({ this.monitorController(letterboxController) }, UPDATE_PERIOD)
        }
    }

    private fun storePlayProgress(controller: SRGLetterboxController): Boolean {
        val mediaComposition = controller.getMediaComposition()
        val chapter = controller.getUrn()?.let {
            mediaComposition?.findChapter(it)
        }
        // Returning false also stops the sampling loop.
        if (chapter == null || chapter.isLive) {
            return false
        }

        storePlayProgress(controller.getUrn(), controller.getMediaPosition(), controller.getMediaDuration(), chapter)

        return controller.isPlaying
    }

    private fun storePlayProgress(urn: String?, mediaPosition: Long?, mediaDuration: Long?, chapter: Chapter?) {
        // Saves only with a known positive duration and a position other than -1.
        if (urn != null
                && mediaPosition != null
                && mediaDuration != null
                && mediaDuration > 0
                && (mediaPosition != -1L)) {
            saveProgress(urn, mediaPosition)

            // Each segment containing the position also gets progress relative to its markIn. For
            // example, position 90000 in a segment from 60000 to 120000 stores 30000 for that
            // segment's URN.
            chapter?.segmentList?.forEach { segment ->
                if (segment.markIn <= mediaPosition && segment.markOut > mediaPosition) {
                    saveProgress(segment.urn, mediaPosition - segment.markIn)
                }
            }
        }
    }

    private fun saveProgress(urn: String?, playPosition: Long) {
        if (urn == null) {
            return
        }
        // This catches only a failure to submit the task; an exception thrown inside the task is
        // held by its Future and is not recorded here.
        runCatching {
            executorService!!.submit {
                val user: UserEntity = userDAO.getCurrentUser()
                // Converts milliseconds to seconds for storage, so 90500 becomes 90.5.
                userHistoryDAO.updatePositionFromUserId(urn, user.id, deviceId, playPosition.toDouble() / 1000.0)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Runs both DAO queries on the calling thread. It returns null when the current user has no
     * history row for the URN; otherwise it converts stored seconds back to milliseconds.
     */
    fun getMediaPositionSynchronous(urn: String): Long? {
        val currentUser = userDAO.getCurrentUser()
        return userHistoryDAO.getForUrnSynchronous(urn, currentUser.id)?.let {
            (it.lastPlaybackPosition * 1000).toLong()
        }
    }

    private fun updateMediaUserInformationHistory(mediaIdentifiers: List<UserHistoryEntity>) {
        for (userHistoryEntity in mediaIdentifiers) {
            // Converts seconds to milliseconds and drops the fraction, so 12.3456 becomes 12345.
            getDisplayableMediaInformation(userHistoryEntity.itemId).lastPlaybackPosition.value =
                (userHistoryEntity.lastPlaybackPosition * 1000).toLong()
        }
    }

    private fun clearHistory() {
        for (userInformation in mediaInformationList.values) {
            userInformation.lastPlaybackPosition.value = 0L
        }
    }


    companion object {

        private const val TAG = "MUserInformationRepo"
        private const val UPDATE_PERIOD = 2000L // Every two seconds
    }
}
