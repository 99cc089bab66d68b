/*
 * Maps the livestream call result for bindData. A failure gives null, which bindData ignores, so
 * the previous list is kept.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import kotlin.Result

internal object PacPageMediaListResultMapper : (Result<MediaListResult>) -> PacListMedia? {
    override fun invoke(it: Result<MediaListResult>): PacListMedia? =
        if (it.isSuccess) {
            PacListMedia(it.getOrDefault(MediaListResult()).list)
        } else {
            null
        }
}
