/*
 * Records a history item for the user whose id is userId, with its date, an optional device id, a
 * last playback position starting at 0.0, and dirty and deleted flags.
 */
package ch.srg.srgplayer.common.data.entity

import ch.srg.srgplayer.common.data.UserHistoryItem

data class UserHistoryEntity(
        override var itemId: String,
        override var date: Long,
        override var deviceId: String? = null,
        override var lastPlaybackPosition: Double = 0.toDouble(),

        var userId: Long,
        override var dirty: Boolean = false,
        override var deleted: Boolean = false) : UserHistoryItem
