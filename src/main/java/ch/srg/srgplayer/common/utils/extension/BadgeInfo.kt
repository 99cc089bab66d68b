/*
 * Holds a badge's optional label and its color, which defaults to 0.
 */
package ch.srg.srgplayer.common.utils.extension

data class BadgeInfo(val text: String?, val color: Int = 0)
