/*
 * Pairs a header string with the list of shows listed beneath it.
 */
package ch.srg.srgplayer.common.view.show

import ch.srg.dataProvider.integrationlayer.data.remote.Show

data class ShowAzRow(val header: String, val showList: List<Show>)
