/*
 * Takes a program's show, yielding null when either the program or its show is absent.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Show

internal object LiveMetaDataViewModelProgramShowMapper : (Program?) -> Show? {
    override fun invoke(program: Program?): Show? = program?.show
}
