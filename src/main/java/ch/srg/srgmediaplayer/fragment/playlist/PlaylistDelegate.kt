package ch.srg.srgmediaplayer.fragment.playlist

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * What plays after (or before) a media: the controller asks it when a media ends (continuous playback) and when the
 * user skips to the next one.
 */
interface PlaylistDelegate {

    /** The media after [urn], or null at the end or when [urn] is not in the playlist. */
    fun getNextMedia(urn: String?): PlaylistMedia?

    /**
     * Settings for the media reached by moving [direction] (1: next) from one played with
     * [playbackSettings]; null for none.
     */
    fun getPlaybackSettings(
        direction: Int,
        playbackSettings: SRGLetterboxController.PlaybackSettings?
    ): SRGLetterboxController.PlaybackSettings?

    /** A media of a playlist, with where to start it (null: from the start). */
    interface PlaylistMedia : SRGMediaMetadata {
        // Implementations need a writable property. Null means the media starts from its
        // beginning.
        var startPosition: Long?
    }
}
