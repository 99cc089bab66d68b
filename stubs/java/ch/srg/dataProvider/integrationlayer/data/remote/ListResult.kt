// Stand-in for the integration-layer client library's paged list results: only the members the app calls.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * One page of a list answer: the items in [data] (read through [list] or the result itself, which is a [List])
 * and, when more pages exist, the absolute URL of the next page in [next].
 */
abstract class ListResult<T> : AbstractList<T>() {
    abstract val data: List<T>?
    abstract val next: String?

    val list: List<T>
        get() = data.orEmpty()

    override val size: Int
        get() = list.size

    override fun get(index: Int): T = list[index]
}

@Serializable
data class MediaListResult(
    override val data: List<Media>? = null,
    override val next: String? = null,
    val recommendationId: String? = null
) : ListResult<Media>()

@Serializable
data class ShowListResult(
    override val data: List<Show>? = null,
    override val next: String? = null
) : ListResult<Show>()

@Serializable
data class TopicListResult(
    override val data: List<Topic>? = null,
    override val next: String? = null
) : ListResult<Topic>()

@Serializable
data class SongListResult(
    override val data: List<Song>? = null,
    override val next: String? = null
) : ListResult<Song>()

/** Programmes of one channel. */
@Serializable
data class ProgramCompositionListResult(
    override val data: List<Program>? = null,
    override val next: String? = null,
    val channel: Channel? = null
) : ListResult<Program>()

/** Latest episodes of one show. */
@Serializable
data class EpisodeCompositionListResult(
    val show: Show,
    override val data: List<Media>? = null,
    override val next: String? = null
) : ListResult<Media>()

/** Media of a section that presents one show. */
@Serializable
data class MediaListWithShowResult(
    override val data: List<Media>? = null,
    val show: Show? = null,
    override val next: String? = null
) : ListResult<Media>()
