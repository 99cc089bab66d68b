/*
 * Extracts the program list only from a response that exists, succeeded and has a body; every
 * other case yields null, not an empty list.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.srgplayer.common.data.PlayResponse

internal object LiveMetaDataViewModelProgramsMapper :
    (PlayResponse<ProgramCompositionListResult>?) -> List<Program>? {
    override fun invoke(response: PlayResponse<ProgramCompositionListResult>?): List<Program>? =
        if (response != null && response.isSuccess && response.bodyOrNull() != null) {
            response.bodyOrNull()!!.list
        } else {
            null
        }
}
