/*
 * Maps the favourite-shows response for bindData. A success without a body gives an empty list,
 * and a failure gives null, which keeps the previous list.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.srgplayer.common.data.PlayResponse

internal object PacPageShowListResponseMapper : (PlayResponse<ShowListResult>) -> PacListShow? {
    override fun invoke(response: PlayResponse<ShowListResult>): PacListShow? =
        if (response.isSuccess) {
            PacListShow(response.bodyOrNull()?.list ?: emptyList())
        } else {
            null
        }
}
