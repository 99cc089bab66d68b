/*
 * Turns a response listing live media into a response holding at most one media: the first whose
 * channel URN equals the program's channel URN.
 */
package ch.srg.srgplayer.common.view.tvguide

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.model.PlayProgram

// Picks the live media that belongs to the program's channel; null when the response failed.
internal class TvGuideViewModelChannelLiveMediaMapper(private val program: PlayProgram) :
    (PlayResponse<MediaListResult>) -> PlayResponse<Media?>? {
    override fun invoke(playResponse: PlayResponse<MediaListResult>): PlayResponse<Media?>? {
        return if (playResponse.isSuccess) {
            // A successful response that has no body, or no media on a matching channel, still
            // gives a success, holding null.
            val media = playResponse.bodyOrNull()?.firstOrNull { it.channel?.urn == program.channel.urn }
            PlayResponse.Success(media)
        } else null
    }

}
