package ch.srg.srgplayer.common.view.search

import ch.srg.dataProvider.integrationlayer.data.remote.Transmission

/**
 * What a show search asks for: the typed query and, when the media type filter is set, the
 * transmission of the shows (TV for video, radio for audio).
 */
data class QueryShowParams(
    val query: String,
    val transmission: Transmission?
)
