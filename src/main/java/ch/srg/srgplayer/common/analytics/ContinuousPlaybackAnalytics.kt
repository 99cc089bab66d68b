/*
 * Reports continuous playback as hidden tracker events: showing the next-media prompt, cancelling
 * it, and starting the next media. It listens to a letterbox controller for playback starts and
 * also takes direct calls from the UI for display, select, cancel and close. A single userSelected
 * flag links the UI to the listener. It is set when the user picks the next media and cleared by
 * every playback start, display, load failure, release and registration, so the following start is
 * labelled "button" or "automatic". registerToLetterboxController must run first, or the display,
 * cancel and close calls send nothing.
 */
package ch.srg.srgplayer.common.analytics

import android.util.Log

import ch.srg.analytics.HiddenEventLabels
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.SRGLetterbox
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.controllers.LetterboxControlsView
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate

class ContinuousPlaybackAnalytics(private val tracker: Tracker) :
    SRGLetterboxController.Listener {
    private var userSelected = false
    /**
     * Holds the controller from registration, which is needed to read the next media's URN.
     */
    private var letterboxController: SRGLetterboxController? = null

    fun registerToLetterboxController(letterboxController: SRGLetterboxController) {
        this.letterboxController = letterboxController
        letterboxController.registerListener(this)
        userSelected = false
    }

    fun unregisterFromLetterboxController() {
        if (letterboxController != null) {
            letterboxController!!.unregisterListener(this)
        }
    }

    override fun onLetterboxControllerReleased(letterboxController: SRGLetterboxController) {
        userSelected = false
    }

    override fun onPlaybackStart(
        letterboxController: SRGLetterboxController,
        urn: String,
        position: Long?,
        playbackSettings: SRGLetterboxController.PlaybackSettings,
        playlistDirection: Int
    ) {
        // Only forward playlist moves are reported. With direction 1 after
        // onUserSelectedContinuousPlayback the source is "button", otherwise "automatic". A
        // direction of 0 or below sends nothing, yet it still clears the flag.
        if (playlistDirection > 0) {
            sendHiddenEvent(TYPE_PLAY_MEDIA, urn, if (userSelected) SOURCE_BUTTON else SOURCE_AUTOMATIC)
        }
        userSelected = false
    }

    override fun onMediaLoadFailed(
        letterboxController: SRGLetterboxController,
        exception: SRGMediaPlayerException
    ) {
        userSelected = false
    }

    fun onUserCanceledContinuousPlayback() {
        if (letterboxController != null) {
            val nextMedia = letterboxController!!.getNextMedia()
            if (nextMedia != null) {
                sendHiddenEvent(TYPE_CANCEL, nextMedia.urn, SOURCE_BUTTON)
            } else {
                Log.e(TAG, "user canceled continuous playback without getNextMedia")
            }
        }
    }

    fun onUserClosedPlayer(letterbox: SRGLetterbox) {
        // Closing counts as a cancel only while the continuous playback controls are on screen.
        if (letterboxController != null
            && letterbox.getCurrentControlType() == LetterboxControlsView.CONTROL_CONTINUOUS_PLAYBACK
        ) {
            val nextMedia =
                letterboxController!!.nextMedia
            if (nextMedia != null) {
                sendHiddenEvent(TYPE_CANCEL, nextMedia.urn, SOURCE_CLOSE)
            }
        }
    }

    fun onUserSelectedContinuousPlayback() {
        userSelected = true
    }

    fun onContinuousPlaybackDisplayed() {
        if (letterboxController != null) {
            val nextMedia =
                letterboxController!!.getNextMedia()
            if (nextMedia != null) {
                sendHiddenEvent(TYPE_DISPLAY, nextMedia.urn, SOURCE_AUTOMATIC)
            }
        }
        // Clearing here means a selection counts only if it comes after the latest display.
        userSelected = false
    }

    private fun sendHiddenEvent(type: String, urn: String, source: String) {
        tracker.sendHiddenEvent(EVENT_TYPE_CONTINUOUS_PB, HiddenEventLabels(type, urn, source))
    }

    companion object {
        private const val EVENT_TYPE_CONTINUOUS_PB = "continuous_playback"
        private const val TYPE_DISPLAY = "display"
        private const val TYPE_CANCEL = "cancel"
        private const val TYPE_PLAY_MEDIA = "play_media"
        private const val SOURCE_AUTOMATIC = "automatic"
        private const val SOURCE_BUTTON = "button"
        private const val SOURCE_CLOSE = "close"
        private const val TAG = "ContinuousPbAnalytics"
    }
}
