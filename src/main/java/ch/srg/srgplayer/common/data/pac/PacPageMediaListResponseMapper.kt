/*
 * Maps a response for bindData. A success without a body gives an empty list, and a failure gives
 * null, which bindData skips so that the last list stays.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.srgplayer.common.data.PlayResponse

internal object PacPageMediaListResponseMapper : (PlayResponse<MediaListResult>) -> PacListMedia? {
    override fun invoke(it: PlayResponse<MediaListResult>): PacListMedia? =
        if (it.isSuccess) {
            PacListMedia(it.bodyOrNull()?.list ?: emptyList())
        } else {
            null
        }
}
