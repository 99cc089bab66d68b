/*
 * Reads the media type of a composition's main chapter, giving null while there is no composition.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType

internal object LiveMetaDataViewModelMediaTypeMapper : (MediaComposition?) -> MediaType? {
    override fun invoke(composition: MediaComposition?): MediaType? =
        if (composition != null) composition.mainChapter.mediaType else null
}
