/*
 * Turns the TV guide view model's UI events into moves of the fragment's day pager: one day
 * forward, one day back, or the page holding a given time. Each move is followed by scrolling to
 * the current channel. Any other event is ignored.
 */
package ch.srg.srgplayer.view.tvguide.list

import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

internal class ListProgramGuideFragmentUiEventCollector(private val fragment: ListProgramGuideFragment) : FlowCollector<TvGuideViewModel.UiEvent> {
    override suspend fun emit(uiEvent: TvGuideViewModel.UiEvent) {
        when (uiEvent) {
            is TvGuideViewModel.UiEvent.MoveToNextDay -> {
                // Capped at the last page: with 7 pages and page 6 shown, min(7, 6) keeps page 6.
                fragment.binding.programListViewpager.setCurrentItem(
                    min(fragment.binding.programListViewpager.currentItem + 1, fragment.binding.programListViewpager.adapter!!.itemCount - 1),
                    true
                )
                fragment.scrollToCurrentChannel()
            }

            is TvGuideViewModel.UiEvent.MoveToPreviousDay -> {
                fragment.binding.programListViewpager.setCurrentItem(
                    min(fragment.binding.programListViewpager.currentItem - 1, fragment.binding.programListViewpager.adapter!!.itemCount - 1),
                    true
                )
                fragment.scrollToCurrentChannel()
            }

            is TvGuideViewModel.UiEvent.ScrollToTime -> {
                (fragment.binding.programListViewpager.adapter as TvGuidePageAdapter?)?.let {
                    // Jumps without animation to the page the adapter maps the time to. With no
                    // TvGuidePageAdapter set, the event is skipped, scrolling included.
                    fragment.binding.programListViewpager.setCurrentItem(it.getPosition(uiEvent.time), false)
                    fragment.scrollToCurrentChannel()
                }
            }

            else -> {}
        }
    }
}
