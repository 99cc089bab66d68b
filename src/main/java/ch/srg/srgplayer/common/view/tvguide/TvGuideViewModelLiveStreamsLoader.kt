/*
 * Loads the live TV streams for the view model's vendor through its integration layer data
 * provider, as a suspending call that returns a Result.
 */
package ch.srg.srgplayer.common.view.tvguide

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult

internal class TvGuideViewModelLiveStreamsLoader(private val model: TvGuideViewModel) :
    suspend () -> Result<MediaListResult> {
    override suspend fun invoke(): Result<MediaListResult> {
        return model.ilDataProvider.getTvLiveStreams(vendor = model.vendor)
    }
}
