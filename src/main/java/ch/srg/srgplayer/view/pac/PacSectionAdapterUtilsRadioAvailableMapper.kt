/*
 * Maps media grouped by key to whether any key exists. A map whose lists are all empty still gives
 * true.
 */
package ch.srg.srgplayer.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media

object PacSectionAdapterUtilsRadioAvailableMapper : (Map<String, List<Media>>) -> Boolean {
    override fun invoke(it: Map<String, List<Media>>): Boolean = it.isNotEmpty()
}
