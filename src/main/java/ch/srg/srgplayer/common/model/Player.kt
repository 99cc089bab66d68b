package ch.srg.srgplayer.common.model

import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's player: the main letterbox controller, and the continuous playback list of what it
 * plays. Each media asked for (but not one reached through that list) gets the list the middleware
 * recommends for it.
 */
@Singleton
class Player @Inject constructor(
    letterboxDependencies: SRGLetterboxDependencies,
    private val playDataProvider: PlayDataProvider,
    @Suppress("unused") private val playPreferences: PlayPreferences
) : SRGLetterboxController.Listener {

    val letterboxController: SRGLetterboxController = letterboxDependencies.srgLetterboxControllerRepository.mainController

    /**
     * True from the start of a media, by any path, until [stopPlayback].
     */
    val holdsMedia = MutableLiveData(false)

    private val scope = MainScope()
    private var playlistJob: Job? = null

    /**
     * Aspect ratio of the media being played, [DEFAULT_ASPECT_RATIO] when it has none.
     */
    val mediaAspectRatio: AspectRatio
        get() = letterboxController.mediaComposition?.mainChapter?.aspectRatio ?: DEFAULT_ASPECT_RATIO

    init {
        // Registered once, so every playback start on the main controller reaches onPlaybackStart.
        letterboxController.registerListener(this)
    }

    /**
     * Plays [urn] from [startTime] (ms), or from its start (or its live edge) when null;
     * [customSettings] are settings of this playback, keyed by resource id.
     */
    fun playUrn(urn: String, startTime: Long? = null, customSettings: Map<Int, Any>? = null) {
        // Without custom settings, null is passed instead of an empty settings object.
        val settings = customSettings?.let { SRGLetterboxController.PlaybackSettings().apply { putAll(it) } }
        letterboxController.playUrn(urn, startTime, settings)
    }

    fun stopPlayback() {
        holdsMedia.value = false
        // Cancelled before the controller is cleared, so a pending load does not set a playlist
        // after the stop.
        playlistJob?.cancel()
        letterboxController.stopMedia()
        letterboxController.setPlaylist(null)
    }

    /**
     * The user chose a segment or chapter of the media: the continuous playback goes on from it.
     */
    fun onUserSegmentClick(urn: String) {
        loadPlaylist(urn)
    }

    override fun onPlaybackStart(
        controller: SRGLetterboxController,
        urn: String,
        lastKnownPosition: Long?,
        playbackSettings: SRGLetterboxController.PlaybackSettings,
        playlistDirection: Int
    ) {
        holdsMedia.value = true
        // Zero means the media was not reached through the playlist, so stepping within the list
        // keeps it.
        if (playlistDirection == 0) {
            loadPlaylist(urn)
        }
    }

    private fun loadPlaylist(urn: String) {
        // A newer request replaces the pending one. The old list is cleared at once, so it is not
        // offered while the new one loads.
        playlistJob?.cancel()
        letterboxController.setPlaylist(null)
        playlistJob = scope.launch {
            val playlist = PlayPlaylist(urn)
            try {
                val recommendedList = playDataProvider.getRecommendedList(urn)
                playlist.recommendedListData = recommendedList
                playlist.load(playDataProvider.loadMediaListFromUrns(recommendedList.urns))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On any other failure, no playlist is set and the controller keeps none.
                return@launch
            }
            letterboxController.setPlaylist(playlist)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ASPECT_RATIO = AspectRatio(16, 9)
    }
}
