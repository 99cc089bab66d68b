package ch.srg.srgplayer.common.data.history

import androidx.lifecycle.MutableLiveData

/**
 * This is the class to display media in any form of list and history sections.
 *
 */
class MediaDisplayableUserInformation {

    /**
     * The last position of a media.
     */
    val lastPlaybackPosition = MutableLiveData<Long>().also {
        // Seeded with 0 so observers read a position from the start instead of null before any
        // history is loaded.
        it.value = 0L
    }
}
