/*
 * Builds the search results from two query-param flows and a retry counter. The shows search loads
 * only the first page, and any failure becomes an empty list. The media search is paged and
 * cached, then combined with the latest show list: each media becomes a SearchItem, a media header
 * goes before the first media, and the shows row goes on top when shows exist. The list reports
 * its PlayState through setMediaState. updateState merges that state with the show list. The
 * forever observer that triggers it is attached in init and removed in onCleared.
 */
package ch.srg.srgplayer.view.search.result

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.search.QueryMediaParams
import ch.srg.srgplayer.common.view.search.QueryShowParams
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Results of the search screen: the shows found for the query in one row at the top, then the
 * media found for the query and filters, paged, under a header naming the media type.
 */
@HiltViewModel
class SearchResultViewModel @Inject constructor(
    application: Application,
    vendor: Vendor,
    internal val bu: Bu,
    pagedListDataProvider: PagingDataSourceProvider,
    internal val searchProvider: SearchProvider,
    config: PlaySRGConfig,
    downloadRepository: DownloadRepository,
    mediaUserInformationRepository: MediaUserInformationRepository
) : AutoRetryViewModel(application) {

    /**
     * Null until the screen sets params. Being a StateFlow, setting params equal to the current
     * ones emits nothing, so only retryCount can repeat the same search.
     */
    private val queryMediaParams = MutableStateFlow<QueryMediaParams?>(null)
    private val queryShowParams = MutableStateFlow<QueryShowParams?>(null)

    /**
     * Raised by retry, so that both searches run again with the same params.
     */
    private val retryCount = MutableStateFlow(0)

    /**
     * State of the media list, as the list reports it.
     */
    private var mediaState: PlayState? = null

    /**
     * Recomputed each time the media params change.
     */
    val headerTitle: LiveData<String> = queryMediaParams.asLiveData().map(SearchResultViewModelHeaderTitleMapper(application))

    /**
     * Only the first page of shows; none without a query.
     */
    private val showList: StateFlow<List<Show>> = queryShowParams.combine(retryCount) { params, _ -> params }
        .mapLatest { searchShows(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val showListLiveData = showList.asLiveData()

    /**
     * Re-evaluates the screen state whenever the show list changes, so shows arriving after the
     * media state still turn an empty media search into a success.
     */
    private val showListObserver = SearchResultViewModelObserverAdapter<List<Show>> { updateState() }

    /**
     * Any new params or retry re-emits, and transformLatest drops the previous search. cachedIn
     * comes before the combine so that a new show list only re-decorates the cached pages without
     * reloading them. The cast assumes the paging source yields only Media. A separator is added
     * only between the start and a first item, so for medias A, B the list is [header, A, B] and
     * no header appears without media.
     */
    val searchResults: Flow<PagingData<SearchItem>> = queryMediaParams.combine(retryCount) { params, _ -> params }
        .transformLatest<QueryMediaParams?, PagingData<Any>> { emitSearchResults(this@SearchResultViewModel, it) }
        .cachedIn(viewModelScope)
        .combine(showList) { pagingData, shows ->
            val items = pagingData.map<Any, SearchItem> { SearchItem.MediaItem(it as Media) }
                .insertSeparators { before: SearchItem?, after: SearchItem? ->
                    if (before == null && after != null) SearchItem.SearchSeparator(MEDIA_HEADER) else null
                }
            // The shows row is inserted above the media header; with shows but no media, it is the
            // only item.
            if (shows.isEmpty()) items else items.insertHeaderItem(item = SearchItem.ShowListItem(shows))
        }

    /**
     * A tapped Media or Show.
     */
    val itemClickEvent = SingleLiveEvent<Any>()

    /**
     * A long pressed Media or Show.
     */
    val itemLongClickEvent = SingleLiveEvent<Any>()

    init {
        // There is no lifecycle owner here, so the observer stays active until onCleared removes
        // it.
        showListLiveData.observeForever(showListObserver)
    }

    fun setQueryMediaParams(params: QueryMediaParams) {
        queryMediaParams.value = params
    }

    fun setQueryShowParams(params: QueryShowParams) {
        queryShowParams.value = params
    }

    fun setMediaState(state: PlayState) {
        mediaState = state
        // Passes the new state through the same show-list rule used when shows change.
        updateState()
    }

    fun setMediaClickEvent(media: Media) {
        itemClickEvent.value = media
    }

    fun setMediaLongClickEvent(media: Media): Boolean {
        itemLongClickEvent.value = media
        // True tells the caller that the long press was handled.
        return true
    }

    fun setShowClickEvent(show: Show) {
        itemClickEvent.value = show
    }

    fun setShowLongClickEvent(show: Show): Boolean {
        itemLongClickEvent.value = show
        return true
    }

    override fun retry() {
        // Only the change matters; the count itself is ignored by both combine lambdas.
        retryCount.update { it + 1 }
    }

    /**
     * The media list's state, except that shows found make a search without media a success.
     */
    private fun updateState() {
        // Nothing is set until the list has reported a state.
        val state = mediaState ?: return
        // For example, NoContentError with 3 shows gives Success, while NoContentError with no
        // shows stays NoContentError; every other state passes through unchanged.
        setState(if (state == PlayState.NoContentError && showList.value.isNotEmpty()) PlayState.Success else state)
    }

    /**
     * A failed show search shows no shows; the media list tells about the failure.
     */
    private suspend fun searchShows(params: QueryShowParams?): List<Show> {
        // A query of only spaces is treated like no query and sends no request.
        if (params == null || params.query.isBlank()) {
            return emptyList()
        }
        return try {
            searchProvider.searchShowResult(bu, params.query, params.transmission).list
        } catch (e: CancellationException) {
            // Rethrown so that mapLatest can cancel this search when new params arrive, instead of
            // the cancellation becoming an empty list.
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the forever observer added in init; without this it would outlive the view
        // model.
        showListLiveData.removeObserver(showListObserver)
    }

    companion object {
        private const val MEDIA_HEADER = "mediaHeader"
    }
}
