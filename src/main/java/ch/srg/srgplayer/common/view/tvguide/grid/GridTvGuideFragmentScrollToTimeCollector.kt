package ch.srg.srgplayer.common.view.tvguide.grid

import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

/**
 * Reads the fragment's binding and adapter, so it must only collect once onViewCreated has set
 * them.
 */
internal class GridTvGuideFragmentScrollToTimeCollector(
    private val fragment: GridTvGuideFragment
) : FlowCollector<TvGuideViewModel.UiEvent> {

    override suspend fun emit(value: TvGuideViewModel.UiEvent) {
        // Other events are ignored.
        if (value is TvGuideViewModel.UiEvent.ScrollToTime) {
            // Announce the scroll for each recyclerView
            fragment.recyclerViewSynchronizer.setCurrentTime(
                GridTvGuideFragment.getScrollTime(
                    value.time
                )
            )
            // Scroll the main one too
            fragment.recyclerViewSynchronizer.scrollToCurrentTime(
                fragment.binding.timelineList
            )
            // Notify all adapter in order to refresh current time reference
            fragment.gridTvGuideAdapter.notifyDataSetChanged()
            // Uses the real current time, not value.time; the scroll time is already updated, so x
            // is measured from the new start edge.
            fragment.updateNowIndicator(Date())
        }
    }
}
