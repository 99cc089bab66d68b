/*
 * Turns each change of paging load states into a media list state for the view model, built by
 * PagingUtils from those states and the number of media items currently loaded in the adapter.
 */
package ch.srg.srgplayer.view.search.result

import androidx.paging.CombinedLoadStates

import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils

/**
 * Update the media loading state of the search results
 */
internal class SearchResultFragmentMediaLoadStateCollector(private val fragment: SearchResultFragment) :
    suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(value: CombinedLoadStates) {
        val nbItems = fragment.adapter.snapshot().filterIsInstance<SearchItem.MediaItem>().size
        fragment.searchResultViewModel.setMediaState(PagingUtils.getPagingListState(value, nbItems))
    }
}
