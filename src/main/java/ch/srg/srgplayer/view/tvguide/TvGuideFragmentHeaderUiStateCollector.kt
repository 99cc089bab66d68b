/*
 * Applies each header state to the header views: the next-day and previous-day buttons are enabled
 * or dimmed, and the label shows the state's date.
 */
package ch.srg.srgplayer.view.tvguide

import ch.srg.srgplayer.common.view.tvguide.ProgramHeaderUiState

import kotlinx.coroutines.flow.FlowCollector

internal class TvGuideFragmentHeaderUiStateCollector(private val fragment: TvGuideFragment) : FlowCollector<ProgramHeaderUiState?> {
    override suspend fun emit(value: ProgramHeaderUiState?) {
        // A null state leaves the header as it was.
        value?.let { state ->
            fragment.enable(fragment.binding.nextDay, state.nextDayEnabled.let { it })

            fragment.enable(fragment.binding.previousDay, state.previousDayEnabled.let { it })

            fragment.binding.currentDay.text = fragment.dateFormatter.format(state.date.time)
        }
    }
}
