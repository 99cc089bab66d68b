package ch.srg.srgplayer.common.data.topic

/**
 * The two colours of a topic's radial gradient, as "#RRGGBB" or "#AARRGGBB" strings; with
 * reduceBrightness the gradient is drawn dimmer.
 */
data class TopicColors(
    val firstColorHex: String,
    val secondColorHex: String,
    val reduceBrightness: Boolean = false
)
