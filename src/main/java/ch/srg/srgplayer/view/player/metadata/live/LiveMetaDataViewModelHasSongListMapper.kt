/*
 * True when the result's list has at least one entry, false when it is empty.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult

internal object LiveMetaDataViewModelHasSongListMapper : (SongListResult) -> Boolean {
    override fun invoke(it: SongListResult): Boolean = it.list.isNotEmpty()
}
