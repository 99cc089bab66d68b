package ch.srg.srgplayer.common.data

/**
 * Entity describing a user playlist
 */
interface Playlist {
    companion object {
        const val WATCH_LATER_BID = "watch_later"
    }

    /**
     * Constant names are lowercase. Renaming one changes its name() and valueOf strings.
     */
    enum class Type {
        /** A watch later playlist */
        watch_later,

        /** A standard playlist, edited by user */
        standard
    }

    var businessId: String

    var name: String

    var type: Type
}
