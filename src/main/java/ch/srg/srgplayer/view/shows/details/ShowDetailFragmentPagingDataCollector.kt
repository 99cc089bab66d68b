/*
 * Hands each PagingData emission to the fragment's paging adapter.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.paging.PagingData
import ch.srg.srgplayer.common.dataprovider.paging.PacPageMediaListItem

internal class ShowDetailFragmentPagingDataCollector(private val fragment: ShowDetailFragment) :
    suspend (PagingData<PacPageMediaListItem>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<PacPageMediaListItem>) {
        // Each emission is submitted together with the fragment's lifecycle, replacing what the
        // adapter was given before.
        fragment.pagingAdapter.submitData(fragment.lifecycle, pagingData)
    }
}
