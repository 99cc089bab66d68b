/*
 * Mirrors the player's letterbox controller as LiveData. Init copies the controller's current
 * media composition, derives channel from it and registers this object as a listener, which
 * onCleared undoes. Loaded compositions and media player events refresh the played segment, while
 * a playback start for a different URN or a load failure other than a blocked-media exception
 * clears both the composition and the segment to null. Because channel follows mediaComposition,
 * it becomes null whenever the composition is cleared.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.mediaplayer.segment.model.Segment
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException
import ch.srg.srgplayer.common.model.Player
import javax.inject.Inject

open class SRGLetterboxControllerViewModel @Inject constructor(application: Application, player: Player) :
        AndroidViewModel(application),
        SRGLetterboxController.Listener {

    var player: Player
    val srgLetterboxController: SRGLetterboxController

    val mediaComposition: LiveData<MediaComposition>
        get() = mutableMediaComposition

    private val mutableMediaComposition = MutableLiveData<MediaComposition>()
    val playedSubDivision = MutableLiveData<Segment>()
    val channel: LiveData<Channel?>

    init {
        this.player = player
        // The controller is read only once, here, so assigning player later does not change which
        // controller this ViewModel listens to.
        srgLetterboxController = player.letterboxController
        // Seeds the composition so observers see what the controller already holds before any load
        // callback arrives.
        mutableMediaComposition.value = srgLetterboxController.mediaComposition
        channel = mutableMediaComposition.map { mediaComposition -> mediaComposition?.channel }
        srgLetterboxController.registerListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        srgLetterboxController.unregisterListener(this)
    }

    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController,
                                          mediaComposition: MediaComposition) {
        // These callbacks use setValue, which requires the main thread, so they must be delivered
        // on it.
        playedSubDivision.value = letterboxController.currentSegment
        mutableMediaComposition.value = mediaComposition
    }

    override fun onPlaybackStart(letterboxController: SRGLetterboxController,
                                 urn: String,
                                 position: Long?,
                                 playbackSettings: SRGLetterboxController.PlaybackSettings,
                                 playlistDirection: Int) {
        // Data is cleared only when the started URN differs from the controller's urn, so
        // restarting the same media keeps the loaded composition.
        if (!TextUtils.equals(urn, letterboxController.urn)) {
            clearData()
        }
    }

    override fun onMediaPlayerEvent(letterboxController: SRGLetterboxController,
                                    mp: SRGMediaPlayerController,
                                    event: SRGMediaPlayerController.Event,
                                    mediaIdentifier: String,
                                    mediaComposition: MediaComposition?) {
        playedSubDivision.value = letterboxController.currentSegment
    }

    override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException) {
        if (exception !is IlMediaBlockedException) {
            clearData()
        }
    }

    private fun clearData() {
        mutableMediaComposition.value = null
        playedSubDivision.value = null
    }

    /**
     * Playing URN
     */
    val urn: String?
        get() = srgLetterboxController.urn
}
