// Stand-in for the integration-layer client library's search model (parameters, results, aggregations): only the members the app calls.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

object SearchParams {

    /** Filters of a media search; aggregations are the per-show and per-topic counts of the hits. */
    data class MediaParams(
        var mediaType: MediaType? = null,
        var showUrns: Set<String>? = null,
        var topicUrns: Set<String>? = null,
        var includeAggregations: Boolean = true,
        var includeSuggestions: Boolean = false
    ) : java.io.Serializable
}

/** Media found by a search, with the counts of the hits per show and per topic when asked for. */
@Serializable
data class SearchResultMediaList(
    override val data: List<Media>? = null,
    override val next: String? = null,
    val total: Int = 0,
    val aggregations: MediaAggregations? = null
) : ListResult<Media>() {

    fun urns(): List<String> = list.map { it.urn }
}

@Serializable
data class MediaAggregations(
    val showList: List<ShowBucket> = emptyList(),
    val topicList: List<TopicBucket> = emptyList()
) : java.io.Serializable

@Serializable
data class ShowBucket(val urn: String, val title: String, val count: Int) : java.io.Serializable

@Serializable
data class TopicBucket(val urn: String, val title: String, val count: Int) : java.io.Serializable
