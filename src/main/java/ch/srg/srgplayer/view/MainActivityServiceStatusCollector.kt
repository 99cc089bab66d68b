/*
 * Reacts to each service status from the flow: a Message status shows the activity's general
 * information, and any other status hides it.
 */
package ch.srg.srgplayer.view

import ch.srg.srgplayer.common.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityServiceStatusCollector(private val activity: MainActivity) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        if (value is Status.Message) {
            activity.showGeneralInformation()
        } else {
            activity.hideGeneralInformation()
        }
    }
}
