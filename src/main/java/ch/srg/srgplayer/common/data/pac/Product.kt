package ch.srg.srgplayer.common.data.pac

/**
 * Products whose landing page the integration layer knows.
 */
enum class Product {
    /**
     * Each name is sent as is as the landing page product, so renaming one changes the request.
     */
    PLAY_VIDEO,
    PLAY_AUDIO,
    PLAY_LIVE
}
