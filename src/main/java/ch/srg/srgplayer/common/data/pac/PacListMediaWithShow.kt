/*
 * Wraps a Media list in PacList, passing null as its second argument, and keeps a Show beside it
 * as its own property.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show

/**
 * A List<Media> fits PacList<Media?> because Kotlin's List is covariant; show is never passed to
 * PacList.
 */
class PacListMediaWithShow(listMedia: List<Media>, val show: Show?) :
    PacList<Media?>(listMedia, null) {
    override operator fun contains(media: Media?): Boolean {
        return super.contains(media)
    }

    override fun indexOf(media: Media?): Int {
        return super.indexOf(media)
    }

    override fun lastIndexOf(media: Media?): Int {
        return super.lastIndexOf(media)
    }
}
