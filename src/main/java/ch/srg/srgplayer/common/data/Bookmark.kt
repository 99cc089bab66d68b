package ch.srg.srgplayer.common.data

/**
 * Entity describing a user bookmark
 */
interface Bookmark {
    /**
     * Id of this bookmark in database
     */
    var id: Long

    /**
     * Media id of the media bookmarked
     */
    var itemId: String

    /**
     * Date when this bookmark was created
     */
    var date: Long
}
