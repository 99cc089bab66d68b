/*
 * Collects paging load states and passes the fragment's view model a list state built from those
 * states and the adapter's current item count.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.paging.CombinedLoadStates
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils

internal class ShowDetailFragmentLoadStateCollector(private val fragment: ShowDetailFragment) :
    suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        fragment.showDetailViewModel.setState(PagingUtils.getPagingListState(states, fragment.pagingAdapter.itemCount))
    }
}
