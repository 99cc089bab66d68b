/*
 * Pairs a title with a description; either may be null.
 */
package ch.srg.srgplayer.common.viewData

data class TitleWithDescription(val title: String?, val description: String?)
