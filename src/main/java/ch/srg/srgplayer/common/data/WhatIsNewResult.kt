/*
 * Carries the text of a what's-new result as one string.
 */
package ch.srg.srgplayer.common.data

data class WhatIsNewResult(var text: String)
