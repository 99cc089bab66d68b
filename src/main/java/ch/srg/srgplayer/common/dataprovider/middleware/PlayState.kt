package ch.srg.srgplayer.common.dataprovider.middleware

/**
 * [PlayState] is an enum class representing different possible states when
 * playing media.
 */
enum class PlayState {
    /**
     * Success and Loading are listed after the two error states; code that relies on ordinal or on
     * values() order sees them in this order.
     */
    NoInternetError, NoContentError, Success, Loading
}
