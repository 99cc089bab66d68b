package ch.srg.srgplayer.common.view.tvguide

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.model.PlayProgram

/**
 * Actions of the program detail: play, watch from start, watch later, calendar, and those of the
 * program's show. The media may not be known yet, so every argument may be null.
 */
interface ProgramDetailActionHandler : FavoriteActionHandler {
    fun onPlayMedia(media: Media?)

    /**
     * Toggles the media's watch later entry.
     */
    fun onWatchLaterToggle(media: Media?)

    fun onWatchFromStart(vodMedia: Media?, mediaDisplayableUserInformation: MediaDisplayableUserInformation?)

    /**
     * Receives the program, its on-demand media and its channel's live stream; any of them may be
     * null.
     */
    fun addToCalendar(program: PlayProgram?, vodMedia: Media?, liveMedia: Media?)
}
