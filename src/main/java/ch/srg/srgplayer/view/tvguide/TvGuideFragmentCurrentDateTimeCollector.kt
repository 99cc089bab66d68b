/*
 * Hands each date from TvGuideViewModel's current date flow, null included, to the header view
 * model.
 */
package ch.srg.srgplayer.view.tvguide

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class TvGuideFragmentCurrentDateTimeCollector(private val fragment: TvGuideFragment) : FlowCollector<Date?> {
    override suspend fun emit(value: Date?) {
        fragment.headerViewModel.setCurrentDate(value)
    }
}
