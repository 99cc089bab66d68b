package ch.srg.srgmediaplayer.fragment.playlist

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * A playlist held in a list, in play order. Moving in it keeps the playback settings of the media it starts from.
 */
open class ArrayPlaylist : PlaylistDelegate {
    private var medias: List<PlaylistDelegate.PlaylistMedia> = emptyList()

    fun setMediaList(mediaList: List<PlaylistDelegate.PlaylistMedia>) {
        // Copies the list, so later changes to the caller's list leave the play order unchanged.
        medias = mediaList.toList()
    }

    override fun getNextMedia(urn: String?): PlaylistDelegate.PlaylistMedia? {
        // The first match wins. In [a, b, a], the media after a is b. A null urn matches a media
        // whose urn is null.
        val index = medias.indexOfFirst { it.urn == urn }
        return if (index < 0) null else medias.getOrNull(index + 1)
    }

    /**
     * The direction is ignored, and the settings carry over unchanged.
     */
    override fun getPlaybackSettings(
        direction: Int,
        playbackSettings: SRGLetterboxController.PlaybackSettings?
    ): SRGLetterboxController.PlaybackSettings? = playbackSettings
}
