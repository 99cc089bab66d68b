/*
 * Passes each header event, whether from the day buttons or the date picker, on to
 * TvGuideViewModel.handleHeaderUiEvent in the order received.
 */
package ch.srg.srgplayer.view.tvguide

import ch.srg.srgplayer.common.view.tvguide.ProgramHeaderUiEvent

import kotlinx.coroutines.flow.FlowCollector

internal class TvGuideFragmentHeaderUiEventCollector(private val fragment: TvGuideFragment) : FlowCollector<ProgramHeaderUiEvent> {
    override suspend fun emit(value: ProgramHeaderUiEvent) {
        fragment.viewModel.handleHeaderUiEvent(value)
    }
}
