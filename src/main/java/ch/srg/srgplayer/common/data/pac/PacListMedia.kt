/*
 * Wraps a list of possibly null Media values in PacList, passing null as its second constructor
 * argument.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media

class PacListMedia(listMedia: List<Media?>) :
    PacList<Media?>(listMedia, null) {
    /**
     * Each lookup below forwards to PacList unchanged, so its results match PacList's.
     */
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
