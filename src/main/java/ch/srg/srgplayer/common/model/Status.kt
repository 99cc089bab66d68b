package ch.srg.srgplayer.common.model

/**
 * Service status announced to the user, or none.
 */
sealed class Status {
    data class Message(val id: String, val text: String) : Status()

    /**
     * No message to show. There is a single shared instance.
     */
    object NoMessage : Status()
}
