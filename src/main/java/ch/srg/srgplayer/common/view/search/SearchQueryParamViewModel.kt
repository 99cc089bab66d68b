package ch.srg.srgplayer.common.view.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The search screen's query and filters, shared by the screens it hosts (most searched shows,
 * results) and the filter dialogs. Both are kept in the saved state; the screen's arguments
 * ("query", "media_type") give their first values.
 */
@HiltViewModel
class SearchQueryParamViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val dataProvider: SearchProvider,
    private val bu: Bu,
    playSRGConfig: PlaySRGConfig
) : ViewModel() {

    /**
     * No query and no filter: the most searched shows are shown rather than results. Aggregations
     * are only asked for when the search has filters.
     */
    val defaultQueryMediaParams = QueryMediaParams(
        "",
        SearchParams.MediaParams(includeAggregations = !playSRGConfig.isNoFilterSearch())
    )

    /**
     * The saved query is used first, then the "query" argument, then an empty string.
     */
    private val query: StateFlow<String> =
        savedStateHandle.getStateFlow(KEY_QUERY, savedStateHandle.get<String>(ARG_QUERY).orEmpty())

    /**
     * Never changed in place: every change stores a copy.
     */
    val mediaParams: StateFlow<SearchParams.MediaParams?> =
        savedStateHandle.getStateFlow<SearchParams.MediaParams?>(
            KEY_MEDIA_PARAMS,
            defaultQueryMediaParams.mediaParams?.copy(mediaType = mediaTypeOf(savedStateHandle.get<String>(ARG_MEDIA_TYPE)))
        )

    /**
     * Pairs are compared by value, so an equal pair is not emitted again.
     */
    val queryMediaParams: Flow<QueryMediaParams> =
        query.combine(mediaParams) { query, mediaParams -> QueryMediaParams(query, mediaParams) }
            .distinctUntilChanged()

    /**
     * Changes only with the query or the media type, not with the show or topic selection.
     */
    val queryShowParams: Flow<QueryShowParams> =
        queryMediaParams.map { QueryShowParams(it.query, transmissionOf(it.mediaParams?.mediaType)) }
            .distinctUntilChanged()

    /**
     * The shows and topics of the media found for the query and media type, whatever shows or
     * topics are selected, so that the selection can still be changed. Loaded while observed.
     */
    val mediaAggregations: LiveData<PlayResponse<MediaAggregations>> =
        queryMediaParams.map { it.copy(mediaParams = it.mediaParams?.copy(showUrns = null, topicUrns = null)) }
            .distinctUntilChanged()
            .transformLatest<QueryMediaParams, PlayResponse<MediaAggregations>> { params ->
                emit(PlayResponse.Loading())
                // transformLatest cancels the load in progress when new params arrive, so an older
                // response never follows a newer Loading.
                emit(loadMediaAggregations(params))
            }
            .asLiveData()

    /**
     * A media type taken from the arguments makes the params differ from the default.
     */
    fun isDefaultMediaParams(): Boolean {
        return mediaParams.value == defaultQueryMediaParams.mediaParams
    }

    fun setQueryWord(query: String) {
        // Stored in the saved state, from which the query flow emits.
        savedStateHandle[KEY_QUERY] = query
    }

    /**
     * An empty selection is no filter.
     */
    fun setShowUrns(keys: Set<String>) {
        // toSet stores a copy, so later changes to the caller's set do not reach the saved params.
        updateMediaParams { params -> params.copy(showUrns = keys.takeIf { it.isNotEmpty() }?.toSet()) }
    }

    fun setTopicUrns(keys: Set<String>) {
        updateMediaParams { params -> params.copy(topicUrns = keys.takeIf { it.isNotEmpty() }?.toSet()) }
    }

    /**
     * Null searches every media type.
     */
    fun setMediaType(mediaType: MediaType?) {
        updateMediaParams { it.copy(mediaType = mediaType) }
    }

    fun resetMediaParams() {
        // This also restores includeAggregations as configured. The query is left unchanged.
        savedStateHandle[KEY_MEDIA_PARAMS] = defaultQueryMediaParams.mediaParams
    }

    private fun updateMediaParams(update: (SearchParams.MediaParams) -> SearchParams.MediaParams) {
        // Each update writes a new object to the saved state, and the flow emits it. With no
        // params yet, the update starts from MediaParams().
        savedStateHandle[KEY_MEDIA_PARAMS] = update(mediaParams.value ?: SearchParams.MediaParams())
    }

    private suspend fun loadMediaAggregations(params: QueryMediaParams): PlayResponse<MediaAggregations> {
        return try {
            val result = dataProvider.searchMediaResult(bu, params.query, params.mediaParams ?: SearchParams.MediaParams())
            // A result without aggregations gives empty aggregations, not an error.
            PlayResponse.Success(result.aggregations ?: MediaAggregations())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PlayResponse.Error(e)
        }
    }

    companion object {
        private const val ARG_QUERY = "query"
        private const val ARG_MEDIA_TYPE = "media_type"
        /**
         * The saved-state keys differ from the argument keys, so a saved value is never read as an
         * argument.
         */
        private const val KEY_QUERY = "search_query"
        private const val KEY_MEDIA_PARAMS = "search_media_params"

        /**
         * "video" or "audio", in any case; anything else is no media type.
         */
        private fun mediaTypeOf(name: String?): MediaType? {
            return MediaType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }

        private fun transmissionOf(mediaType: MediaType?): Transmission? {
            // The when is exhaustive, so a new MediaType fails to compile until it is mapped here.
            return when (mediaType) {
                MediaType.VIDEO -> Transmission.TV
                MediaType.AUDIO -> Transmission.RADIO
                null -> null
            }
        }
    }
}
