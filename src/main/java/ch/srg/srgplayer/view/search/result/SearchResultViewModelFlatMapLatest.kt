/*
 * Turns an optional search query into paged results for the calling collector; the Pager builds a
 * fresh paging source from the same view model and query whenever the data is invalidated.
 */
package ch.srg.srgplayer.view.search.result

import androidx.paging.Pager
import androidx.paging.PagingData

import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.search.QueryMediaParams

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<PagingData<Any>>.emitSearchResults(viewModel: SearchResultViewModel, queryMediaParams: QueryMediaParams?) {
    emitAll(if (queryMediaParams != null) {
        Pager(
            config = PagingUtils.createDefaultPageListConfig(),
            pagingSourceFactory = { SearchResultViewModelPagingSource(viewModel, queryMediaParams) }
        ).flow
    } else {
        // A null query emits a single empty page instead.
        flowOf(PagingData.empty())
    })
}
