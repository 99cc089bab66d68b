package ch.srg.srgplayer.common.data.playlist

/**
 * Playlist recommended by the middleware for a media: the urns to play, the requested one first.
 */
data class RecommendedListData(
    val recommendationId: String?,
    val title: String?,
    val urns: List<String>
)
