package ch.srg.srgplayer.view.player

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import javax.inject.Inject

/**
 * State of the player overlay: the mini player (title, play/pause toggle, progress) and the
 * toolbar of the expanded player (watch later, share). Scoped to the activity.
 */
class PlayerOverlayViewModel @Inject constructor(application: Application, player: Player) :
    SRGLetterboxControllerViewModel(application, player) {

    /**
     * Field-injected after construction (see PlayerOverlayViewModel_Factory), so not available in
     * the initializers below.
     */
    @Inject
    lateinit var userDataRepository: UserDataRepository

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var mediaUserInformationRepository: MediaUserInformationRepository

    @Inject
    lateinit var playSRGConfig: PlaySRGConfig

    enum class PlayerState {
        IDLE, BUFFERING, PLAYING, PAUSED
    }

    /**
     * Position and duration of the media, in milliseconds.
     */
    data class ProgressInfo(val progress: Int, val max: Int)

    /**
     * These start from the controller state at construction. After that, only the listener
     * callbacks below update them.
     */
    private val mutablePlayerState = MutableLiveData(currentPlayerState())
    private val mutableCanPause = MutableLiveData(currentCanPause())

    val playerState: LiveData<PlayerState>
        get() = mutablePlayerState

    val canPause: LiveData<Boolean>
        get() = mutableCanPause

    val mediaType: LiveData<MediaType?> = mediaComposition.map { mediaComposition: MediaComposition? ->
        mediaComposition?.mainChapter?.mediaType
    }

    /**
     * Livestreams can't be kept for later.
     */
    val canWatchLater: LiveData<Boolean> = mediaComposition.map { mediaComposition: MediaComposition? ->
        mediaComposition != null && mediaComposition.mainChapter.type != Type.LIVESTREAM
                && mediaComposition.mainChapter.type != Type.SCHEDULED_LIVESTREAM
    }

    val canShare: LiveData<Boolean> = mediaComposition.map { mediaComposition: MediaComposition? ->
        mediaComposition != null
    }

    /**
     * The watch later entry of the main chapter, null when it isn't in the list. Built on first use:
     * switchMap maps the current composition at once, and userDataRepository is only set after
     * construction.
     */
    val liveDataWatchItLaterState: LiveData<BookmarkEntity> by lazy {
        mediaComposition.switchMap { mediaComposition: MediaComposition? ->
            mediaComposition?.let { userDataRepository.getWatchItLater(it.mainChapter.urn) }
        }
    }

    val miniPlayerTitle: LiveData<String?> = mediaComposition.map { mediaComposition: MediaComposition? ->
        mediaComposition?.mainChapter?.title
    }

    /**
     * Null while nothing is played and for livestreams, which show no progress.
     */
    val progressInfo: LiveData<ProgressInfo?> =
        srgLetterboxController.mediaPositionAsLiveData.map { position: Long? ->
            val duration = srgLetterboxController.mediaDuration
            // A negative position or a duration of 0 or less gives null. For example, position
            // 30000 with duration 0 hides the progress.
            if (position == null || position < 0 || duration <= 0 || srgLetterboxController.isLive) {
                null
            } else {
                // Both values are milliseconds truncated to Int. Values above Int.MAX_VALUE (about
                // 24.8 days) wrap.
                ProgressInfo(position.toInt(), duration.toInt())
            }
        }

    val isLiveStream: Boolean
        get() = srgLetterboxController.isLive

    init {
        // This registers the callbacks below. Without it, playerState and canPause never leave
        // their initial values.
        srgLetterboxController.registerListener(this)
    }

    /**
     * Same as the player's own play button: while playing (or loading) a livestream without
     * timeshift stops, anything else pauses; otherwise it plays. Nothing happens when no media
     * was ever played.
     */
    fun togglePlayback() {
        // Loading counts as playing, so a tap while buffering pauses or stops instead of starting
        // playback again.
        if (srgLetterboxController.isPlaying || srgLetterboxController.isLoading) {
            if (currentCanPause()) {
                srgLetterboxController.pause()
            } else {
                srgLetterboxController.stopMedia()
            }
        } else if (srgLetterboxController.urn != null) {
            srgLetterboxController.play()
        }
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String,
        mediaComposition: MediaComposition?
    ) {
        // super runs first so the base view model handles the event before the overlay states are
        // read again.
        super.onMediaPlayerEvent(letterboxController, mp, event, mediaIdentifier, mediaComposition)
        updatePlaybackState()
    }

    override fun onLoadingStateChanged(controller: SRGLetterboxController) {
        updatePlaybackState()
    }

    override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException) {
        super.onMediaLoadFailed(letterboxController, exception)
        updatePlaybackState()
    }

    /**
     * setValue must run on the main thread, so the controller callbacks that reach this must
     * arrive there.
     */
    private fun updatePlaybackState() {
        mutablePlayerState.value = currentPlayerState()
        mutableCanPause.value = currentCanPause()
    }

    /**
     * The order matters: loading wins over playing, so a buffering stream shows BUFFERING. READY
     * without playing is PAUSED. Every other state, errors included, is IDLE.
     */
    private fun currentPlayerState(): PlayerState = when {
        srgLetterboxController.isLoading -> PlayerState.BUFFERING
        srgLetterboxController.isPlaying -> PlayerState.PLAYING
        srgLetterboxController.playerState == SRGMediaPlayerController.State.READY -> PlayerState.PAUSED
        else -> PlayerState.IDLE
    }

    /**
     * Only a livestream without timeshift (DVR) can't pause.
     */
    private fun currentCanPause(): Boolean {
        val resource = srgLetterboxController.currentlyPlayingResource
        // With no resource loaded, pausing counts as possible.
        return resource == null || !resource.live || resource.dvr
    }
}
