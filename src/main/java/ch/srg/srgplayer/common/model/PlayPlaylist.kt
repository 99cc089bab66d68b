/*
 * Turns integration-layer media lists into entries of a letterbox ArrayPlaylist keyed by urn, and
 * tags playback settings with a recommendation id when one is set. load filters and converts the
 * media and then passes them to setMediaList, while getPlaybackSettings adds to the parent's
 * settings.
 */
package ch.srg.srgplayer.common.model

import ch.srg.analytics.tagcommander.TagCommanderUtils
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.playlist.ArrayPlaylist
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistMediaItem
import ch.srg.srgplayer.common.data.playlist.RecommendedListData
import ch.srg.srgplayer.common.utils.extension.is360

/**
 * As a data class, equals and hashCode use only urn; recommendedListData and the media list take
 * no part.
 */
data class PlayPlaylist(val urn: String) : ArrayPlaylist() {

    var recommendedListData: RecommendedListData? = null

    companion object {
        /**
         * Unplayable media are dropped, so the result can be shorter than the input; order is
         * kept.
         */
        fun toMediaList(mediaList: List<Media>): List<PlaylistDelegate.PlaylistMedia> {
            val mediaPlaylist = mediaList.mapNotNull { media ->
                toPlaylistMedia(media)
            }
            return mediaPlaylist
        }

        /**
         * Returns null for 360° media and for media with a block reason.
         */
        private fun toPlaylistMedia(media: Media): PlaylistDelegate.PlaylistMedia? {
            var playlistMedia: PlaylistDelegate.PlaylistMedia? = null
            if (!media.is360() && media.blockReason == null) {
                var item = PlaylistMediaItem(media as SRGMediaMetadata)
                // An empty lead is filled from the show title when a show exists, otherwise from
                // the description; a non-empty lead is kept as it is.
                if (null != media.show && media.lead.isNullOrEmpty()) {
                    item = item.copy(lead = media.show?.title)
                } else if (media.lead.isNullOrEmpty()) {
                    item = item.copy(lead = media.description)
                }
                playlistMedia = item
            }
            return playlistMedia
        }
    }

    fun load(mediaListResult: MediaListResult) {
        setMediaList(toMediaList(mediaListResult.list))
    }

    /**
     * With a recommendation id set, settings are created if the parent returned null, so the
     * source data is always attached; otherwise the parent's result, possibly null, is returned
     * unchanged.
     */
    override fun getPlaybackSettings(direction: Int, playbackSettings: SRGLetterboxController.PlaybackSettings?): SRGLetterboxController.PlaybackSettings? {
        val settings = super.getPlaybackSettings(direction, playbackSettings)
        if (recommendedListData?.recommendationId != null) {
            val setting = settings ?: SRGLetterboxController.PlaybackSettings()
            TagCommanderUtils.setSourceData(setting, recommendedListData?.recommendationId!!)
            return setting;
        }
        return settings;
    }
}
