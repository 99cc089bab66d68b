/*
 * Gives a timeline's start as a Date, reading startTimeMs as milliseconds since the epoch.
 */
package ch.srg.srgplayer.view.player.metadata.live

import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine

import java.util.Date

internal object LiveMetaDataViewModelStartPlayerTimeMapper : (MediaPlayerTimeLine) -> Date {
    override fun invoke(timeLine: MediaPlayerTimeLine): Date = Date(timeLine.startTimeMs)
}
