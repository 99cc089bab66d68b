/*
 * Hands each emitted paging data of search items to the fragment's adapter for display; submitData
 * suspends while it runs.
 */
package ch.srg.srgplayer.view.search.result

import androidx.paging.PagingData

import ch.srg.srgplayer.common.data.search.SearchItem

/**
 * Submit search item to be displayed
 */
internal class SearchResultFragmentPagingDataCollector(private val fragment: SearchResultFragment) :
    suspend (PagingData<SearchItem>) -> Unit {
    override suspend fun invoke(value: PagingData<SearchItem>) {
        fragment.adapter.submitData(value)
    }
}
