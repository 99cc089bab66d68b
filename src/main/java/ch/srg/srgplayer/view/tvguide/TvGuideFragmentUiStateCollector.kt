/*
 * Turns each TvGuideViewModel state into the child fragment shown: the grid of the state's date
 * when displayAsGrid is set, otherwise the list pages.
 */
package ch.srg.srgplayer.view.tvguide

import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class TvGuideFragmentUiStateCollector(private val fragment: TvGuideFragment) : FlowCollector<TvGuideViewModel.UiState> {
    override suspend fun emit(value: TvGuideViewModel.UiState) {
        // The options menu is rebuilt on every state, before the child fragment is checked or
        // swapped.
        fragment.requireMainActivity().invalidateOptionsMenu()
        if (value.displayAsGrid) {
            fragment.showGridProgramGuide(value.date)
        } else {
            fragment.showViewPagerListProgramGuide(value.date)
        }
    }
}
