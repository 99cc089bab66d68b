/*
 * Forwards every emitted set of show query params unchanged to the fragment's search result view
 * model, without the default check the media collector makes.
 */
package ch.srg.srgplayer.view.search.result

import ch.srg.srgplayer.common.view.search.QueryShowParams

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform search query show params into show query
 */
internal class SearchResultFragmentQueryShowParamsCollector(private val fragment: SearchResultFragment) :
    FlowCollector<QueryShowParams> {
    override suspend fun emit(value: ch.srg.srgplayer.common.view.search.QueryShowParams) {
        fragment.searchResultViewModel.setQueryShowParams(value)
    }
}
