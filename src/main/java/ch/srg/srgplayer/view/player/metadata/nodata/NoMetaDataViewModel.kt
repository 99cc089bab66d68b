/*
 * Tracks whether the letterbox controller is loading media, for the placeholder metadata screen.
 * It registers itself as a listener on the controller. It sets loading to true when playback
 * starts and back to false when the composition loads or the load fails, so the flag is cleared
 * whichever way loading ends.
 */
package ch.srg.srgplayer.view.player.metadata.nodata

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import javax.inject.Inject

class NoMetaDataViewModel @Inject constructor(application: Application, player: Player) : SRGLetterboxControllerViewModel(application, player) {
    /**
     * Starts from the controller's current state, so a load already in progress shows as loading
     * right away.
     */
    private val loading = MutableLiveData(srgLetterboxController.isLoading)
    init {
        // Without this registration, none of the callbacks below would fire and loading would keep
        // its initial value.
        srgLetterboxController.registerListener(this)
    }

    public fun isLoading(): LiveData<Boolean> {
        return loading
    }

    override fun onPlaybackStart(letterboxController: SRGLetterboxController, urn: String, position: Long?, playbackSettings: SRGLetterboxController.PlaybackSettings, playlistDirection: Int) {
        // The base handling runs before the flag changes.
        super.onPlaybackStart(letterboxController, urn, position, playbackSettings, playlistDirection)
        loading.value = true
    }

    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController, mediaComposition: MediaComposition) {
        super.onMediaCompositionLoaded(letterboxController, mediaComposition)
        loading.value = false
    }

    /**
     * A failure also clears loading, so the loading indicator never stays on after an error.
     */
    override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException) {
        super.onMediaLoadFailed(letterboxController, exception)
        loading.value = false
    }
}
