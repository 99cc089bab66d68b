/*
 * Gives a timeline's end as a Date: startTimeMs 1000 plus durationMs 500 yields 1500 ms since the
 * epoch.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine

import java.util.Date

internal object LiveMetaDataViewModelEndPlayerTimeMapper : (MediaPlayerTimeLine) -> Date {
    override fun invoke(timeLine: MediaPlayerTimeLine): Date =
        Date(timeLine.startTimeMs + timeLine.durationMs)
}
