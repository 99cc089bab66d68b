/*
 * Unwraps a media response to its body, giving null for a null response or for one without a body.
 */
package ch.srg.srgplayer.common.view.tvguide

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.PlayResponse

internal object TvGuideViewModelLiveMediaBodyMapper : (PlayResponse<Media?>?) -> Media? {
    override fun invoke(response: PlayResponse<Media?>?): Media? {
        return response?.bodyOrNull()
    }

}
