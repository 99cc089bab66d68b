package ch.srg.srgplayer.common.view.search

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams

/**
 * What a media search asks for: the typed query and the filters of the search settings.
 * Compared by value, so the default (empty query, default filters) can be recognised.
 */
data class QueryMediaParams(
    val query: String,
    val mediaParams: SearchParams.MediaParams?
)
