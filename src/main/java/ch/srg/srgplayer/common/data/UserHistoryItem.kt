/*
 * Syncable history entry with item, date, playback position and optional device id.
 */
package ch.srg.srgplayer.common.data

import ch.srg.srgplayer.common.data.entity.DataSyncEntity

interface UserHistoryItem : DataSyncEntity {

    var itemId: String
    var date: Long
    var lastPlaybackPosition: Double
    var deviceId: String?
}
