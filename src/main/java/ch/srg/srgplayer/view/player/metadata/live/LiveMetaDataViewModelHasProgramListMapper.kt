/*
 * True only when the program list is non-null and holds at least one entry.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.dataProvider.integrationlayer.data.remote.Program

internal object LiveMetaDataViewModelHasProgramListMapper : (List<Program>?) -> Boolean {
    override fun invoke(list: List<Program>?): Boolean = !list.isNullOrEmpty()
}
